/*
 * Builds and shows, as soon as it is constructed, a dialog where the user picks a start and end
 * date and time and confirms them with a Start button. The date and time pickers for one side both
 * overwrite the same DateTime field, and the text views they fill serve as the record of what has
 * been picked. On Start, the range goes to the registered callback only if all four fields show
 * text, start is before end, and the span is under 25 whole hours; otherwise a toast says which
 * check failed.
 */
package com.ixralin.utils;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.ixralin.R;
import com.ixralin.activities.BaseActivity;

import org.joda.time.DateTime;

public class AnimationFilterDialog {

    /**
     * Host activity, used for the dialog context, layout inflation, strings and toasts, so it must
     * be set before init runs.
     */
    private BaseActivity mActivity;

    /**
     * Both hold the moment the instance is created, so the first picker opened on either side is
     * handed that time.
     */
    DateTime mStartDT = DateTime.now(), mEndDT = DateTime.now();

    /**
     * Each is set true by its picker callback and reset to false by init.
     */
    boolean mStartDateSet, mEndDateSet, mStartTimeSet, mEndTimeSet;

    /**
     * Receives the confirmed range; if left null, Start just closes the dialog on valid input.
     */
    private OnClickedDate mOnclickedDate;

    public OnClickedDate getmOnclickedDate() {
        return mOnclickedDate;
    }

    public void setmOnclickedDate(OnClickedDate mOnclickedDate) {
        this.mOnclickedDate = mOnclickedDate;
    }

    public interface OnClickedDate {
        void onClickedDate(DateTime startDateTime, DateTime endDateTime);
    }

    /**
     * Calls init, so the dialog is already on screen when the constructor returns. A callback set
     * afterwards through the setter still works because it is read only when Start is tapped.
     */
    public AnimationFilterDialog(final BaseActivity mActivity) {
        setmActivity(mActivity);

        init();
    }

    /**
     * Each call resets the flags and builds and shows a new dialog; the DateTime fields are not
     * reset, so a second call starts from the last picked values.
     */
    public void init() {
        mStartDateSet = false;
        mEndDateSet = false;
        mStartTimeSet = false;
        mEndTimeSet = false;

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background removes the default dialog frame colour behind the
        // inflated layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_popup_animation_time_filter, null, false);

        dialog.setContentView(view);

        final View loStartDate = view.findViewById(R.id.loStartDate),
                loEndDate = view.findViewById(R.id.loEndDate),
                loStartTime = view.findViewById(R.id.loStartTime),
                loEndTime = view.findViewById(R.id.loEndTime);
        final TextView tvStartDate = (TextView) view.findViewById(R.id.tvStartDate),
                tvEndDate = (TextView) view.findViewById(R.id.tvEndDate),
                tvStartTime = (TextView) view.findViewById(R.id.tvStartTime),
                tvEndTime = (TextView) view.findViewById(R.id.tvEndTime);

        loStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDatePickerDialog datePicker = new CustomDatePickerDialog(mActivity, mStartDT, true);
                datePicker.setmOnclickedDate(new CustomDatePickerDialog.OnClickedDate() {
                    @Override
                    public void onClickedDate(DateTime dateTime) {
                        mStartDateSet = true;
                        // Replaces the whole start DateTime with the picker's result; the start
                        // time picker writes this same field, so the last callback to fire decides
                        // it.
                        mStartDT = dateTime;

                        tvStartDate.setText(CommonUtils.getFormattedDate(dateTime));
                    }
                });
                datePicker.show();
            }
        });

        loEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDatePickerDialog datePicker = new CustomDatePickerDialog(mActivity, mEndDT, true);
                datePicker.setCurrentDate(mEndDT);
                datePicker.setmOnclickedDate(new CustomDatePickerDialog.OnClickedDate() {
                    @Override
                    public void onClickedDate(DateTime dateTime) {
                        mEndDateSet = true;
                        mEndDT = dateTime;

                        tvEndDate.setText(CommonUtils.getFormattedDate(dateTime));
                    }
                });
                datePicker.show();
            }
        });

        loStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDatePickerDialog datePicker = new CustomDatePickerDialog(mActivity, mStartDT, false);
                datePicker.setCurrentDate(mStartDT);
                datePicker.setIsDate(false);
                datePicker.setmOnclickedDate(new CustomDatePickerDialog.OnClickedDate() {
                    @Override
                    public void onClickedDate(DateTime dateTime) {
                        mStartTimeSet = true;
                        mStartDT = dateTime;

                        tvStartTime.setText(CommonUtils.getFormattedTime(dateTime));
                    }
                });
                datePicker.show();
            }
        });

        loEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDatePickerDialog datePicker = new CustomDatePickerDialog(mActivity, mEndDT, false);
                datePicker.setCurrentDate(mEndDT);
                datePicker.setIsDate(false);
                datePicker.setmOnclickedDate(new CustomDatePickerDialog.OnClickedDate() {
                    @Override
                    public void onClickedDate(DateTime dateTime) {
                        mEndTimeSet = true;
                        mEndDT = dateTime;

                        tvEndTime.setText(CommonUtils.getFormattedTime(dateTime));
                    }
                });
                datePicker.show();
            }
        });

        TextView btnStart = (TextView) dialog.findViewById(R.id.btnAnimationStart);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isValid = false;
                // Validity is judged by whether each of the four text views shows text, which the
                // picker callbacks fill.
                if (!TextUtils.isEmpty(tvStartDate.getText().toString()) && !TextUtils.isEmpty(tvEndDate.getText().toString())
                        && !TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    isValid = true;
                }

                // Whole hours between start and end
                int diff = (int) ((mEndDT.toDate().getTime() - mStartDT.toDate().getTime()) / (1000 * 60 * 60));

                // Example: a start of 10:00 and an end of 10:30 the next day is 24.5 hours,
                // truncated to 24, so it passes; an end of 11:00 the next day gives 25 and is
                // rejected. The branches are checked in order, so an end that is not after the
                // start shows the ordering toast, even though its diff is zero or negative.
                if (isValid && mStartDT.isBefore(mEndDT) && diff < 25) {
                    if (mOnclickedDate != null) {
                        mOnclickedDate.onClickedDate(mStartDT,mEndDT);
                    }
                    // After any toast the dialog stays open, so the user can correct the range and
                    // tap Start again.
                    dialog.dismiss();
                } else if (isValid && !mStartDT.isBefore(mEndDT)) {
                    Toast.makeText(mActivity,mActivity.getString(R.string.toast_start_date_cannot_be_later_than_end_date), Toast.LENGTH_SHORT).show();
                } else if (isValid && diff >= 25) {
                    Toast.makeText(mActivity,mActivity.getString(R.string.animation_datediff_greater_than_24_hours), Toast.LENGTH_SHORT).show();
                } else if (!isValid) {
                    Toast.makeText(mActivity, mActivity.getString(R.string.toast_time_filter_should_be_set), Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.show();
    }

    public BaseActivity getmActivity() {
        return mActivity;
    }

    public void setmActivity(BaseActivity mActivity) {
        this.mActivity = mActivity;
    }

}
