/*
 * Shows a score list built from two arguments that newInstance sets: the drivers and the score
 * type. onCreateView sorts the drivers by the point of the chosen type, highest first. It then
 * hands the sorted list and the type to DriverMeterScoreListAdapter.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixralin.R;
import com.ixralin.adapters.DriverMeterScoreListAdapter;
import com.ixralin.databinding.FragmentDriverMeterListBinding;
import com.ixralin.pojos.DriverMeter;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Content of DriverMeterScoreActivity: the drivers' eco or safe driving scores the dashboard
 * loaded, ranked from the highest score of the chosen type down.
 */
public class DriverMeterListFragment extends BaseFragment {

    /**
     * These keys are shared by newInstance and onCreateView, so a key changed on only one side
     * loses its value.
     */
    private static final String ARG_DRIVER_METER_LIST = "driverMeterList";
    private static final String ARG_DRIVER_SCORE_TYPE = "driverScoreType";

    public static DriverMeterListFragment newInstance(ArrayList<DriverMeter> driverMeterList,
                                                      DriverMeter.DriverScoreType driverScoreType) {
        DriverMeterListFragment fragment = new DriverMeterListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_DRIVER_METER_LIST, driverMeterList);
        args.putSerializable(ARG_DRIVER_SCORE_TYPE, driverScoreType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDriverMeterListBinding binding = FragmentDriverMeterListBinding.inflate(inflater, container, false);
        // The fragment must be created by newInstance, because getArguments() is null otherwise.
        DriverMeter.DriverScoreType type = (DriverMeter.DriverScoreType) getArguments().getSerializable(ARG_DRIVER_SCORE_TYPE);
        ArrayList<DriverMeter> drivers = getArguments().getParcelableArrayList(ARG_DRIVER_METER_LIST);
        // A missing list becomes an empty one, so the adapter still receives a list.
        if (drivers == null) {
            drivers = new ArrayList<>();
        }
        // Any type other than ECO, null included, sorts by the getSafe() point. reversed() puts
        // the highest first, so points 70, 90, 80 give 90, 80, 70. The list is sorted in place
        // each time the view is created.
        drivers.sort(Comparator.comparing((DriverMeter d) -> type == DriverMeter.DriverScoreType.ECO
                ? d.getEco().getPoint() : d.getSafe().getPoint()).reversed());

        DriverMeterScoreListAdapter adapter = new DriverMeterScoreListAdapter(mActivity,
                R.layout.item_driver_meter_score_list, type);
        adapter.setmItems(drivers);
        binding.lvDrivers.setAdapter(adapter);
        return binding.getRoot();
    }
}
