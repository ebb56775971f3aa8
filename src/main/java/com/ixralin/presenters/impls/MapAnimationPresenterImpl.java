/*
 * Fetches a vehicle's track for a time period and turns it into a scrollable list and map markers,
 * then steps a highlighted marker along the track. loadAnimationData clears old state and requests
 * data, and the callback stores the returned features and tells the view. triggerShowAnimationList
 * must come after a successful load: it builds the row list, the adapter and the marker options,
 * then highlights point 0. storeAnimationInfoList and animationMarkerList share one index, and
 * mCurrentAnimationPosition points into both. Runnables on the view's Handler advance that index
 * one point per tick, and pause or continue stop and resume that chain.
 */
package com.ixralin.presenters.impls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.R;
import com.ixralin.common.map.AnimationAdapter;
import com.ixralin.common.map.StoreAnimationInfo;
import com.ixralin.enums.MapAnimationSpinnerPeriod;
import com.ixralin.enums.VehicleArrow;
import com.ixralin.enums.VehicleStateColorWithDirection;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.MapDisplayResponseForAnimation;
import com.ixralin.pojos.MapFeatureForAnimation;
import com.ixralin.pojos.MapGeometry;
import com.ixralin.pojos.MapPropertiesForAnimation;
import com.ixralin.presenters.MapAnimationContract;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;

