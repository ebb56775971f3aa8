package com.ixralin.socket;

/**
 * Payload of the socket's VehicleLocationChanged event, mapped by Gson. The server spells the
 * longitude key "longtitude". direction is in radians; time is "yyyy-MM-dd'T'HH:mm:ssZ" or
 * "yyyy-MM-dd'T'HH:mm". An absent key leaves null.
 */
public class SocketVehicleData {
    public Integer muId;
    public Double latitude;
    public Double longtitude;
    public Double direction;
    public Integer state;
    public Double speed;
    public String time;

    @Override
    public String toString() {
        return "SocketVehicleData{muId=" + muId + ", latitude=" + latitude + ", longtitude=" + longtitude
                + ", direction=" + direction + ", state=" + state + ", speed=" + speed + ", time=" + time + "}";
    }
}
