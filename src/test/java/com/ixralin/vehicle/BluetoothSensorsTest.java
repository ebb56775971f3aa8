/*
 * Opens the Bluetooth sensor list from the fleet list tab and one device's values, then opens the
 * same list after the session has been ended on the server. openList is the shared way in: it
 * shows the fleet tab, clicks the sensors button and follows the activity that the click started.
 * Rows come from the test server, so each check first waits for the list to fill.
 */
package com.ixralin.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.utils.Prefs;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The vehicles with Bluetooth sensors, from the fleet list's menu, and a device's values. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothSensorsTest extends ServerTest {

    @Test
    @SuppressWarnings("unchecked")
    public void listShowsTheCompanysDevicesAndADeviceShowsItsValuesLastSignalAndAddress() throws Exception {
        Activity list = openList(Host.login("ahmet", "Ahmet.1234"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The user's company has exactly two devices. Waiting for both rows keeps the reads below
        // from landing on an empty list.
        Host.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Kasa Sensörü", text(rows.getChildAt(0), R.id.tvDeviceName));
        assertEquals("AC:23:3F:A0:11:05", text(rows.getChildAt(1), R.id.tvDeviceID));

        rows.getChildAt(0).performClick();
        Activity detail = Host.follow(list);
        // The detail list has no id of its own, so it is taken as the first child of the content
        // root.
        RecyclerView values = (RecyclerView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        Host.waitFor(() -> values.getAdapter().getItemCount() == 8);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 8; i++) { // the rows as the list binds them, also those below the screen's end
            // Each position gets a fresh holder of view type 0, so no row keeps text from another.
            RecyclerView.ViewHolder row = values.getAdapter().createViewHolder(values, 0);
            ((RecyclerView.Adapter<RecyclerView.ViewHolder>) values.getAdapter()).bindViewHolder(row, i);
            shown.add(text(row.itemView, R.id.textViewKey) + " = " + text(row.itemView, R.id.textViewValue));
        }
        // The first six rows are fixed values. Temperature, humidity and battery carry their unit
        // in the key.
        assertEquals(List.of(detail.getString(R.string.device_name) + " = Kasa Sensörü",
                detail.getString(R.string.device_id) + " = AC:23:3F:A0:11:01", detail.getString(R.string.type) + " = Sıcaklık-Nem",
                detail.getString(R.string.temperature) + " (°C) = 4.6", detail.getString(R.string.humidity) + " (%RH) = 61",
                detail.getString(R.string.battery) + " (%) = 87"), shown.subList(0, 6));
        // The last signal and the address are those of the newest value.
        assertTrue(shown.get(6).startsWith(detail.getString(R.string.last_signal_date) + " = "));
        assertEquals(detail.getString(R.string.address) + " = Büyükdere Cd., Şişli, İstanbul", shown.get(7));
    }

    @Test
    public void sessionEndedElsewhereShowsTheErrorInsteadOfAList() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        // Ends the session on the server with the app's own token, so the app still holds a token
        // that the back end now refuses.
        HttpURLConnection logout = (HttpURLConnection) new URL(server.url() + "/api/logout").openConnection();
        logout.setRequestMethod("POST");
        logout.setRequestProperty("Ixralin-Token", Prefs.getToken(main));
        logout.setDoOutput(true);
        logout.getOutputStream().write("{}".getBytes());
        assertEquals(200, logout.getResponseCode());

        Activity list = openList(main);

        // The refused request shows an alert whose message is the HTTP status line, and no row is
        // added.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("403 Forbidden", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount());
    }

    /** The fleet list tab's menu button "Bluetooth sensor devices". */
    private static Activity openList(Activity main) throws Exception {
        // The sensors button lies on the fleet list tab, so that tab is shown before the click.
        VehicleScreens.showFleetList(main);
        main.findViewById(R.id.fabShowBluetoothSensors).performClick();
        return Host.follow(main);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
