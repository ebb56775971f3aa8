/*
 * The pickers form a chain: loadCities in onCreateView leads to onProvincesLoaded, which fills the
 * city spinner. Selecting a city asks for its districts, and selecting a district asks for its
 * streets. Each callback stores its list before filling the matching spinner, so a spinner
 * position is an index into that list; cityId and districtId read ids through the current
 * selections. The search button sends the chosen ids and the typed text. Found addresses are saved
 * through SqliteOpen, and then the results screen opens.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.ixralin.R;
import com.ixralin.SqliteOpen;
import com.ixralin.databinding.FragmentDetailedSearchAddressBinding;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.detailsearch.District;
import com.ixralin.pojos.detailsearch.Province;
import com.ixralin.pojos.detailsearch.RealAddress;
import com.ixralin.pojos.detailsearch.SubProvince;
import com.ixralin.presenters.SearchDetailAddressPresenter;
import com.ixralin.presenters.impls.SearchDetailAddressPresenterImpl;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.IntConsumer;

/**
 * Address search of the detailed search. The province, district and street pickers fill one after
 * the other from the server as the one above is chosen; the search then lists the addresses of
 * that street (a building name narrows them) as results to show on the map, like the driver
 * search.
 */
public class DetailSearchAddressFragment extends BaseFragment implements SearchDetailAddressPresenter.View {

    private final SearchDetailAddressPresenter mPresenter = new SearchDetailAddressPresenterImpl(this);
    private FragmentDetailedSearchAddressBinding binding;
    private List<Province> provinces = new ArrayList<>();
    private List<SubProvince> districts = new ArrayList<>();
    private List<District> streets = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetailedSearchAddressBinding.inflate(inflater, container, false);
        // The listeners ignore the position they are given and read the ids through cityId and
        // districtId, which use the same current selections.
        onSelect(binding.spinnerCitySearch, i -> mPresenter.loadDistricts(cityId()));
        onSelect(binding.spinnerDistrictSearch, i -> mPresenter.loadStreets(cityId(), districtId()));
        binding.btnDetailSearchAddress.setOnClickListener(v -> {
            // Nothing to search in until a street is listed.
            if (!streets.isEmpty()) {
                // Street items are District objects, so the street's id comes from getDistrictId.
                // The text typed in kelime goes along as the building name and may be empty.
                mPresenter.loadRealAddress(cityId(), districtId(),
                        streets.get(binding.spinnerStreetSearch.getSelectedItemPosition()).getDistrictId(),
                        binding.kelime.getText().toString());
            }
        });
        mPresenter.loadCities();
        return binding.getRoot();
    }

    /**
     * Precondition: the city spinner holds the provinces and has a selection, because its position
     * indexes provinces directly.
     */
    private int cityId() {
        return provinces.get(binding.spinnerCitySearch.getSelectedItemPosition()).getProvinceId();
    }

    private int districtId() {
        return districts.get(binding.spinnerDistrictSearch.getSelectedItemPosition()).getSubProvinceId();
    }

    /**
     * onNothingSelected does nothing, so the spinners below keep what they last showed.
     */
    private static void onSelect(Spinner spinner, IntConsumer action) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                action.accept(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Each fill ends a load, so it hides the progress. The names keep the list's order, so spinner
     * position 2 is items.get(2), the rule that cityId and districtId rely on.
     */
    private <T> void fill(Spinner spinner, List<T> items, Function<T, String> name) {
        showProgressBar(false);
        List<String> names = new ArrayList<>();
        for (T item : items) {
            names.add(name.apply(item));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @Override
    public void onProvincesLoaded(ArrayList<Province> provinces) {
        // The list is replaced before the adapter is set. Setting a non-empty adapter selects its
        // first item, and the listener this fires reads the list through cityId. A new city
        // therefore refills the districts, which in turn refill the streets.
        this.provinces = provinces;
        fill(binding.spinnerCitySearch, provinces, Province::getProvinceName);
    }

    @Override
    public void onDistrictsLoaded(ArrayList<SubProvince> districts) {
        this.districts = districts;
        fill(binding.spinnerDistrictSearch, districts, SubProvince::getSubProvinceName);
    }

    @Override
    public void onStreetsLoaded(ArrayList<District> streets) {
        this.streets = streets;
        fill(binding.spinnerStreetSearch, streets, District::getDistrictName);
    }

    /**
     * Stores the addresses found as the detailed search's results (replacing the last search's)
     * and lists them; none found says so.
     */
    @Override
    public void onRealAddressLoaded(ArrayList<RealAddress> addresses) {
        showProgressBar(false);
        // When nothing is found, earlier stored results and the current screen stay as they are.
        if (addresses.isEmpty()) {
            showToast(getString(R.string.noDataTurkishAlert));
            return;
        }
        // The flag is raised before the rows are written. Each address is then saved with its id,
        // name and geometry.
        Prefs.setResetDetailSearchDataFlag(mActivity, true);
        SqliteOpen db = new SqliteOpen(mActivity);
        for (RealAddress a : addresses) {
            db.saveSearchData(a.getAddressId(), a.getAddressName(), a.getGeometry());
        }
        // Pushed on the back stack, so back returns to these pickers with their selections.
        mActivity.changeFragment(DetailSearchResultFragment_.builder().build(), true, true,
                AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    @Override
    public void showProgressBar(boolean show) {
        // One app-wide indicator serves all four loads; fill and onRealAddressLoaded turn it off.
        if (show) {
            ProgressUtils.showProgressIfNeeded(mActivity);
        } else {
            ProgressUtils.hideProgressIfNeeded();
        }
    }
}
