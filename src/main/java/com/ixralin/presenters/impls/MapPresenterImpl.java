/*
 * Drives the vehicle map screen. It polls the server for vehicle locations on the view's Handler
 * and applies live socket updates to markers that already exist. It also obtains a one-shot device
 * location fix and turns a fast-search point geometry into a camera target. The polling runnables
 * re-post themselves every UPDATE_MAP_DISPLAY_INTERVAL until cancelLoadLocations removes them, and
 * both loadLocationsImmediately and loadLocationsDelayed cancel first. The marker list and marker
 * map come from the superclass and are shared by the socket update and the nearby-distance filter,
 * which both cast each marker's tag to MapLocation. Results and errors go back through the
 * MapContract.View callbacks.
 */
package com.ixralin.presenters.impls;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.ixralin.activities.BaseActivity;
import com.ixralin.activities.MapSearchActivity_;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.MapFastSearchResult;
import com.ixralin.pojos.MapLocation;
import com.ixralin.presenters.MapContract;
import com.ixralin.socket.SocketVehicleData;
import com.ixralin.utils.ConstantUtils;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Also serves as its own LocationListener: getUserLocation registers this instance, and
 * onLocationChanged unregisters it after the first fix.
 */
public class MapPresenterImpl extends MapGeneralPresenterImpl implements MapContract.Presenter, LocationListener {

	private static final String TAG = "MapPresenterImpl";
	private MapContract.View mView;
	private Context mContext;
	private NetworkManager mNetworkManager = NetworkManager.get();
	/**
	 * Wall-clock milliseconds of the last successful location load; it stays 0 until the first
	 * success.
	 */
	private long mLastLocationUpdateTime;
	private static final String MAP_FASTSEARCH_ADDRESS_RESULT_TYPE = "Adres";

	/**
	 * Assigned only by getUserLocation, so it is null until that runs, which is why
	 * cancelUserLocation checks it.
	 */
	LocationManager locationManager;

	public MapPresenterImpl(MapContract.View view, Context context) {
		super(view,context);
		mView = view;
		mContext = context;
	}

	@Override
	protected void updateVehicleLocationOnMap(final SocketVehicleData socketVehicleData) {
		// Does nothing until markers exist; the guard checks the list for null but checks the
		// map's size, so both must be set by the superclass.
		if(getMarkerList() != null && getMarkerHashMap().size() > 0) {
			mView.getHandler().post(new Runnable() {
				@Override
				public void run() {
					Integer muId = socketVehicleData.muId;
					// Markers are keyed by muId; an update for a vehicle with no marker goes to
					// the else branch and switches the socket refresh indicator off.
					Marker val = (Marker) getMarkerHashMap().get(muId);

					if(val != null) {
						try {
							LatLng changedLatLng = new LatLng(socketVehicleData.latitude,socketVehicleData.longtitude);
							// direction is treated as radians and converted to degrees for the
							// icon bearing, e.g. 1.5708 becomes about 90.0.
							float changedBearingFloat = Double.valueOf(Math.toDegrees(socketVehicleData.direction)).floatValue();
							Integer changedState = socketVehicleData.state;
							String plateString = ((MapLocation) val.getTag()).plate;
							String vehicleLabel = ((MapLocation) val.getTag()).vehicleLabel;
							//driver name comes as null right now
							String driverNameString = ((MapLocation) val.getTag()).driverName;
							//needs to be converted to string
							String locationStopDuration = ((MapLocation) val.getTag()).stopDuration != null ? ((MapLocation) val.getTag()).stopDuration.toString() : "";
							// A null speed throws here and lands in the catch below, which also
							// switches the socket refresh indicator off.
							String locationSpeed = socketVehicleData.speed.toString();

							//If the marker's position is the same as new received via socket
							//then do not make an unnecessary update
							if(!val.getPosition().equals(changedLatLng)) {
								animateMarker2(val,changedLatLng);
								// The icon is rebuilt from the tag's plate, label and driver
								// fields plus the socket's state, speed and bearing.
								val.setIcon(BitmapDescriptorFactory.fromBitmap(manageMarkerTag(vehicleLabel,
										plateString,
                                        driverNameString,
                                        locationStopDuration,
                                        locationSpeed,
										changedState,
                                        changedBearingFloat)));

                                Log.d(TAG,"Marker updated via socket");
                                mView.setSocketRefreshActive(true,false);
                                //this is to realign the marker in case it their is another update before it stops
                                loadLocationsDelayed(ConstantUtils.UPDATE_MAP_DISPLAY_INTERVAL);
							}
						} catch(Exception e) {
							// Any failure while building the update, including a tag that is not a
							// MapLocation, is only logged, and the indicator is cleared.
							Log.e(TAG,e.toString());
							mView.setSocketRefreshActive(false,false);
						}
					} else {
						Log.d(TAG,"Marker is null");
						mView.setSocketRefreshActive(false,false);
					}
				}
			});
		}
	}

