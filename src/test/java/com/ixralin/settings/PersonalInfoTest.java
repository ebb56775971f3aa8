/*
 * Opens the personal information page of the settings screen and checks three paths against the
 * test server: fields loaded, edited, saved and reloaded; an empty name refused on the form and a
 * malformed e-mail refused by the server; and a camera photo uploaded. personalInfo reads what the
 * server holds, so a test can see that a refused save changed nothing. The camera is not run: the
 * test writes a JPEG to the file named in the capture intent and returns RESULT_OK itself.
 */
package com.ixralin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.fragments.PersonalInfoFragment;
import com.ixralin.fragments.SettingsFragment;
import com.ixralin.utils.Prefs;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Personal information from the server, edited and saved; a photo taken and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest extends ServerTest {

    @Test
    public void infoLoadsAndEditsAreSavedAndShownAfterReload() throws Exception {
        Activity settings = Screens.fromMenu(Host.login("zeynep", "Zeynep.1234"), R.id.mapSearchsettings);
        assertTrue(Screens.tap(settings, R.id.btnPersonalInfo) instanceof PersonalInfoFragment);
        // The fields fill in after the server answers, so the first is waited on before the rest
        // are read.
        Host.waitFor(() -> text(settings, R.id.etName).equals("Zeynep"));
        assertEquals("Aksoy", text(settings, R.id.etSurname));
        assertEquals("zeynep@egegida.test", text(settings, R.id.etEmail));
        assertEquals("05322220202", text(settings, R.id.etPhone));

        Screens.type(settings, R.id.etSurname, "Aksoy Demir");
        Screens.type(settings, R.id.etPhone, "05329998877");
        Screens.tap(settings, R.id.btnSubmit);
        // A successful save returns to the settings list and shows the update alert toast.
        Host.waitFor(() -> Screens.page(settings) instanceof SettingsFragment);
        assertEquals(settings.getString(R.string.update_personal_info_alert), ShadowToast.getTextOfLatestToast());

        // Opening the page again loads the fields from the server, so the new values show that
        // they were saved.
        Screens.tap(settings, R.id.btnPersonalInfo);
        Host.waitFor(() -> text(settings, R.id.etSurname).equals("Aksoy Demir"));
        assertEquals("05329998877", text(settings, R.id.etPhone));
        assertEquals("Zeynep", text(settings, R.id.etName));
    }

    @Test
    public void emptyNameIsRefusedAndAMalformedEmailIsRefusedByTheServer() throws Exception {
        Activity settings = Screens.fromMenu(Host.login("ahmet", "Ahmet.1234"), R.id.mapSearchsettings);
        Screens.tap(settings, R.id.btnPersonalInfo);
        Host.waitFor(() -> text(settings, R.id.etName).equals("Ahmet"));

        // An empty name fails on the form itself, and the page stays.
        Screens.type(settings, R.id.etName, "");
        settings.findViewById(R.id.btnSubmit).performClick();
        assertNotNull(settings.findViewById(R.id.etName).getAnimation()); // the field shakes
        assertTrue(Screens.page(settings) instanceof PersonalInfoFragment);

        Screens.type(settings, R.id.etName, "Ahmet");
        Screens.type(settings, R.id.etEmail, "ahmet.anadolu-lojistik.test");
        Screens.tap(settings, R.id.btnSubmit);
        // The toast shows the server's own error text.
        Host.waitFor(() -> "Geçersiz e-posta adresi.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(Screens.page(settings) instanceof PersonalInfoFragment);
        // The server still holds the earlier e-mail and name, so the refused save stored none of
        // the fields.
        JsonObject saved = personalInfo(settings);
        assertEquals("ahmet@anadolu-lojistik.test", saved.get("email").getAsString());
        assertEquals("Ahmet", saved.get("name").getAsString());
    }

    @Test
    public void photoTakenWithTheCameraIsUploaded() throws Exception {
        Activity settings = Screens.fromMenu(Host.login("ahmet", "Ahmet.1234"), R.id.mapSearchsettings);
        // The shadow package manager now reports a camera on the device.
        shadowOf(settings.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Screens.tap(settings, R.id.btnPersonalInfo);
        Host.waitFor(() -> text(settings, R.id.etName).equals("Ahmet"));
        // A JSON null photo means none is stored yet.
        assertTrue(personalInfo(settings).get("photo").isJsonNull());

        settings.findViewById(R.id.fabCamera).performClick();
        // Robolectric records the capture intent instead of running a camera, so the next started
        // intent is read directly.
        Intent capture = shadowOf(settings).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera app writes the picture to the file it was given.
        File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 64 by 48 bitmap saved as JPEG at quality 90 gives a real image file to
            // upload.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the camera's answer to the activity's result handling; the picture is already
        // in the file, so the result intent is empty.
        shadowOf(settings).receiveResult(capture, Activity.RESULT_OK, new Intent());

        Host.waitFor(() -> !personalInfo(settings).get("photo").isJsonNull());
        // The server stores the photo as a JPEG data URL.
        assertTrue(personalInfo(settings).get("photo").getAsString().startsWith("data:image/jpeg;base64,"));
        // The file is removed after the upload, so its absence is waited for.
        Host.waitFor(() -> !photo.exists()); // the taken picture is not kept
        assertEquals(settings.getString(R.string.update_personal_info_alert), ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /**
     * Reads what the server now stores, with the signed-in token, rather than the page's fields.
     */
    private static JsonObject personalInfo(Activity host) {
        return result("/settings/personal-info", Prefs.getToken(host)).getAsJsonObject();
    }
}
