/*
 * Splash screen that picks a layout by screen height, applies the stored or locale-derived
 * language, then on each resume registers a local receiver and starts VersionCheckerService. When
 * that broadcast arrives, an available update shows a store dialog; otherwise a stored token leads
 * to auto-login through LoginPresenter, and a missing token opens the login screen after a short
 * delay. The presenter callbacks onAutoLoginSuccess and onError finish the splash toward
 * MainActivity_ or LoginActivity_. The receiver is unregistered in onPause, so version info is
 * handled only while this activity is resumed.
 */
package com.ixralin.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.R;
import com.ixralin.enums.SideMenuSelectionType;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.CaptchaResponse;
import com.ixralin.pojos.LoginResponse;
import com.ixralin.presenters.LoginPresenter;
import com.ixralin.presenters.impls.LoginPresenterImpl;
import com.ixralin.services.VersionCheckerService;
import com.ixralin.utils.LangUtils;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;
import com.ixralin.utils.StringUtils;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity implements LoginPresenter.View {

    /**
     * Milliseconds to wait before opening the login screen when no token is stored.
     */
    private static final int DELAY = 1000;
    private static final String TAG = "SplashActivity";
    /**
     * Cancelled in onDestroy, which discards a pending login-screen task scheduled by
     * proceed2Login.
     */
    private Timer mTimer = new Timer();
    private LoginPresenter mPresenter;
    private LocalBroadcastManager mLocalBroadcastManager;
    private BroadcastReceiver mVersionCheckerBroadcastReceiver;

    public SplashActivity() {
        super();
        // Built in the constructor with this activity as its view, so it exists before any
        // lifecycle callback.
        mPresenter = new LoginPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeightPixels = metrics.heightPixels;
        Log.d(TAG, "screen height in px is: " + String.valueOf(screenHeightPixels));
        // Example: a height of 1920 px uses activity_splash, 2340 px uses
        // activity_splash_longheight.
        if (screenHeightPixels < 2000) {
            try {
                setContentView(R.layout.activity_splash);
            } catch (Exception e) {
                setContentView(R.layout.activity_blank);
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        } else {
            try {
                setContentView(R.layout.activity_splash_longheight);
            } catch (Exception e) {
                setContentView(R.layout.activity_blank);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        Prefs.setViewedIntro(getApplicationContext(), "completed");
        String selectedCurrentLang = Prefs.getLanguage(this);
        // No saved language: LangUtils derives a default from the system locale's language code
        // and display country name.
        if (selectedCurrentLang == null || TextUtils.isEmpty(selectedCurrentLang)) {

            Locale localeCurrent = getResources().getConfiguration().locale;
            String currentLanguage = localeCurrent.getLanguage();
            String currentCountry = localeCurrent.getDisplayCountry();
            String defaultLangForCountry = LangUtils.getDefaultLanguage(currentLanguage,currentCountry);
            LangUtils.changeLocale(this, defaultLangForCountry,false);
        }
        else {
            LangUtils.changeLocale(this, selectedCurrentLang,false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "Activity resumed");
        prepareVersionCheckerBroadcastReceiver();
    }

    private void prepareVersionCheckerBroadcastReceiver() {
        // A fresh receiver is made on every resume; the field keeps the latest so onPause
        // unregisters the one actually registered.
        mVersionCheckerBroadcastReceiver = new VersionCheckerBroadcastReceiver();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        mLocalBroadcastManager.registerReceiver(mVersionCheckerBroadcastReceiver, createVersionCheckerIntentFilter());

        // The receiver is registered before the service starts, so its broadcast has a listener.
        checkAppVersionOnAppStore();
    }

    private void checkAppVersionOnAppStore() {
        Intent intent = new Intent(this, VersionCheckerService.class);
        startService(intent);
    }

    private IntentFilter createVersionCheckerIntentFilter() {
        // The receiver fires only for broadcasts carrying exactly this action.
        IntentFilter filter = new IntentFilter("tr.com.ixralin.filoturk.versionupdateinfo");
        return filter;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent");
    }

    @Override
    public void showProgress(boolean show) {
        if(show) ProgressUtils.showProgressIfNeeded(this);
        else ProgressUtils.hideProgressIfNeeded();
    }

    @Override
    public void showMessage(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onForceCaptcha() {

    }

    @Override
    public void onCaptchaReceived(CaptchaResponse captchaResponse) {

    }

    @Override
    public void onLoginSuccess(BaseResponse<LoginResponse> response, String twoFactoryAuthCode) {

    }

    @Override
    public void onForcePasswordChange(BaseResponse<LoginResponse> response) {

    }

    @Override
    public void showPaymentRequiredMessage(String message) {

    }

    @Override
    public void onAutoLoginSuccess(BaseResponse<LoginResponse> response) {
        Log.d(TAG, "onAutoLoginSuccess");
        // Modules are joined with commas, e.g. ["A","B"] gives "A,B", and the same string is
        // stored for both module preferences.
        Prefs.saveUserData(this, response.getResult());
        String modulesList = StringUtils.Join(response.getResult().getModules(),",");
        Log.d(TAG, "modulesList");
        Log.d(TAG, modulesList);
        Prefs.setDriverMeterModules(this,modulesList);
        Prefs.setMedlinerModules(this, modulesList);

        String balanceInfo = String.valueOf(response.getResult().getBalance());
        String expiredBalanceInfo = String.valueOf(response.getResult().getExpiredBalance());
        String balanceSystemCloseTime = String.valueOf(response.getResult().getSystemCloseTime());

        Prefs.setBalanceInfo(this, balanceInfo);
        Prefs.setExpiredBalanceInfo(this,expiredBalanceInfo);
        Prefs.setBalanceSystemCloseTime(this, balanceSystemCloseTime);

        String loginLang = response.getResult().getLanguage();
        // The language is cut at the first underscore: "tr_TR" becomes "tr", while "en" stays
        // "en".
        String shortLang = loginLang.indexOf("_") > -1 ? loginLang.substring(0,loginLang.indexOf("_")):loginLang;
        LangUtils.changeLocale(this,shortLang,false);
        proceedLogin();
    }

    @Override
    public void onError() {
        Log.d(TAG, "onError");
        // Failed auto-login wipes stored user data before returning to the login screen.
        Prefs.clearUserData(this);
        startActivity(new Intent(this, LoginActivity_.class));
        finish();
    }

    private void proceedLogin() {
        // Preselects the organization side-menu entry with the stored company id before the main
        // screen opens.
        Prefs.saveSelectedItem(this, SideMenuSelectionType.ORGANIZATION.getValue(),
                Prefs.getCompanyId(this));
        startActivity(new Intent(this, MainActivity_.class));
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getUsername() {
        // The splash collects no typed credentials; autologin gets the stored login and password
        // directly.
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public String getCaptchaCode() {
        return null;
    }

    @Override
    public String getCaptchaKey() {
        return null;
    }

    @Override
    protected void onPause() {
        // Failures are logged and ignored so super.onPause is still reached.
        try {
            mLocalBroadcastManager.unregisterReceiver(mVersionCheckerBroadcastReceiver);
        }
        catch (Exception e) {
            Log.d(TAG, "Cannot unregister Version Checker Broadcast receiver");
        }

        super.onPause();
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "Activity stopped");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "Activity destroyed");
        mTimer.cancel();
        super.onDestroy();
    }

    /**
     * An empty package name returns without showing anything or moving on to login. With an
     * update, a non-cancelable dialog offers the store page; without one, login proceeds.
     */
    private void showVersionUpdateAlert(final String package_name, boolean updateExists) {
        if (TextUtils.isEmpty(package_name)) {
            return;
        }
        if (updateExists) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
            builder.setMessage(getString(R.string.version_update_message));
            builder.setCancelable(false);

            builder.setPositiveButton(
                    getString(R.string.version_update_yes),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                // Tries the store app's market scheme first and falls back to the
                                // web store page when no app handles it.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + package_name)));
                            }
                            dialog.cancel();
                            // After opening the store, the task is finished and System.exit ends
                            // the process, so the app restarts from scratch later.
                            finishAffinity();
                            System.exit(0);
                        }
                    });

            builder.setNegativeButton(
                    getString(R.string.version_update_no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // Declining only finishes the task; the splash does not continue to
                            // login.
                            finishAffinity();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        }
        else {
            proceed2Login();
        }
    }

    private void proceed2Login() {
        // A non-empty token triggers auto-login with the stored login and password, answered by
        // onAutoLoginSuccess or onError.
        String token = Prefs.getToken(this);
        if(!TextUtils.isEmpty(token)) {
            String username = Prefs.getLogin(this);
            String password = Prefs.getPassword(this);
            mPresenter.autologin(username, password);
        } else {
            // Runs once after DELAY on the timer's thread, then opens the login screen and
            // finishes the splash.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashActivity.this, LoginActivity_.class));
                    finish();
                }
            }, DELAY);
        }

    }

    /**
     * Inner class so it can call showVersionUpdateAlert; missing extras give updateExists false
     * and a null package name, which showVersionUpdateAlert ignores.
     */
    private class VersionCheckerBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Log.d(TAG, "Version Update Info Received");
            final boolean updateExists = intent.getBooleanExtra("updateExists", false);
            final String package_name = intent.getStringExtra("packageName");
            showVersionUpdateAlert(package_name, updateExists);
        }

    }
}
