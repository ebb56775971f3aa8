package com.ixralin.vehicle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.utils.ConstantUtils;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The way the user reaches a vehicle's screens, and what the tests read from them. */
final class VehicleScreens {
    private VehicleScreens() {
    }

    /** The fleet list tab of the main screen: the tab tapped, then the row of the plate tapped. */
    static Activity openFromFleetList(Activity main, String plate) throws Exception {
        showFleetList(main);
        ListView list = main.findViewById(R.id.lvFleetTracking);
        Host.waitFor(() -> row(list, plate) >= 0);
        list.performItemClick(null, row(list, plate), 0);
        Activity details = Host.follow(main);
        // Loaded: the state and the summary shown and the loading dialog gone (it stays until every part has come).
        Host.waitFor(() -> text(details, R.id.tvStatus).length() > 0 && text(details, R.id.tvRunning).length() > 0
                && fragment(details).isResumed()
                && !ShadowDialog.getLatestDialog().isShowing());
        return details;
    }

    /** A tap on the main screen's fleet tracking tab. */
    static void showFleetList(Activity main) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        tabs.getChildAt(1).performClick();
    }

    private static int row(ListView list, String plate) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Cursor c = (Cursor) list.getAdapter().getItem(i);
            if (plate.equals(c.getString(c.getColumnIndexOrThrow("plate")))) return i;
        }
        return -1;
    }

    /** The screen's fragment in the host activity's container. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity activity) {
        return (T) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The map a MapView of the screen shows. */
    static GoogleMap map(Activity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** Lets the screen's refresh interval pass, so that it loads its data again. */
    static void refreshInterval() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConstantUtils.UPDATE_MAP_DISPLAY_INTERVAL));
    }

    /** Lets refresh intervals pass until the screen shows what the condition waits for. */
    static void refreshUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            refreshInterval();
            for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The text of a view in the row of a list. */
    static String rowText(Activity activity, int listId, int row, int viewId) {
        return ((TextView) ((ListView) activity.findViewById(listId)).getChildAt(row).findViewById(viewId)).getText().toString();
    }
}
