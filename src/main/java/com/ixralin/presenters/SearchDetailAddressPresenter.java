/*
 * Each step takes the ids chosen in the steps before it: loadDistricts takes the city id,
 * loadStreets the city and district ids, and loadRealAddress adds the street id and a building
 * name; each step has its own loaded callback.
 */
package com.ixralin.presenters;

import com.ixralin.pojos.detailsearch.District;
import com.ixralin.pojos.detailsearch.Province;
import com.ixralin.pojos.detailsearch.RealAddress;
import com.ixralin.pojos.detailsearch.SubProvince;

import java.util.ArrayList;

/**
 * Address search step by step: province (city), district, street, then the matching addresses.
 */
public interface SearchDetailAddressPresenter {

    void loadCities();

    void loadDistricts(int cityId);

    void loadStreets(int cityId, int districtId);

    void loadRealAddress(int cityId, int districtId, int streetId, String buildingName);

    interface View {

        String getToken();

        void onProvincesLoaded(ArrayList<Province> provinces);

        void onDistrictsLoaded(ArrayList<SubProvince> districts);

        void onStreetsLoaded(ArrayList<District> streets);

        void onRealAddressLoaded(ArrayList<RealAddress> addresses);

        void showProgressBar(boolean show);
    }
}
