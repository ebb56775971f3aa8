/*
 * Binds the views of ViolationTypesFragment using the AndroidAnnotations runtime. onCreate
 * registers the fragment with its own OnViewChangedNotifier, and onCreateView inflates the layout.
 * onViewCreated then fires that notifier, so onViewChanged looks up the RecyclerView and calls
 * afterViews. onDestroyView clears both references again.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViolationTypesFragment_ extends ViolationTypesFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViolationTypesFragment_() {
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * This fragment's notifier is current only while init_ runs, so the registration there goes
     * into onViewChangedNotifier_; the previous notifier is restored afterwards.
     */
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public <T extends View> T internalFindViewById(int id)
    {
        View view = contentView_;
        if(view == null) {
            return null;
        } else {
            return (T) view.findViewById(id);
        }
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(contentView_ == null) {
            // Used only when the superclass returns no view; attachToRoot is false because the
            // fragment manager attaches the returned view.
            contentView_ = layoutinflater.inflate(R.layout.fragment_violation_types, viewgroup, false);
        }
        return contentView_;
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        contentView_ = null;
        // The fragment no longer holds the destroyed list view, and onViolationTypeListReady skips
        // setting the adapter while this is null.
        violationTypesRecyclerView = null;
    }

    private void init_(Bundle savedInstanceState)
    {
        // Unlike the vehicle map fragment, nothing is read from the arguments here.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void onViewChanged(HasViews hasviews)
    {
        // Bound before afterViews runs, because afterViews uses this RecyclerView right away.
        violationTypesRecyclerView = (RecyclerView) hasviews.internalFindViewById(R.id.violationTypesRecyclerView);
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ViolationTypesFragment>
    {

        public ViolationTypesFragment build()
        {
            ViolationTypesFragment_ violationtypesfragment_ = new ViolationTypesFragment_();
            // The builder has no setters of its own, so args holds only what the base
            // FragmentBuilder put there.
            violationtypesfragment_.setArguments(args);
            return violationtypesfragment_;
        }

        public FragmentBuilder_()
        {
        }
    }

}
