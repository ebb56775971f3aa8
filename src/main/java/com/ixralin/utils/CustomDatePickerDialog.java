/*
 * Wraps an Android date dialog and a 24-hour time dialog around one Joda DateTime held in
 * currentDate. Confirming either dialog replaces only that dialog's fields in currentDate and
 * passes the result to the optional OnClickedDate listener, so a date pick followed by a time pick
 * builds up one value. Both dialogs take their starting values from the constructor's date only; a
 * later setCurrentDate changes what the listeners build on but not what the dialogs display.
 */
package com.ixralin.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import org.joda.time.DateTime;

public class CustomDatePickerDialog {
    private boolean isDate;
    private DatePickerDialog mDatePickerDialog;
    private TimePickerDialog mTimePickerDialog;
    /**
     * Each confirm replaces this value rather than mutating it. It must be non-null: the
     * constructor reads its fields to seed the dialogs, and both listeners call methods on it.
     */
    private DateTime currentDate;
    private OnClickedDate mOnclickedDate;

    public OnClickedDate getmOnclickedDate() {
        return mOnclickedDate;
    }

    public void setmOnclickedDate(OnClickedDate mOnclickedDate) {
        this.mOnclickedDate = mOnclickedDate;
    }

    public DateTime getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(DateTime currentDate) {
        this.currentDate = currentDate;
    }

    public boolean isDate() {
        return isDate;
    }

    public void setIsDate(boolean isDate) {
        this.isDate = isDate;
    }

    /**
     * Both dialogs are created, so isDate can be changed later; show uses the one that matches it.
     */
    public CustomDatePickerDialog(Context context, DateTime currentDate, boolean isDate) {
        this.isDate = isDate;

        setCurrentDate(currentDate);

        {
            mDatePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                // Year, then month, then day: setting the month first lets Joda clamp a day the
                // new month lacks, so moving from the 31st to a shorter month never forms an
                // invalid date before the picked day is applied.
                @Override
                public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                    // The picker's month is zero-based, Joda's is one-based
                    CustomDatePickerDialog.this.currentDate = CustomDatePickerDialog.this.currentDate.withYear(year).withMonthOfYear(monthOfYear + 1).withDayOfMonth(dayOfMonth);

                    if (mOnclickedDate != null)
                        mOnclickedDate.onClickedDate(CustomDatePickerDialog.this.currentDate);
                }
            }, currentDate.getYear(), currentDate.getMonthOfYear() - 1, currentDate.getDayOfMonth());
        }
        {
            mTimePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                    // Seconds and milliseconds carry over from the earlier value, so picking 14:30
                    // on a value at 09:00:45 gives 14:30:45.
                    CustomDatePickerDialog.this.currentDate = CustomDatePickerDialog.this.currentDate.withHourOfDay(hourOfDay).withMinuteOfHour(minute);

                    if (mOnclickedDate != null)
                        mOnclickedDate.onClickedDate(CustomDatePickerDialog.this.currentDate);
                }
            }, currentDate.getHourOfDay(), currentDate.getMinuteOfHour(), true);
        }


    }

    public void show() {
        if (isDate)
            mDatePickerDialog.show();
        else
            mTimePickerDialog.show();
    }

    /**
     * Only the dialog matching the current isDate is checked, so switching isDate while the other
     * dialog is open leaves that one showing.
     */
    public void dismiss() {
        if (isDate) {
            if (mDatePickerDialog != null && mDatePickerDialog.isShowing())
                mDatePickerDialog.dismiss();
        } else {
            if (mTimePickerDialog != null && mTimePickerDialog.isShowing())
                mTimePickerDialog.dismiss();
        }

    }

    public interface OnClickedDate {
        void onClickedDate(DateTime currentDate);
    }
}
