/*
 * Shows the CAN bus sensors loaded through the presenter as a multiple-choice list, collects the
 * selected sensor ids and passes them to the next report step. The list rows hold names; mapList
 * turns a name into its numeric id, and mSelectedSensors holds the chosen ids. Loading starts in
 * onActivityCreated, and results arrive in onCanbusSensorListLoaded or onFailureData. afterViews
 * must run once the views exist to install the click handler and multi-choice mode.
 */
package com.ixralin.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.JsonArray;
import com.ixralin.R;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.presenters.CanbusSensorListContract;
import com.ixralin.presenters.impls.CanbusSensorListPresenterImpl;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CanbusSensorListFragment extends BaseFragment implements CanbusSensorListContract.View {
    private static final String TAG = "CnbSnsrLstFrag";
    /**
     * Created in the constructor so it exists before any lifecycle callback uses it.
     */
    private CanbusSensorListContract.Presenter mPresenter;

    FloatingActionButton fabNext;
    ListView lvCanbusSensorList;
    LinearLayout rlCanbusSensorList;
    ArrayAdapter<String> canbusSensorAdapter;
    ArrayList<String> getCanbusSensorArrayList = new ArrayList<>();
    /**
     * Keyed by name, so sensors sharing a name resolve to the id loaded last. Entries are never
     * removed between loads.
     */
    Map<String, Integer> mapList = new HashMap<>();

    /**
     * Holds ids in the order chosen and is passed as-is to the next fragment.
     */
    ArrayList<Integer> mSelectedSensors = new ArrayList<>();

    int reportType;

    long[] vehicleIds;

    boolean isFromVehicleDetail;

    public CanbusSensorListFragment() {
        // Required empty public constructor
        mPresenter = new CanbusSensorListPresenterImpl(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wraps the same list object that onCanbusSensorListLoaded clears and refills, so
        // notifyDataSetChanged is enough to update the rows.
        canbusSensorAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_checked,
                getCanbusSensorArrayList);
    }

    public void clicked() {
        lvCanbusSensorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Finds the id through the row's name. A name missing from mapList yields the text
                // null, and parseInt then throws.
                int parseInt = Integer.parseInt("" + String.valueOf(mapList.get(getCanbusSensorArrayList.get(position))));

                // at most 5 sensors can be selected
                if(mSelectedSensors.contains(parseInt))
                    mSelectedSensors.remove(Integer.valueOf(parseInt));
                else if(mSelectedSensors.size()<5){
                    // In multiple-choice mode the ListView has already toggled the row before this
                    // listener runs. A deselect therefore needs no uncheck, and the sixth pick is
                    // unchecked explicitly below.
                    mSelectedSensors.add(parseInt);
                    lvCanbusSensorList.setItemChecked(position, true);
                } else {
                    lvCanbusSensorList.setItemChecked(position, false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.toast_an_error_occurred)
                            .setMessage(R.string.selected_sensor_out_of_range)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Only dismisses the dialog; the selection was already
                                    // reverted above.
                                    dialog.cancel();
                                }
                            });
                    AlertDialog dialog = builder.create();

                    dialog.show();
                }

            }
        });
    }

    protected void afterViews() {
        clicked();
        // Multiple choice lets each row keep its own checked state independently.
        lvCanbusSensorList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requested once the activity exists; mActivity is needed by getToken and by the result
        // callbacks.
        getCanbusSensorList();

    }

    // Moves on to the report type options, or to vehicle selection when no vehicle is given yet.
    protected void clickNext() {
        if(isFromVehicleDetail) {
            // The same mSelectedSensors list is handed on. When coming from a vehicle detail,
            // vehicleIds goes along so the vehicle step is skipped.
            mActivity.changeFragment(ReportTypeOptionFragment_.builder().reportType(reportType).sensorIds(mSelectedSensors).
                    vehicleIds(vehicleIds).build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
        } else {
            mActivity.changeFragment(ReportSelectVehicleFragment_.builder().reportType(reportType).sensorIds(mSelectedSensors).build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
        }
    }


    @Override
    public void onCanbusSensorListLoaded(JsonArray jsonArray) {
        //Canbussensor list items are added to listview
        lvCanbusSensorList.setAdapter(canbusSensorAdapter);
        // Each element needs a "name" and an "id" string parseable as an int. Rows are cleared
        // first, so a second load replaces them.
        getCanbusSensorArrayList.clear();
        for(int i=0;i<jsonArray.size();i++){
            // Names come from the JSON, and each one is the key for its id in mapList.
            getCanbusSensorArrayList.add(jsonArray.get(i).getAsJsonObject().get("name").getAsString());
            mapList.put(jsonArray.get(i).getAsJsonObject().get("name").getAsString(), Integer.parseInt(jsonArray.get(i).getAsJsonObject().get("id").getAsString()));
        }
        canbusSensorAdapter.notifyDataSetChanged();
        // Re-applies checks for ids still in mSelectedSensors. For example, ids picked before a
        // reload show as checked again.
        for(int i=0;i<getCanbusSensorArrayList.size();i++){
            lvCanbusSensorList.setItemChecked(i, mSelectedSensors.contains(mapList.get(getCanbusSensorArrayList.get(i))));
        }
    }

    @Override
    public void onFailureData(String message) {
        showToast(message);
        // This failure path leaves the current list and selection unchanged.
        ProgressUtils.hideProgressIfNeeded();

    }

    private void getCanbusSensorList() {
        mPresenter.getCanbusSensorList();
    }

    @Override
    public String getToken() {
        return Prefs.getToken(mActivity);
    }
}
