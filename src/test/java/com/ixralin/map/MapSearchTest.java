/*
 * Tests the map tab's quick search and the detailed search screen reached from it. Each flow opens
 * the search from the map tab, types or picks, and then hands the search's result back to the main
 * screen by hand, because Robolectric does not return results between activities itself. The
 * checks are that the map camera moves to the picked place and that a single search pin marks it.
 * Quick results and detailed results are read from different row views, and spinner items are read
 * straight from their adapters.
 */
package com.ixralin.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.DetailedSearchActivity_;
import com.ixralin.activities.MainActivity_;
import com.ixralin.activities.MapSearchActivity_;
import com.ixralin.fragments.MainTabs;
import com.ixralin.fragments.MapFragment;
import com.ixralin.utils.ConstantUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The map's quick search and detailed search. */
@RunWith(RobolectricTestRunner.class)
public class MapSearchTest extends ServerTest {

    @Test
    public void quickSearchMovesTheMapToThePickAndOffersItAgain() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        MapFragment map = MainTabs.map(main);
        Activity search = openSearch(main);
        ListView results = search.findViewById(R.id.listViewSearch);

        // A text with no match ends with the progress bar hidden and an empty list.
        type(search, "Zzz");
        Host.waitFor(() -> search.findViewById(R.id.progressBar).getVisibility() != android.view.View.VISIBLE);
        assertEquals(List.of(), names(results));
        // Matching ignores case: "34 any" finds the plates "34 ANY 004" and "34 ANY 005".
        type(search, "34 any");
        Host.waitFor(() -> names(results).equals(List.of("34 ANY 004", "34 ANY 005")));
        type(search, "Bahariye");
        Host.waitFor(() -> names(results).equals(List.of("Süreyya Operası, Bahariye Caddesi, Kadıköy/İstanbul",
                "Bahariye Caddesi No:40, Bahariye Caddesi, Kadıköy/İstanbul")));

        // Tapping a result finishes the search screen with the pick as its result.
        results.performItemClick(results.getChildAt(0), 0, 0);
        assertTrue(search.isFinishing());
        // The search's result is handed to the main screen here, as the system would deliver it.
        shadowOf(main).receiveResult(new Intent(main, MapSearchActivity_.class), Activity.RESULT_OK,
                shadowOf(search).getResultIntent());
        assertTrue(shows(map, new LatLng(40.9878, 29.0291)));

