/*
 * Walks a nested tree of responses depth-first and flattens its vehicle nodes into a single list.
 * Each vehicle is tagged with the fleet and group names most recently seen during the walk. Those
 * names live in fields shared across the recursive calls and are never reset. A vehicle therefore
 * takes whatever fleet or group node came before it in traversal order, even one from an earlier
 * sibling branch. Results keep accumulating across calls on the same helper.
 */
package com.ixralin.utils;

import com.ixralin.pojos.VehicleTreeResponse;
import com.ixralin.pojos.VehicleTreeVehicle;

import java.util.ArrayList;
import java.util.List;

public class VehicleTreeHelper
{
	private final List<VehicleTreeVehicle> vehicleList = new ArrayList<VehicleTreeVehicle>();

	private String currentFleetName;

	private String currentGroupName;

	public VehicleTreeHelper()
	{
		super();
	}

	public void findVehicleListFromVehicleTree(List<VehicleTreeResponse> tree)
	{
		if (tree == null || tree.size() == 0)
			return;

		List<VehicleTreeResponse> children;
		for (VehicleTreeResponse item : tree)
		{
			// Items whose type is not f, g or m are skipped.
			if (item.getType().equals("f"))
			{
				currentFleetName = item.getName();
				children = item.getChildren();
				if (children == null || children.size() == 0)
					continue;

				// recursive call
				findVehicleListFromVehicleTree(children);
			}
			if (item.getType().equals("g"))
			{
				currentGroupName = item.getName();
				children = item.getChildren();
				if (children == null || children.size() == 0)
					continue;

				// recursive call
				findVehicleListFromVehicleTree(children);
			}
			if (item.getType().equals("m"))
			{
				VehicleTreeVehicle vehicle = new VehicleTreeVehicle();
				vehicle.setId(Long.valueOf(item.getId()));
				vehicle.setFleet(currentFleetName);
				vehicle.setGroup(currentGroupName);
				vehicle.setPlate(item.getPlate());
				vehicle.setNetworkId(item.getNetworkId());
				vehicle.setGsmNo(item.getGsmNo());

				vehicleList.add(vehicle);
			}
		}
	}

	public List<VehicleTreeVehicle> getVehicleList()
	{
		return vehicleList;
	}
}
