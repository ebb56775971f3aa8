/*
 * Live search over vehicles, driven by the hosting SearchVehicleActivity's vehicleSearchInput.
 * Each edit calls searchVehicle, which filters a copy of
 * LeftMenuContentsContainer.vehiclesToSearch by case-insensitive substring match and passes the
 * matches to updateList. updateList replaces the contents of the vehicles list that backs mAdapter
 * and refreshes the ListView. Tapping a row opens VehicleDetailsActivity_ for that vehicle.
 * SearchVehicleFragment_ runs searchVehicle as a background task and updateList on the UI thread.
 */
package com.ixralin.fragments;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.activities.SearchVehicleActivity;
import com.ixralin.activities.VehicleDetailsActivity_;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.common.util.VehicleName;
import com.raizlabs.android.dbflow.StringUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

public class SearchVehicleFragment extends BaseFragment {
    @ViewById(R.id.round)
    ImageView round;

    @ViewById(R.id.recentsearchitemlist)
    ListView recentsearchitemlist;

    @ViewById(R.id.vehiclesearchrelative)
    RelativeLayout vehiclesearchrelative;

    private int mVehicleId;
    private String mVehicleName;

    private ArrayAdapter<VehicleName> mAdapter;
    private ArrayList<VehicleName> vehicles = new ArrayList<>();

    @AfterViews
    protected void afterViews() {
        // The adapter wraps the vehicles list itself, so updateList changes the rows by mutating
        // that list and calling notifyDataSetChanged.
        mAdapter = new VehiclesAdapter(getActivity(), vehicles);
        recentsearchitemlist.setAdapter(mAdapter);

        // Requires the host to be a SearchVehicleActivity; any other host fails this cast.
        final EditText vehicleSearchInput = ((SearchVehicleActivity) mActivity).vehicleSearchInput;
        vehicleSearchInput.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable s) {

                String empname = vehicleSearchInput.getText().toString();

                // Runs on every edit. Clearing the field gives an empty string, and searchVehicle
                // returns early on it, so the previous results stay on screen.
                searchVehicle(empname);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @ItemClick(R.id.recentsearchitemlist)
    protected void clickVehiclePlate(VehicleName item) {
        mVehicleId = item.getId();
        mVehicleName = item.getName();

        // The id and plate are passed as intent extras, and the slide animation is applied right
        // after the activity is started.
        VehicleDetailsActivity_.intent(mActivity).mVehicleId(mVehicleId).mVehiclePlate(mVehicleName).start();
        mActivity.overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
    }

    @Background
    protected void searchVehicle(String name) {
        if(name == null || StringUtils.isNullOrEmpty(name))
            return;

        List<VehicleName> vehiclesFiltered = new ArrayList<>();
        // The loop runs over a copy of the shared list, so changes made to that list elsewhere
        // during the loop do not affect this pass.
        ArrayList<VehicleName> vehiclesCopy = new ArrayList<>(LeftMenuContentsContainer.vehiclesToSearch);
        for(VehicleName vehicle : vehiclesCopy){
            // Both sides are lowercased before the contains check, so a query "ab1" matches a
            // vehicle named "34AB123".
            if(vehicle.getName().toLowerCase().contains(name.toLowerCase())){
                vehiclesFiltered.add(vehicle);
            }
        }

        updateList(vehiclesFiltered);
    }

    @UiThread
    protected void updateList(List<VehicleName> vehiclesFiltered)
    {
        // The list is emptied and refilled in place, so the adapter keeps the same backing list.
        vehicles.clear();
        vehicles.addAll(vehiclesFiltered);
        mAdapter.notifyDataSetChanged();
    }

    private class VehiclesAdapter extends ArrayAdapter<VehicleName> {

        public VehiclesAdapter(Context context, ArrayList<VehicleName> users) {
            super(context, R.layout.searchvehiclerow, users);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            VehicleName item = getItem(position);

            // A holder is created only when a new row is inflated and is stored in the row's tag.
            // Recycled rows reuse it, which skips the findViewById call.
            if(convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.searchvehiclerow, parent, false);
                holder.name = (TextView)convertView.findViewById(R.id.vehicleno);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            holder.name.setText(item.getName());

            return convertView;
        }

        private class ViewHolder {
            TextView name;
        }
    }
}
