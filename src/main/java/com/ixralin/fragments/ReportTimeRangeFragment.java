/*
 * Lets the user choose a start and end date-time for a report, either with the Today, Last week
 * and Last month radio buttons or with separate date and time pickers, then asks a presenter to
 * email the report. Both instants live in mStartDT and mEndDT, and four flags record whether each
 * date and time part has been chosen. clickReport checks those flags, the order of the instants
 * and a per-type day budget before calling allSuccess. The presenter reads the range and the id
 * arguments back through the getters. It answers through onSentNewReportData or onFailureData,
 * which undo the busy state that allSuccess sets.
 */
package com.ixralin.fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.ixralin.R;
import com.ixralin.presenters.ReportEmailContract;
import com.ixralin.presenters.impls.ReportTimeRangePresenterImpl;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.joda.time.DateTime;

import timber.log.Timber;

@EFragment(R.layout.fragment_report_time_range)
public class ReportTimeRangeFragment extends BaseFragment implements ReportEmailContract.View {

    /**
     * Report type code, compared with the ReportTypeFragment constants in clickReport to choose
     * both the id list and the day limit.
     */
    @FragmentArg
    int reportType;
    /**
     * Selected vehicle ids. Every report type except the driver-based activity summary counts
     * these against its day limit in clickReport.
     */
    @FragmentArg
    long[] vehicleIds;
    /**
     * Selected driver ids, counted in clickReport only for the driver-based activity summary.
     */
    @FragmentArg
    long[] driverIds;
    @FragmentArg
    ArrayList<Integer> sensorIds;
    /**
     * Chooses where onSentNewReportData goes after a successful send: it finishes the activity
     * when true and calls goToTop otherwise.
     */
    @FragmentArg
    boolean isFromVehicleDetail;

    @ViewById
    TextView tvStartDate;
    @ViewById
    TextView tvEndDate;
    @ViewById
    TextView tvStartTime;
    @ViewById
    TextView tvEndTime;

    @ViewById
    View loStartDate;
    @ViewById
    View loEndDate;
    @ViewById
    View loStartTime;
    @ViewById
    View loEndTime;

    @ViewById
    View progressBar;
    @ViewById
    View mailreport;

    @ViewById
    RadioButton rbToday;
    @ViewById
    RadioButton rbLastWeek;
    @ViewById
    RadioButton rbLastMonth;

    /**
     * Shake played on each date or time row still unset when the report button is tapped;
     * ReportTimeRangeFragment_ loads it in init_.
     */
    protected Animation mShakeAnim;

    /**
     * Each flag turns true once its part of the range has been chosen, by a picker or by a preset
     * button; clickReport refuses to send while any of them is false.
     */
    private boolean mStartDateSet, mStartTimeSet, mEndDateSet, mEndTimeSet;
    /**
     * Both start at the moment the fragment is created, so the pickers open on the current date
     * and time, and the time pickers keep these seconds and milliseconds.
     */
    private DateTime mStartDT = DateTime.now(), mEndDT = DateTime.now();
    private ReportEmailContract.Presenter mPresenter;

    @AfterViews
    protected void afterViews() {
        // The presenter gets this fragment as its view and reads the range and ids back through
        // the getters below.
        mPresenter = new ReportTimeRangePresenterImpl(this);
    }

    /**
     * A RadioButton fires its listener only when its state actually changes, so only the
     * previously checked preset, if any, calls checkedChangeTimeFilters with checked false. That
     * call leaves both instants as they are but rewrites all four labels and set flags.
     */
    private void uncheckButtons() {
        rbToday.setChecked(false);
        rbLastWeek.setChecked(false);
        rbLastMonth.setChecked(false);
    }

