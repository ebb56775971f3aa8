package com.ixralin.fragments;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.ixralin.R;
import com.ixralin.eventbus.event.AddressBookItemPositionUpdated;

import org.greenrobot.eventbus.EventBus;

/**
 * Map point picker of the address book form: the user moves the map until the pin in its middle
 * stands on the place and confirms. The point and the zoom go to AddressBookAddNewFragment as an
 * AddressBookItemPositionUpdated event, then the form comes back. Create it through
 * AddressBookAddNewAddressFragment_, which inflates the layout.
 */
public class AddressBookAddNewAddressFragment extends BaseFragment {

    private MapView mMapView;
    private GoogleMap mMap;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMapView = view.findViewById(R.id.googleMapView);
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(map -> mMap = map);
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> choosePoint());
    }

    private void choosePoint() {
        // Before the map is ready there is no point to take.
        if (mMap == null) {
            return;
        }
        CameraPosition position = mMap.getCameraPosition();
        EventBus.getDefault().post(new AddressBookItemPositionUpdated(position.target.latitude,
                position.target.longitude, position.zoom));
        mActivity.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mMapView.onDestroy();
        super.onDestroyView();
    }
}
