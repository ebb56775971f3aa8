package com.ixralin.presenters;

import android.content.Intent;
import android.location.Location;
import android.os.Handler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.ixralin.pojos.MapFastSearchResult;
import com.ixralin.pojos.MapLocation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The live map. General* is shared by every map screen (tile type, traffic, vehicle markers);
 * Presenter and View add the live map tab's own behaviour.
 */
public interface MapContract {

    /**
     * Vehicle markers, the map tile sources and the chosen tile type.
     */
    interface GeneralPresenter {

        MarkerOptions createMarkerOptions(MapLocation mapLocation, Boolean tag);

        void addMarkerToCollections(Marker marker);

        void clearMarkerCollections();

        ArrayList<Marker> getMarkerList();

        HashMap<Integer, Marker> getMarkerHashMap();

        void setMarkerList(ArrayList<Marker> markerList);

        void setMarkerHashMap(HashMap<Integer, Marker> markerHashMap);

        TileProvider getIxralinTileProvider();

        TileProvider getOsmTileProvider();

        TileProvider getGoogleSatelliteTileProvider();

        /**
         * Reads the tile type and traffic settings and applies them through the view.
         */
        void getMapTileType();
    }

    interface GeneralView {

        void applyMapTileType(int mapType);

        void applyShowTraffic(boolean showTraffic);
    }

    /**
     * Loads the vehicle locations (now or after a delay), follows them over the socket, and
     * handles the user location, quick search results and the settings screen.
     */
    interface Presenter extends GeneralPresenter {

        void loadLocationsImmediately(Boolean forceNow, Boolean shouldReZoom);

        void loadLocationsDelayed(long delayTime);

        void openSocketDelayed(long delayTime);

        void cancelLoadLocations();

        void cancelOpenSocket();

        void prepareIntentForMapSettings(GoogleMap googleMap);

        void getUserLocation();

        void cancelUserLocation();

        Boolean checkForLocationPermission();

        void zoomToMapFastSearchResult(MapFastSearchResult mapFastSearchResult);

        void filterMarkersWithNearbyDistance(Location fastSearchResultCoords, Runnable pOnComplete);
    }

    interface View extends GeneralView {

        Handler getHandler();

        void onMapLocationsLoaded(ArrayList<MapLocation> markersOptionsArray);

        void onPresenterError();

        void setShouldReZoom(Boolean value);

        Boolean getShouldReZoom();

        void setSocketRefreshActive(Boolean value, Boolean isCalledByService);

        Boolean getSocketRefreshActive();

        void onGPSLocationProvided(Location location);

        void openMapSettings(Intent intent);

        void zoomToFastSearchCoords(LatLng coords);
    }
}
