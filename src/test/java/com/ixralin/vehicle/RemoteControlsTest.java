package com.ixralin.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ToggleButton;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remote controls (outputs and valet mode) on a vehicle's details. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlsTest extends ServerTest {

    @Test
    public void toggledOutputIsPendingUntilTheVehicleCarriesItOutAndValetModeSticks() throws Exception {
        Activity details = VehicleScreens.openFromFleetList(Host.login("ahmet", "Ahmet.1234"), "34 ABC 101");
        ToggleButton siren = details.findViewById(R.id.tbSiren);
        ToggleButton lights = details.findViewById(R.id.tbExternalLights);
        ToggleButton valet = details.findViewById(R.id.tbValetMode);
        Host.waitFor(() -> siren.isShown() && siren.isEnabled());
        assertFalse(siren.isChecked());
        assertTrue(lights.isChecked());

        siren.performClick();
        lights.performClick();
        valet.performClick();
        Host.settle(); // the valet mode's answer, before a load of the screen can ask for it

        // The commands reach the vehicle's outputs as pending; the screen shows them so after its next load.
        Host.waitFor(() -> get("/vehicles/5001/io-controls").contains("\"siren\":\"ON\",\"immobilizer\":null,\"externalLights\":\"OFF\""));
        VehicleScreens.refreshUntil(() -> !siren.isEnabled() && !siren.isChecked() && !lights.isEnabled() && lights.isChecked());
        assertTrue(valet.isChecked());
        // Once the vehicle has carried them out, each control shows its new state and takes clicks again.
        VehicleScreens.refreshUntil(() -> siren.isEnabled() && siren.isChecked() && lights.isEnabled() && !lights.isChecked());
        assertTrue(details.findViewById(R.id.tbImmobilizer).isEnabled());
        assertTrue(valet.isChecked());
        assertEquals("{\"success\":true,\"type\":\"success\",\"message\":null,\"result\":true}", get("/vehicles/5001/valet-mode"));
    }

    @Test
    public void vehicleWhoseDeviceTakesNoCommandsShowsNoOutputs() throws Exception {
        // Opened once loaded: the loading dialog closes only after the controls' answer too (onControlsLoaded).
        Activity details = VehicleScreens.openFromFleetList(Host.login("ahmet", "Ahmet.1234"), "34 ABC 102");
        for (int row : new int[] {R.id.loSirenSensor, R.id.loImmobilizerSensor, R.id.loExternalLightsSensor,
                R.id.loSlowlyStopTheVehicleSensor}) {
            assertEquals(View.GONE, details.findViewById(row).getVisibility());
        }
    }

    @Test
    public void userWithRestrictedOutputControlGetsNoControls() throws Exception {
        Activity details = VehicleScreens.openFromFleetList(Host.login("zeynep", "Zeynep.1234"), "35 EGE 201");
        assertEquals(View.GONE, details.findViewById(R.id.llOutputControls).getVisibility());
    }

    /** What the back end answers the signed-in user to GET path (under /api). */
    private static String get(String path) {
        return call("GET", "/api" + path, Prefs.getToken(Host.app()), null);
    }
}
