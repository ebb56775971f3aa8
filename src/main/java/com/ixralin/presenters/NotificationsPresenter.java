/*
 * Notifications and the filter list load separately: loadNotifications has onLoadNotifications and
 * onNotificationsLoaded, while requestSelectedViolationTypeList has a ready or error callback,
 * after which getSelectedViolationTypeList reads the list.
 */
package com.ixralin.presenters;

import android.content.ContentResolver;

import com.ixralin.data.NotificationModel;
import com.ixralin.pojos.ViolationType;

import java.util.ArrayList;

/**
 * Loads the notifications of a time interval and the violation types chosen as filter.
 */
public interface NotificationsPresenter {

    void loadNotifications(int interval);

    void requestSelectedViolationTypeList();

    ArrayList<ViolationType> getSelectedViolationTypeList();

    interface View extends ErrorView {

        String getToken();

        ContentResolver getContentResolver();

        void onLoadNotifications(ArrayList<NotificationModel> notificationModelArrayList);

        void onNotificationsLoaded();

        void onSelectedViolationTypeListReady();

        void onSelectedViolationTypeListError();

        void showProgress(boolean visible);
    }
}
