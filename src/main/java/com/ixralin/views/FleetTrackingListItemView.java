/*
 * List row that shows one vehicle: its identity, location, movement figures, last signal time, a
 * state icon and notification icons. The view fields and the two stripe colors are filled in by
 * the generated subclass. Because of that, bind may only be called on an instance obtained from
 * its build methods after inflation. bind stripes rows by the even flag and overrides the stripe
 * with a translucent red when emergency mode is on.
 */
package com.ixralin.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.data.VehicleModel;
import com.ixralin.utils.DateUtils;

public class FleetTrackingListItemView
        extends RelativeLayout
{

    private static final String TAG = "FTrackListItemView";
	View root;

	ImageView ivState;

	TextView tvPlate;

	TextView tvDriverName;

	TextView tvLabel;

	TextView tvAddress;

	TextView tvSpeed;

	TextView tvDailyDistance;

	TextView tvLastSignalTime;

	ImageView ivMailNotification;

	ImageView ivViolationsNotification;

	ImageView ivGpsNotification;

	ImageView ivGsmNotification;

	FlowLayout flLabel;

	FlowLayout flDriver;

	int colorWhite;

	int colorLightGrey;

	  /**
	   * Indexed by vehicle state plus one, so state -1 maps to the undefined icon and states 0 to
	   * 4 map to the remaining icons in order.
	   */
	  private final static int[] STATE_DRAWABLES =
          {
                  R.drawable.state_undefined,
                  R.drawable.state_stopped,
                  R.drawable.state_idle,
                  R.drawable.state_moving,
                  R.drawable.state_with_violation,
                  R.drawable.state_gsm_disconnected
          };

	public FleetTrackingListItemView(Context context)
	{
		super(context);
	}

	public FleetTrackingListItemView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public FleetTrackingListItemView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public void bind(boolean even, VehicleModel item)
	{
		root.setBackgroundColor(even ? colorWhite : colorLightGrey);

		tvPlate.setText(item.plate);

		// A missing driver hides the driver block with GONE so it takes no space, while a missing
		// address or label below uses INVISIBLE and keeps its space.
		if (TextUtils.isEmpty(item.driverName))
		{
			flDriver.setVisibility(View.GONE);
		}
		else
		{
			flDriver.setVisibility(View.VISIBLE);
			tvDriverName.setText(item.driverName);
		}

		if (TextUtils.isEmpty(item.addressString))
		{
			tvAddress.setVisibility(View.INVISIBLE);
		}
		else
		{
			tvAddress.setVisibility(View.VISIBLE);
			tvAddress.setText(item.addressString);
		}

		if (TextUtils.isEmpty(item.vehicleLabel))
		{
			flLabel.setVisibility(View.INVISIBLE);
		}
		else
		{
			flLabel.setVisibility(View.VISIBLE);
			tvLabel.setText(item.vehicleLabel);
		}

		// The number is concatenated directly with the localized unit string, with nothing added
		// between them.
		tvSpeed.setText(item.lastSpeed + getContext().getString(R.string.km_hour));
		tvDailyDistance.setText(item.dailyTotalDistance + getContext().getString(R.string.total_km));

		// Out-of-range states fall back to the undefined icon; for example, state 7 gives position
		// 8, which is past the six entries, so index 0 is used.
		int position = item.state + 1;
		if (position < 0 || position >= STATE_DRAWABLES.length)
		{
			position = 0;
		}

		ivState.setImageResource(STATE_DRAWABLES[position]);

		// An empty, null or literal "null" time shows a dash instead of being formatted; these two
		// values only feed the debug log, and the displayed text repeats the same test.
		String lastSignalTime1 = !TextUtils.isEmpty(item.lastSignalTime) && item.lastSignalTime != null && !item.lastSignalTime.equals("null") ? DateUtils.getDateStringInLocalTimeZone2(item.lastSignalTime) : "-";
        String lastSignalTime2 = !TextUtils.isEmpty(item.lastSignalTime) && item.lastSignalTime != null && !item.lastSignalTime.equals("null") ? item.lastSignalTime : "-";
        // Set after the stripe color, so emergency rows show red whatever their position.
        if(item.emergencyModeOn)
        {
            root.setBackgroundColor(Color.parseColor("#33ff0000"));
        }
        Log.d(TAG, "lastSignalTime 1: " + lastSignalTime1);
        Log.d(TAG, "lastSignalTime 2: " + lastSignalTime2);
		tvLastSignalTime.setText(!TextUtils.isEmpty(item.lastSignalTime) && item.lastSignalTime != null && !item.lastSignalTime.equals("null") ? DateUtils.getDateStringInLocalTimeZone2(item.lastSignalTime) : "-");

		ivMailNotification.setVisibility(item.hasTextMessage ? View.VISIBLE : View.GONE);
		// The violation icon shows only for a count above zero.
		ivViolationsNotification.setVisibility(item.violationCount > 0 ? View.VISIBLE : View.GONE);
		ivGpsNotification.setVisibility(item.gpsDisconnected ? View.VISIBLE : View.GONE);
        ivGsmNotification.setVisibility(item.gsmDisconnected ? View.VISIBLE : View.GONE);
	}
}
