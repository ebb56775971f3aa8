/*
 * Exercises the violation-type settings reached from the notifications screen. Checked types, at
 * most three, label the filter buttons above the list, and each button toggles a filter on the
 * loaded notifications. The checks persist between visits and are listed first on the next
 * opening; with none checked, the buttons show three fixed type codes. The helpers open the types
 * list, tap a row's checkbox, go back and await the reload, and read names. Each of them lays out
 * the RecyclerView or idles the main looper so that clicks and fragment changes take effect before
 * anything is read.
 */
package com.ixralin.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The violation types from the notifications screen's menu, kept in Room, as the list's filter buttons. */
@RunWith(RobolectricTestRunner.class)
public class ViolationTypesTest extends ServerTest {

    @Test
    public void checkedTypesBecomeFilterButtonsThatNarrowTheList() throws Exception {
        Activity screen = NotificationsTest.openFromBell("ahmet", "Ahmet.1234");
        // The seven-day interval gives six notifications, so every filter below has rows to
        // narrow.
        showDays(screen, R.id.btnNotificationsSevenDays, 6);
        RecyclerView types = openTypes(screen);
        assertEquals(Arrays.asList("Aşırı Hız Limiti İhlali", "İşe Başlama Zamanı İhlali", "Rölanti İhlali", "Ani Fren",
                "Sıcaklık Alarmı", "Mesai Dışı Çalışma İhlali"), names(types, false));
        // Rows 0 and 2 check the speed and idle types, which become filter1 and filter2 in that
        // order; filter3 stays hidden with only two types checked.
        tap(types, 0);
        tap(types, 2);

        RecyclerView list = back(screen, 6);
        Button speed = screen.findViewById(R.id.filter1);
        Button idle = screen.findViewById(R.id.filter2);
        assertEquals("Aşırı Hız Limiti İhlali", speed.getText().toString());
        assertEquals("Rölanti İhlali", idle.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.filter3).getVisibility());

        // Worked example: speed alone shows 2 rows, adding idle shows 3, turning speed off leaves
        // idle's 1, and turning idle off restores all 6, so active filters combine and each click
        // toggles one.
        speed.performClick();
        Host.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("34 ABC 101|Hız sınırı aşıldı", "34 KRG 003|Hız sınırı aşıldı"), NotificationsTest.rows(list));
        idle.performClick();
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
        speed.performClick();
        Host.waitFor(() -> list.getAdapter().getItemCount() == 1);
        idle.performClick();
        Host.waitFor(() -> list.getAdapter().getItemCount() == 6);

        // A filter left on whose type is then unchecked no longer filters.
        speed.performClick();
        Host.waitFor(() -> list.getAdapter().getItemCount() == 2);
        types = openTypes(screen);
        // The list order differs on this visit; this tap leaves idle as the only checked type, as
        // the single remaining button shows.
        tap(types, 5);
        RecyclerView again = back(screen, 6);
        Button onlyIdle = screen.findViewById(R.id.filter1);
        assertEquals("Rölanti İhlali", onlyIdle.getText().toString());
        onlyIdle.performClick();
        // The speed filter that was still on goes with its type, so turning on idle narrows the
        // list to idle's one row.
        Host.waitFor(() -> again.getAdapter().getItemCount() < 6);
        assertEquals(Arrays.asList("34 ABC 102|Rölantide bekleme süresi aşıldı"), NotificationsTest.rows(again));
    }

    @Test
    public void aFourthCheckIsRefusedAndTheChecksAreKeptForTheNextVisit() throws Exception {
        Activity screen = NotificationsTest.openFromBell("zeynep", "Zeynep.1234");
        RecyclerView types = openTypes(screen);
        tap(types, 0);
        tap(types, 4);
        tap(types, 5);
        // Toasts are reset so that the latest toast can only come from the fourth tap.
        ShadowToast.reset();
        tap(types, 1);
        assertEquals(screen.getString(R.string.max_no_violation_types_selected), ShadowToast.getTextOfLatestToast());
        // The refused fourth check stays unchecked, leaving three checked types.
        assertEquals(Arrays.asList("Aşırı Hız Limiti İhlali", "Sıcaklık Alarmı", "Mesai Dışı Çalışma İhlali"), names(types, true));

        back(screen, 2);
        // With three types checked, the third button is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.filter3).getVisibility());
        types = openTypes(screen);
        // On the next visit the checked types come first, in the reverse of the order they were
        // checked.
        assertEquals(Arrays.asList("Mesai Dışı Çalışma İhlali", "Sıcaklık Alarmı", "Aşırı Hız Limiti İhlali"), names(types, true));
        // Row 1 is unchecked here, and the other two keep their order.
        tap(types, 1);
        assertEquals(Arrays.asList("Mesai Dışı Çalışma İhlali", "Aşırı Hız Limiti İhlali"), names(types, true));
    }

    @Test
    public void withNoTypeCheckedTheButtonsFilterByTheThreeStandardViolations() throws Exception {
        Activity screen = NotificationsTest.openFromBell("ahmet", "Ahmet.1234");
        RecyclerView list = showDays(screen, R.id.btnNotificationsSevenDays, 6);
        Button offHours = screen.findViewById(R.id.filter2);
        // With nothing checked, the button shows the raw code of a standard violation rather than
        // a name, and it narrows the list to the single off-hours notification.
        assertEquals("MESAI_DISI_CALISMA_IHLALI", offHours.getText().toString());
        offHours.performClick();
        Host.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("34 ANY 004|Araç mesai dışında çalıştı"), NotificationsTest.rows(list));
    }

    private static RecyclerView showDays(Activity screen, int button, int count) {
        screen.findViewById(button).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Taps the menu's violation-types button; returns their list once loaded. */
    private static RecyclerView openTypes(Activity screen) {
        screen.findViewById(R.id.btnNotificationsSettings).performClick();
        // Idling runs the transaction the click queued, so the types list exists before it is
        // looked up; the wait then covers its adapter, which is set once the types load.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = screen.findViewById(R.id.violationTypesRecyclerView);
        Host.waitFor(() -> types.getAdapter() != null);
        return types;
    }

    /** Goes back to the notifications, which load again; returns their list. */
    private static RecyclerView back(Activity screen, int count) {
        // Back leaves the types list and the notifications load again; the awaited count confirms
        // the reload finished.
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    private static void tap(RecyclerView types, int row) {
        // Laying out first makes the row index match a bound child view.
        layout(types);
        types.getChildAt(row).findViewById(R.id.checkViolation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The names of the rows shown, or of the checked ones only. */
    private static List<String> names(RecyclerView types, boolean checkedOnly) {
        layout(types);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < types.getChildCount(); i++) {
            View row = types.getChildAt(i);
            if (!checkedOnly || ((CheckBox) row.findViewById(R.id.checkViolation)).isChecked()) {
                l.add(((TextView) row.findViewById(R.id.tvViolation)).getText().toString());
            }
        }
        return l;
    }

    /**
     * A fixed 1000 by 5000 layout makes the list bind its children so that getChildAt finds rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
    }
}
