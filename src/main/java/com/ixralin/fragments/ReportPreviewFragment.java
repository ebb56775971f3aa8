/*
 * Lets the user choose a report's start and end date and time, checks the range against limits
 * that depend on the report type and vehicle count, and then opens a report screen for that range.
 * afterViews seeds the range as today from midnight to the current minute, or to 23:59:59 for the
 * two summary types, which also hide their time rows. The picker dialogs then change parts of
 * mStartDT and mEndDT. clickReport validates the range, builds a key/value JSON list in
 * prepareReportDependencies and passes it to fetchReport. The presenter reads the range and ids
 * back through the View getters, and its callbacks reset the progress UI.
 */
package com.ixralin.fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ixralin.R;
import com.ixralin.activities.ReportPreviewActivity_;
import com.ixralin.presenters.ReportPreviewPresenter;
import com.ixralin.presenters.impls.ReportPreviewPresenterImpl;
import com.ixralin.ui.report.ReportActivity;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Hours;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ReportPreviewFragment extends BaseFragment implements ReportPreviewPresenter.View {

	private static final String TAG = "ReportPreviewFragment";

	/**
	 * These views are assigned from the layout by the subclass when the view is created and set to
	 * null when it is destroyed, so they are usable only between those points.
	 */
	TextView tvStartDate, tvEndDate, tvStartTime, tvEndTime;
	// android.view.View is written out because ReportPreviewPresenter.View shadows the simple name here
	android.view.View loStartDate, loEndDate, loStartTime, loEndTime, progressBar, mailpreview, loEndTimeContainer, loStartTimeContainer;

	/**
	 * Filled from fragment arguments. vehicleIds.length is read directly by getVehicleCount and by
	 * the distance range check, so those paths need a non-null array.
	 */
	int reportType;
	long[] vehicleIds;
	ArrayList<Integer> sensorIds;
	long[] driverIds;
	boolean isFromVehicleDetail;

	protected Animation mShakeAnim;

	/**
	 * DateTime is immutable, so every picker change assigns a new instance here instead of
	 * mutating the old one.
	 */
	private DateTime mStartDT = DateTime.now();
	private DateTime mEndDT = DateTime.now();
	/**
	 * Every write to these flags sets them to true, and afterViews sets all four, so the shake
	 * checks in clickReport fail only if afterViews has not run.
	 */
	private boolean mStartDateSet;
	private boolean mEndDateSet;
	private boolean mStartTimeSet;
	private boolean mEndTimeSet;

	private ReportPreviewPresenter mPresenter;

	public ReportPreviewFragment() {
		// The presenter is built in the constructor, so it exists before any lifecycle callback
		// can reach it.
		mPresenter = new ReportPreviewPresenterImpl(this);
	}

	protected void afterViews() {
		DateTime now = DateTime.now();

		// Start is today at midnight and end is the current minute with seconds dropped, so at
		// 14:37:52 the range is 00:00:00 to 14:37:00.
		mStartDT = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 0, 0, 0, DateTimeZone.getDefault());
		mEndDT = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), now.getHourOfDay(), now.getMinuteOfHour(), 0, DateTimeZone.getDefault());

		mStartDateSet = true;
		mStartTimeSet = true;
		mEndDateSet = true;
		mEndTimeSet = true;

		tvStartDate.setText(CommonUtils.getFormattedDate(mStartDT));
		tvEndDate.setText(CommonUtils.getFormattedDate(mEndDT));

		tvStartTime.setText(CommonUtils.getFormattedTime(mStartDT));
		tvEndTime.setText(CommonUtils.getFormattedTime(mEndDT));

		if (reportType == ReportTypeFragment.TYPE_ACTIVITY_SUMMARY || reportType == ReportTypeFragment.TYPE_VIOLATION_SUMMARY) {
			loEndTimeContainer.setVisibility(android.view.View.GONE);
			loStartTimeContainer.setVisibility(android.view.View.GONE);
			// This runs after the labels were written, so tvEndTime still shows the current minute
			// while the range ends at 23:59:59; the time rows are hidden, so that text is not
			// seen.
			mEndDT = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 23, 59, 59, DateTimeZone.getDefault());
		} else {
			loEndTimeContainer.setVisibility(android.view.View.VISIBLE);
			loStartTimeContainer.setVisibility(android.view.View.VISIBLE);
		}
	}

	protected void clickStartDate() {
		DatePickerDialog d = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				mStartDateSet = true;
				// DatePicker months are zero-based and Joda months are one-based, so the +1 here
				// matches the -1 used to open the dialog; hour and minute are kept.
				mStartDT = mStartDT.withYear(year).withMonthOfYear(monthOfYear + 1).withDayOfMonth(dayOfMonth);
				tvStartDate.setText(CommonUtils.getFormattedDate(mStartDT));
				Timber.i("start date " + tvStartDate.getText());
			}
		}, mStartDT.getYear(), mStartDT.getMonthOfYear() - 1, mStartDT.getDayOfMonth());
		d.show();
	}

	protected void clickEndDate() {
		DatePickerDialog d = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				mEndDateSet = true;
				mEndDT = mEndDT.withYear(year).withMonthOfYear(monthOfYear + 1).withDayOfMonth(dayOfMonth);
				tvEndDate.setText(CommonUtils.getFormattedDate(mEndDT));
				Timber.i("end date " + tvEndDate.getText());
			}
		}, mEndDT.getYear(), mEndDT.getMonthOfYear() - 1, mEndDT.getDayOfMonth());
		d.show();
	}

	protected void clickStartTime() {

		// Time dialogs open only for types that show time rows; for the two summary types the tap
		// does nothing.
		if(reportType != ReportTypeFragment.TYPE_ACTIVITY_SUMMARY && reportType != ReportTypeFragment.TYPE_VIOLATION_SUMMARY){
			// The final true argument makes the dialog use a 24-hour clock.
			TimePickerDialog d = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
					mStartTimeSet = true;
					mStartDT = mStartDT.withHourOfDay(hourOfDay).withMinuteOfHour(minute);
					tvStartTime.setText(CommonUtils.getFormattedTime(mStartDT));
					Timber.i("start time " + tvStartTime.getText());
				}
			}, mStartDT.getHourOfDay(), mStartDT.getMinuteOfHour(), true);
			d.show();
		}

	}

	protected void clickEndTime() {

		if(reportType != ReportTypeFragment.TYPE_ACTIVITY_SUMMARY && reportType != ReportTypeFragment.TYPE_VIOLATION_SUMMARY){
			TimePickerDialog d = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
					mEndTimeSet = true;
					mEndDT = mEndDT.withHourOfDay(hourOfDay).withMinuteOfHour(minute);
					tvEndTime.setText(CommonUtils.getFormattedTime(mEndDT));
					Timber.i("tvEndTime time " + tvEndTime.getText());
				}
			}, mEndDT.getHourOfDay(), mEndDT.getMinuteOfHour(), true);
			d.show();
		}

	}

	protected void clickReport() {
		DateTime now = DateTime.now();
		// hoursBetween counts whole hours and drops any remainder, so 00:00 to 23:59 gives 23 and
		// passes the detail check, while 00:00 to 00:00 the next day gives 24 and fails.
		int h = Hours.hoursBetween(mStartDT, mEndDT).getHours();

		if(reportType == ReportTypeFragment.TYPE_ACTIVITY_DETAIL || reportType == ReportTypeFragment.TYPE_VIOLATION_DETAIL) {

			// Detail reports accept one vehicle; a null array skips this check.
			if(vehicleIds != null && vehicleIds.length>1){
				showToast(mActivity.getString(R.string.you_must_to_select_single_vehicle_for_detail_report));
				return;
			}

			if (h > 23) { //max 24 hours
				showToast(mActivity.getString(R.string.report_datediff_greater_than_24_hours));
				return;
			}
		} else {
			// Times of day are dropped here, so h counts whole days in hours: Monday 22:00 to
			// Tuesday 01:00 gives 24.
			h = Hours.hoursBetween(mStartDT.withTimeAtStartOfDay(), mEndDT.withTimeAtStartOfDay()).getHours();
			if (reportType == ReportTypeFragment.TYPE_VEHICLE_STATUS_DISTANCE) {
				// allowed day range shrinks with the number of vehicles, capped at 180 days
				int maxrange = 960 / vehicleIds.length;
				if (maxrange > 180) maxrange = 180;
				// h / 24 is the number of days. With 8 vehicles the limit is 960 / 8 = 120 days;
				// with 3 it would be 320 and is capped at 180.
				if (h / 24 > maxrange) {
					//Tell user how many days allowed for selected vehicles
					String msg = String.format(getString(R.string.msg_max_date_range_x_days_at_most), maxrange + "");
					showToast(msg);
					return;
				}
			}
			else if (h > 71) { //max 72 hours
				showToast(mActivity.getString(R.string.report_datediff_greater_than_72_hours));
				return;
			}
		}
		if(reportType == ReportTypeFragment.TYPE_CRUISE_COMPUTER_SUMMARY){
			// The range may not include today's date.
			DateTime today = now.withTimeAtStartOfDay();
			// Both parts hold when the start day is on or before today and the end day is on or
			// after today, that is, when the range covers today.
			if(!mStartDT.withTimeAtStartOfDay().isAfter(today) && !mEndDT.withTimeAtStartOfDay().isBefore(today)){
				showToast(mActivity.getString(R.string.report_startdate_error_for_summary_reports));
				return;
			}
		}

		// All four checks run before any toast, so every unset row shakes at once.
		boolean check = true;

		if (!mStartDateSet) {
			check = false;
			loStartDate.startAnimation(mShakeAnim);
		}

		if (!mEndDateSet) {
			check = false;
			loEndDate.startAnimation(mShakeAnim);
		}

		if (!mStartTimeSet) {
			check = false;
			loStartTime.startAnimation(mShakeAnim);
		}

		if (!mEndTimeSet) {
			check = false;
			loEndTime.startAnimation(mShakeAnim);
		}

		// The start must be strictly earlier than the end; equal instants fall into the next
		// branch.
		if (check && mStartDT.isBefore(mEndDT)) {
			ProgressUtils.showProgressIfNeeded(getActivity());
			mailpreview.setEnabled(false);
			progressBar.setVisibility(android.view.View.VISIBLE);
			Log.d(TAG,"inside before report show");
			// The offset is only logged and takes no part in the request.
			int timezoneOffset = DateTimeZone.getDefault().getStandardOffset(getStartDate());
			Log.d(TAG,Integer.toString(timezoneOffset));
			// fetchReport returns as soon as the next screen is started, so the progress state set
			// just above is cleared right away.
			fetchReport(prepareReportDependencies());
			mailpreview.setEnabled(true);
			progressBar.setVisibility(android.view.View.GONE);
			ProgressUtils.hideProgressIfNeeded();
		}
		else if (check && !mStartDT.isBefore(mEndDT)) {
			showToast(getString(R.string.toast_start_date_cannot_be_later_than_end_date));
		}else if(!check){
			showToast(getString(R.string.toast_time_filter_should_be_set));
		}
	}

	/**
	 * The presenter reads the current range and selection through these getters; the dates are
	 * epoch milliseconds of the held instants.
	 */
	@Override
	public long getStartDate() {
		return mStartDT.getMillis();
	}

	@Override
	public long getEndDate() {
		return mEndDT.getMillis();
	}

	@Override
	public int getVehicleCount() {
		return vehicleIds.length;
	}

	@Override
	public int getReportType() {
		return reportType;
	}

	@Override
	public long[] getVehicles() {
		return vehicleIds;
	}

	@Override
	public ArrayList<Integer> getSensorIds() {
		return sensorIds;
	}

	@Override
	public long[] getDriverIds() {
		return driverIds;
	}

	@Override
	public void onRequestReportSuccessful() {
		ProgressUtils.hideProgressIfNeeded();
		mailpreview.setEnabled(true);
		progressBar.setVisibility(android.view.View.GONE);
		showToast(getString(R.string.toast_report_has_been_sent_to_your_email_address));
		if(!isFromVehicleDetail)
			mActivity.goToTop();
		else
			mActivity.finish();
	}

	@Override
	public void onRequestReportFailure() {
		ProgressUtils.hideProgressIfNeeded();
		mailpreview.setEnabled(true);
		progressBar.setVisibility(android.view.View.GONE);
		showToast(getString(R.string.not_found_email));
	}

	@Override
	public void showMessage(String message) {
		ProgressUtils.hideProgressIfNeeded();
		mailpreview.setEnabled(true);
		progressBar.setVisibility(android.view.View.GONE);
		showToast(message);
	}

	/**
	 * Request code passed to startForResult in fetchReport; the result code and data are ignored,
	 * and only the progress UI is reset.
	 */
	static final int REPORT_PREVIEW_ACTIVITY =  10425;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if(requestCode == REPORT_PREVIEW_ACTIVITY){
			mailpreview.setEnabled(true);
			progressBar.setVisibility(android.view.View.GONE);
			ProgressUtils.hideProgressIfNeeded();
		}
	}

	/**
	 * Builds a list of {"key","value"} objects. The driver-based summary sends only driver ids;
	 * every other type sends vehicle ids plus entries that depend on the type. A JSONException
	 * drops the remaining entries, and the partial list is returned.
	 */
	private JSONArray prepareReportDependencies(){
		JSONArray reqParam = new JSONArray();

		try {
			if(reportType == ReportTypeFragment.TYPE_DRIVER_BASED_ACTIVITY_SUMMARY) {
				JSONArray driverIdList = new JSONArray();
				// The driver-based path iterates driverIds, so that type needs a non-null array.
				for(long d : driverIds) {
					driverIdList.put(d);
				}
				reqParam.put(new JSONObject().put("key","driverIdList").put("value",driverIdList));
			}else{
				JSONArray ids = new JSONArray();
				for (long v : vehicleIds) ids.put(v);
				reqParam.put(new JSONObject().put("key", "destinationMuList").put("value", ids));

				if (reportType == ReportTypeFragment.TYPE_ACTIVITY_DETAIL) {
					reqParam.put(new JSONObject().put("key", "reportEventsCommonIdList").put("value", new JSONArray().put(0)));
				}

				if(reportType == ReportTypeFragment.TYPE_ACTIVITY_SUMMARY){
					reqParam.put(new JSONObject().put("key", "summaryType").put("value", 1));
				}

				if(reportType == ReportTypeFragment.TYPE_VIOLATION_DETAIL){
					reqParam.put(new JSONObject().put("key", "messageTimeInterval").put("value", 1));
				}

				if(reportType == ReportTypeFragment.TYPE_VIOLATION_SUMMARY){
					reqParam.put(new JSONObject().put("key", "messageTimeInterval").put("value", 1));
				}

				if(reportType == ReportTypeFragment.TYPE_CRUISE_COMPUTER){
					JSONArray sensorIdList = new JSONArray();
					for(Integer s : sensorIds){
						sensorIdList.put(s.intValue());
					}
					reqParam.put(new JSONObject().put("key","canbusSensorIdList").put("value",sensorIdList));
				}

				if(reportType == ReportTypeFragment.TYPE_FUEL_LOAD_DETAIL || reportType == ReportTypeFragment.TYPE_FUEL_LOAD_SUMMARY){
					reqParam.put(new JSONObject().put("key", "moduleId").put("value", 15));
					// The reportId value is the reportType int itself.
					reqParam.put(new JSONObject().put("key", "reportId").put("value", reportType));
					reqParam.put(new JSONObject().put("key", "reportUrl").put("value", (reportType == ReportTypeFragment.TYPE_FUEL_LOAD_DETAIL) ? "fleet-management/reports/fuel-load-detail" : "fleet-management/reports/fuel-load-summary"));
				}
			}
		} catch (JSONException e) {
		}
		return  reqParam;
	}

	private void fetchReport(JSONArray reqParam){
		// A report type with a screen of its own opens it; the others open the report screen that
		// shows any type, where the parameters travel as one JSON string.
		if (ReportPreviewEventListFragment.hasReportScreen(reportType)) {
			ReportPreviewActivity_.intent(this).reportType(reportType).vehicleIds(vehicleIds).driverIds(driverIds)
					.sensorIds(sensorIds).startDate(getStartDate()).endDate(getEndDate())
					.isFromVehicleDetail(isFromVehicleDetail).startForResult(REPORT_PREVIEW_ACTIVITY);
		} else {
			// reqParam is used only on this path; the preview activity above receives the ids and
			// dates as separate extras.
			ReportActivity.startActivity(mActivity, reportType, getStartDate(), getEndDate(), reqParam.toString());
		}
		// The slide transition is applied after either screen is started.
		mActivity.overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
	}
}
