/*
 * Concrete subclass that binds the layout's views to the parent's fields and routes their clicks
 * and check changes to the parent's handlers. It also loads the shake animation. In onCreate it
 * installs its own notifier while init_ registers this fragment as the listener. onViewCreated
 * fires that notifier, which runs onViewChanged to look up the views and then call init.
 * onDestroyView drops the view references, and builder() creates instances with their arguments
 * attached.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AnimationTimeRangeFragment_
    extends AnimationTimeRangeFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is static. Swapping it in lets registerOnViewChangedListener inside
        // init_ attach to this instance's notifier, and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so lookups then return
        // null and onViewChanged skips wiring those views.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the parent takes precedence. Otherwise the layout is inflated without
        // attaching, because the fragment manager adds the returned view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_animation_time_range, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing every reference lets the old view hierarchy be released while the fragment
        // lives on. The next onCreateView and onViewCreated pair binds fresh views.
        contentView_ = null;
        tvStartDate = null;
        tvEndDate = null;
        tvStartTime = null;
        tvEndTime = null;
        loStartDate = null;
        loEndDate = null;
        loStartTime = null;
        loEndTime = null;
        progressBar = null;
        btnAnimationStart = null;
        rbToday = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded during onCreate, before any view exists, so mShakeAnim is ready by the time
        // clickFilter can run.
        mShakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view now exists, so this triggers onViewChanged on the registered listener.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AnimationTimeRangeFragment_ .FragmentBuilder_ builder() {
        return new AnimationTimeRangeFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null if the layout lacks that id, and the checks below then skip
        // attaching a listener.
        tvStartDate = ((TextView) hasViews.internalFindViewById(R.id.tvStartDate));
        tvEndDate = ((TextView) hasViews.internalFindViewById(R.id.tvEndDate));
        tvStartTime = ((TextView) hasViews.internalFindViewById(R.id.tvStartTime));
        tvEndTime = ((TextView) hasViews.internalFindViewById(R.id.tvEndTime));
        loStartDate = hasViews.internalFindViewById(R.id.loStartDate);
        loEndDate = hasViews.internalFindViewById(R.id.loEndDate);
        loStartTime = hasViews.internalFindViewById(R.id.loStartTime);
        loEndTime = hasViews.internalFindViewById(R.id.loEndTime);
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        btnAnimationStart = hasViews.internalFindViewById(R.id.btnAnimationStart);
        rbToday = ((RadioButton) hasViews.internalFindViewById(R.id.rbToday));
        if (loStartDate!= null) {
            loStartDate.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AnimationTimeRangeFragment_.this.clickStartDate();
                }

            });
        }
        if (loEndDate!= null) {
            loEndDate.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AnimationTimeRangeFragment_.this.clickEndDate();
                }

            });
        }
        if (loStartTime!= null) {
            loStartTime.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AnimationTimeRangeFragment_.this.clickStartTime();
                }

            });
        }
        if (loEndTime!= null) {
            loEndTime.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AnimationTimeRangeFragment_.this.clickEndTime();
                }

            });
        }
        if (btnAnimationStart!= null) {
            btnAnimationStart.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AnimationTimeRangeFragment_.this.clickFilter();
                }

            });
        }
        if (rbToday!= null) {
            // Attached before init runs, so init's check and uncheck reach
            // checkedChangeTimeFilters.
            rbToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    AnimationTimeRangeFragment_.this.checkedChangeTimeFilters(compoundButton, b);
                }

            });
        }
        // Runs last so that init sees every field bound and every listener attached.
        init();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, AnimationTimeRangeFragment>
    {


        @Override
        public AnimationTimeRangeFragment build() {
            // Builds this subclass rather than the parent so that view binding and listener wiring
            // take place. The args collected by the builder are attached here.
            AnimationTimeRangeFragment_ fragment_ = new AnimationTimeRangeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
