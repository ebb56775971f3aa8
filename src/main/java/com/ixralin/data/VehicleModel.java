package com.ixralin.data;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One row of the VehicleModel table (AppDatabase): a vehicle of the fleet-tracking list. The
 * columns, their types and the SQL live in VehicleModel$Adapter. `_id` is assigned by SQLite on
 * the first save.
 */
public class VehicleModel extends BaseModel {

    public long _id;
    public int muId;
    public int organizationId;
    public boolean canbus;
    public String vendoreCode;
    public int fleetId;
    public String fleetName;
    public int groupId;
    public String groupName;
    public int state;
    public String stateColor;
    public String stateInfo;
    public String plate;
    public String address;
    public String addressString;
    public String driverName;
    public String lastSignalTime;
    public String lastGpsTime;
    public float lastSpeed;
    public String dailyTotalDistance;
    public int violationCount;
    public boolean gpsDisconnected;
    public boolean gsmDisconnected;
    public boolean hasTextMessage;
    public boolean emergencyModeOn;
    public float latitude;
    public float longitude;
    public long eventId;
    public String vehicleLabel;
    public String staticDriverName;
}
