/*
 * Splits playback between a Presenter, which holds the vehicle id (muId), the loaded period data
 * and the current position, and a View that owns the map, the list, a Handler and the playback
 * flags. After data for a period is loaded, the View receives marker options to draw. The drawn
 * Marker objects can be handed back through saveAnimationMarkerOnMapList, and
 * hideAnimationMarkerList takes such a list.
 */
package com.ixralin.presenters;

import android.os.Handler;
import android.widget.ListView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixralin.enums.MapAnimationSpinnerPeriod;

import org.joda.time.DateTime;

import java.util.ArrayList;

/**
 * Route playback of one vehicle on a map: the recorded positions of a period are listed and
 * replayed marker by marker.
 */
public interface MapAnimationContract {

    interface Presenter {

        void setMuId(Integer muId);

        Integer getMuId();

        /**
         * Takes both a spinner period and two explicit DateTime bounds.
         */
        void loadAnimationData(MapAnimationSpinnerPeriod period, DateTime directlySetPeriodStart, DateTime directlySetPeriodEnd);

        void triggerShowAnimationList();

        void closeAnimation(Boolean byCloseBtn);

        void startAnimationRun();

        void continueAnimation();

        void pauseAnimation();

        void sendAnimationMarkerList();

        void clearAnimationMarkerList();

        void saveAnimationMarkerOnMapList(ArrayList<Marker> animationMarkerOnMapList);

        void setCurrentAnimationPosition(int currentAnimationPosition);
    }

    interface View {

        /**
         * Exposes the View's Handler, so work can be posted to that Handler's thread.
         */
        Handler getHandler();

        double getZoomLevel();

        void onAnimationDataLoaded();

        void onAnimationDataLoadError();

        void onAnimationListEmpty();

        void showAnimationList();

        void hideAnimationList();

        ListView getAnimationListView();

        Boolean getIsAnimationActive();

        /**
         * Sets the active state, with a second flag telling whether this change closes the
         * animation.
         */
        void setIsAnimationActive(Boolean isActive, Boolean animationClose);

        Boolean getIsAnimation3DActive();

        void setIsAnimation3DActive(Boolean is3DActive);

        Boolean getIsAnimationCustomFilterActive();

        void setIsAnimationCustomFilterActive(Boolean isAnimationCustomFilterActive);

        Integer getAnimationSpeed();

        void onAnimationMarkerListCreated(ArrayList<MarkerOptions> animationMarkerList);

        void showAnimationMarkerList(ArrayList<MarkerOptions> animationMarkerList);

        void hideAnimationMarkerList(ArrayList<Marker> animationMarkerOnMapList);

        /**
         * Takes a marker and a rotation in degrees and returns the Marker placed on the map.
         */
        Marker onCurrentAnimationMarker(MarkerOptions currentAnimationMarker, double markerDegree);
    }
}
