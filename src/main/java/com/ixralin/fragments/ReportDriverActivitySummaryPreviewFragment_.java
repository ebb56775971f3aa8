/*
 * Wraps the driver activity summary preview fragment with argument injection and view binding. A
 * caller uses builder(), which stores a ReportDriverActivitySummaryItemInfo parcelable under the
 * "itemInfo" key, and onCreate reads it back into itemInfo before the parent's onCreate runs.
 * onCreateView keeps or inflates the content view, and onViewCreated fires the notifier so that
 * onViewChanged can look up the toolbar, each row TextView and each row's LinearLayout before
 * calling afterViews. onDestroyView then clears all of those fields so they stop pointing into the
 * destroyed view tree.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.pojos.ReportDriverActivitySummaryItemInfo;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportDriverActivitySummaryPreviewFragment_ extends com.ixralin.fragments.ReportDriverActivitySummaryPreviewFragment implements HasViews, OnViewChangedListener {

    /**
     * Bundle key shared by the builder's itemInfo setter and injectFragmentArguments_, so both
     * sides stay matched only while both use this constant.
     */
    public static final String ITEM_INFO_ARG = "itemInfo";
    /**
     * Root of the fragment's views, set in onCreateView and cleared in onDestroyView;
     * internalFindViewById searches only inside it.
     */
    private View contentView_;
    /**
     * Per-instance notifier: the registration made during onCreate lands here, and it is fired
     * once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one so that the registration inside init_
        // attaches to it, and keeps the previous one so it can be restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so itemInfo is already filled when the parent's onCreate
        // executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back so later registrations by other components do not land on
        // this fragment.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no tree to search, so every lookup
        // yields null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent gets the first chance to supply a view, and the summary layout is inflated
        // only when it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because container only supplies layout params; the fragment
            // manager adds the returned view itself.
            contentView_ = inflater.inflate(R.layout.fragment_report_driver_activity_summary_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView, so the parent still sees the bound views while it
        // tears down; the fields stay null until onViewChanged binds a new tree.
        contentView_ = null;
        tvDriverName = null;
        tvCode = null;
        tvFleetName = null;
        tvGroupName = null;
        tvPlate = null;
        tvStartDate = null;
        tvStartTime = null;
        tvEndTime = null;
        tvMoveDuration = null;
        tvIdleDuration = null;
        tvWorkDuration = null;
        tvStopDuration = null;
        tvWorkTimeStopTime = null;
        tvPauseDuration = null;
        tvDistance = null;
        toolbar = null;
        llDriverName = null;
        llCode = null;
        llFleetName = null;
        llGroupName = null;
        llPlate = null;
        llStartDate = null;
        llStartTime = null;
        llEndTime = null;
        llMoveDuration = null;
        llIdleDuration = null;
        llWorkDuration = null;
        llStopDuration = null;
        llWorkTimeStopTime = null;
        llPauseDuration = null;
        llDistance = null;
    }

    /**
     * Called only from onCreate while this fragment's notifier is current, which is what ties
     * onViewChanged to onViewCreated.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on this fragment, so binding happens after onCreateView has set
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Chain itemInfo(...) and then build() to get a fragment whose arguments are already set.
     */
    public static ReportDriverActivitySummaryPreviewFragment_.FragmentBuilder_ builder() {
        return new ReportDriverActivitySummaryPreviewFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup goes through internalFindViewById, so an id absent from the layout leaves
        // its field null rather than failing here.
        tvDriverName = (TextView) hasViews.internalFindViewById(R.id.tvDriverName);
        tvCode = (TextView) hasViews.internalFindViewById(R.id.tvCode);
        tvFleetName = (TextView) hasViews.internalFindViewById(R.id.tvFleetName);
        tvGroupName = (TextView) hasViews.internalFindViewById(R.id.tvGroupName);
        tvPlate = (TextView) hasViews.internalFindViewById(R.id.tvPlate);
        tvStartDate = (TextView) hasViews.internalFindViewById(R.id.tvStartDate);
        tvStartTime = (TextView) hasViews.internalFindViewById(R.id.tvStartTime);
        tvEndTime = (TextView) hasViews.internalFindViewById(R.id.tvEndTime);
        tvMoveDuration = (TextView) hasViews.internalFindViewById(R.id.tvMoveDuration);
        tvIdleDuration = (TextView) hasViews.internalFindViewById(R.id.tvIdleDuration);
        tvWorkDuration = (TextView) hasViews.internalFindViewById(R.id.tvWorkDuration);
        tvStopDuration = (TextView) hasViews.internalFindViewById(R.id.tvStopDuration);
        tvWorkTimeStopTime = (TextView) hasViews.internalFindViewById(R.id.tvWorkTimeStopTime);
        tvPauseDuration = (TextView) hasViews.internalFindViewById(R.id.tvPauseDuration);
        tvDistance = (TextView) hasViews.internalFindViewById(R.id.tvDistance);
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        llDriverName = (LinearLayout) hasViews.internalFindViewById(R.id.llDriverName);
        llCode = (LinearLayout) hasViews.internalFindViewById(R.id.llCode);
        llFleetName = (LinearLayout) hasViews.internalFindViewById(R.id.llFleetName);
        llGroupName = (LinearLayout) hasViews.internalFindViewById(R.id.llGroupName);
        llPlate = (LinearLayout) hasViews.internalFindViewById(R.id.llPlate);
        llStartDate = (LinearLayout) hasViews.internalFindViewById(R.id.llStartDate);
        llStartTime = (LinearLayout) hasViews.internalFindViewById(R.id.llStartTime);
        llEndTime = (LinearLayout) hasViews.internalFindViewById(R.id.llEndTime);
        llMoveDuration = (LinearLayout) hasViews.internalFindViewById(R.id.llMoveDuration);
        llIdleDuration = (LinearLayout) hasViews.internalFindViewById(R.id.llIdleDuration);
        llWorkDuration = (LinearLayout) hasViews.internalFindViewById(R.id.llWorkDuration);
        llStopDuration = (LinearLayout) hasViews.internalFindViewById(R.id.llStopDuration);
        llWorkTimeStopTime = (LinearLayout) hasViews.internalFindViewById(R.id.llWorkTimeStopTime);
        llPauseDuration = (LinearLayout) hasViews.internalFindViewById(R.id.llPauseDuration);
        llDistance = (LinearLayout) hasViews.internalFindViewById(R.id.llDistance);
        // Called last so the parent's afterViews finds every field above already bound.
        afterViews();
    }

    private void injectFragmentArguments_() {
        // With no arguments, or no "itemInfo" key, itemInfo keeps whatever value it already had.
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(ITEM_INFO_ARG)) {
                itemInfo = ((ReportDriverActivitySummaryItemInfo) args_.getParcelable(ITEM_INFO_ARG));
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<ReportDriverActivitySummaryPreviewFragment_.FragmentBuilder_, ReportDriverActivitySummaryPreviewFragment> {

        /**
         * Creates this subclass rather than the parent, so the binding and injection above take
         * effect; args is the Bundle built up by the setters.
         */
        @Override
        public ReportDriverActivitySummaryPreviewFragment build() {
            ReportDriverActivitySummaryPreviewFragment_ fragment_ = new ReportDriverActivitySummaryPreviewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Returns the builder itself so setters can be chained before build().
         */
        public ReportDriverActivitySummaryPreviewFragment_.FragmentBuilder_ itemInfo(ReportDriverActivitySummaryItemInfo itemInfo) {
            args.putParcelable(ITEM_INFO_ARG, itemInfo);
            return this;
        }

    }

}
