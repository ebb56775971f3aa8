/*
 * Shows vehicles in the fleet tracking list: each cursor row is loaded through DBFlow into a
 * VehicleModel and bound to a FleetTrackingListItemView, whose first argument is true on even
 * positions.
 */
package com.ixralin.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

import com.ixralin.data.VehicleModel;
import com.ixralin.views.FleetTrackingListItemView;
import com.ixralin.views.FleetTrackingListItemView_;
import com.raizlabs.android.dbflow.config.FlowManager;

public class FleetTrackingListViewAdapter extends CursorAdapter {

	public FleetTrackingListViewAdapter(Context context) {
		// Starts without a cursor; data arrive when one is swapped or changed in.
		super(context, null, true);
	}

	@Override	
	public View newView(Context context, Cursor cursor, ViewGroup parent) {						
		return FleetTrackingListItemView_.build(context);
	}
	
	@Override
	public void bindView(View v, Context context, Cursor cursor) {
		((FleetTrackingListItemView)v).bind(cursor.getPosition() % 2 == 0, (VehicleModel) FlowManager.getModelAdapter(VehicleModel.class).loadFromCursor(cursor));
	}	
}
