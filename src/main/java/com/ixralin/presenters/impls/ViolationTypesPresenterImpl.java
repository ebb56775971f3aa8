/*
 * Supplies the violation types a user can tick, at most three at once, and keeps them in a local
 * database through ViolationTypeCallable. Each request first fetches remote config. Its flag then
 * chooses between clearing the database and loading from the web service, or reading the database
 * and falling back to the web service when it is empty. Web results become ViolationType items
 * that are stored and kept in mViolationTypeList, which the view reads after
 * onViolationTypeListReady. Each database step is awaited through getFuture().get(), and failures
 * are recorded in Crashlytics before onViolationTypeListError is called.
 */
package com.ixralin.presenters.impls;

import android.content.Context;
import android.os.HandlerThread;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixralin.activities.BaseActivity;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.ViolationType;
import com.ixralin.pojos.ViolationTypeResponse;
import com.ixralin.presenters.ViolationTypesContract;
import com.ixralin.room.ViolationTypeCallable;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViolationTypesPresenterImpl implements ViolationTypesContract.Presenter {

    private static final String TAG = "ViolationTypesPrImpl";

    private final ViolationTypesContract.View mView;
    private final Context mContext;
    private NetworkManager mNetworkManager;
    private ViolationTypeCallable mViolationTypeCallable;
    private HandlerThread mDbHandlerThread;

    /**
     * Null until a cached or web load finishes; getCheckedViolationCount and
     * updateViolationTypeList rely on it being set.
     */
    private ArrayList<ViolationType> mViolationTypeList;

    private static final Integer MAX_CHECKED_VIOLATION_COUNT = 3;

    public ViolationTypesPresenterImpl(ViolationTypesContract.View view, Context context) {
        mNetworkManager = NetworkManager.get();
        mView = view;
        mContext = context;

        mViolationTypeCallable = ViolationTypeCallable.getViolationTypeCallable();
    }

    @Override
    public void requestViolationTypeList() {

        //fetch config and call fresh or cache execution
        fetchFirebaseRemoteConfig(new FirebaseRemoteConfigFetchCallback());
    }

    @Override
    public ArrayList<ViolationType> getViolationTypeList() {
        return mViolationTypeList;
    }

    @Override
    public void updateViolationTypeList(int position, int violationTypeId, boolean isSelected) {

        // Deselecting is always allowed, and selecting is refused once three items are checked.
        // For example, with 3 checked and isSelected true the view gets onMaxCheckedCountExceeded
        // and the database is untouched, while with 2 checked the update goes through.
        Integer checkedCount = getCheckedViolationCount();
        if (checkedCount >= MAX_CHECKED_VIOLATION_COUNT && isSelected) {
            Log.d(TAG, "Max 3 checks please");
            mView.onMaxCheckedCountExceeded();
        } else {
            try {
                mViolationTypeCallable.updateViolationType(violationTypeId, isSelected);
                // The list is rebuilt from the future of the update just issued, so later reads of
                // getViolationTypeList show the stored checked states.
                mViolationTypeList = new ArrayList<>((List<ViolationType>) mViolationTypeCallable.getFuture().get());
                mView.onUpdateViolationTypeList(position, isSelected);
                mViolationTypeCallable.shutdownExecutor();
            } catch (Exception e) {
                Log.d(TAG, e.toString());
                FirebaseCrashlytics.getInstance().recordException(e);
                mView.onViolationTypeListError();
            }

        }
    }

    private Integer getCheckedViolationCount() {
        Integer checkedCount = 0;
        // Counts from the in-memory list, not the database, so the count is only as current as the
        // last load or update.
        for (ViolationType violationType : mViolationTypeList) {
            if (violationType.getChecked()) {
                checkedCount++;
            }
        }
        return checkedCount;
    }

    private void fetchFirebaseRemoteConfig(Runnable callback) {

        //cacheExpiration is 3600 secs = 1 hour
        long cacheExpiration = 3600;

        FirebaseRemoteConfig firebaseRemoteConfig = FiloturkApp.getInstance().getFirebaseRemoteConfig();

        // fetch reuses values fetched within the last 3600 seconds instead of asking the server
        // again. The listeners are bound to mContext, which must therefore be a BaseActivity, and
        // Play Services removes activity-bound listeners when that activity stops.
        firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener((BaseActivity) mContext,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "Fetch Succeeded");
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            FiloturkApp.getInstance().getFirebaseRemoteConfig().activate()
                                    .addOnCompleteListener((BaseActivity) mContext, new OnCompleteListener<Boolean>() {
                                        @Override
                                        public void onComplete(Task<Boolean> activateTask) {
                                            // The activation result is not checked, so the
                                            // callback runs whether or not new values were
                                            // activated.
                                            if (callback != null) callback.run();
                                        }
                                    });
                            // Returning here keeps the shared callback call below from running a
                            // second time after a successful fetch.
                            return;
                        } else {
                            Log.d(TAG, "Fetch Failed");
                        }
                        // Runs after a failure; after a success it runs once activation completes.
                        // After a failed fetch, the values read are the ones last activated, or
                        // the defaults.
                        if (callback != null) callback.run();
                    }
                });
    }

    private class FirebaseRemoteConfigFetchCallback implements Runnable {

        private static final String REQUEST_VIOLATION_TYPES_FLAG = "request_violation_types_flag";

        @Override
        public void run() {
            // getBoolean gives false when the key has no fetched, activated or default value,
            // which leads to the cached path.
            Boolean forceRequest = FiloturkApp.getInstance().getFirebaseRemoteConfig().getBoolean(REQUEST_VIOLATION_TYPES_FLAG);

            //unboxing uyarısını kapatmak için
            //noinspection UnnecessaryBoxing
            if (Boolean.valueOf(forceRequest)) {
                Log.d(ViolationTypesPresenterImpl.TAG, "Force Request From Service");
                getFreshData();
            } else {
                Log.d(ViolationTypesPresenterImpl.TAG, "Do Not Force Request From Service");
                getCachedData();
            }
       }
    }

    private void getFreshData() {
        try {
            mViolationTypeCallable.deleteViolationTypeList();
            // Waiting on the delete before calling the web service ensures the old rows are gone
            // before the web callback inserts the new list.
            mViolationTypeCallable.getFuture().get();

            getDataFromWebService();
        } catch (Exception e) {
            Log.d(TAG, e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            mView.onViolationTypeListError();
        }
    }

    private void getCachedData() {
        try {
            mViolationTypeCallable.getViolationTypeCount();
            // The count's future yields an Integer; when it is not positive, the list is loaded
            // from the web service instead.
            final Integer violationTypeCount = (Integer) mViolationTypeCallable.getFuture().get();

            if (violationTypeCount > 0) {
                Log.d(TAG, "record inside");
                mViolationTypeCallable.shutdownExecutor();

                mViolationTypeCallable.getViolationTypeList();
                mViolationTypeList = new ArrayList<>((List<ViolationType>) mViolationTypeCallable.getFuture().get());
                mViolationTypeCallable.shutdownExecutor();

                // Readiness is posted to the view's handler, whereas error callbacks in this class
                // call the view directly on the current thread.
                mView.getHandler().post(mView::onViolationTypeListReady);
            } else {
                getDataFromWebService();
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            mView.onViolationTypeListError();
        }
    }

    private void getDataFromWebService() {
        mNetworkManager.getViolationTypes(Prefs.getToken(mContext), violationTypesCallback);
    }

    private Callback<BaseResponse<ArrayList<ViolationTypeResponse>>> violationTypesCallback = new Callback<BaseResponse<ArrayList<ViolationTypeResponse>>>() {
        @Override
        public void success(BaseResponse<ArrayList<ViolationTypeResponse>> violationTypeResponse, Response response) {
            Log.d(TAG, "getViolationTypes success");

            ArrayList<ViolationTypeResponse> requestedViolationTypes = violationTypeResponse.getResult();

            HashMap<Integer, ViolationTypeResponse> violationTypeHashMap = new HashMap<>();

            for (ViolationTypeResponse violationTypeResponseChild : requestedViolationTypes) {
                violationTypeHashMap.put(violationTypeResponseChild.getId(), violationTypeResponseChild);
            }

            // Only the children of the response item with id 1 become violation types. The result
            // must contain that item, and when ids repeat, the last item with that id wins in the
            // map.
            ArrayList<ViolationTypeResponse> violationTypes = violationTypeHashMap.get(1).getChildren();

            mViolationTypeList = new ArrayList<>();
            for (ViolationTypeResponse child : violationTypes) {
                ViolationType violationType = new ViolationType(child.getId(), child.getName());
                mViolationTypeList.add(violationType);
            }

            try {
                // The new list replaces mViolationTypeList before it is stored, and the view is
                // told only after the insert's future completes.
                mViolationTypeCallable.insertViolationTypeList(mViolationTypeList);

                mViolationTypeCallable.getFuture().get();
                mViolationTypeCallable.shutdownExecutor();
                mView.getHandler().post(mView::onViolationTypeListReady);

            } catch (Exception e) {
                Log.d(TAG, e.toString());
                FirebaseCrashlytics.getInstance().recordException(e);
                mView.onViolationTypeListError();
            }
        }

        @Override
        public void failure(RetrofitError error) {
            // Network errors end in the same view error callback as database errors, after being
            // logged and recorded.
            Log.d(TAG, "error loading violation types");
            Log.d(TAG, error.toString());
            FirebaseCrashlytics.getInstance().recordException(error);
            mView.onViolationTypeListError();
        }
    };

}
