/*
 * Rendering runs in three steps. The presenter loads the place, onAddressBookDetailLoaded parses
 * the JSON answer into an AddressBook and fills the name and description, and a point geometry
 * gets a marker on the map. The same callback also rebinds the edit button to that place. The id
 * comes from the arguments set by newInstance, so fragments are made through it. The MapView gets
 * each lifecycle call forwarded. The refresher both starts a reload and shows that one is running.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.ixralin.databinding.FragmentAddressBookDetailsBinding;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.AddressBook;
import com.ixralin.presenters.AddressBookDetailPresenter;
import com.ixralin.presenters.impls.AddressBookDetailPresenterImpl;

/**
 * One place of the address book, as the server has it: its name and description, and its point
 * on the map. Edit opens the address book form filled with the place.
 */
public class AddressBookDetailsFragment extends BaseFragment implements AddressBookDetailPresenter.View {

    private static final String ARG_ADDRESS_ID = "arg_address_id";

    private final AddressBookDetailPresenter mPresenter = new AddressBookDetailPresenterImpl(this);
    private FragmentAddressBookDetailsBinding mBinding;

    /**
     * Keeping the id in the arguments rather than in a field lets it survive the system recreating
     * the fragment.
     */
    public static AddressBookDetailsFragment newInstance(int addressId) {
        AddressBookDetailsFragment fragment = new AddressBookDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ADDRESS_ID, addressId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAddressBookDetailsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A MapView must get onCreate before its map is requested; onResume, onPause and
        // onDestroyView forward the other calls the same way.
        mBinding.googleMapView.onCreate(savedInstanceState);
        // Pull to refresh reloads the same place; the marker, the camera and the edit button are
        // all set again from the new answer.
        mBinding.refresher.setOnRefreshListener(mPresenter::loadAddressBookDetail);
        mPresenter.loadAddressBookDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.googleMapView.onResume();
    }

    @Override
    public void onPause() {
        mBinding.googleMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mBinding.googleMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public int getAddressId() {
        // Reads the id stored by newInstance; getArguments() is null for a fragment created any
        // other way.
        return getArguments().getInt(ARG_ADDRESS_ID);
    }

    @Override
    public void onAddressBookDetailLoaded(String addressBookDetail) {
        showProgress(false);
        AddressBook address = new Gson().fromJson(addressBookDetail, AddressBook.class);
        mBinding.tvNameOnMap.setText(address.getName());
        mBinding.tvDescription.setText(address.getDescription());
        String geometry = address.getGeometry();
        // A point is "POINT(lon lat)"; a polygon is shown by its name only.
        if (geometry != null && geometry.startsWith("POINT(")) {
            // Example: "POINT(29.01 41.05)" loses the prefix and the closing parenthesis, leaving
            // "29.01 41.05", which splits into longitude 29.01 and latitude 41.05. LatLng takes
            // latitude first, hence index 1 before index 0.
            String[] lonLat = geometry.substring("POINT(".length(), geometry.length() - 1).split("\\s");
            LatLng point = new LatLng(Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0]));
            mBinding.googleMapView.getMapAsync(map -> {
                // Clearing first keeps a refresh from leaving the previous marker on the map.
                map.clear();
                map.addMarker(new MarkerOptions().position(point).title(address.getName()));
                // Centers on the point at zoom 15, with no tilt and no bearing.
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(point, 15f, 0f, 0f)));
            });
        }
        // Rebound on every load so the form opens with the latest values; the form treats the
        // place as a polygon only when the geometry starts with "POLYGON(".
        mBinding.btnEdit.setOnClickListener(v -> mActivity.changeFragment(AddressBookAddNewFragment_.builder()
                .mId(address.getVectorId()).mName(address.getName()).mDescription(address.getDescription())
                .mGeometry(geometry).mIsPolygon(geometry != null && geometry.startsWith("POLYGON("))
                .build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT));
    }

    @Override
    public void showProgress(boolean show) {
        mBinding.refresher.setRefreshing(show);
    }

    @Override
    public void onError() {
        showServerError();
    }
}
