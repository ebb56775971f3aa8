/*
 * Gson-mapped violation notice whose fields, including time and limit, all stay raw strings, so
 * callers must parse any numeric values themselves.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VehicleNotification {
	@SerializedName("violationTime")
	protected String mViolationTime;
	@SerializedName("violationType")
	protected String mViolationType;
	@SerializedName("data")
	protected String mData;
	@SerializedName("driverName")
	protected String mDriverName;
	@SerializedName("limit")
	protected String mLimit;
}