    @CheckedChange({R.id.rbToday, R.id.rbLastWeek, R.id.rbLastMonth})
    protected void checkedChangeTimeFilters(CompoundButton compoundButton, boolean checked) {
        // Only a button turning checked replaces the range, and each preset ends at the current
        // moment. Example: Last week, tapped on a Wednesday at 15:20, gives a start at midnight of
        // the previous Wednesday and an end at 15:20 today.
        switch (compoundButton.getId()) {
            case R.id.rbToday:
                if (checked) {
                    mStartDT = DateTime.now().withTimeAtStartOfDay();
                    mEndDT = DateTime.now();
                }
                break;
            case R.id.rbLastWeek:
                if (checked) {
                    mStartDT = DateTime.now().withTimeAtStartOfDay().minusWeeks(1);
                    mEndDT = DateTime.now();
                }
                break;
            case R.id.rbLastMonth:
                if (checked) {
                    mStartDT = DateTime.now().withTimeAtStartOfDay().minusMonths(1);
                    mEndDT = DateTime.now();
                }
                break;
        }
        // These lines run for unchecking too, so after any preset change all four parts count as
        // chosen and the labels show the current instants.
        mStartDateSet = true;
        mStartTimeSet = true;
        mEndDateSet = true;
        mEndTimeSet = true;

        tvStartDate.setText(CommonUtils.getFormattedDate(mStartDT));
        tvEndDate.setText(CommonUtils.getFormattedDate(mEndDT));
        tvStartTime.setText(CommonUtils.getFormattedTime(mStartDT));
        tvEndTime.setText(CommonUtils.getFormattedTime(mEndDT));
    }

