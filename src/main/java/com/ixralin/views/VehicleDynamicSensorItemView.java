/*
 * Shows one dynamic sensor as a row of name, last value and unit; root and the text views must be
 * bound before bind() is called.
 */
package com.ixralin.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.MapEventPopupDynamicSensorData;

public class VehicleDynamicSensorItemView extends LinearLayout {
	TextView tvName, tvValue, tvUnit;
	View root;

	public VehicleDynamicSensorItemView(Context context) {
		super(context);
	}

	public void bind(int position, MapEventPopupDynamicSensorData item) {
		// Even positions get listviewbackground and odd ones white, e.g. rows 0 and 2 shaded and
		// row 3 white, giving striped rows.
		root.setBackgroundResource(position % 2 == 0 ? R.color.listviewbackground : R.color.white);
		String name = item.getName();
		// fall back to the sensor id when the name is missing
		if (TextUtils.isEmpty(name) || name.equalsIgnoreCase("null")) {
			name = item.getSensorId();
		}
		tvName.setText(name);
		tvValue.setText(item.getLastValue());
		tvUnit.setText(item.getUnit());
	}

}
