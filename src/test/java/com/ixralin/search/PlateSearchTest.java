/*
 * Signs in, opens the plate search from the left drawer, and checks that typed text filters the
 * listed vehicles and that tapping a row starts the details screen with that row's vehicle id and
 * plate. The search is opened only after the drawer has filled the shared vehicle list it
 * searches.
 */
package com.ixralin.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.SearchVehicleActivity_;
import com.ixralin.activities.VehicleDetailsActivity_;
import com.ixralin.common.util.LeftMenuContentsContainer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plate search of the left drawer. */
@RunWith(RobolectricTestRunner.class)
public class PlateSearchTest extends ServerTest {

    @Test
    public void partOfAPlateListsItsVehiclesAndOneOpensItsDetails() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        main.findViewById(R.id.rlLeftDrawerGroup).performClick();
        // The search reads the static LeftMenuContentsContainer.vehiclesToSearch, which is filled
        // once the drawer opens; opening the search before then would list nothing.
        Host.waitFor(() -> !LeftMenuContentsContainer.vehiclesToSearch.isEmpty());
        main.findViewById(R.id.tvSearchLeftMenu).performClick();
        Activity search = Host.follow(main);
        assertEquals(SearchVehicleActivity_.class, search.getClass());
        EditText plate = search.findViewById(R.id.vehicleSearchInput);
        ListView found = search.findViewById(R.id.recentsearchitemlist);

        plate.setText("abc");
        // Lower-case "abc" is expected to list plates holding "ABC", so matching ignores case.
        Host.waitFor(() -> plates(found).equals(List.of("34 ABC 101", "34 ABC 102")));
        // No such plate: nothing is listed.
        plate.setText("xyz");
        Host.waitFor(() -> plates(found).isEmpty());
        // The query, space included, is matched as one substring: "ANY 00" sits inside "34 ANY
        // 004" and "34 ANY 005".
        plate.setText("ANY 00");
        Host.waitFor(() -> plates(found).equals(List.of("34 ANY 004", "34 ANY 005")));

        // Position 1 is the second listed row, "34 ANY 005", and the extras checked below must
        // belong to it, not to the first row.
        found.performItemClick(found.getChildAt(1), 1, 0);
        Intent details = Host.nextStarted(search);
        assertEquals(VehicleDetailsActivity_.class.getName(), details.getComponent().getClassName());
        assertEquals(5005, details.getIntExtra(VehicleDetailsActivity_.M_VEHICLE_ID_EXTRA, 0));
        assertEquals("34 ANY 005", details.getStringExtra(VehicleDetailsActivity_.M_VEHICLE_PLATE_EXTRA));
    }

    /**
     * Collects the plate text shown in each row's vehicleno view, through Host.rows.
     */
    private static List<String> plates(ListView found) {
        return Host.rows(found, R.id.vehicleno);
    }
}
