/*
 * Binds a list of vehicles to rows of the service request detail screen, one view holder per
 * vehicle. The list is stored by reference and returned as it is by getVehicleList, so a clicked
 * position can be mapped back to its vehicle in the activity.
 */
package com.ixralin.ui.service_request_tracking.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.pojos.VehicleTreeVehicle;
import com.ixralin.utils.FTAdapterClickListener;

import java.util.List;

public class ServiceRequestTrackingDetailAdapter extends RecyclerView.Adapter<ServiceRequestTrackingDetailViewHolder>
{
	/**
	 * Handed to each view holder when it is created, so it must be set before the RecyclerView
	 * creates its first holders; holders made earlier do not respond to clicks.
	 */
	private FTAdapterClickListener clickListener;
	private final List<VehicleTreeVehicle> vehicleList;

	public ServiceRequestTrackingDetailAdapter(List<VehicleTreeVehicle> vehicleList)
	{
		this.vehicleList = vehicleList;
	}

	@NonNull
	@Override
	public ServiceRequestTrackingDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_service_request_tracking_detail, parent, false);
		return new ServiceRequestTrackingDetailViewHolder(view, clickListener);
	}

	@Override
	public void onBindViewHolder(@NonNull ServiceRequestTrackingDetailViewHolder holder, int position)
	{
		VehicleTreeVehicle vehicle = vehicleList.get(position);
		holder.bind(vehicle);
	}

	@Override
	public int getItemCount()
	{
		// The list must not be null, since its size is read directly.
		return vehicleList.size();
	}

	public List<VehicleTreeVehicle> getVehicleList()
	{
		return vehicleList;
	}

	public void setClickListener(FTAdapterClickListener clickListener)
	{
		this.clickListener = clickListener;
	}
}
