/*
 * Walks through service request tracking: it lists requests filtered by the options menu's state
 * items, opens a request's full information, goes from its toolbar menu to the request's vehicles,
 * and from a vehicle to its fitted accessories. Each step checks what the next screen received in
 * its intent and how many rows its adapter holds. The same RecyclerView is refilled on every
 * filter switch, so each check waits on the adapter's current list instead of reading it once.
 */
package com.ixralin.servicerequests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.pojos.VehicleTreeVehicle;
import com.ixralin.pojos.sm.SRVRecord;
import com.ixralin.settings.Screens;
import com.ixralin.ui.service_request_tracking.ServiceRequestTrackingActivity;
import com.ixralin.ui.service_request_tracking.detail.ServiceRequestTrackingDetailActivity;
import com.ixralin.ui.service_request_tracking.detail.ServiceRequestTrackingDetailAdapter;
import com.ixralin.ui.service_request_tracking.detail_accessories.ServiceRequestTrackingDetailAccessoriesActivity;
import com.ixralin.ui.service_request_tracking.full_information.ServiceRequestTrackingFullInformationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Service requests by state, a request's details, its vehicles and a vehicle's accessories. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTrackingTest extends ServerTest {

    @Test
    public void requestsByStateThenDetailsVehiclesAndAccessories() throws Exception {
        Activity list = Screens.fromMenu(Host.login("ahmet", "Ahmet.1234"), R.id.btnServiceRequestTracking);
        assertEquals(ServiceRequestTrackingActivity.class, list.getClass());
        RecyclerView requests = list.findViewById(R.id.recyclerView);
        // The requests load asynchronously, so the test waits for both active ones before
        // asserting their order.
        Host.waitFor(() -> srvNos(requests).size() == 2);
        assertEquals(List.of("SRV-2024-0142", "SRV-2024-0157"), srvNos(requests)); // active ones first
        // clickMenuItem runs the activity's options-item handling as if the item were tapped; the
        // list is refilled in place, so the same requests reference is polled.
        shadowOf(list).clickMenuItem(R.id.menuItemResolved);
        Host.waitFor(() -> srvNos(requests).equals(List.of("SRV-2024-0098")));
        shadowOf(list).clickMenuItem(R.id.menuItemAll);
        // Four in all, more than the active and resolved counts together, so this filter also
        // lists requests in another state.
        Host.waitFor(() -> srvNos(requests).size() == 4);
        shadowOf(list).clickMenuItem(R.id.menuItemActive);
        Host.waitFor(() -> srvNos(requests).size() == 2);

        // Row 0 is the first active request; Host.follow returns the screen its click started.
        Activity details = Host.follow(tapRow(list, requests, 0));
        assertEquals(ServiceRequestTrackingFullInformationActivity.class, details.getClass());
        // The details screen gets the row's fields as the "values" string list extra, with the
        // state given as the localized active text.
        assertEquals(List.of("SRV-2024-0142", details.getString(R.string.active), "Cihaz montajı", "2024-06-20"),
                details.getIntent().getStringArrayListExtra("values"));
        assertEquals(4, ((RecyclerView) details.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // The toolbar's menu, as the system builds it.
        Menu menu = new PopupMenu(details, details.getWindow().getDecorView()).getMenu();
        // A PopupMenu supplies an empty Menu without being shown; the activity fills it as it
        // would its toolbar.
        details.onCreateOptionsMenu(menu);
        // Performs the first item's action, which is expected to start the vehicles screen.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Activity vehicles = Host.follow(details);
        assertEquals(ServiceRequestTrackingDetailActivity.class, vehicles.getClass());
        RecyclerView vehicleRows = vehicles.findViewById(R.id.recyclerView);
        List<String> seen = new ArrayList<>();
        // Reads the adapter's own vehicle list rather than drawn rows, so vehicles whose rows are
        // not laid out are still counted.
        for (VehicleTreeVehicle v : ((ServiceRequestTrackingDetailAdapter) vehicleRows.getAdapter()).getVehicleList()) {
            seen.add(v.getPlate() + " " + v.getBrand() + " " + v.getModel() + " " + v.getStatus());
        }
        // Each entry is plate, brand, model and status joined by spaces; the trailing number is
        // the vehicle's status value as returned.
        assertEquals(List.of("34 ABC 101 Ford Cargo 1842 1", "34 ABC 102 Mercedes-Benz Atego 2"), seen);

        // Row 1 is the second vehicle; tapping it shows the no-accessory toast instead of a new
        // screen, so the returned screen is not used.
        tapRow(vehicles, vehicleRows, 1); // no accessory of this vehicle is fitted
        // The latest toast text is null until one is shown; String.valueOf turns that into "null",
        // so equals never throws.
        Host.waitFor(() -> vehicles.getString(R.string.no_accessory).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Row 0 is the vehicle with accessories, and its tap starts the accessories screen.
        Activity accessories = Host.follow(tapRow(vehicles, vehicleRows, 0));
        assertEquals(ServiceRequestTrackingDetailAccessoriesActivity.class, accessories.getClass());
        assertEquals(List.of("Yakıt sensörü", "Sürücü kimlik okuyucu"),
                accessories.getIntent().getStringArrayListExtra("accessories"));
        assertEquals(2, ((RecyclerView) accessories.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Back on the vehicles, the phone is turned: the accessories do not open again by themselves.
        assertNull(Host.nextStarted(Host.recreate(vehicles)));
    }

    /**
     * The adapter's row type is not known to the compiler, so the cast to a ListAdapter of
     * SRVRecord is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static List<String> srvNos(RecyclerView list) {
        List<String> l = new ArrayList<>();
        // getCurrentList is the list the adapter last took on; after a filter switch it changes
        // only once the new list is applied, which is why callers wait on it.
        for (SRVRecord r : ((ListAdapter<SRVRecord, ?>) list.getAdapter()).getCurrentList()) {
            l.add(r.getSrvNo());
        }
        return l;
    }

    /** Taps a row of a list as the user sees it; returns the screen. */
    private static Activity tapRow(Activity screen, RecyclerView list, int position) {
        // A RecyclerView binds no view holders until it is measured and laid out; without this
        // findViewHolderForAdapterPosition returns null and the click throws. A 1080 by 1920 pixel
        // area holds the rows tapped here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns the screen so that the call can be passed straight to Host.follow.
        return screen;
    }
}