	/* Map Location Loading */

	private void getMapLocations() {

		// Token and selection are read from preferences on every poll, so a selection changed
		// elsewhere applies on the next request.
		String token = Prefs.getToken(mContext);
		int selectedItemId = Prefs.getSelectedItemId(mContext);
		String selectedMapItemType = Prefs.getSelectedItemType(mContext);

		mNetworkManager.getMapLocations(token, selectedItemId, selectedMapItemType, mapLocationsCallback);
	}

	/**
	 * Self-rescheduling poll: each run starts a request and queues itself again after
	 * UPDATE_MAP_DISPLAY_INTERVAL, without waiting for the previous request to return.
	 */
	private Runnable mLoadLocations = new Runnable() {
		@Override
		public void run() {
			Log.d(TAG,"inside mLoadLocations runnable");

			ProgressUtils.showProgressIfNeeded(mContext);

			getMapLocations();
			mView.getHandler().postDelayed(this, ConstantUtils.UPDATE_MAP_DISPLAY_INTERVAL);
		}
	};

	/**
	 * Same body as mLoadLocations but a separate instance, posted only by loadLocationsImmediately
	 * with forceNow; cancelLoadLocations removes both.
	 */
	private Runnable mLoadLocationsForceNow = new Runnable() {
		@Override
		public void run() {
			Log.d(TAG,"inside mLoadLocationsForceNow runnable");

			ProgressUtils.showProgressIfNeeded(mContext);

			getMapLocations();
			mView.getHandler().postDelayed(this, ConstantUtils.UPDATE_MAP_DISPLAY_INTERVAL);
		}
	};

	/**
	 * Kept as one Runnable instance so that openSocketDelayed can schedule it and cancelOpenSocket
	 * can remove it by identity.
	 */
	private Runnable mOpenSocket = new Runnable() {
		@Override
		public void run() {
			openSocket();
		}
	};

	private Callback<BaseResponse<ArrayList<MapLocation>>> mapLocationsCallback = new Callback<BaseResponse<ArrayList<MapLocation>>>() {
        @Override
        public void success(BaseResponse<ArrayList<MapLocation>> mapLocationsBaseResponse, Response response) {
            Log.d(TAG,"getMapLocations success");

            ProgressUtils.hideProgressIfNeeded();

            ArrayList<MapLocation> mapLocations = mapLocationsBaseResponse.getResult();

			// Only successful loads update the timestamp; failures leave the previous value.
			setLastLocationUpdateTime();
            
            mView.onMapLocationsLoaded(mapLocations);
        }

        @Override
        public void failure(RetrofitError error) {
            Log.d(TAG,"error loading map display");
			ProgressUtils.hideProgressIfNeeded();
			// Failures just hide progress and notify the view; the polling runnable has already
			// queued its next run.
			mView.onPresenterError();
        }
    };

    @Override
    public void loadLocationsImmediately(Boolean forceNow, Boolean shouldReZoom) {
	    // Removes any queued poll first, so posting a new one does not start a second chain next
	    // to the old one.
	    cancelLoadLocations();

	    // The rezoom flag is only ever set here; passing false leaves the view's current value
	    // unchanged.
	    if(shouldReZoom) mView.setShouldReZoom(true);

	    if(forceNow)
	        mView.getHandler().post(mLoadLocationsForceNow);
	    else
            mView.getHandler().post(mLoadLocations);
    }

    @Override
    public void loadLocationsDelayed(long delayTime) {
        cancelLoadLocations();

        // Always schedules the regular runnable, not the force-now one.
        mView.getHandler().postDelayed(mLoadLocations, delayTime);
    }

    @Override
    public void openSocketDelayed(long delayTime) {
        // Not cancelled first, so two calls queue two socket opens unless cancelOpenSocket runs in
        // between.
        mView.getHandler().postDelayed(mOpenSocket,delayTime);
    }

    @Override
    public void cancelLoadLocations() {
        mView.getHandler().removeCallbacks(mLoadLocations);
        mView.getHandler().removeCallbacks(mLoadLocationsForceNow);
    }

    @Override
	public void cancelOpenSocket() {
    	mView.getHandler().removeCallbacks(mOpenSocket);
	}

	private void setLastLocationUpdateTime() {
		Log.d(TAG,"LastLOcation time is set");
		mLastLocationUpdateTime = System.currentTimeMillis();
	}

	private long getLastLocationUpdateTime() {
		Log.d(TAG,"LastLOcation time is get");
		return mLastLocationUpdateTime;
	}

	/* Map Settings */

	@Override
	public void prepareIntentForMapSettings(GoogleMap googleMap) {
        Log.d(TAG,"Map Settings clicked");
        // The visible-area string from getCurrentBoundingBox travels to the search screen as the
        // "bbox_extra" extra.
        Intent intent = new Intent(mContext, MapSearchActivity_.class);
        intent.putExtra("bbox_extra", getCurrentBoundingBox(googleMap));
        mView.openMapSettings(intent);
    }

