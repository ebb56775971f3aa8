/*
 * Checks a vehicle's details screen against the test server's data. The first test reads two
 * vehicles' fields, lists, fuel, map camera and report intent. The second asks the vehicle for its
 * current state and follows a move that server.moveVehicle pushes. The third opens another
 * company's vehicle directly by intent. Screens open through VehicleScreens helpers and are read
 * with its text and rowText. Later loads are waited for with Host.waitFor or
 * VehicleScreens.refreshUntil.
 */
package com.ixralin.vehicle;

import static com.ixralin.vehicle.VehicleScreens.rowText;
import static com.ixralin.vehicle.VehicleScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.ReportActivity_;
import com.ixralin.activities.VehicleDetailsActivity_;
import com.ixralin.fragments.VehicleDetailsFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A vehicle's details, opened from the fleet list of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class VehicleDetailsTest extends ServerTest {

    @Test
    public void eachVehicleShowsItsOwnStateSummaryNotificationsSensorsAndPosition() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");

        Activity truck = VehicleScreens.openFromFleetList(main, "34 ABC 101");
        // Sensors, notifications and the fuel level fill in after the first load, so the test
        // waits for all three before reading any field.
        Host.waitFor(() -> ((ListView) truck.findViewById(R.id.lvDynamicSensors)).getChildCount() == 2
                && ((ListView) truck.findViewById(R.id.lvNotifications)).getChildCount() == 1
                && text(truck, R.id.tvCanbusFuelLevel).length() > 0);
        assertEquals("34 ABC 101", text(truck, R.id.tvPlate));
        assertEquals("Hareket Halinde", text(truck, R.id.tvStatus));
        assertEquals("Ford Cargo 1842 (2019)", text(truck, R.id.tvBrandModelYear));
        assertEquals("Cumhuriyet Caddesi No:10, Cumhuriyet Caddesi, Şişli/İstanbul", text(truck, R.id.tvAddress));
        // Speed goes through the speedMeasurementUnit string with 62 as argument, so the check
        // holds whatever the unit text is.
        assertEquals(truck.getString(R.string.speedMeasurementUnit, "62"), text(truck, R.id.tvSpeed));
        assertEquals("%64", text(truck, R.id.tvRunning));
        assertEquals("184.6 km", text(truck, R.id.tvTotalDailyDistance));
        assertEquals("Hız İhlali", rowText(truck, R.id.lvNotifications, 0, R.id.tvViolationType));
        assertEquals("Arka Kapı", rowText(truck, R.id.lvDynamicSensors, 0, R.id.tvName));
        assertEquals("212", rowText(truck, R.id.lvDynamicSensors, 1, R.id.tvValue));
        assertEquals("lt", rowText(truck, R.id.lvDynamicSensors, 1, R.id.tvUnit));
        // The two temperature readings are joined with a comma.
        assertEquals("4.5, 5.1", text(truck, R.id.tvVehicleTemperature));
        assertEquals(truck.getString(R.string.canbus_fuel), text(truck, R.id.tvCanbusFuelText));
        assertEquals("62.0", text(truck, R.id.tvCanbusFuelLevel));
        assertEquals(new LatLng(41.0431, 28.9852), VehicleScreens.map(truck).getCameraPosition().target);
        // The report button opens the reports for this vehicle.
        truck.findViewById(R.id.btnGetReport).performClick();
        // nextStarted gives the intent the button started: the report screen for vehicle 5001,
        // flagged as opened from vehicle details.
        Intent report = Host.nextStarted(truck);
        assertEquals(ReportActivity_.class.getName(), report.getComponent().getClassName());
        assertEquals(5001, report.getIntExtra(ReportActivity_.VEHICLE_ID_EXTRA, 0));
        assertTrue(report.getBooleanExtra(ReportActivity_.IS_FROM_VEHICLE_DETAIL_EXTRA, false));
        // Closing this details screen returns to main, whose fleet list then opens the second
        // vehicle.
        truck.finish();

        Activity tow = VehicleScreens.openFromFleetList(main, "34 ANY 005");
        Host.waitFor(() -> ((ListView) tow.findViewById(R.id.lvNotifications)).getChildCount() == 1
                && text(tow, R.id.tvCanbusFuelLevel).length() > 0);
        assertEquals("Volvo FH 460 (2021)", text(tow, R.id.tvBrandModelYear));
        assertEquals("Kontak Açıldı", rowText(tow, R.id.lvNotifications, 0, R.id.tvViolationType));
        // This vehicle's fuel label is the litre form, with 310.0 as its level.
        assertEquals(tow.getString(R.string.canbus_fuel_liter), text(tow, R.id.tvCanbusFuelText));
        assertEquals("310.0", text(tow, R.id.tvCanbusFuelLevel));
        // With no temperature or dynamic sensors, both containers are hidden instead of shown
        // empty.
        assertEquals(View.GONE, tow.findViewById(R.id.llTemperatureContainer).getVisibility());
        assertEquals(View.GONE, tow.findViewById(R.id.llDynamicSensors).getVisibility());
        assertEquals(new LatLng(40.9785, 29.1027), VehicleScreens.map(tow).getCameraPosition().target);
    }

    @Test
    public void currentStateAsksTheVehicleAndAMovingVehicleIsFollowedLive() throws Exception {
        Activity details = VehicleScreens.openFromFleetList(Host.login("ahmet", "Ahmet.1234"), "34 ABC 102");
        assertEquals("Rölanti", text(details, R.id.tvStatus));
        // The last signal time before the request, kept so that refreshUntil can wait for a
        // different one.
        String before = text(details, R.id.tvTime);

        details.findViewById(R.id.tvGetCurrentState).performClick();
        // The click only sends the request and shows this toast. The time changes on a later load.
        assertEquals(details.getString(R.string.vehicle_sync_current_state), ShadowToast.getTextOfLatestToast());
        // The vehicle answers with its state now: the next load shows the new last signal.
        VehicleScreens.refreshUntil(() -> !text(details, R.id.tvTime).equals(before));

        // The idle truck drives off: its new position comes over the socket and the screen loads again,
        // well before its refresh interval.
        server.moveVehicle(5002, 41.0101, 28.9811, 35, 90, 2);
        // Polls for up to 15 seconds of real time. Each round runs 200 ms of looper time, then
        // sleeps 50 ms so the update can arrive. The loop stops as soon as the status changes.
        long end = System.currentTimeMillis() + 15000;
        while (!"Hareket Halinde".equals(text(details, R.id.tvStatus)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertEquals("Hareket Halinde", text(details, R.id.tvStatus));
        assertEquals(details.getString(R.string.speedMeasurementUnit, "35"), text(details, R.id.tvSpeed));
    }

    @Test
    public void vehicleOfAnotherCompanyHasNoDataAndItsMapDoesNotOpen() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        // A vehicle id the user may not see (Zeynep's company), in the intent the fleet list builds.
        Activity details = Host.open(VehicleDetailsActivity_.intent(main).mVehicleId(5201).mVehiclePlate("35 EGE 201").get());

        // The server has no data for this user on this vehicle. The plate shown comes from the
        // intent, and the status stays empty.
        Host.waitFor(() -> "Araç hakkında hiçbir veri bulunmamaktadır.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("35 EGE 201", text(details, R.id.tvPlate));
        assertEquals("", text(details, R.id.tvStatus));
        // A tap on the mini map opens the route map only once the vehicle's state has come.
        VehicleDetailsFragment fragment = VehicleScreens.fragment(details);
        fragment.onMapClick(new LatLng(38.42, 27.14));
        // Runs queued main-looper work, so any fragment swap the tap started would already be in
        // place.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(VehicleScreens.fragment(details) instanceof VehicleDetailsFragment);
        // Passes when no dialog has been shown or the latest one is closed.
        assertFalse("no server error alert", ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
    }
}
