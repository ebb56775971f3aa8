/*
 * Shows the details of one vehicle movement record and lets the user attach a trip note to it.
 * afterViews creates the presenter and fills the text views from itemInfo. The add-note handler
 * reveals the note input, and the send handler asks the presenter to submit. The presenter reads
 * the record's event log id and the typed text back through getEventLogId and getNote, then
 * reports the outcome through onSuccess or one of the failure callbacks. mappreivew opens the map
 * screen for the trip's start and end points.
 */
package com.ixralin.fragments;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ReportVehicleMovementDetailItem;
import com.ixralin.presenters.AddTripNoteContract;
import com.ixralin.presenters.impls.ReportVehicleMovementDetailPreviewPresenterImpl;

public class ReportVehicleMovementDetailPreviewFragment extends BaseFragment
        implements View.OnClickListener, AddTripNoteContract.View {

    private static final String TAG = "ReportVehMovDetPrFrag";


    TextView tvFleet;
    TextView tvGroup;
    TextView tvPlate;
    TextView tvStartDateTime;
    TextView tvEndDateTime;
    TextView tvRunTime;
    TextView tvIdleTime;
    TextView tvWorkingTime;
    TextView tvStopTime;
    TextView tvMovementDistance;
    TextView tvAverageSpeed;
    TextView tvMovementReport;
    TextView tvWorkingStatus;
    EditText etAddNote;
    ImageView btnSendTripNote;
    ImageView btnAddTripNote;
    LinearLayout llAddNote;



    /**
     * Created in afterViews, so sendTripNote works only after the views have been bound.
     */
    private AddTripNoteContract.Presenter mPresenter;

    /**
     * Record shown on screen; every field read in afterViews and getEventLogId comes from it, so
     * it must be non-null by then.
     */
    ReportVehicleMovementDetailItem itemInfo;

    private String note;
    private String eventLogId;





    /**
     * Each value passes through the getValue overload that matches the field's declared type.
     * Strings get a placeholder when blank, and numbers are formatted as text.
     */
    protected void afterViews() {
        Log.d(TAG, "inside afterViews");
        // The presenter keeps this fragment as its view and calls back through the contract
        // methods below.
        mPresenter = new ReportVehicleMovementDetailPreviewPresenterImpl(this);
        tvFleet.setText(getValue(itemInfo.fleetName));
        tvGroup.setText(getValue(itemInfo.groupName));
        tvPlate.setText(getValue(itemInfo.plate));
        tvStartDateTime.setText(getValue(itemInfo.startDateTime));
        tvEndDateTime.setText(getValue(itemInfo.endDateTime));
        tvRunTime.setText(getValue(itemInfo.runTime));
        tvGroup.setText(getValue(itemInfo.groupName));
        tvIdleTime.setText(getValue(itemInfo.idleTime));
        tvWorkingTime.setText(getValue(itemInfo.workTime));
        tvStopTime.setText(getValue(itemInfo.stopTime));
        tvMovementDistance.setText(getValue(itemInfo.movementDistance));
        tvAverageSpeed.setText(getValue(itemInfo.avgSpeed));
        tvMovementReport.setText(getValue(itemInfo.note));
        tvWorkingStatus.setText(getValue(itemInfo.workTimeState));

    }

    @Override
    public void onClick(View v) {
        // Hides the add-note button only; the note input is revealed by addTripNote.
        btnAddTripNote.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the note input and hides the button that opened it, so the input is opened only once.
     */
    protected void addTripNote() {
        llAddNote.setVisibility(View.VISIBLE);
        btnAddTripNote.setVisibility(View.INVISIBLE);
    }

    protected void sendTripNote() {
        // Input checks and the network call are left to the presenter, which pulls its values
        // through getNote and getEventLogId.
        mPresenter.addTripNoteOnVehicleMovementReport();

    }

    public void mappreivew(){
        // Passes the trip's start and end coordinates to the map fragment's builder as doubles.
        // The new screen slides in from right to left.
        mActivity.changeFragment(ReportVehicleMovementMapFragment_.builder()
                        .mStartLatitude(Double.valueOf(itemInfo.startLatitude))
                        .mStartLongitude(Double.valueOf(itemInfo.startLongitude))
                        .mEndLatitude(Double.valueOf(itemInfo.endLatitude))
                        .mEndLongitude(Double.valueOf(itemInfo.endLongitude))
                        .build(),
                true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    /**
     * Empty strings, null and the literal text "null" all show as " -- ". For example, "12.5" is
     * returned unchanged, while "null" becomes " -- ".
     */
    private String getValue(String string) {
        if (TextUtils.isEmpty(string) || "null".equals(string)) {
            return " -- ";
        } else {
            return string;
        }
    }

    /**
     * The %s format gives the number's usual string form, e.g. 3.0 becomes "3.0".
     */
    private String getValue(double value) {
        return String.format("%s", value);
    }

    /**
     * For example, 42 becomes "42"; there are no placeholders for numbers, so 0 shows as "0".
     */
    private String getValue(long value) {
        return String.format("%s", value);
    }


    @Override
    public String getEventLogId() {
        // Id of the record the note is attached to, read by the presenter when sending.
        return (String) itemInfo.eventLogId;
    }

    @Override
    public String getNote() {
        // Current text of the note input; empty-text handling is left to the presenter, which
        // reports it through onEmptyMessage.
        return etAddNote.getText().toString();
    }

    @Override
    public void onSuccess() {
        // A saved note closes this screen by navigating back.
        mActivity.onBackPressed();
    }

    @Override
    public void onFailure(String error) {
        // Without a message the generic server error display is used; otherwise the given message
        // is toasted.
        if (TextUtils.isEmpty(error)) {
            error = getString(R.string.toast_an_error_occurred);
            showServerError();
        } else {
            showToast(error);
        }

    }

    @Override
    public void onAddTripNoteFailure(String error) {
        // Falls back to a note-specific generic message when the presenter supplies none.
        if (TextUtils.isEmpty(error)) {
            showToast(getString(R.string.toast_an_error_occurred_addtrip_note));
        } else {
            showToast(error);
        }
    }

    @Override
    public void onEmptyMessage() {
        showToast(getString(R.string.field_cannot_empty));
    }
}
