/*
 * Holds the eight text views of one vehicle row and fills them from a VehicleTreeVehicle. When
 * given a click listener, it reports clicks on the whole row together with the row position.
 */
package com.ixralin.ui.service_request_tracking.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.pojos.VehicleTreeVehicle;
import com.ixralin.utils.FTAdapterClickListener;

public class ServiceRequestTrackingDetailViewHolder extends RecyclerView.ViewHolder
{
	private final TextView tvStatus;
	private final TextView tvFleet;
	private final TextView tvGroup;
	private final TextView tvPlate;
	private final TextView tvNetworkId;
	private final TextView tvBrand;
	private final TextView tvModel;
	private final TextView tvGsmNo;

	/**
	 * Views are looked up once here, so bind only sets text and stays cheap when rows are
	 * recycled.
	 */
	ServiceRequestTrackingDetailViewHolder(View itemView, FTAdapterClickListener clickListener)
	{
		super(itemView);

		tvStatus = itemView.findViewById(R.id.tvStatusValue);
		tvFleet = itemView.findViewById(R.id.tvFleetValue);
		tvGroup = itemView.findViewById(R.id.tvGroupValue);
		tvPlate = itemView.findViewById(R.id.tvPlateValue);
		tvNetworkId = itemView.findViewById(R.id.tvNetworkIdValue);
		tvBrand = itemView.findViewById(R.id.tvBrandValue);
		tvModel = itemView.findViewById(R.id.tvModelValue);
		tvGsmNo = itemView.findViewById(R.id.tvGsmNoValue);

		if (clickListener != null)
		{
			// The position is read when the click happens rather than when the row was bound, so
			// it follows any later change to the holder's position in the adapter.
			itemView.setOnClickListener(view -> clickListener.onClick(view, getAdapterPosition()));
		}
	}

	void bind(VehicleTreeVehicle vehicle)
	{
		// Status, brand and model are the values the list view model copied onto the vehicle; a
		// vehicle it could not match keeps its earlier values.
		tvStatus.setText(vehicle.getStatus());
		tvFleet.setText(vehicle.getFleet());
		tvGroup.setText(vehicle.getGroup());
		tvPlate.setText(vehicle.getPlate());
		tvNetworkId.setText(vehicle.getNetworkId());
		tvBrand.setText(vehicle.getBrand());
		tvModel.setText(vehicle.getModel());
		tvGsmNo.setText(vehicle.getGsmNo());
	}
}
