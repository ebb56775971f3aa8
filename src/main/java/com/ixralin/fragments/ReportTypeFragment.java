/*
 * Shows the report types the user may open and sends a tapped type on to its next screen. Once the
 * activity is created it asks the presenter for the authorized list. onAuthorizedReportsListLoaded
 * keeps only the ids matched by the constants below and adds each kept name both to the adapter's
 * row list and to mapList, so a tapped row's text can be turned back into its id. nextReportStep
 * then picks the next fragment from that id and from mVehicleId, which stays zero unless a vehicle
 * id argument was supplied. lvAuthorizedReportsList must be bound before a load arrives, because
 * the load callback sets the adapter on it.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.presenters.AuthorizedReportsListContract;
import com.ixralin.presenters.impls.AuthorizedReportsListPresenterImpl;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReportTypeFragment extends BaseFragment implements AuthorizedReportsListContract.View {
    private static final String TAG = "ReportTypeFrag";

    //Activity
    public static final int TYPE_ACTIVITY_DETAIL = 1010;
    public static final int TYPE_ACTIVITY_SUMMARY = 1012;
    public static final int TYPE_MOVEMENT_ACTIVITY = 1033;

    //Violations
    public static final int TYPE_VIOLATION_DETAIL = 2010;
    public static final int TYPE_VIOLATION_SUMMARY = 2020;

    //Driver Based
    public static final int TYPE_DRIVER_BASED_ACTIVITY_SUMMARY = 3023;

    //Vehicle Status
    public static final int TYPE_VEHICLE_STATUS_DISTANCE = 4070;

    //Cruise Computer
    public static final int TYPE_CRUISE_COMPUTER = 8001;
    public static final int TYPE_CRUISE_COMPUTER_SUMMARY = 8002;

    //Fuel Load
    public static final int TYPE_FUEL_LOAD_DETAIL = 9002;
    public static final int TYPE_FUEL_LOAD_SUMMARY = 9003;

    //Temperature Sensor
    public static final int TYPE_II_TEMPERATURE_SENSOR = 1080;
    public static final int TYPE_MODULER_SENSOR = 1081;
    public static final int TYPE_DYNAMIC_SENSOR = 1082;

    /**
     * Zero means no vehicle was given, which sends each choice through a selection screen; any
     * other value is passed on as a one-element vehicleIds array.
     */
    int mVehicleId;

    /**
     * Read in onAuthorizedReportsListLoaded to leave the driver based summary out of the list.
     */
    boolean isFromVehicleDetail;

    ListView lvAuthorizedReportsList;

    /**
     * Created during field initialization with this fragment as its view, so it exists before
     * onCreate runs.
     */
    private AuthorizedReportsListContract.Presenter mPresenter = new AuthorizedReportsListPresenterImpl(this);

    ArrayAdapter<String> listAdapter;
    /**
     * Rows shown by listAdapter, which uses this same list as its data, so adding here followed by
     * notifyDataSetChanged updates the screen, and listAdapter.clear() empties this list.
     */
    ArrayList<String> getAuthorizedReportsArrayList = new ArrayList<>();
    /**
     * Maps each shown name to its report id; if a name repeats, the list shows it twice but the
     * map keeps only the last id.
     */
    Map<String, Integer> mapList = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() must already return the host here, since the adapter needs a context.
        listAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, getAuthorizedReportsArrayList);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view has already been created and bound at this point, so the list view that the
        // load callback uses is available.
        getAuthorizedReportsList();
    }

    protected void afterViews(){
        clickItemReportList();
    }

    protected void clickItemReportList(){

        lvAuthorizedReportsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's text is looked up in mapList, and the Integer found is unboxed
                // into nextReportStep's int parameter.
                nextReportStep(mapList.get(lvAuthorizedReportsList.getItemAtPosition(position)));
            }
        });
    }

    /**
     * Example with mVehicleId 0: id 8001 opens the sensor list, 3023 the driver picker, and any
     * other id such as 2010 the vehicle picker, each given only the report type. With mVehicleId
     * 57: 8001 opens the sensor list and any other id opens the tab screen, both with vehicleIds
     * {57} and isFromVehicleDetail true.
     */
    private void nextReportStep(int reportTypeId){
        Log.d(TAG, "inside nextReportStep");
        if(mVehicleId == 0){
            if(reportTypeId == TYPE_CRUISE_COMPUTER){
                // For the cruise computer report, we need sensor
                mActivity.changeFragment(
                        CanbusSensorListFragment_.builder()
                                .reportType(reportTypeId)
                                .build(),
                        true,
                        true,
                        AnimationDirection.FROM_RIGHT_TO_LEFT
                );
            } else if (reportTypeId == TYPE_DRIVER_BASED_ACTIVITY_SUMMARY) {
                mActivity.changeFragment(
                        ReportSelectDriverFragment_.builder()
                                .reportType(reportTypeId)
                                .build(),
                        true,
                        true,
                        AnimationDirection.FROM_RIGHT_TO_LEFT
                );
            }
            else{
                mActivity.changeFragment(
                        ReportSelectVehicleFragment_.builder()
                                .reportType(reportTypeId)
                                .build(),
                        true,
                        true,
                        AnimationDirection.FROM_RIGHT_TO_LEFT
                );
            }
        }
        else{
            if(reportTypeId == TYPE_CRUISE_COMPUTER){
                mActivity.changeFragment(
                        CanbusSensorListFragment_.builder()
                                .reportType(reportTypeId)
                                .vehicleIds(new long[]{mVehicleId})
                                .isFromVehicleDetail(true)
                                .build(),
                        true,
                        true,
                        AnimationDirection.FROM_RIGHT_TO_LEFT
                );
            }else{
                mActivity.changeFragment(
                        ReportTypeOptionFragment_.builder()
                                .reportType(reportTypeId)
                                .vehicleIds(new long[] {mVehicleId})
                                .isFromVehicleDetail(true)
                                .build(),
                        true,
                        true,
                        AnimationDirection.FROM_RIGHT_TO_LEFT
                );
            }
        }

        // Empties the shared row list after navigating, so a later load, which only appends, does
        // not show each name twice; mapList is left unchanged.
        listAdapter.clear();
    }

    private void getAuthorizedReportsList() {
        mPresenter.getAuthorizedReportsList();
    }

    @Override
    public void onAuthorizedReportsListLoaded(JsonArray jsonArray) {
        // Set again on every load; it is the same adapter object each time.
        lvAuthorizedReportsList.setAdapter(listAdapter);

        for(int i = 0; i< jsonArray.size(); i++){
            // The id is read as text and then parsed, so a JSON number and a numeric string both
            // work; a value that is not an integer makes parseInt throw, which stops the loop.
            int module_id = Integer.parseInt(jsonArray.get(i).getAsJsonObject().get("id").getAsString());
            String module_name = jsonArray.get(i).getAsJsonObject().get("name").getAsString();

            //add activity reports to list
            if( (module_id == TYPE_ACTIVITY_DETAIL) || (module_id == TYPE_ACTIVITY_SUMMARY) || (module_id == TYPE_MOVEMENT_ACTIVITY) ){
                getAuthorizedReportsArrayList.add(module_name);
                mapList.put(module_name, module_id);
            }
            //add violation reports to list
            else if( (module_id == TYPE_VIOLATION_DETAIL) || (module_id == TYPE_VIOLATION_SUMMARY) ){
                getAuthorizedReportsArrayList.add(module_name);
                mapList.put(module_name, module_id);
            }
            //add driver based report to list - only if it is called from main menu
            else if( (module_id == TYPE_DRIVER_BASED_ACTIVITY_SUMMARY) ){
                if (!isFromVehicleDetail){
                    getAuthorizedReportsArrayList.add(module_name);
                    mapList.put(module_name, module_id);
                }
            }
            //add vehicle status report to list
            else if( (module_id == TYPE_VEHICLE_STATUS_DISTANCE) ){
                getAuthorizedReportsArrayList.add(module_name);
                mapList.put(module_name, module_id);
            }
            //add cruise computer report to list
            else if( (module_id == TYPE_CRUISE_COMPUTER) || (module_id == TYPE_CRUISE_COMPUTER_SUMMARY) ){
                getAuthorizedReportsArrayList.add(module_name);
                mapList.put(module_name, module_id);
            }
            //add fuel load report to list
            else if( (module_id == TYPE_FUEL_LOAD_DETAIL) || (module_id == TYPE_FUEL_LOAD_SUMMARY) ){
                getAuthorizedReportsArrayList.add(module_name);
                mapList.put(module_name, module_id);
            }
            //add temperature sensor report to list
            else if( (module_id == TYPE_II_TEMPERATURE_SENSOR) || (module_id == TYPE_MODULER_SENSOR) || (module_id == TYPE_DYNAMIC_SENSOR) ){
                getAuthorizedReportsArrayList.add(module_name);
                mapList.put(module_name, module_id);
            }
        }
        // One notify after the loop redraws the list once for all rows added.
        listAdapter.notifyDataSetChanged();

    }

    @Override
    public void onFailureData(String message) {
        // Also hides any progress indicator that may still be showing.
        showToast(message);
        ProgressUtils.hideProgressIfNeeded();
    }

    @Override
    public String getToken() {
        // Reads the saved token from preferences through the host activity.
        return Prefs.getToken(mActivity);
    }
}
