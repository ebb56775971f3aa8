/*
 * Holds one vehicle sample for the animation list: order number, name, position, speed, direction,
 * time, date, violation name and event state. It implements Serializable, so instances can be
 * written with Java object serialization; every field is a String, a Double or a primitive. Only
 * getters and setters act on the data, and none of them checks any value.
 */
package com.ixralin.common.map;

import java.io.Serializable;

public class StoreAnimationInfo implements Serializable {
  private String vehicleOrderNumber;
  private String vehicleName;
  /**
   * Boxed so a sample can lack a position; the seven-argument and no-argument constructors leave
   * both coordinates null.
   */
  private Double vehicleLatLocation;
  private Double vehicleLongLocation;
  private String vehicleSpeed;
  private String vehicleTime;
  private String vehicleDate;
  /**
   * Primitive, so it is 0.0 when no direction is given, never null.
   */
  private double vehicleDirection;
  private String vehicleViolationName;
  private int vehicleEventState;

  /**
   * The parameter order puts direction before time and date, unlike the fields. Time and date are
   * both Strings, so passing them in the wrong order still compiles.
   */
  public StoreAnimationInfo(String vehicleOrderNumber_, String vehicleName_,
                            Double vehicleLatLocation_, Double vehicleLongLocation_, String vehicleSpeed_,
                            double vehicleDirection_, String vehicleTime_, String vehicleDate_, String vehicleViolationName_, int vehicleEventState_) {
    this.vehicleOrderNumber = vehicleOrderNumber_;
    this.vehicleName = vehicleName_;
    this.vehicleLatLocation = vehicleLatLocation_;
    this.vehicleLongLocation = vehicleLongLocation_;
    this.vehicleSpeed = vehicleSpeed_;
    this.vehicleTime = vehicleTime_;
    this.vehicleDirection = vehicleDirection_;
    this.vehicleDate = vehicleDate_;
    this.vehicleViolationName = vehicleViolationName_;
    this.vehicleEventState = vehicleEventState_;
  }

  /**
   * Leaves out position and direction: latitude and longitude stay null and direction stays 0.0.
   */
  public StoreAnimationInfo(String vehicleOrderNumber_, String vehicleName_,
                            String vehicleSpeed_, String vehicleTime_,
                            String vehicleDate_, String vehicleViolationName_, int vehicleEventState_) {
    this.vehicleOrderNumber = vehicleOrderNumber_;
    this.vehicleName = vehicleName_;
    this.vehicleSpeed = vehicleSpeed_;
    this.vehicleTime = vehicleTime_;
    this.vehicleDate = vehicleDate_;
    this.vehicleViolationName = vehicleViolationName_;
    this.vehicleEventState = vehicleEventState_;
  }

  public StoreAnimationInfo() {

  }

  public void setVehicleOrderNumber(String vehicleOrderNumber_) {
    this.vehicleOrderNumber = vehicleOrderNumber_;
  }

  public String getVehicleOrderNumber() {
    return vehicleOrderNumber;
  }


  public void setVehicleName(String vehicleName_) {
    this.vehicleName = vehicleName_;
  }

  public String getVehicleName() {
    return vehicleName;
  }

  public void setVehicleLatLocation(Double vehicleLatLocation_) {
    this.vehicleLatLocation = vehicleLatLocation_;
  }

  public double getVehicleDirection() {
    return this.vehicleDirection;
  }

  public void setVehicleDirection(double vehicleDirection_) {
    this.vehicleDirection = vehicleDirection_;
  }


  /**
   * May return null; unboxing that result into a double throws NullPointerException.
   */
  public Double getVehicleLatLocation() {
    return vehicleLatLocation;
  }

  public void setVehicleLongLocation(Double vehicleLongLocation_) {
    this.vehicleLongLocation = vehicleLongLocation_;
  }

  public Double getVehicleLongLocation() {
    return vehicleLongLocation;
  }


  public void setVehicleSpeed(String vehicleSpeed_) {
    this.vehicleSpeed = vehicleSpeed_;
  }

  public String getVehicleSpeed() {
    return vehicleSpeed;
  }


  public void setVehicleTime(String vehicleTime_) {
    this.vehicleTime = vehicleTime_;
  }

  /**
   * AnimationAdapter writes the date and time only when this value is non-empty, so an empty time
   * also hides the date.
   */
  public String getVehicleTime() {
    return vehicleTime;
  }

  public String getVehicleDate() {
    return vehicleDate;
  }

  public void setVehicleDate(String vehicleDate) {
    this.vehicleDate = vehicleDate;
  }

  /**
   * Read by AnimationAdapter, which shows the violation icon only when this value is non-null and
   * non-empty.
   */
  public String getVehicleViolationName(){
    return this.vehicleViolationName;
  }

  public int getVehicleEventState(){
    return this.vehicleEventState;
  }

  public void setVehicleViolationName(String vehicleViolationName){
    this.vehicleViolationName = vehicleViolationName;
  }

  public void setVehicleEventState(int vehicleEventState){
    this.vehicleEventState = vehicleEventState;
  }

}
