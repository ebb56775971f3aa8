/*
 * Compares the installed versionName with the version shown on the store's web page and reports
 * the result as a local broadcast. onHandleIntent re-reads the installed version, scrapes the page
 * with Jsoup, compares the two with DefaultArtifactVersion and broadcasts updateExists with the
 * package name. Any failure along the way is reported as no update.
 */
package com.ixralin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.DefaultArtifactVersion;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Bu Service güncel İnternetteki versiyon ile uygulamanın yayında olan versiyonunu kıyaslar
 */
public class VersionCheckerService extends IntentService {

    private static String TAG = VersionCheckerService.class.getSimpleName();
    private String package_name;
    private String current_version;

    /**
     * Yapıcı metot
     */
    public VersionCheckerService() {
        super(TAG);
        // Uses the application context from FiloturkApp because the service's own context is not
        // yet attached while the constructor runs.
        getCurrentVersion();
    }

    private void getCurrentVersion() {
       Context context = FiloturkApp.getAppContext();
        package_name = context.getPackageName();
        // Stays empty if the lookup throws, and newer_version_available treats an empty local
        // version as no update.
        String version = new String();
        try {
           PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = packageInfo.versionName;
        }
        catch(Exception e) {}
        finally { current_version = version; }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        getCurrentVersion();
        boolean update_needed = checkVersionOnPlayStore();

        Log.d(TAG, "Update Needed: " + String.valueOf(update_needed));
        Intent updating_intent = new Intent("tr.com.ixralin.filoturk.versionupdateinfo");
        updating_intent.putExtra("updateExists", update_needed);
        updating_intent.putExtra("packageName", package_name);
        LocalBroadcastManager.getInstance(this).sendBroadcast(updating_intent);
    }

    private boolean checkVersionOnPlayStore() {

        String new_version;
        try {
            // Times out after 30000 ms and takes the own text of the first element with itemprop
            // softwareVersion.
            Element el = Jsoup.connect("https://play.google.com/store/apps/details?id=" + package_name + "&hl=tr").timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get()
                    .select("div[itemprop=softwareVersion]")
                    .first();
            // If no such element exists, first() returns null and this throws, which the catch
            // below turns into false.
            new_version = el.ownText();

            Log.d(TAG, "Current Version: +"+ current_version);
            Log.d(TAG, "PlayStore Version: +"+ new_version);

            return newer_version_available(current_version, new_version);
        }
        catch(Exception e) {}

        // Reached after any exception, such as a network, parse or missing-element error.
        return false;

    }

    private boolean newer_version_available(String local_version_string, String online_version_string) {
        DefaultArtifactVersion local_version = new DefaultArtifactVersion(local_version_string);
        DefaultArtifactVersion online_version = new DefaultArtifactVersion(online_version_string);

        // True only when compareTo returns exactly -1 and the local version is non-empty; with
        // local "" the result is false whatever the store page shows.
        if((local_version.compareTo(online_version)==-1) && (!local_version_string.equals(new String()))) {
            return true;
        }
        else {
            return false;
        }
    }
}
