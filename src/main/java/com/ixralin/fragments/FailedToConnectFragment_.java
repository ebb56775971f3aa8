/*
 * Extends FailedToConnectFragment so that it supplies a content view, binds its two info text
 * views and then calls afterViews. During onCreate it puts its own notifier in place, so that
 * init_ registers this fragment as a listener. onCreateView inflates the layout only when the
 * superclass returns no view. onViewCreated then fires the notifier, which runs onViewChanged to
 * look up views through internalFindViewById, and onDestroyView clears those references again.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FailedToConnectFragment_ extends FailedToConnectFragment implements HasViews, OnViewChangedListener {


  private View contentView_;


  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The swap has to surround init_ so the registration made there goes to this fragment's
    // notifier. The previous notifier is restored afterwards, so other listeners are left
    // unaffected.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Before onCreateView and after onDestroyView there is no view to search, so every lookup
    // gives null and the bound fields become null.
    if (contentView_ == null) {
      return null;
    }
    return (T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_alert_infromation, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    // The text views belong to the view that was just destroyed. onViewChanged binds them again
    // when a new view is created.
    infoScreenMainText = null;
    infoScreenAdditionalText = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FailedToConnectFragment_.FragmentBuilder_ builder() {
    return new FailedToConnectFragment_.FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // This runs from onViewCreated after contentView_ has been set, so the lookups search the
    // current view, and afterViews sees both fields already bound.
    infoScreenMainText = ((TextView) hasViews.internalFindViewById(R.id.infoScreenMainText));
    infoScreenAdditionalText = ((TextView) hasViews.internalFindViewById(R.id.infoScreenAdditionalText));
    afterViews();
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FailedToConnectFragment_.FragmentBuilder_, FailedToConnectFragment> {


    @Override
    public FailedToConnectFragment build() {
      // The builder returns this subclass so the view binding above takes effect, and any
      // arguments set on the builder become the fragment's arguments.
      FailedToConnectFragment_ fragment_ = new FailedToConnectFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
