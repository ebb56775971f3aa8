/*
 * Extends the violation detail fragment with view lookup, argument injection and a builder.
 * builder() stores vehicle ids and start and end dates in the arguments Bundle, and onCreate
 * copies them into the parent's fields before the parent's own onCreate runs. onCreateView
 * inflates the detail layout, and onViewCreated triggers onViewChanged, which binds the toolbar,
 * list and text views, wires list clicks and then calls afterViews. onDestroyView drops the view
 * references again.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.pojos.ReportVehicleViolationDetailItem;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleViolationDetailFragment_ extends ReportVehicleViolationDetailFragment implements HasViews, OnViewChangedListener {
  public final static String VEHICLE_IDS_ARG = "vehicleIds";

  public final static String START_DATE_ARG = "startDate";

  public final static String END_DATE_ARG = "endDate";

  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(android.os.Bundle savedInstanceState) {
    // Makes this instance's notifier current while init_ runs, so the
    // registerOnViewChangedListener call inside init_ records this fragment on its own notifier;
    // the previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, so a lookup at those times yields
    // a null field instead of throwing.
    return (contentView_ == null)?null:(T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The parent may supply its own view; the detail layout is inflated only when it returns null,
    // with attachToRoot false so the container is used only for layout parameters.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_vehicle_violation_detail, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the root and the four bound widgets so a fragment kept without a view holds no
    // destroyed hierarchy; they are looked up again in the next onViewChanged.
    contentView_ = null;
    this.toolbar = null;
    this.lvSummary = null;
    this.tvReportDate = null;
    this.tvTitle = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs onViewChanged for the listener registered in onCreate, which is this fragment, after
    // the parent's onViewCreated and once contentView_ is set.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    toolbar = hasViews.internalFindViewById(R.id.toolbar);
    lvSummary = ((ListView) hasViews.internalFindViewById(R.id.lvSummary));
    tvReportDate = ((TextView) hasViews.internalFindViewById(R.id.tvReportDate));
    tvTitle = ((TextView) hasViews.internalFindViewById(R.id.tvTitle));
    if (lvSummary != null) {
      lvSummary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // The adapter item at the clicked position is cast to a detail item, so the list's
          // adapter must hold ReportVehicleViolationDetailItem objects or the cast throws
          // ClassCastException.
          ReportVehicleViolationDetailFragment_.this.clickItem(((ReportVehicleViolationDetailItem) parent.getAdapter().getItem(position)));
        }
      });
    }
    // Called last so afterViews sees all four view fields already assigned, each null if its id is
    // missing from the layout.
    afterViews();
  }

  private void injectFragmentArguments_() {
    // Only keys present in the Bundle overwrite fields; a missing date leaves its field unchanged,
    // which is 0 on a new instance, and a missing Bundle changes nothing.
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey(VEHICLE_IDS_ARG)) {
        vehicleIds = args.getLongArray(VEHICLE_IDS_ARG);
      }
      if (args.containsKey(START_DATE_ARG)) {
        startDate = args.getLong(START_DATE_ARG);
      }
      if (args.containsKey(END_DATE_ARG)) {
        endDate = args.getLong(END_DATE_ARG);
      }
    }
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ReportVehicleViolationDetailFragment> {
    @Override
    public ReportVehicleViolationDetailFragment build() {
      ReportVehicleViolationDetailFragment_ fragment_ = new ReportVehicleViolationDetailFragment_();
      // args is the Bundle filled by the setters below; it is attached here so that onCreate can
      // read it when the fragment is created.
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ vehicleIds(long[] vehicleIds) {
      args.putLongArray(ReportVehicleViolationDetailFragment_.VEHICLE_IDS_ARG, vehicleIds);
      return this;
    }

    public FragmentBuilder_ startDate(long startDate) {
      args.putLong(ReportVehicleViolationDetailFragment_.START_DATE_ARG, startDate);
      return this;
    }

    public FragmentBuilder_ endDate(long endDate) {
      args.putLong(ReportVehicleViolationDetailFragment_.END_DATE_ARG, endDate);
      return this;
    }
  }
}