	/* GPS Location code */

	@Override
	public void getUserLocation() {
		locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

		if (locationManager == null)
			return;

		// Without both permissions it asks the activity for them and passes itself as the
		// callback, so the method runs again once they are granted; mContext must be a
		// BaseActivity.
		if (!checkForLocationPermission()){
		    //ask for permissions with a runnalbe to call once they are received
			((BaseActivity)mContext).requestPermissionsForLocation(this::getUserLocation);
			return;
		}

		// Falls back to the network provider when GPS is off; a minimum time and distance of 0
		// accept every update, but onLocationChanged unregisters after the first.
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
		} else {
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
		}
	}

	@Override
	public void cancelUserLocation() {
		// A request that got no fix yet would keep the provider running and this presenter alive.
		if (locationManager != null)
			locationManager.removeUpdates(this);
	}

	@Override
	public Boolean checkForLocationPermission(){
		// Both coarse and fine location must be granted; if either one is missing, the result is
		// false.
		return ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
				ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public void zoomToMapFastSearchResult(MapFastSearchResult mapFastSearchResult) {
		// Expects WKT "POINT(lng lat)": "POINT(29.0 41.0)" becomes "29.0 41.0", splits into
		// ["29.0","41.0"], so lat=41.0 and lng=29.0; a missing coordinate or a non-number throws.
		String geometry = mapFastSearchResult.getmGeometry();

		if (geometry != null) {
			Log.d(TAG,geometry);
			geometry = geometry.replace("POINT(", "");
			geometry = geometry.replace(")", "");
			String[] geometryArray = geometry.split(" ");

			Log.d(TAG,"Fast Search Coords: "+geometryArray[0]+" - "+geometryArray[1]);
			Double lat = Double.parseDouble(geometryArray[1]);
			Double lng = Double.parseDouble(geometryArray[0]);

			if (lat != null & lng != null) {
				LatLng fastSearchLatLng = new LatLng(lat,lng);
				mView.zoomToFastSearchCoords(fastSearchLatLng);
			}
		}
		else
			Log.d(TAG,"fast search geom is null");
	}

	@Override
	public void onLocationChanged(Location location) {
		// Unregistering on the first fix makes getUserLocation a one-shot request; locationManager
		// is set here because only getUserLocation registers this listener.
		locationManager.removeUpdates(this);

		mView.onGPSLocationProvided(location);
	}

	/**
	 * This method and the two below are empty because LocationListener requires them and no
	 * provider status is tracked.
	 */
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void filterMarkersWithNearbyDistance(Location fastSearchResultCoords, Runnable pOnComplete) {
		// Location.distanceTo returns metres, so 100000 is 100 km.
		int NEARBY_DISTANCE = 100000;
		//Copy the collections before modifying them, since the
		//originals are being iterated below.
		ArrayList<Marker> filteredMarkerList = new ArrayList(getMarkerList());
		HashMap<Integer,Marker> filteredMarkerListHash = new HashMap(getMarkerHashMap());

		for(Marker marker : getMarkerList()){
			// The provider name is left empty; only the coordinates matter for distanceTo.
			Location markerCoords = new Location("");
			markerCoords.setLatitude(marker.getPosition().latitude);
			markerCoords.setLongitude(marker.getPosition().longitude);

			// Markers strictly closer than 100 km stay; one at exactly 100 km is removed.
			if(fastSearchResultCoords.distanceTo(markerCoords) < NEARBY_DISTANCE) {
				Log.d(TAG, "marker is inside nearby distance with plate: "+((MapLocation)marker.getTag()).plate);
			} else {
				Log.d(TAG, "marker is outside nearby distance with plate: "+((MapLocation)marker.getTag()).plate);
				// An outside marker is dropped from both copies (the map by its muId) and taken
				// off the map itself.
				filteredMarkerList.remove(marker);
				filteredMarkerListHash.remove(((MapLocation)marker.getTag()).muId);
				marker.remove();
			}
		}

		// The filtered copies replace the superclass collections before the optional completion
		// callback runs.
		setMarkerList(filteredMarkerList);
		setMarkerHashMap(filteredMarkerListHash);

		if(pOnComplete != null)
			pOnComplete.run();
	}

	private String getCurrentBoundingBox(GoogleMap googleMap) {
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

		return "POLYGON(())";
    }

	@Override
	public void openSocket() {
		// The indicator starts off; only a socket update that actually moves a marker turns it on.
		mView.setSocketRefreshActive(false,false);
		super.openSocket();
	}

	@Override
	public void onSocketDisconnect() {
		mView.setSocketRefreshActive(false,false);
		super.onSocketDisconnect();
	}

}
