package com.ixralin.pojos;

/**
 * CAN bus readings of one vehicle. Any field may be null when the vehicle does not report it.
 */
public class VehicleCanbus {
    public Double speed;
    public Double fuelLevel;
    public Double fuelLevelInLiter;
    public Double coolTemp;
    public Double engineRPM;
    public Double avgFuelInLastHundredKm;
    public Double avgSpeedInLastHundredKm;
    public Double avgRpmInLastHundredKm;
    public Double odometer;
}
