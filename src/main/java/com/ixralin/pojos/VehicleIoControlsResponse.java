/*
 * Gson-mapped reply that carries a flag disabling I/O controls, the list of IOControl values and a
 * CommandStates object.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class VehicleIoControlsResponse {


	@Data
	class VehicleIoControlValues {


	}

	@SerializedName("disableIoControls")
	private boolean mDisableIoControls;

	@SerializedName("ioControlValues")
	private List<IOControl> mIoControlValues;

	@SerializedName("commandStates")
	private CommandStates mCommandStates;
}
