/*
 * Application class that sets up process-wide services at startup and exposes them through static
 * or instance getters. attachBaseContext installs MultiDex before onCreate, which then starts
 * Firebase, Crashlytics, logging, the database library, Joda time and analytics, and stores the
 * instance so the static getters work. restartApp and logout each replace the current activity
 * task with a fresh entry screen; logout first clears stored user data on the main thread.
 */
package com.ixralin.system;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import androidx.multidex.MultiDex;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixralin.R;
import com.ixralin.SqliteOpen;
import com.ixralin.activities.LoginActivity_;
import com.ixralin.activities.SplashActivity_;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.socket.SocketOperations;
import com.ixralin.utils.Prefs;
import com.raizlabs.android.dbflow.config.FlowManager;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

public class FiloturkApp extends Application {
    public static GoogleAnalytics analytics;
    public static volatile Handler applicationHandler;
    public LruCache<String, BitmapDrawable> cacheAnimationMarker;
    /**
     * A process-wide flag that is not stored anywhere, so it starts as false in each new process.
     */
    private static boolean isInfoAlertShown;

    public static boolean isInfoAlertShown() {
        return isInfoAlertShown;
    }

    public static void setIsInfoAlertShown(boolean isInfoAlertShown) {
        FiloturkApp.isInfoAlertShown = isInfoAlertShown;
    }

    private static Context mContext;
    private static FiloturkApp sInstance;

    public static Context getAppContext() {
        // Reads sInstance, so this works only after onCreate has stored the instance; before that,
        // sInstance is null and the call throws.
        return sInstance.getApplicationContext();
    }
    public static FiloturkApp getInstance() { return sInstance; }
    SqliteOpen sqliteHelper;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("FiloTurkApp", "App Created");

        // Initialises the default Firebase app only when none is registered yet, so a second one
        // is never created.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        sInstance = this;
        Timber.plant(new Timber.DebugTree());
        FlowManager.init(this);
        JodaTimeAndroid.init(this);
        analytics = GoogleAnalytics.getInstance(this);
        analytics.enableAutoActivityReports(this);

        Log.i("FiloturkApp","onCreate");

        // LruCache counts entries by default, so this holds at most 500 drawables and then evicts
        // the least recently used one.
        cacheAnimationMarker = new LruCache<>(500);

        // This context is returned by FiloturkApp.getContext().
        mContext = getApplicationContext();

        // Bound to the main looper, so runnables posted here run on the UI thread whichever thread
        // posts them.
        applicationHandler = new Handler(getInstance().getMainLooper());


        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs before onCreate, so the extra dex files are loaded before any startup code
        // needs their classes.
        MultiDex.install(this);
    }

    public static Context getContext(){
        return mContext;
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfig(){
        return mFirebaseRemoteConfig;
    }

    public void restartApp() {
        Intent mStartActivity = new Intent(getApplicationContext(), SplashActivity_.class);
        // The application context is not an activity, so NEW_TASK is needed to start from it;
        // CLEAR_TASK drops the existing activities, leaving the splash screen as the only one in
        // the task.
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mStartActivity);
    }

    public void logout() {
        // Posting to the main looper lets logout be called from any thread, while the clean-up and
        // the start of the login screen run in order on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // User data, the database tables, the menu and the vehicles the live map follows
                // are all cleared before the login screen is started.
                Prefs.clearUserData(sInstance);
                sqliteHelper = new SqliteOpen(sInstance);
                sqliteHelper.deleteSqliteTableData();
                LeftMenuContentsContainer.resetDatas();
                SocketOperations.VehicleOperations4Socket.getRealVehicleList().clear();

                LoginActivity_.intent(sInstance)
                        .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .start();
            }
        });
    }
}
