/*
 * Builds the detailed search menu from a view binding. The driver and address choices replace the
 * current screen with a new search fragment through open. The vehicle choice starts
 * SearchVehicleActivity_ instead of a fragment.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixralin.activities.SearchVehicleActivity_;
import com.ixralin.databinding.FragmentDetailedSearchRootBinding;
import com.ixralin.enums.AnimationDirection;

/**
 * First screen of the detailed search: search a driver, an address (province, district, street),
 * or a vehicle, which is the plate search.
 */
public class DetailedSearchRootFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDetailedSearchRootBinding binding = FragmentDetailedSearchRootBinding.inflate(inflater, container, false);
        // A new search fragment is built on each tap; nothing is reused between taps.
        binding.detailedSearchDriver.setOnClickListener(v -> open(DetailSearchDriverFragment_.builder().build()));
        binding.detailedSearchByAddress.setOnClickListener(v -> open(new DetailSearchAddressFragment()));
        binding.detailedSearchVehicle.setOnClickListener(v -> SearchVehicleActivity_.intent(mActivity).start());
        return binding.getRoot();
    }

    /**
     * Hands the fragment to mActivity.changeFragment with both flags set and a right-to-left
     * animation.
     */
    private void open(Fragment search) {
        mActivity.changeFragment(search, true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
    }
}
