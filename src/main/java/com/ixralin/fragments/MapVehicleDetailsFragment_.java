/*
 * Extends MapVehicleDetailsFragment. It inflates fragment_map_vehicle_details when the parent
 * returns no view, binds the details container and close button to the parent's fields once the
 * view exists, and then calls afterViews. onCreate registers the fragment on its own notifier and
 * puts the previous notifier back afterwards. onViewCreated fires that notifier, and onDestroyView
 * clears the bindings. No click listener is attached to btnClose here. builder() creates this
 * subclass with the builder's arguments.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapVehicleDetailsFragment_
    extends MapVehicleDetailsFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers lets init_ register this fragment on onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(layoutInflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = layoutInflater.inflate(R.layout.fragment_map_vehicle_details, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Cleared so the old hierarchy is not held; both are rebound on the next onViewCreated.
        rlVehicleDetails = null;
        btnClose = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MapVehicleDetailsFragment_.FragmentBuilder_ builder() {
        return new MapVehicleDetailsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the field null; afterViews is called only after both lookups.
        rlVehicleDetails = ((RelativeLayout) hasViews.internalFindViewById(R.id.rlVehicleDetails));
        btnClose = ((ImageButton) hasViews.internalFindViewById(R.id.btnClose));
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MapVehicleDetailsFragment_.FragmentBuilder_, MapVehicleDetailsFragment>
    {


        @Override
        public MapVehicleDetailsFragment build() {
            // Returns the binding subclass, so callers typed to MapVehicleDetailsFragment still
            // get view binding.
            MapVehicleDetailsFragment_ fragment_ = new MapVehicleDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
