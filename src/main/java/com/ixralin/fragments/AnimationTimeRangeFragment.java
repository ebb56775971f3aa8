/*
 * Lets the user choose a start and end date-time for an animation window. When all four parts are
 * set and the range is valid, it posts the range as a sticky event and closes the hosting
 * activity. Start and end are kept as two DateTime values: each date picker replaces only the
 * date, and each time picker replaces only the hour and minute. Four flags record which parts have
 * been set. The today radio button fills all four parts at once, and any manual pick unchecks it.
 * clickFilter shakes every unset field before it checks order and span.
 */
package com.ixralin.fragments;

import android.app.Activity;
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
import com.ixralin.eventbus.event.Events;
import com.ixralin.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import timber.log.Timber;

public class AnimationTimeRangeFragment extends BaseFragment {

    public static final String ANIMATION_TIME_RANGE_SELECTED = "tr.com.ixralin.mobile.animation_time_range_selected";

    private static final String TAG = "AnimationTimeRangeFr";

    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvStartTime;
    TextView tvEndTime;
    View loStartDate;
    View loEndDate;
    View loStartTime;
    View loEndTime;
    View progressBar;
    View btnAnimationStart;
    RadioButton rbToday;

    protected Animation mShakeAnim;

    /**
     * Both start at the moment the fragment is created. The pickers replace only the date or only
     * the hour and minute, so seconds and milliseconds from creation carry into the final range.
     */
    private DateTime mStartDT = DateTime.now();
    private DateTime mEndDT = DateTime.now();
    /**
     * Each flag is set only by its own picker or by checkedChangeTimeFilters, and clickFilter
     * needs all four to be true.
     */
    private boolean mStartDateSet;
    private boolean mStartTimeSet;
    private boolean mEndDateSet;
    private boolean mEndTimeSet;

    /**
     * Called after every manual pick so the preset no longer shows as selected once the user has
     * edited a field.
     */
    private void uncheckButtons() {
        rbToday.setChecked(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs after the rbToday listener is attached, so checking it presets the last 24 hours and
     * sets all flags. Unchecking it fires the handler again with checked false, which keeps those
     * values and only re-renders the labels.
     */
    public void init() {
        rbToday.setChecked(true);
        uncheckButtons();
    }

    /**
     * Only a checked rbToday changes the range. For example, checking it at 14:30 on the 10th
     * gives 14:30 on the 9th through 14:30 on the 10th. Any other call, including an uncheck,
     * keeps the current values but still marks all four parts set and refreshes the labels.
     */
    protected void checkedChangeTimeFilters(CompoundButton compoundButton, boolean checked) {
        if (compoundButton.getId() == R.id.rbToday && checked) {
            mStartDT = DateTime.now().minusDays(1);
            mEndDT = DateTime.now();
        }
        mStartDateSet = true;
        mStartTimeSet = true;
        mEndDateSet = true;
        mEndTimeSet = true;
        tvStartDate.setText(CommonUtils.getFormattedDate(mStartDT));
        tvEndDate.setText(CommonUtils.getFormattedDate(mEndDT));
        tvStartTime.setText(CommonUtils.getFormattedTime(mStartDT));
        tvEndTime.setText(CommonUtils.getFormattedTime(mEndDT));
    }

    protected void clickStartDate() {
        DatePickerDialog dialogFragment = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                mStartDateSet = true;
                // The date picker's month is zero-based and Joda's is one-based, so a picked March
                // arrives as 2 and is stored as 3. The hour and minute of mStartDT are kept.
                mStartDT = mStartDT.withYear(year).withMonthOfYear(month + 1).withDayOfMonth(day);
                tvStartDate.setText(CommonUtils.getFormattedDate(mStartDT));
                Timber.i("start date %s", tvStartDate.getText());
                uncheckButtons();
            }
        }, mStartDT.getYear(), mStartDT.getMonthOfYear() - 1, mStartDT.getDayOfMonth());
        dialogFragment.show();
    }

    protected void clickEndDate() {
        DatePickerDialog dialogFragment = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                mEndDateSet = true;
                mEndDT = mEndDT.withYear(year).withMonthOfYear(month + 1).withDayOfMonth(day);
                tvEndDate.setText(CommonUtils.getFormattedDate(mEndDT));
                Timber.i("end date %s", tvEndDate.getText());
                uncheckButtons();
            }
        }, mEndDT.getYear(), mEndDT.getMonthOfYear() - 1, mEndDT.getDayOfMonth());
        dialogFragment.show();
    }

    protected void clickStartTime() {
        TimePickerDialog dialogFragment = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mStartTimeSet = true;
                // Only the hour and minute change, so the start date picked earlier stays. The
                // true passed below requests a 24-hour picker.
                mStartDT = mStartDT.withHourOfDay(hourOfDay).withMinuteOfHour(minute);
                tvStartTime.setText(CommonUtils.getFormattedTime(mStartDT));
                Timber.i("start time %s", tvStartTime.getText());
                uncheckButtons();
            }
        }, mStartDT.getHourOfDay(), mStartDT.getMinuteOfHour(), true);
        dialogFragment.show();
    }

    protected void clickEndTime() {
        TimePickerDialog dialogFragment = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mEndTimeSet = true;
                mEndDT = mEndDT.withHourOfDay(hourOfDay).withMinuteOfHour(minute);
                tvEndTime.setText(CommonUtils.getFormattedTime(mEndDT));
                uncheckButtons();
                Timber.i("tvEndTime time %s", tvEndTime.getText());
            }
        }, mEndDT.getHourOfDay(), mEndDT.getMinuteOfHour(), true);
        dialogFragment.show();
    }

    /**
     * Every check runs even after one fails, so all missing fields shake together rather than only
     * the first.
     */
    protected void clickFilter() {
        boolean isOkay = true;

        if (!mStartDateSet) {
            loStartDate.startAnimation(mShakeAnim);
            isOkay = false;
        }
        if (!mEndDateSet) {
            loEndDate.startAnimation(mShakeAnim);
            isOkay = false;
        }
        if (!mStartTimeSet) {
            loStartTime.startAnimation(mShakeAnim);
            isOkay = false;
        }
        if (!mEndTimeSet) {
            loEndTime.startAnimation(mShakeAnim);
            isOkay = false;
        }

        // Integer division truncates to whole hours. A span of 24h 59m gives 24 and is accepted; a
        // span of exactly 25h gives 25 and is rejected.
        long diff = mEndDT.toDate().getTime() - mStartDT.toDate().getTime();
        long diffHours = diff / (60 * 60 * 1000);

        // The event is sticky, so a subscriber that registers after this activity finishes still
        // receives the range.
        if ((isOkay && mStartDT.isBefore(mEndDT)) && diffHours < 25) {
            EventBus.getDefault().postSticky(
                    new Events.FilterAnimation(mStartDT, mEndDT));

            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        } else if (isOkay && !mStartDT.isBefore(mEndDT)) {
            showToast(getString(R.string.toast_start_date_cannot_be_later_than_end_date));
        } else if (isOkay && diffHours >= 25) {
            Toast.makeText(mActivity, mActivity.getString(R.string.animation_datediff_greater_than_24_hours), Toast.LENGTH_SHORT).show();
        } else if (!isOkay) {
            showToast(getString(R.string.toast_time_filter_should_be_set));
        }
    }
}
