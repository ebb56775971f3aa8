/*
 * Shows one accessory string in a row whose whole item view is a TextView.
 */
package com.ixralin.ui.service_request_tracking.detail_accessories;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ServiceRequestTrackingDetailAccessoriesViewHolder extends RecyclerView.ViewHolder
{
	private final TextView tvAccessory;

	/**
	 * The cast throws a ClassCastException if the item view is not a TextView.
	 */
	ServiceRequestTrackingDetailAccessoriesViewHolder(View itemView)
	{
		super(itemView);
		// The row layout is a single TextView.
		tvAccessory = (TextView) itemView;
	}

	void bind(String accessory)
	{
		tvAccessory.setText(accessory);
	}
}
