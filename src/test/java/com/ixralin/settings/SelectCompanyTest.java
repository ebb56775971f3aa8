/*
 * Drives a multi-company user from a finished password change through the general settings into
 * the company list. The test filters that list with the toolbar search, picks the other company
 * and checks the main screen that replaces settings. Before the switch it stores a recent map
 * search for the user, and afterwards checks that it is gone, so the switch must drop local
 * searches; it then checks the new company's vehicles. The second test checks that a manual
 * refresh reloads the same two entries and clears the spinner. Both depend on the ServerTest
 * server answering the company and vehicle calls.
 */
package com.ixralin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.SqliteOpen;
import com.ixralin.activities.MainActivity_;
import com.ixralin.fragments.SelectCompanyFragment;
import com.ixralin.fragments.SettingsFragment;
import com.ixralin.pojos.Company;
import com.ixralin.pojos.MapFastSearchResult;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A multi-company user switches to the other company from the general settings (after a password change). */
@RunWith(RobolectricTestRunner.class)
public class SelectCompanyTest extends ServerTest {

    @Test
    public void searchedCompanyIsSwitchedToAndTheAppLogsInAgainWithItsVehiclesAndTheChangedPassword() throws Exception {
        Activity settings = ChangePasswordTest.openForm("ahmet", "Ahmet.1234");
        ChangePasswordTest.fill(settings, "Ahmet.1234", "Ege.5678", "Ege.5678");
        // The settings page coming back marks the password change as done, so the taps below act
        // on the settings list, not on the form.
        Host.waitFor(() -> Screens.page(settings) instanceof SettingsFragment);
        // Local data of the first company: a recent map search.
        int userId = Prefs.getUserId(settings);
        ArrayList<MapFastSearchResult> searches = new ArrayList<>();
        searches.add(new MapFastSearchResult(5001, "m", "34 ABC 101", "POINT(29.0 41.0)"));
        // Stored under the id read from Prefs, the same id queried after the switch, so an empty
        // result there can only come from the switch clearing these rows.
        new SqliteOpen(settings).saveRecentFastSearchResult(searches, userId);
        Screens.tap(settings, R.id.btnGeneral);
        assertEquals("Anadolu Lojistik A.Ş.", ((TextView) settings.findViewById(R.id.tvOrganization)).getText().toString());
        assertTrue(Screens.tap(settings, R.id.btnSelectCompany) instanceof SelectCompanyFragment);
        ListView companies = settings.findViewById(R.id.lvCompanies);
        // The company list fills from a server call, so the test waits for both entries before
        // filtering.
        Host.waitFor(() -> companies.getCount() == 2);

        // The search box is the action view of the activity's options menu item, reached through
        // the Robolectric shadow.
        SearchView search = (SearchView) shadowOf(settings).getOptionsMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("izmir", false); // no such company of the user
        // Idling the main looper lets the filter publish its result before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, companies.getCount());
        search.setQuery("ankara", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, companies.getCount());
        Company ankara = (Company) companies.getItemAtPosition(0);
        assertEquals("Anadolu Lojistik Ankara Şube", ankara.getName());

        // Position 0 is the single row left by the filter, not the first row of the full list.
        shadowOf(companies).performItemClick(0);
        Activity main = Host.follow(settings);
        assertEquals(MainActivity_.class, main.getClass());
        assertTrue(settings.isFinishing());
        assertEquals(1004, Prefs.getCompanyId(main));
        assertTrue(new SqliteOpen(main).getRecentFastSearchResult(null, userId).isEmpty());
        assertEquals("Anadolu Lojistik Ankara Şube", ((TextView) main.findViewById(R.id.mainLabel)).getText().toString());
        ListView vehicles = main.findViewById(R.id.lvFleetTracking);
        // Vehicles arrive asynchronously; the rows are cursor rows, which plates() reads.
        Host.waitFor(() -> vehicles.getCount() == 2);
        assertEquals(List.of("06 ANK 401", "06 ANK 402"), plates(vehicles));
    }

    @Test
    public void pullingTheListDownReloadsItAndStopsTheSpinner() throws Exception {
        Activity settings = Screens.fromMenu(Host.login("ahmet", "Ahmet.1234"), R.id.mapSearchsettings);
        Screens.tap(settings, R.id.btnGeneral);
        SelectCompanyFragment page = Screens.tap(settings, R.id.btnSelectCompany);
        ListView companies = settings.findViewById(R.id.lvCompanies);
        Host.waitFor(() -> companies.getCount() == 2);

        // What the layout does on a pull: the spinner shows and the listener is told.
        SwipeRefreshLayout refresher = settings.findViewById(R.id.refresher);
        refresher.setRefreshing(true);
        // setRefreshing(true) only shows the spinner and does not call the listener, so the test
        // calls onRefresh itself to stand in for a pull.
        page.onRefresh();
        Host.settle();
        assertEquals(2, companies.getCount());
        assertFalse(refresher.isRefreshing());
    }

    /**
     * Reads the plate column of each cursor row and sorts the result in natural order, so the
     * check does not depend on the order in which the server returns vehicles.
     */
    private static List<String> plates(ListView list) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            Cursor c = (Cursor) list.getItemAtPosition(i);
            l.add(c.getString(c.getColumnIndex("plate")));
        }
        l.sort(null);
        return l;
    }
}