import org.joda.time.DateTime;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MapAnimationPresenterImpl implements MapAnimationContract.Presenter{

    private static final String TAG = "MapAnimPresenterImpl";

    private NetworkManager mNetworkManager = NetworkManager.get();
    private MapAnimationContract.View mView;
    private Context mContext;

    //region animation data
    private Integer muId;
    /**
     * Features from the last successful load; null before any load and after clearing or closing.
     */
    private ArrayList<MapFeatureForAnimation> animationFeatureList;
    private AnimationAdapter animationAdapter;
    /**
     * One row per feature, in feature order, so index n here matches marker n in
     * animationMarkerList.
     */
    private ArrayList<StoreAnimationInfo> storeAnimationInfoList;
    /**
     * Entries here have their icon replaced with the large highlight icon once they become
     * current, so they do not keep the small arrow icon.
     */
    private ArrayList<MarkerOptions> animationMarkerList;

    /**
     * Markers the view actually placed for the full track, handed back through
     * saveAnimationMarkerOnMapList so clearAnimationMarkerList can remove them.
     */
    private ArrayList<Marker> animationMarkerOnMapList;
    /**
     * Makes sendAnimationMarkerList and clearAnimationMarkerList each act only once until the
     * other is called.
     */
    private Boolean isShowingAnimationMarkerListInView = false;

    //region current animation vars
    private AnimationRunnable mAnimationRunnable;
    /**
     * Index of the point to highlight next; the runnable increments it after each drawn step.
     */
    private int mCurrentAnimationPosition;
    /**
     * The highlighted marker now on the map, removed before another is drawn so only one shows at
     * a time.
     */
    private Marker mPreviousAnimationMarker;
    //endregion
    //endregion

    public MapAnimationPresenterImpl(MapAnimationContract.View view, Context argContext){
        mView = view;
        mContext = argContext;
    }

    //region MuId
    @Override
    public void setMuId(Integer argMUId) {
        muId = argMUId;
    }

    @Override
    public Integer getMuId() {
        return muId;
    }
    //endregion

    //region load animation data
    @Override
    public void loadAnimationData(MapAnimationSpinnerPeriod argPeriod, DateTime argDirectlySetPeriodStart, DateTime argDirectlySetPeriodEnd){
        // Clearing first cancels any pending tick and drops the old lists, so the runnable cannot
        // step through stale data while the new request is in flight.
        clearPreviousAnimation();
        Log.d(TAG, "inside loadAnimationData");

        ProgressUtils.showProgressIfNeeded(mContext);
        // Without an id no request is made, so the progress indicator is hidden here instead of in
        // the callback.
        if(muId != null){
            mNetworkManager.loadMapAnimation(Prefs.getToken(mContext), argPeriod, argDirectlySetPeriodStart, argDirectlySetPeriodEnd, muId, animationCallback);
        }
        else{
            Log.d(TAG, "MuId is null");
            ProgressUtils.hideProgressIfNeeded();
        }
    }

    private Callback<BaseResponse<ArrayList<MapDisplayResponseForAnimation>>> animationCallback = new Callback<BaseResponse<ArrayList<MapDisplayResponseForAnimation>>>() {
        @Override
        public void success(BaseResponse<ArrayList<MapDisplayResponseForAnimation>> animationListResponse, Response response) {
            ProgressUtils.hideProgressIfNeeded();
            // Only the first element of the result list is read. A null first element leaves the
            // features and view untouched, while a null result is reported as a load error.
            if(animationListResponse.getResult() != null){
                Log.d(TAG, "Animation data is OK");
                MapDisplayResponseForAnimation mapDisplayResponseForAnimation = animationListResponse.getResult().get(0);
                if(mapDisplayResponseForAnimation != null) {
                    animationFeatureList = mapDisplayResponseForAnimation.getFeatures();
                    mView.onAnimationDataLoaded();
                }
            }
            else{
                mView.onAnimationDataLoadError();
            }
        }
        @Override
        public void failure(RetrofitError error) {
            ProgressUtils.hideProgressIfNeeded();
            mView.onAnimationDataLoadError();
        }
    };
    //endregion

    //region handle animation data
    @Override
    public void triggerShowAnimationList() {
        // An empty track still puts the view into animation mode and shows the list, but it
        // empties the adapter and builds no markers, so there is nothing to step through.
        if(animationFeatureList.size() == 0){
            mView.setIsAnimationActive(true, true);
            mView.onAnimationListEmpty();
            if(animationAdapter != null){
                animationAdapter.clear();
            }
            mView.showAnimationList();
            return;
        }
        mView.setIsAnimationActive(true, true);
        mView.showAnimationList();
        // Order matters: the row list built here is read by both fillAnimationList and
        // mapAnimationList, and setCurrentAnimationPosition(0) needs both lists to highlight the
        // first point.
        createStoreAnimationInfoList();
        fillAnimationList();
        mapAnimationList();
        setCurrentAnimationPosition(0);
    }

    @Override
    public void closeAnimation(Boolean argByCloseBtn) {
        // Pending ticks are cancelled before the reference is dropped; otherwise the Handler would
        // still run the queued runnable.
        mView.getHandler().removeCallbacks(mAnimationRunnable);
        mAnimationRunnable = null;
        mView.setIsAnimationActive(false, argByCloseBtn);
        mView.setIsAnimation3DActive(false);
        mView.hideAnimationList();

        if(animationAdapter != null){
            animationAdapter.clear();
        }
        animationAdapter = null;
        storeAnimationInfoList = null;
        animationFeatureList = null;
        animationMarkerList = null;
        // The lists are already null here, so this only removes the highlighted marker from the
        // map.
        setCurrentAnimationPosition(0);

        // Only the close button forgets the id; other closes keep it so the same unit can be
        // loaded again.
        if(argByCloseBtn){
            muId = null;
        }
    }

    @Override
    public void startAnimationRun(){
        Log.d(TAG, "inside startAnimationRun");
        mAnimationRunnable = new AnimationRunnable();
        // post runs the first step at once; later steps are rescheduled by the runnable itself.
        mView.getHandler().post(mAnimationRunnable);
    }

    @Override
    public void continueAnimation() {
        // The delay is 2000 ms divided by the speed in integer arithmetic, e.g. speed 4 gives 500
        // ms and speed 3 gives 666 ms.
        mView.getHandler().postDelayed(mAnimationRunnable, 2000 / mView.getAnimationSpeed());
    }

    @Override
    public void pauseAnimation() {
        // The runnable and position are kept, so continueAnimation resumes from the same point.
        mView.getHandler().removeCallbacks(mAnimationRunnable);
    }

    private void clearPreviousAnimation(){
        mView.getHandler().removeCallbacks(mAnimationRunnable);
        mAnimationRunnable = null;

        if(animationAdapter != null){
            animationAdapter.clear();
        }
        animationAdapter = null;
        storeAnimationInfoList = null;
        animationFeatureList = null;
        animationMarkerList = null;
        setCurrentAnimationPosition(0);
    }

    //region handle the moving and listing
    private void createStoreAnimationInfoList(){
        storeAnimationInfoList = new ArrayList<>();
        // sequenceNum starts at 0 and goes up by one per feature, so each row's label equals its
        // index.
        int sequenceNum = 0;
        for(MapFeatureForAnimation selectedFeature : animationFeatureList){
            MapPropertiesForAnimation selectedFeatureProperties = selectedFeature.getProperties();
            MapGeometry selectedFeatureGeometry = selectedFeature.getGeometry();

            StoreAnimationInfo storeAnimationInfo = new StoreAnimationInfo(
                    String.valueOf(sequenceNum),
                    selectedFeatureProperties.getAddress(),
                    String.valueOf(selectedFeatureProperties.getSpeed()),
                    selectedFeatureProperties.getTime(),
                    selectedFeatureProperties.getDate(),
                    selectedFeatureProperties.getViolationName(),
                    selectedFeatureProperties.getEventState());

            // Coordinates are read as longitude at index 0 and latitude at index 1.
            storeAnimationInfo.setVehicleLatLocation(selectedFeatureGeometry.getCoordinates()[1]);
            storeAnimationInfo.setVehicleLongLocation(selectedFeatureGeometry.getCoordinates()[0]);
            storeAnimationInfo.setVehicleDirection(selectedFeatureProperties.getDirection());

            storeAnimationInfoList.add(storeAnimationInfo);
            sequenceNum = sequenceNum + 1;
        }
    }

    private void fillAnimationList(){
        animationAdapter = new AnimationAdapter(mContext, R.layout.animationlistrow, storeAnimationInfoList);
        mView.getAnimationListView().setAdapter(animationAdapter);
    }

    private void mapAnimationList(){
        // Every row gets a marker option with the small arrow icon rotated by its direction, and
        // the view receives the whole list.
        animationMarkerList = new ArrayList<>();

        for(StoreAnimationInfo currentStoreAnimationInfoItem : storeAnimationInfoList){
            LatLng markerMarkerOptionLatLng = new LatLng(currentStoreAnimationInfoItem.getVehicleLatLocation(), currentStoreAnimationInfoItem.getVehicleLongLocation());
            MarkerOptions markerOptionsToShow = new MarkerOptions()
                    .position(markerMarkerOptionLatLng);

            markerOptionsToShow.icon(BitmapDescriptorFactory.fromBitmap(getAnimationMarkerIcon(
                    currentStoreAnimationInfoItem.getVehicleEventState(),
                    currentStoreAnimationInfoItem.getVehicleDirection())));

            // Centering the anchor makes the rotated icon sit on the point instead of beside it.
            markerOptionsToShow.anchor(0.5f, 0.5f);
            animationMarkerList.add(markerOptionsToShow);
        }
        mView.onAnimationMarkerListCreated(animationMarkerList);
    }
    //endregion

    //region display and remove animation marker list
    @Override
    public void sendAnimationMarkerList(){
        if(!isShowingAnimationMarkerListInView){
            // With no data, or after clearing or closing, it returns without setting the flag, so
            // a later call can still send.
            if(storeAnimationInfoList == null)
                return;

            // Fresh options are built here instead of reusing animationMarkerList, whose entries
            // may already carry the highlight icon.
            ArrayList<MarkerOptions> animationMarkerList = new ArrayList<>();
            for(StoreAnimationInfo currentStoreAnimationInfoItem : storeAnimationInfoList){
                LatLng markerMarkerOptionLatLng = new LatLng(currentStoreAnimationInfoItem.getVehicleLatLocation(), currentStoreAnimationInfoItem.getVehicleLongLocation());
                MarkerOptions markerOptionsToShow = new MarkerOptions()
                        .position(markerMarkerOptionLatLng);

                markerOptionsToShow.icon(BitmapDescriptorFactory.fromBitmap(getAnimationMarkerIcon(
                        currentStoreAnimationInfoItem.getVehicleEventState(),
                        currentStoreAnimationInfoItem.getVehicleDirection())));

                markerOptionsToShow.anchor(0.5f, 0.5f);
                animationMarkerList.add(markerOptionsToShow);
            }
            mView.showAnimationMarkerList(animationMarkerList);
        }
        isShowingAnimationMarkerListInView = true;
    }

    @Override
    public void clearAnimationMarkerList(){
        // Needs saveAnimationMarkerOnMapList to have been called after the markers were shown.
        // Clearing empties the same list object the view handed in.
        if(isShowingAnimationMarkerListInView){
            mView.hideAnimationMarkerList(animationMarkerOnMapList);
            animationMarkerOnMapList.clear();
        }
        isShowingAnimationMarkerListInView = false;
    }

    @Override
    public void saveAnimationMarkerOnMapList(ArrayList<Marker> argAnimationMarkerOnMapList){
        animationMarkerOnMapList = argAnimationMarkerOnMapList;
    }

    private Bitmap getAnimationMarkerIcon(Integer stateCode, double argDirection){
        // The direction is in radians, e.g. π/2 becomes 90°. The decoded source is recycled once
        // the rotated copy at 0.35 scale has been made.
        double angle = Math.toDegrees(argDirection);
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), VehicleArrow.getMarkerImageWithByStateCode(stateCode));
        Bitmap tempBitmap = MapPresenterImpl.rotateAndScaleBitmap(bitmap, (float)angle, 0.35f);
        bitmap.recycle();
        return tempBitmap;
    }

    /**
     * Callers pass the direction already in degrees. The icon is scaled to 1.15, and in 3D mode it
     * is left unrotated.
     */
    private Bitmap getCurrentAnimationMarkerIcon(Integer stateCode, double argDirection){
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), VehicleStateColorWithDirection.getColorDrawableByStateCode(stateCode));
        Bitmap tempBitmap;
        // The source bitmap is recycled after this rotate-and-scale call returns a separate
        // bitmap.
        if(mView.getIsAnimation3DActive())
            tempBitmap = MapPresenterImpl.rotateAndScaleBitmap(bitmap, 0, 1.15f);
        else
            tempBitmap = MapPresenterImpl.rotateAndScaleBitmap(bitmap, (float)argDirection, 1.15f);
        bitmap.recycle();
        return tempBitmap;
    }
    //endregion

    private class AnimationRunnable implements Runnable {
        @Override
        public void run() {
            // Once the position reaches the list size, nothing is drawn and nothing is reposted,
            // so the chain ends. With 3 points, positions 0, 1 and 2 show, then position 3 stops.
            if (animationMarkerList.size() > getCurrentAnimationPosition()) {
                try {
                    if (mPreviousAnimationMarker != null)
                        mPreviousAnimationMarker.remove();

                    double markAngle = Math.toDegrees(storeAnimationInfoList.get(getCurrentAnimationPosition()).getVehicleDirection());

                    // The scroll is posted to the list view's own queue instead of being done
                    // inside this Handler tick.
                    mView.getAnimationListView().post(new Runnable() {
                        @Override
                        public void run() {
                            mView.getAnimationListView().smoothScrollToPositionFromTop(getCurrentAnimationPosition(), 0);
                        }
                    });

                    MarkerOptions currentAnimationMarker = animationMarkerList.get(getCurrentAnimationPosition());
                    // State code 2 is fixed for every highlighted icon. It replaces the icon on
                    // the shared MarkerOptions entry.
                    currentAnimationMarker.icon(BitmapDescriptorFactory.fromBitmap(getCurrentAnimationMarkerIcon(2,markAngle)));
                    // The view returns the Marker it added, which is kept so the next step can
                    // remove it.
                    mPreviousAnimationMarker = mView.onCurrentAnimationMarker(currentAnimationMarker, markAngle);

                    mCurrentAnimationPosition++;
                    mView.getHandler().postDelayed(mAnimationRunnable, 2000 / mView.getAnimationSpeed());
                } catch (Exception e) {
                    // Because the repost is never reached, any exception ends the animation chain
                    // after it is recorded and logged.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Log.e(TAG, e.toString());
                }
            }
        }
    }

    //region handle moving stuff
    private int getCurrentAnimationPosition(){
        return mCurrentAnimationPosition;
    }

    @Override
    public void setCurrentAnimationPosition(int argCurrentAnimationPosition) {
        mCurrentAnimationPosition = argCurrentAnimationPosition;
        // Every position change redraws the highlight at once, whether it comes from this class or
        // from the view.
        animateToSelectedPosition();
    }

    private void animateToSelectedPosition(){
        try {
            if(mPreviousAnimationMarker != null)
                mPreviousAnimationMarker.remove();

            // After clearing or closing, only the old marker is removed and nothing new is drawn.
            if(storeAnimationInfoList == null)
                return;

            double markAngle = Math.toDegrees(storeAnimationInfoList.get(getCurrentAnimationPosition()).getVehicleDirection());

            // An index past the end throws here, and the catch below records and logs it.
            MarkerOptions currentAnimationMarker = animationMarkerList.get(getCurrentAnimationPosition());
            currentAnimationMarker.icon(BitmapDescriptorFactory.fromBitmap(getCurrentAnimationMarkerIcon(2,markAngle)));
            mPreviousAnimationMarker = mView.onCurrentAnimationMarker(currentAnimationMarker, markAngle);
        }
        catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e(TAG, ex.toString());
        }
    }
    //endregion
}
