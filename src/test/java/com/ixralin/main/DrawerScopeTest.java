/*
 * Checks how the navigation drawer changes what the main screen shows. The drawer's rows can
 * select the organization, a fleet, a group or a vehicle. Each test logs in through MainScreen and
 * opens the drawer with its header button. Rows are tapped by their visible text, and each tap
 * first settles earlier answers. After a tap, the tests read the selected scope from Prefs and
 * check the dashboard counts and the fleet-tracking list. The static helpers share no state apart
 * from the views they are handed.
 */
package com.ixralin.main;

import static com.ixralin.main.MainScreen.text;
import static com.ixralin.main.MainScreen.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.MainActivity_;
import com.ixralin.activities.VehicleDetailsActivity_;
import com.ixralin.utils.Prefs;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing the organization, a fleet or a group in the drawer, and the drawer rows' texts. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScopeTest extends ServerTest {

    @Test
    public void choosingAFleetOrAGroupScopesEveryTab() throws Exception {
        MainActivity_ main = MainScreen.loginToDashboard("ahmet", "Ahmet.1234", "2");
        ListView fleet = main.findViewById(R.id.lvFleetTracking);
        // The organization-wide scope lists five vehicles; waiting for that count gives a baseline
        // for the narrower group scope checked further down.
        Host.waitFor(() -> fleet.getAdapter() != null && fleet.getAdapter().getCount() == 5);
        ListView drawer = openDrawer(main);
        // The tree starts collapsed, so only the fleet row is listed.
        assertEquals(Arrays.asList("İstanbul Filosu"), rows(drawer));

        // Tapping a collapsed fleet row selects it and also expands its two groups beneath it.
        tap(drawer, "İstanbul Filosu");
        assertEquals(Arrays.asList("İstanbul Filosu", "Avrupa Yakası", "Anadolu Yakası"), rows(drawer));
        // The stored selection is a type letter plus an id, here "F 11", and the main label takes
        // the fleet's name.
        assertScope(main, "F", 11, "İstanbul Filosu");

        tap(drawer, "Avrupa Yakası");
        assertScope(main, "G", 111, "Avrupa Yakası");
        // The group's dashboard shows 1 moving, 1 idle and 1 stopped vehicle, three in all, which
        // matches the three plates the fleet list narrows to below.
        waitText(main, R.id.tvMoving, "1");
        assertEquals(Arrays.asList("1", "1"), Arrays.asList(text(main, R.id.tvIdle), text(main, R.id.tvStopped)));
        waitText(main, R.id.tvEco, "64.91");
        Host.waitFor(() -> fleet.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("34 ABC 101", "34 ABC 102", "34 KRG 003"), Host.rows(fleet, R.id.tvPlate));

        // Settling first keeps a late answer for the group scope from overwriting the
        // organization's numbers.
        Host.settle();
        main.findViewById(R.id.organization).performClick();
        // The organization button leaves the drawer tree and returns to type "O", where the moving
        // count goes back to 2 and the list to five rows.
        assertScope(main, "O", 1001, "Anadolu Lojistik A.Ş.");
        waitText(main, R.id.tvMoving, "2");
        Host.waitFor(() -> fleet.getAdapter().getCount() == 5);
    }

    @Test
    public void vehicleRowsShowThePlateTheLabelOrTheDriverAsChosen() throws Exception {
        MainActivity_ main = MainScreen.loginToDashboard("ahmet", "Ahmet.1234", "2");
        ListView drawer = openDrawer(main);
        // Each row gives the radio button for a label mode, then the five vehicle rows expected in
        // tree order. A vehicle with nothing to show in that mode falls back to its plate, for
        // example "34 KRG 003" in label mode and "34 ANY 004" in driver mode.
        Object[][] choices = {
                {R.id.rbShowVehicleLabel, "Kamyon 1", "Kamyon 2", "34 KRG 003", "Servis", "Çekici"},
                {R.id.rbShowDriverTag, "Şoför Mehmet Yılmaz", "Şoför Ali Kaya", "Kurye Hasan Çelik", "34 ANY 004",
                        "Şoför Fatma Şahin"},
                {R.id.rbShowPlateTag, "34 ABC 101", "34 ABC 102", "34 KRG 003", "34 ANY 004", "34 ANY 005"}};
        for (Object[] choice : choices) {
            main.findViewById((Integer) choice[0]).performClick();
            // Tapped in this order, each group row is on screen by the time it is reached, because
            // its parent was expanded just before.
            for (String group : new String[] {"İstanbul Filosu", "Avrupa Yakası", "Kargo Ekibi", "Anadolu Yakası"}) {
                tap(drawer, group);
            }
            // "Kargo Ekibi" is listed after the two vehicles of "Avrupa Yakası" and before its own
            // vehicle, so it sits one level inside that group.
            assertEquals(Arrays.asList("İstanbul Filosu", "Avrupa Yakası", choice[1], choice[2], "Kargo Ekibi", choice[3],
                    "Anadolu Yakası", choice[4], choice[5]), rows(drawer));
        }

        // The plate mode was chosen last, so the row is found by its plate; a vehicle row opens
        // the details screen rather than changing the scope.
        tap(drawer, "34 ANY 005");
        Intent details = Host.nextStarted(main);
        assertEquals(VehicleDetailsActivity_.class.getName(), details.getComponent().getClassName());
        assertEquals(5005, details.getIntExtra(VehicleDetailsActivity_.M_VEHICLE_ID_EXTRA, 0));
        assertEquals("34 ANY 005", details.getStringExtra(VehicleDetailsActivity_.M_VEHICLE_PLATE_EXTRA));
    }

    @Test
    public void theHeaderButtonClosesTheOpenDrawer() throws Exception {
        MainActivity_ main = MainScreen.loginToDashboard("ahmet", "Ahmet.1234", "2");
        DrawerLayout layout = main.findViewById(R.id.drawer_layout);
        View drawer = main.findViewById(R.id.left_drawer);
        openDrawer(main);
        // Without the slide, the drawer stays in mid-animation and isDrawerOpen would not yet be
        // true.
        slide(layout);
        assertTrue(layout.isDrawerOpen(drawer));
        // The header button that opened the drawer closes it too.
        main.findViewById(R.id.rlLeftDrawerGroup).performClick();
        slide(layout);
        assertFalse(layout.isDrawerVisible(drawer));
    }

    /** Runs the drawer's slide to its end, as the frames the screen draws would (Robolectric draws none). */
    private static void slide(DrawerLayout layout) {
        // Sixty frames of 16 ms give just under one second of simulated time. Each computeScroll
        // moves the drawer's scroller on by one frame.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            layout.computeScroll();
        }
        // Runs anything the finished slide posted, such as the drawer's state callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the drawer's header button; returns the drawer's list once the vehicle tree is in. */
    private static ListView openDrawer(MainActivity_ main) {
        main.findViewById(R.id.rlLeftDrawerGroup).performClick();
        // The tree's ListView is the first child of the drawer's list container.
        ListView list = (ListView) ((ViewGroup) main.findViewById(R.id.dList)).getChildAt(0);
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    /**
     * Reads each row's visible name in adapter order, which is the order the tree shows.
     */
    private static List<String> rows(ListView drawer) {
        return Host.rows(drawer, R.id.dataItemName);
    }

    /** Taps a row once the answers to the scope before have come, so that none comes after the new scope's. */
    private static void tap(ListView drawer, String row) throws Exception {
        Host.settle();
        // The row has to be showing at that moment; callers expand the parent rows first.
        int position = rows(drawer).indexOf(row);
        // A fresh row view is built for the click, and the position is also passed as the id.
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
        Host.waitFor(() -> true);
    }

    private static void assertScope(MainActivity_ main, String type, int id, String label) {
        Context ctx = Host.app();
        // Type and id are joined so one failure shows both parts, for example "G 111".
        assertEquals(type + " " + id, Prefs.getSelectedItemType(ctx) + " " + Prefs.getSelectedItemId(ctx));
        assertEquals(label, text(main, R.id.mainLabel));
    }
}