        // A reopened search with no text offers the last pick as a recent entry.
        ListView recent = openSearch(main).findViewById(R.id.listViewSearch);
        Host.waitFor(() -> names(recent).equals(List.of("Süreyya Operası, Bahariye Caddesi, Kadıköy/İstanbul")));
    }

    @Test
    public void typingOnWhileASearchRunsEndsWithTheResultsOfTheLastText() throws Exception {
        Activity search = openSearch(Host.login("ahmet", "Ahmet.1234"));
        ListView results = search.findViewById(R.id.listViewSearch);
        type(search, "Bahariye");
        // The second text replaces the first while the first search may still run. The list must
        // end with the second text's results and must not be overwritten by a late answer to the
        // first.
        type(search, "34 any");
        Host.waitFor(() -> names(results).equals(List.of("34 ANY 004", "34 ANY 005")));
    }

    @Test
    public void aNewPickTakesThePinOfTheLastOneAwayAfterTheMapWasRefreshed() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        MapFragment map = MainTabs.map(main);
        pick(main, "Bahariye", 0);
        assertTrue(shows(map, new LatLng(40.9878, 29.0291)));
        // The periodic load draws the vehicles and the pin again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConstantUtils.UPDATE_MAP_DISPLAY_INTERVAL));
        Host.settle();

        pick(main, "Bahariye", 1);
        assertTrue(shows(map, new LatLng(40.9895, 29.0286)));
        // The marker list is copied, so removing the vehicle markers does not touch the map's own
        // list.
        List<Marker> pins = new ArrayList<>(MainTabs.<List<Marker>>onMap(map, "markers"));
        // Vehicle markers carry their MapLocation as a tag, so the untagged markers that remain
        // are search pins.
        pins.removeIf(m -> m.getTag() != null);
        // Only one pin may remain: the new pick's, without the one from before the reload.
        assertEquals(1, pins.size());
    }

    @Test
    public void detailedSearchFindsADriverAndShowsThemOnTheMap() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        MapFragment map = MainTabs.map(main);
        Activity detailed = openDetailedSearch(main, R.id.detailed_search_driver);

        ((EditText) detailed.findViewById(R.id.tvDriver)).setText("Zzz");
        detailed.findViewById(R.id.btnSearchDriver).performClick();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(detailed.getString(R.string.noDataTurkishAlert),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        ((EditText) detailed.findViewById(R.id.tvDriver)).setText("a");
        detailed.findViewById(R.id.btnSearchDriver).performClick();
        Host.waitFor(() -> detailed.findViewById(R.id.searchDataList) != null);
        ListView found = detailed.findViewById(R.id.searchDataList);
        assertEquals(List.of("Mehmet Yılmaz", "Ali Kaya", "Hasan Çelik", "Fatma Şahin"), rows(found));

        // Position 3 is the fourth driver.
        showOnMap(main, detailed, found, 3);
        assertTrue(shows(map, new LatLng(40.9785, 29.1027)));
    }

    @Test
    public void detailedSearchWalksProvinceDistrictAndStreetToAnAddress() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        MapFragment map = MainTabs.map(main);
        Activity detailed = openDetailedSearch(main, R.id.detailed_search_by_address);
        Spinner provinces = detailed.findViewById(R.id.spinnerCitySearch);
        Spinner districts = detailed.findViewById(R.id.spinnerDistrictSearch);
        Spinner streets = detailed.findViewById(R.id.spinnerStreetSearch);
        // The first province and district are preselected, so their streets load without a choice
        // being made.
        Host.waitFor(() -> items(streets).equals(List.of("Halaskargazi Caddesi", "Cumhuriyet Caddesi")));
        assertEquals(List.of("İstanbul", "İzmir", "Manisa", "Ankara", "Bursa"), items(provinces));
        assertEquals(List.of("Şişli", "Fatih", "Kadıköy", "Küçükçekmece", "Ataşehir"), items(districts));

        // Index 2 is the third district in the list above, whose streets then replace the first
        // district's.
        districts.setSelection(2);
        Host.waitFor(() -> items(streets).equals(List.of("Bahariye Caddesi", "Moda Caddesi")));
        ((EditText) detailed.findViewById(R.id.kelime)).setText("Zzz");
        detailed.findViewById(R.id.btnDetailSearchAddress).performClick();
        Host.waitFor(() -> detailed.getString(R.string.noDataTurkishAlert).equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) detailed.findViewById(R.id.kelime)).setText("");
        detailed.findViewById(R.id.btnDetailSearchAddress).performClick();
        Host.waitFor(() -> detailed.findViewById(R.id.searchDataList) != null);
        ListView found = detailed.findViewById(R.id.searchDataList);
        assertEquals(List.of("Süreyya Operası, Bahariye Caddesi, Kadıköy/İstanbul",
                "Bahariye Caddesi No:40, Bahariye Caddesi, Kadıköy/İstanbul"), rows(found));

        showOnMap(main, detailed, found, 1);
        assertTrue(shows(map, new LatLng(40.9895, 29.0286)));
    }

    /** Taps the map tab's search icon; returns the search screen. */
    private static Activity openSearch(Activity main) throws Exception {
        // The map tab's search icon opens the quick search screen.
        MainTabs.map(main).getView().findViewById(R.id.ivMapSettings).performClick();
        Activity search = Host.follow(main);
        assertEquals(MapSearchActivity_.class, search.getClass());
        return search;
    }

    /** Searches the text and taps the result at the position: the map gets it back. */
    private static void pick(Activity main, String text, int position) throws Exception {
        Activity search = openSearch(main);
        ListView results = search.findViewById(R.id.listViewSearch);
        type(search, text);
        // Both conditions are needed: the search must have finished, and the list must have a view
        // at the wanted position.
        Host.waitFor(() -> search.findViewById(R.id.progressBar).getVisibility() != android.view.View.VISIBLE
                && results.getChildCount() > position);
        // The pick's result is handed to the main screen right after the tap, the same way as in
        // the quick-search test.
        results.performItemClick(results.getChildAt(position), position, 0);
        shadowOf(main).receiveResult(new Intent(main, MapSearchActivity_.class), Activity.RESULT_OK,
                shadowOf(search).getResultIntent());
    }

    /** Opens the detailed search from the map search and picks one of its searches. */
    private static Activity openDetailedSearch(Activity main, int choice) throws Exception {
        Activity search = openSearch(main);
        search.findViewById(R.id.detailedSearch).performClick();
        Activity detailed = Host.follow(search);
        assertEquals(DetailedSearchActivity_.class, detailed.getClass());
        // The choice is the button for one kind of search, such as by driver or by address.
        detailed.findViewById(choice).performClick();
        Host.waitFor(() -> true);
        return detailed;
    }

    /** Taps a result: the main screen comes back and its map shows the result. */
    private static void showOnMap(Activity main, Activity detailed, ListView found, int position) throws Exception {
        found.performItemClick(found.getChildAt(position), position, 0);
        // The detailed search returns by starting the main screen again with
        // FLAG_ACTIVITY_CLEAR_TOP, not through an activity result.
        Intent back = Host.nextStarted(detailed);
        assertEquals(MainActivity_.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // MainTabs.comeBack stands in for the system bringing the existing main screen back with
        // that intent.
        MainTabs.comeBack(main);
    }

    /** The camera is on the place and the search marker stands there. */
    private static boolean shows(MapFragment map, LatLng at) throws Exception {
        LatLng camera = MainTabs.googleMap(map).getCameraPosition().target;
        // Coordinates are compared within 1e-9°, so only floating-point noise is tolerated.
        if (Math.abs(camera.latitude - at.latitude) > 1e-9 || Math.abs(camera.longitude - at.longitude) > 1e-9) return false;
        for (Marker m : MainTabs.<List<Marker>>onMap(map, "markers")) {
            // Only the marker titled "SearchMarker" at exactly that position counts as the pin.
            if ("SearchMarker".equals(m.getTitle()) && m.getPosition().equals(at)) return true;
        }
        return false;
    }

    private static void type(Activity search, String text) {
        ((EditText) search.findViewById(R.id.vehiclesearch)).setText(text);
    }

    /** The names of the quick search's results. */
    private static List<String> names(ListView results) {
        // Addresses and plates alike are read from the same row field.
        return Host.rows(results, R.id.adres);
    }

    /** The detailed search's results as listed. */
    private static List<String> rows(ListView found) {
        return Host.rows(found, R.id.adresDetailValue);
    }

    /**
     * Reads the spinner's adapter directly, in order.
     */
    private static List<String> items(Spinner spinner) {
        List<String> l = new ArrayList<>();
        // While the adapter is not set yet, an empty list is returned, so the waits above simply
        // keep polling.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            l.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return l;
    }
}
