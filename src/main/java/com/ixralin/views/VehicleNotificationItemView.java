/*
 * Shows one vehicle violation as a row of time, violation type and driver name, with rows striped
 * by position; the views it writes must already be bound.
 */
package com.ixralin.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.VehicleNotification;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class VehicleNotificationItemView extends LinearLayout {
	/**
	 * Reads 24-hour times with seconds; a value such as "14:05" with no seconds fails to parse and
	 * takes the fallback below.
	 */
	private static final SimpleDateFormat sDateFormatIn = new SimpleDateFormat("HH:mm:ss");
	private static final SimpleDateFormat sDateFormatOut = new SimpleDateFormat("HH:mm");
	TextView tvTime, tvViolationType, tvDriverName;
	View root;

	public VehicleNotificationItemView(Context context) {
		super(context);
	}

	public void bind(int position, VehicleNotification item) {
		root.setBackgroundResource(position % 2 == 0 ? R.color.listviewbackground : R.color.white);
		try {
			// Drops the seconds, e.g. "14:05:33" shows as "14:05"; if parsing fails, tvTime shows
			// the time as it was given.
			tvTime.setText(sDateFormatOut.format(sDateFormatIn.parse(item.getViolationTime())));
		} catch (ParseException e) {
			// The stack trace is printed and the row is still filled.
			e.printStackTrace();
			tvTime.setText(item.getViolationTime());
		}
		tvViolationType.setText(item.getViolationType());
		tvDriverName.setText(item.getDriverName());
	}

}
