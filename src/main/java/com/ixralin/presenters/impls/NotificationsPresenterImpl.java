/*
 * Loads notifications for a requested interval through a Retrofit callback, and reads the user's
 * selected violation types from a ViolationTypeCallable. loadNotifications shows progress and
 * sends the request. The shared callback clears the in-memory list, replaces the NotificationModel
 * rows, saves each converted model and hands the list to the view.
 * requestSelectedViolationTypeList blocks on the callable's future, copies the result into a field
 * and signals the view, which then reads the field through getSelectedViolationTypeList. Failures
 * on both paths are recorded to Crashlytics and reported to the view.
 */
package com.ixralin.presenters.impls;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.data.AppDatabase;
import com.ixralin.data.NotificationModel;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.Notification;
import com.ixralin.pojos.ViolationType;
import com.ixralin.presenters.NotificationsPresenter;
import com.ixralin.room.ViolationTypeCallable;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Bildirim modülü presenter'ı
 *
 * Bildirimleri yükler, ViolationType listesini yükler
 */
public class NotificationsPresenterImpl implements NotificationsPresenter {

    private static final String TAG = "NotificationsPrImpl";

    private NetworkManager mNetworkManager = NetworkManager.get();

    private final View mView;

    private ViolationTypeCallable mViolationTypeCallable;
    private ArrayList<ViolationType> mSelectedViolationTypeList;
    /**
     * The same list instance is reused on every load and returned by
     * getNotificationModelArrayList, so holders of it see it cleared and refilled on each
     * successful response.
     */
    private final ArrayList<NotificationModel> notificationModelArrayList = new ArrayList<>();

    public NotificationsPresenterImpl(NotificationsPresenter.View view) {
        super();
        mView = view;
        mViolationTypeCallable = ViolationTypeCallable.getViolationTypeCallable();
    }

    /**
     * One callback instance serves every loadNotifications call, so each response clears and
     * rebuilds the same shared list.
     */
    private Callback<BaseResponse<List<Notification>>> notificationCallback = new Callback<BaseResponse<List<Notification>>>() {
        @Override
        public void success(BaseResponse<List<Notification>> listBaseResponse, Response response) {
            notificationModelArrayList.clear();
            // The loaded notifications also replace the rows of the local NotificationModel table,
            // from which the home-screen widget lists the newest.
            mView.getContentResolver().delete(AppDatabase.NotificationModel.CONTENT_URI, null, null);
            // Each model is saved on its own, without a transaction, and kept in memory in
            // response order.
            for (Notification notification : listBaseResponse.getResult()) {
                NotificationModel model = notification.generateModel();
                model.save();
                notificationModelArrayList.add(model);
            }

            mView.onNotificationsLoaded();
            mView.onLoadNotifications(notificationModelArrayList);
        }

        @Override
        public void failure(RetrofitError error) {
            FirebaseCrashlytics.getInstance().recordException(error);
            mView.onError();
        }
    };

    /**
     * Sunucudan istenen aralığa ait bildirimleri ister
     */
    @Override
    public void loadNotifications(final int interval) {
        // The callback never calls showProgress(false), so hiding the indicator is left to the
        // view's callbacks.
        mView.showProgress(true);
        mNetworkManager.getNotifications(mView.getToken(), interval, notificationCallback);
    }

    /**
     * ViolationType listesini requestler
     */
    @Override
    public void requestSelectedViolationTypeList() {
        List<ViolationType> list;
        try {
            // This starts the query, and get() then blocks the calling thread until the future
            // completes. The unchecked cast expects the future to yield a List<ViolationType>.
            mViolationTypeCallable.getSelectedViolationTypeList();
            list = (List<ViolationType>) mViolationTypeCallable.getFuture().get();
            // Copying into a new ArrayList keeps the field independent of the list that the
            // callable returned.
            mSelectedViolationTypeList = new ArrayList<>(list);
            mViolationTypeCallable.shutdownExecutor();
            mView.onSelectedViolationTypeListReady();
        } catch (Exception e) {
            Log.d(TAG, e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            mView.onSelectedViolationTypeListError();
        }
    }

    /**
     * @return seçilmiş olan ViolationType listesini döndürür
     */
    @Override
    public ArrayList<ViolationType> getSelectedViolationTypeList() {
        return mSelectedViolationTypeList;
    }

    public ArrayList<NotificationModel> getNotificationModelArrayList() {
        return notificationModelArrayList;
    }
}
