package com.ixralin.fragments;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.ixralin.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * A vehicle's details panel over the map; its close button takes the panel away.
 */
@EFragment(R.layout.fragment_map_vehicle_details)
public class MapVehicleDetailsFragment extends BaseFragment {

    @ViewById
    RelativeLayout rlVehicleDetails;

    @ViewById
    ImageButton btnClose;

    @AfterViews
    void afterViews() {
        btnClose.setOnClickListener(v -> getParentFragmentManager().beginTransaction().remove(this).commit());
    }
}
