/*
 * Drives the vehicle detail map on top of the general map presenter: it loads one vehicle's
 * location over the network, then moves that vehicle's marker as socket data arrives. Each socket
 * update is applied on the view's handler to the marker with the same id. It is applied only when
 * its time is later than the event time stored in the marker's tag and the position has changed.
 * The view's socket-refresh flag is cleared on socket open, on disconnect or when an update fails,
 * and set when a marker moves.
 */
package com.ixralin.presenters.impls;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixralin.R;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.MapLocation;
import com.ixralin.presenters.VehicleDetailsMapContract;
import com.ixralin.socket.SocketVehicleData;
import com.ixralin.utils.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleDetailsMapPresenterImpl extends MapGeneralPresenterImpl implements VehicleDetailsMapContract.Presenter {
    private static final String TAG = "VehicleDetMapPrImpl";

    private VehicleDetailsMapContract.View mView;
    private NetworkManager mNetworkManager;

    private Context mContext;

    public VehicleDetailsMapPresenterImpl(VehicleDetailsMapContract.View view, Context context) {
        super(view, context);
        mNetworkManager = NetworkManager.get();
        mContext = context;
        mView = view;
    }

    @Override
    public void loadVehicleLocation() {
        // The token comes from Prefs rather than from the view, and the fixed "M" argument is
        // passed through unchanged; the answer arrives in mapLocationsCallback.
        mNetworkManager.getMapLocations(Prefs.getToken(mContext),
                mView.getVehicleId(), "M", mapLocationsCallback);
    }

    @Override
    public MarkerOptions createMarkerOptions(MapLocation mapLocation, Boolean showOnlyText) {
        // Keeps everything the general presenter sets on the marker and replaces only its title
        // with the animated history string.
        MarkerOptions markerOptions = super.createMarkerOptions(mapLocation, showOnlyText);
        markerOptions.title(mContext.getString(R.string.animatedHistory));
        return markerOptions;
    }

    private Callback<BaseResponse<ArrayList<MapLocation>>> mapLocationsCallback = new Callback<BaseResponse<ArrayList<MapLocation>>>() {
        @Override
        public void success(BaseResponse<ArrayList<MapLocation>> vehicleListResponse, Response response) {
            Log.d(TAG, "getMapLocations success");

            // Only the first location is used; a null or empty result gives the view null, so
            // onVehicleLocationLoaded must cope with a missing location.
            ArrayList<MapLocation> vehicleDetailList = vehicleListResponse.getResult();
            MapLocation mapLocation = vehicleDetailList != null && vehicleDetailList.size() > 0 ?
                    vehicleDetailList.get(0) : null;
            mView.onVehicleLocationLoaded(mapLocation);
        }

        @Override
        public void failure(RetrofitError error) {
            mView.onError();
            error.printStackTrace();
        }
    };

    /**
     * The refresh flag is cleared before the general presenter opens the socket; within this class
     * it is set to true only when a socket update has moved a marker.
     */
    @Override
    public void openSocket() {
        mView.setSocketRefreshActive(false, false);
        super.openSocket();
    }

    @Override
    public void onSocketDisconnect() {
        mView.setSocketRefreshActive(false, false);
        super.onSocketDisconnect();
    }

    @Override
    protected void updateVehicleLocationOnMap(final SocketVehicleData socketVehicleData) {

        // Nothing is posted unless getMarkerList is non-null and the marker map has entries; the
        // marker work then runs in a Runnable on the view's handler.
        if (getMarkerList() != null && getMarkerHashMap().size() > 0) {
            mView.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    Integer muId = socketVehicleData.muId;
                    // The marker map is keyed by the socket's muId; a vehicle without a marker
                    // only clears the refresh flag.
                    Marker marker = (Marker) getMarkerHashMap().get(muId);
                    float markerRotation;
                    if (marker != null) {
                        try {
                            LatLng newLatLng = new LatLng(socketVehicleData.latitude, socketVehicleData.longtitude);
                            // Math.toDegrees treats direction as radians, so a direction of 1.5708
                            // gives a rotation of about 90.0f.
                            markerRotation = Double.valueOf(Math.toDegrees(socketVehicleData.direction)).floatValue();
                            Integer state = socketVehicleData.state;
                            MapLocation tag = (MapLocation) marker.getTag();
                            String plate = tag.plate;
                            String vehicleLabel = tag.vehicleLabel;
                            String driverName = tag.driverName;
                            String lastEventTime = tag.lastEventTime; //2018-08-01T15:50:23+0300

                            // A missing stop duration or speed becomes an empty string, so the
                            // marker icon can still be drawn.
                            String stopDuration = tag.stopDuration != null ? tag.stopDuration.toString() : "";
                            String speed = tag.speed != null ? tag.speed.toString() : "";

                            Date getTime, socketTime;
                            try {
                                // Both times are tried first with the zoned pattern, which expects
                                // seconds and a numeric offset as in the sample above; the tag
                                // must be a MapLocation with a parseable lastEventTime.
                                getTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(lastEventTime);
                                socketTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(socketVehicleData.time);
                                checkServiceAndSystemTimeToRefreshLocation(getTime, socketTime, newLatLng,
                                        marker, vehicleLabel, plate, driverName, stopDuration, speed,
                                        state, markerRotation);
                            } catch (ParseException e) {
                                // socket time may come without seconds and zone
                                getTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(lastEventTime);
                                // Only the socket time switches to the shorter pattern; if this
                                // parse or the repeated tag parse also fails, the outer catch
                                // handles it.
                                socketTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH).parse(socketVehicleData.time);
                                checkServiceAndSystemTimeToRefreshLocation(getTime, socketTime, newLatLng,
                                        marker, vehicleLabel, plate, driverName, stopDuration, speed,
                                        state, markerRotation);
                            }
                        } catch (Exception e) {
                            // Any failure, such as a tag that is not a MapLocation or a time that
                            // cannot be parsed, leaves the marker unchanged and clears the refresh
                            // flag.
                            Log.e(TAG, e.toString());
                            mView.setSocketRefreshActive(false, false);
                        }
                    } else {
                        Log.d(TAG, "Marker is null");
                        mView.setSocketRefreshActive(false, false);
                    }
                }
            });
        }
    }

    /**
     * Moves the marker only when socketTime is strictly after getTime and the position differs. It
     * then animates the marker, recentres the map, redraws the icon from the tag values and
     * rotation, sets the refresh flag and asks for a delayed data load. An equal or older time, or
     * the same position, changes nothing.
     */
    public void checkServiceAndSystemTimeToRefreshLocation(Date getTime, Date socketTime, LatLng newLatLng,
                                                           Marker marker, String vehicleLabel, String plate,
                                                           String driverName, String stopDuration, String speed,
                                                           Integer state, float markerRotation) {
        if (getTime.compareTo(socketTime) < 0) {  //0dan küçükse
            if (!marker.getPosition().equals(newLatLng)) {
                animateMarker2(marker, newLatLng);
                mView.setMapCenter(newLatLng);
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(manageMarkerTag(vehicleLabel, plate, driverName,
                        stopDuration, speed, state, markerRotation)));
                Log.d(TAG, "Marker updated via socket");
                mView.setSocketRefreshActive(true, false);
                mView.loadDataDelayed();
            }
        }
    }
}
