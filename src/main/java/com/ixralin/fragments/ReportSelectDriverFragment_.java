/*
 * Binds the annotated members of ReportSelectDriverFragment at runtime. onCreate reads reportType
 * from the arguments and onCreateView keeps the root view. onViewCreated then triggers
 * onViewChanged, which looks up lvDrivers and fabNext, attaches the click handler and calls
 * afterViews. onDestroyView drops the view references, and FragmentBuilder_ stores reportType in
 * the argument bundle of a new instance.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.openrnd.multilevellistview.MultiLevelListView;

public final class ReportSelectDriverFragment_
        extends ReportSelectDriverFragment
        implements HasViews, OnViewChangedListener {

    /**
     * The bundle key that the builder writes and injectFragmentArguments_ reads; both must use the
     * same key.
     */
    public static final String REPORT_TYPE_ARG = "reportType";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier makes the registration inside init_ attach this fragment to its
        // own notifier. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null until onCreateView has stored the root, and again after onDestroyView.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the parent returns no view, the fragment's layout is inflated without attaching it
        // to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_report_select_driver, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        lvDrivers = null;
        fabNext = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged, so the view lookups and afterViews run only once the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportSelectDriverFragment_.FragmentBuilder_ builder() {
        return new ReportSelectDriverFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lvDrivers = (MultiLevelListView) hasViews.internalFindViewById(R.id.lvDrivers);
        fabNext = (FloatingActionButton) hasViews.internalFindViewById(R.id.fabNext);
        if (fabNext != null) {
            fabNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickNext();
                }
            });
        }
        // afterViews runs last, after lvDrivers and fabNext are assigned, since it uses both.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Without arguments, or without the key, reportType keeps its current value, which is 0
        // for a new instance.
        if (args_ != null) {
            if (args_.containsKey(REPORT_TYPE_ARG)) {
                reportType = args_.getInt(REPORT_TYPE_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<ReportSelectDriverFragment_.FragmentBuilder_, ReportSelectDriverFragment> {

        @Override
        public ReportSelectDriverFragment build() {
            ReportSelectDriverFragment_ fragment_ = new ReportSelectDriverFragment_();
            // The builder's bundle becomes the arguments, which onCreate reads through
            // injectFragmentArguments_.
            fragment_.setArguments(args);
            return fragment_;
        }

        public ReportSelectDriverFragment_.FragmentBuilder_ reportType(int reportType) {
            args.putInt(REPORT_TYPE_ARG, reportType);
            return this;
        }
    }
}