    @Click(R.id.loStartDate)
    protected void clickStartDate() {
        // DatePickerDialog counts months from 0 while Joda counts from 1, hence the minus one for
        // the initial value and the plus one in the callback; the time of day in mStartDT is kept.
        DatePickerDialog startDatePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                mStartDateSet = true;
                mStartDT = mStartDT
                        .withYear(year)
                        .withMonthOfYear(monthOfYear + 1)
                        .withDayOfMonth(dayOfMonth);
                tvStartDate.setText(CommonUtils.getFormattedDate(mStartDT));
                Timber.i("start date " + tvStartDate.getText());

                // A hand-picked date no longer matches a preset, so the preset buttons are
                // cleared.
                uncheckButtons();
            }
        }, mStartDT.getYear(),
                mStartDT.getMonthOfYear() - 1,
                mStartDT.getDayOfMonth());
        startDatePickerDialog.show();
    }

    @Click(R.id.loEndDate)
    protected void clickEndDate() {
        // Works like clickStartDate, but updates mEndDT and the end-date label.
        DatePickerDialog endDatePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                mEndDateSet = true;
                mEndDT = mEndDT
                        .withYear(year)
                        .withMonthOfYear(monthOfYear + 1)
                        .withDayOfMonth(dayOfMonth);
                tvEndDate.setText(CommonUtils.getFormattedDate(mEndDT));
                Timber.i("end date " + tvEndDate.getText());

                uncheckButtons();
            }
        }, mEndDT.getYear(),
                mEndDT.getMonthOfYear() - 1,
                mEndDT.getDayOfMonth());
        endDatePickerDialog.show();
    }

    @Click(R.id.loStartTime)
    protected void clickStartTime() {
        // Uses a 24-hour picker, and only the hour and minute change, so the date and the seconds
        // of mStartDT stay.
        TimePickerDialog startTimePickerDialog = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                mStartTimeSet = true;
                mStartDT = mStartDT.
                        withHourOfDay(hourOfDay).
                        withMinuteOfHour(minute);
                tvStartTime.setText(CommonUtils.getFormattedTime(mStartDT));
                Timber.i("start time " + tvStartTime.getText());

                uncheckButtons();
            }
        }, mStartDT.getHourOfDay(), mStartDT.getMinuteOfHour(), true);
        startTimePickerDialog.show();
    }

    @Click(R.id.loEndTime)
    protected void clickEndTime() {
        // Works like clickStartTime, but updates mEndDT and the end-time label.
        TimePickerDialog endTimePickerDialog = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                mEndTimeSet = true;
                mEndDT = mEndDT.
                        withHourOfDay(hourOfDay).
                        withMinuteOfHour(minute);
                tvEndTime.setText(CommonUtils.getFormattedTime(mEndDT));
                uncheckButtons();
                Timber.i("tvEndTime time " + tvEndTime.getText());
            }
        }, mEndDT.getHourOfDay(), mEndDT.getMinuteOfHour(), true);
        endTimePickerDialog.show();
    }

    @Click(R.id.mailreport)
    protected void clickReport() {
        // Checks every part instead of stopping at the first unset one, so all the missing rows
        // shake at once.
        boolean aVal = true;

        if (!mStartDateSet) {
            aVal = false;
            loStartDate.startAnimation(mShakeAnim);
        }
        if (!mEndDateSet) {
            aVal = false;
            loEndDate.startAnimation(mShakeAnim);
        }
        if (!mStartTimeSet) {
            aVal = false;
            loStartTime.startAnimation(mShakeAnim);
        }
        if (!mEndTimeSet) {
            aVal = false;
            loEndTime.startAnimation(mShakeAnim);
        }
        // An equal start and end fails isBefore and gets the same toast as a reversed range.
        if (aVal && mStartDT.isBefore(mEndDT)) {
            // the selected drivers for the driver-based report, the selected vehicles for the others
            long[] ids = reportType == ReportTypeFragment.TYPE_DRIVER_BASED_ACTIVITY_SUMMARY ? driverIds : vehicleIds;
            // requested range in seconds, multiplied by the number of selected vehicles (or drivers)
            long totalSeconds = (mEndDT.getMillis() - mStartDT.getMillis()) / 1000L * ids.length;

            // total day limit per report type, shared among the selected vehicles
            int maxDays;
            // A report type not listed has no day limit and is sent as it is.
            switch (reportType) {
                case ReportTypeFragment.TYPE_ACTIVITY_SUMMARY:
                case ReportTypeFragment.TYPE_VIOLATION_SUMMARY:
                    maxDays = 7200;
                    break;
                case ReportTypeFragment.TYPE_ACTIVITY_DETAIL:
                case ReportTypeFragment.TYPE_VIOLATION_DETAIL:
                case ReportTypeFragment.TYPE_CRUISE_COMPUTER:
                    maxDays = 32;
                    break;
                case ReportTypeFragment.TYPE_II_TEMPERATURE_SENSOR:
                case ReportTypeFragment.TYPE_MODULER_SENSOR:
                case ReportTypeFragment.TYPE_DYNAMIC_SENSOR:
                    maxDays = 3600;
                    break;
                case ReportTypeFragment.TYPE_VEHICLE_STATUS_DISTANCE:
                    maxDays = 216;
                    break;
                default:
                    allSuccess();
                    return;
            }
            // Example for an activity detail report with 3 vehicles: 32 / 3 gives 10 days per
            // vehicle for the toast. A 10-day range costs 10 × 86400 × 3 = 2,592,000 seconds,
            // which is under 32 × 86400 = 2,764,800, so it is sent; 11 days (2,851,200) is
            // refused.
            int maxPerVehicle = maxDays / ids.length;
            if (maxDays * 86400L < totalSeconds) {
                // The toast shows the per-vehicle share rounded down by integer division, while
                // the check itself uses the whole budget.
                Toast.makeText(mActivity, getString(R.string.report_datediff_greater_than_selected_vehicle) + maxPerVehicle, Toast.LENGTH_LONG).show();
                return;
            }
            allSuccess();

        } else if (aVal && !mStartDT.isBefore(mEndDT)) {
            showToast(getString(R.string.toast_start_date_cannot_be_later_than_end_date));
        } else if (!aVal) {
            showToast(getString(R.string.toast_time_filter_should_be_set));
        }
    }

    /**
     * Puts the screen into its busy state and starts the send. The button stays disabled until the
     * presenter calls onSentNewReportData or onFailureData, so no second request starts in the
     * meantime.
     */
    public void allSuccess() {
        ProgressUtils.showProgressIfNeeded(getActivity());
        mailreport.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        //call api to send email
        mPresenter.sendReportToEmail(reportType);
    }

    @Override
    public long getStartDate() {
        // Epoch milliseconds of the chosen start instant, given to the presenter through the View
        // contract.
        return mStartDT.getMillis();
    }

    @Override
    public long getEndDate() {
        return mEndDT.getMillis();
    }

    @Override
    public long[] getVehicleIds() {
        // Returns the argument array as injected, which is null when no vehicleIds argument was
        // passed.
        return vehicleIds;
    }

    @Override
    public long[] getDriverIds() {
        return driverIds;
    }

    @Override
    public ArrayList<Integer> getSensorIds() {
        return sensorIds;
    }

    @Override
    public void onSentNewReportData() {
        // Undoes the busy state from allSuccess before leaving the screen.
        ProgressUtils.hideProgressIfNeeded();
        mailreport.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        showToast(getString(R.string.toast_report_has_been_sent_to_your_email_address));
        if (!isFromVehicleDetail) {
            mActivity.goToTop();
        } else {
            mActivity.finish();
        }
    }

    @Override
    public void onFailureData(String message) {
        ProgressUtils.hideProgressIfNeeded();
        mailreport.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        // A null message falls back to the generic service-problem string.
        if (message != null) {
            showToast(message);
        } else {
            showToast(getString(R.string.problem_with_the_service));
        }
    }
}
