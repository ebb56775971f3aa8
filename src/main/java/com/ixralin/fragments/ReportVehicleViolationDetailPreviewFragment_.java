/*
 * Adds view binding, argument injection and a builder to the violation preview fragment.
 * builder().itemInfo(...).build() stores the parcelable record in the arguments, and onCreate
 * loads it into itemInfo before the parent's onCreate runs. onCreateView inflates the info layout,
 * and onViewCreated drives onViewChanged, which binds the toolbar and text views, wires the map
 * preview click and finally calls afterViews. onDestroyView nulls each view field so the fragment
 * holds no widgets once its view is gone.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.pojos.ReportVehicleViolationDetailItemInfo;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleViolationDetailPreviewFragment_ extends ReportVehicleViolationDetailPreviewFragment implements HasViews, OnViewChangedListener {
  public final static String ITEM_INFO_ARG = "itemInfo";

  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(android.os.Bundle savedInstanceState) {
    // Makes this fragment's notifier current while init_ runs, so registerOnViewChangedListener
    // records this fragment on it; the previous notifier is put back afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    // Null before the view is inflated or after it is destroyed, so every lookup then yields null.
    return (contentView_ == null)?null:(T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // The info layout is inflated only when the parent supplies no view; attachToRoot is false
      // so the container is used only for layout parameters.
      contentView_ = inflater.inflate(R.layout.fragment_report_vehicle_violation_detail_info, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    // Clears every bound widget so none outlives the destroyed view; onViewChanged binds them
    // again when a new view is created.
    this.toolbar = null;
    this.tvPlate = null;
    this.tvFleet = null;
    this.tvGroup = null;
    this.tvDate = null;
    this.tvTitle = null;
    this.tvAddress = null;
    this.tvDriver = null;
    this.tvRealizedValue = null;
    this.tvProgrammedValue = null;
    this.tvUnit = null;
    this.tvOverSpeedData = null;
    this.tvOverSpeedMaxData = null;
    this.tvViolationData = null;
    this.tvViolationNote = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires onViewChanged after the parent's onViewCreated, when contentView_ is set, so the
    // lookups below find the inflated views.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    toolbar = hasViews.internalFindViewById(R.id.toolbar);
    tvPlate = ((TextView) hasViews.internalFindViewById(R.id.tvPlate));
    tvFleet = ((TextView) hasViews.internalFindViewById(R.id.tvFleet));
    tvGroup = ((TextView) hasViews.internalFindViewById(R.id.tvGroup));
    tvDate = ((TextView) hasViews.internalFindViewById(R.id.tvDate));
    tvTitle = ((TextView) hasViews.internalFindViewById(R.id.tvTitle));
    tvAddress = ((TextView) hasViews.internalFindViewById(R.id.tvAddress));
    tvDriver = ((TextView) hasViews.internalFindViewById(R.id.tvDriver));
    tvRealizedValue = ((TextView) hasViews.internalFindViewById(R.id.tvRealizedValue));
    tvProgrammedValue = ((TextView) hasViews.internalFindViewById(R.id.tvProgrammedValue));
    tvUnit = ((TextView) hasViews.internalFindViewById(R.id.tvUnit));
    tvOverSpeedData = ((TextView) hasViews.internalFindViewById(R.id.tvOverSpeedData));
    tvOverSpeedMaxData = ((TextView) hasViews.internalFindViewById(R.id.tvOverSpeedMaxData));
    tvViolationData = ((TextView) hasViews.internalFindViewById(R.id.tvViolationData));
    tvViolationNote = ((TextView) hasViews.internalFindViewById(R.id.tvViolationNote));
    {
      // The map preview view is not kept as a field; only its click is wired, and a layout without
      // that id gets no listener.
      View view = hasViews.internalFindViewById(R.id.mappreview);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ReportVehicleViolationDetailPreviewFragment_.this.mappreivew();
          }
        });
      }
    }
    // afterViews reads itemInfo and all text views, so it must run after both the argument
    // injection in onCreate and the lookups above.
    afterViews();
  }

  private void injectFragmentArguments_() {
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey(ITEM_INFO_ARG)) {
        // Without the key itemInfo stays null, and afterViews then fails when it reads the record.
        itemInfo = args.getParcelable(ITEM_INFO_ARG);
      }
    }
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ReportVehicleViolationDetailPreviewFragment> {
    @Override
    public ReportVehicleViolationDetailPreviewFragment build() {
      ReportVehicleViolationDetailPreviewFragment_ fragment_ = new ReportVehicleViolationDetailPreviewFragment_();
      // Attaching the Bundle here is what lets onCreate find the item when the fragment is
      // created.
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ itemInfo(ReportVehicleViolationDetailItemInfo itemInfo) {
      args.putParcelable(ReportVehicleViolationDetailPreviewFragment_.ITEM_INFO_ARG, itemInfo);
      return this;
    }
  }
}
