/*
 * Checks the main screen's dashboard tab against what the server holds. Each test logs in with
 * MainScreen.loginToDashboard and reads panels through MainScreen.text or waitText. Where an
 * expected value is not fixed, it is read from the server through result with the stored token.
 * Reloads are made by calling the dashboard's onRefresh directly, with Host.settle letting pending
 * answers arrive. Taps on panels lead to the fleet list or the driver-score screen, and the
 * consent test picks out new dialogs by comparing against a snapshot in consentDialogs.
 */
package com.ixralin.main;

import static com.ixralin.main.MainScreen.text;
import static com.ixralin.main.MainScreen.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.DriverMeterScoreActivity_;
import com.ixralin.activities.MainActivity_;
import com.ixralin.fragments.DialogBalanceInfoFragment;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends ServerTest {

    @Test
    public void showsTheCompanysStatesActivityAndViolationsAndReloadsOnPull() throws Exception {
        MainActivity_ main = MainScreen.loginToDashboard("ahmet", "Ahmet.1234", "2");
        // Of the five vehicles, one idle and two stopped leave two moving, the same split the
        // fleet list's filters show.
        assertEquals("1", text(main, R.id.tvIdle));
        assertEquals("2", text(main, R.id.tvStopped));
        waitText(main, R.id.tvTotalKm, main.getString(R.string.km, "555.7"));
        assertEquals("%43", text(main, R.id.tvRunning));
        // The expected count is the server's own answer for company 1001, so the number is not
        // written into the test.
        waitText(main, R.id.tvViolationsCount, result("/dashboard/violation-count?itemType=O&itemId=1001", Prefs.getToken(Host.app())).toString());

        // A parked vehicle drives off (after the answers to the earlier loads); pulling the list down asks again.
        Host.settle();
        // Moving 5004 at speed 35 turns one stopped vehicle into a moving one.
        server.moveVehicle(5004, 40.99, 29.03, 35, 90, 2);
        try {
            MainScreen.dashboard(main).onRefresh();
            // Once the reload lands, moving rises from 2 to 3 and stopped falls from 2 to 1.
            waitText(main, R.id.tvMoving, "3");
            assertEquals("1", text(main, R.id.tvStopped));
        } finally {
            // Back to speed 0, so the counts return to two moving and two stopped even if an
            // assertion fails.
            server.moveVehicle(5004, 40.9901, 29.0287, 0, 90, 3);
        }
    }

    @Test
    public void showsTheCompanysNewsAndAReloadReplacesThem() throws Exception {
        MainActivity_ main = MainScreen.loginToDashboard("ahmet", "Ahmet.1234", "2");
        List<String> news = new ArrayList<>();
        // The expected news items come from the server, in the server's order.
        result("/dashboard/news", Prefs.getToken(main)).getAsJsonArray().forEach(e -> news.add(e.getAsString()));
        assertEquals(3, news.size());
        ViewGroup rows = main.findViewById(R.id.tlNews);
        Host.waitFor(() -> rows.getChildCount() > 0);
        // The rows must match the server's list item for item and in the same order.
        assertEquals(news, newsRows(rows));
        assertEquals(View.GONE, main.findViewById(R.id.emptyView).getVisibility());

        MainScreen.dashboard(main).onRefresh();
        Host.settle();
        // Still three rows after the reload, not six, so a reload replaces the rows instead of
        // adding to them.
        assertEquals(news, newsRows(rows));
    }

    private static List<String> newsRows(ViewGroup rows) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The text of each news row sits in its android.R.id.text1 view.
            l.add(((TextView) rows.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        return l;
    }

    @Test
    public void tappingAStateOpensTheFleetListFilteredByThatState() throws Exception {
        MainActivity_ main = MainScreen.loginToDashboard("ahmet", "Ahmet.1234", "2");
        // The fleet tab's views belong to the main activity's hierarchy, so the list is reached
        // straight from the dashboard.
        ListView fleet = main.findViewById(R.id.lvFleetTracking);
        Host.waitFor(() -> fleet.getAdapter() != null && fleet.getAdapter().getCount() == 5);

        main.findViewById(R.id.pbMoving).performClick();
        // Tapping the panel also moves the pager to the fleet tab at position 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        Host.waitFor(() -> fleet.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("34 ABC 101", "34 ANY 005"), Host.rows(fleet, R.id.tvPlate));

        main.findViewById(R.id.pbIdle).performClick();
        Host.waitFor(() -> fleet.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("34 ABC 102"), Host.rows(fleet, R.id.tvPlate));
    }

    @Test
    public void balanceCardShowsTheAccountsBalanceToAdminsAndOpensItsDialog() throws Exception {
        MainActivity_ main = MainScreen.loginToDashboard("ahmet", "Ahmet.1234", "2");
        View card = main.findViewById(R.id.llBalanceInfoView);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The card shows the balance as a whole number followed by TL.
        assertEquals("1251 TL", text(main, R.id.tvTotalBalanceAmount));
        // Each line is a string resource filled with the server's value, so the expected wording
        // comes from the app.
        String[] lines = {main.getString(R.string.balance_info_msg, "1251"),
                main.getString(R.string.exp_balance_info_msg, "150"),
                main.getString(R.string.system_close_time_msg, "28.02.2025 23:59")};
        assertEquals(Arrays.asList(lines), Arrays.asList(text(main, R.id.tvBalanceInfoMsg),
                text(main, R.id.tvExpBalanceInfoMsg), text(main, R.id.tvSystemCloseTimeMsg)));

        card.performClick();
        // The dialog fragment appears asynchronously; waiting for its tag avoids reading a null
        // fragment.
        Host.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(DialogBalanceInfoFragment.TAG) != null);
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(DialogBalanceInfoFragment.TAG)).getDialog();
        assertTrue(dialog.isShowing());
        // The dialog repeats the card's first and third lines.
        assertEquals(lines[0], ((TextView) dialog.findViewById(R.id.tvBalanceInfoMsg)).getText().toString());
        assertEquals(lines[2], ((TextView) dialog.findViewById(R.id.tvSystemCloseTimeMsg)).getText().toString());

        // A fleet manager (role 2) gets no balance card.
        MainActivity_ other = MainScreen.loginToDashboard("zeynep", "Zeynep.1234", "1");
        assertEquals(View.GONE, other.findViewById(R.id.llBalanceInfoView).getVisibility());
    }

    @Test
    public void pendingConsentsAreAskedAndTheAnswersAreKept() throws Exception {
        // Dialogs shown before this login are excluded, so only the consent dialogs this login
        // raises are counted.
        List<Dialog> before = new ArrayList<>(ShadowDialog.getShownDialogs());
        MainActivity_ main = MainScreen.loginToDashboard("zeynep", "Zeynep.1234", "1");
        List<AlertDialog> asked = consentDialogs(before, 2);
        AlertDialog processing = asked.get(0);
        AlertDialog abroad = asked.get(1);
        // The processing dialog shows the resource text followed by a space and the document's
        // title.
        assertEquals(main.getString(R.string.processing_of_personal_data_confirmation_text) + " Müşteri Aydınlatma Metni",
                message(processing));
        // The processing consent can be declined; the abroad one has no visible decline button and
        // can only be accepted.
        assertEquals(View.VISIBLE, processing.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, abroad.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        abroad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        processing.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Only the accepted document, id 3, is stored; the declined one is not.
        Host.waitFor(() -> consents(main).equals(Arrays.asList(3)));

        // After a reload only the declined document is asked again; accepted, it is asked no more.
        before = new ArrayList<>(ShadowDialog.getShownDialogs());
        MainScreen.dashboard(main).onRefresh();
        AlertDialog again = consentDialogs(before, 1).get(0);
        assertEquals(message(processing), message(again));
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The newly accepted document 2 is listed after 3.
        Host.waitFor(() -> consents(main).equals(Arrays.asList(3, 2)));

        before = new ArrayList<>(ShadowDialog.getShownDialogs());
        MainScreen.dashboard(main).onRefresh();
        // Settling lets the reload finish, so any consent dialog it raised would already be
        // showing.
        Host.settle();
        // With a count of 0 the wait ends at once, so the list holds whatever appeared after
        // settling, and it must be empty.
        assertEquals(0, consentDialogs(before, 0).size());
    }

    @Test
    public void driverScorePanelsOpenTheDriversRankedByThatScore() throws Exception {
        MainActivity_ main = MainScreen.loginToDashboard("ahmet", "Ahmet.1234", "2");
        waitText(main, R.id.tvEco, "66.25");
        assertEquals("66.05", text(main, R.id.tvSafe));

        main.findViewById(R.id.tvEco).performClick();
        // Host.follow returns the activity that the tap started.
        Activity eco = Host.follow(main);
        assertEquals(DriverMeterScoreActivity_.class, eco.getClass());
        ListView drivers = eco.findViewById(R.id.lvDrivers);
        assertEquals(Arrays.asList("Mehmet Yılmaz", "Fatma Şahin", "Ali Kaya", "Murat Doğan", "Hasan Çelik"),
                Host.rows(drivers, R.id.tvDriverName));
        // Scores are listed from highest to lowest, from 92.5 down to 38.0.
        assertEquals(Arrays.asList("92.5", "81.0", "64.25", "55.5", "38.0"), Host.rows(drivers, R.id.tvDriverMeterScore));
        // The two highest scores are green, the middle two yellow and the lowest red.
        assertEquals(Arrays.asList(Color.GREEN, Color.GREEN, Color.YELLOW, Color.YELLOW, Color.RED), scoreColours(drivers));

        main.findViewById(R.id.tvSafe).performClick();
        // The safe-driving panel ranks the same five drivers in a different order.
        ListView safe = Host.follow(main).findViewById(R.id.lvDrivers);
        assertEquals(Arrays.asList("Hasan Çelik", "Ali Kaya", "Mehmet Yılmaz", "Fatma Şahin", "Murat Doğan"),
                Host.rows(safe, R.id.tvDriverName));

        // Without the DRIVER_METER module the panels stay hidden.
        MainActivity_ other = MainScreen.loginToDashboard("zeynep", "Zeynep.1234", "1");
        // assertNotEquals accepts either GONE or INVISIBLE for the hidden panel.
        assertNotEquals(View.VISIBLE, other.findViewById(R.id.rlDriverMeter).getVisibility());
        // The first account's panel is still visible after the second login.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlDriverMeter).getVisibility());
    }

    private static List<Integer> scoreColours(ListView list) {
        List<Integer> l = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View score = list.getAdapter().getView(i, null, list).findViewById(R.id.tvDriverMeterScore);
            // The score background must be a plain ColorDrawable, or the cast throws.
            l.add(((ColorDrawable) score.getBackground()).getColor());
        }
        return l;
    }

    /** Waits for the given number of consent dialogs shown and still open since the list was taken. */
    private static List<AlertDialog> consentDialogs(List<Dialog> before, int count) {
        List<AlertDialog> l = new ArrayList<>();
        Host.waitFor(() -> {
            // The list is cleared on every poll and rebuilt from the dialogs open at that moment,
            // so closed dialogs drop out.
            l.clear();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing() && !before.contains(d)) l.add((AlertDialog) d);
            }
            // The check is at least count, so the list can return more dialogs than were asked
            // for.
            return l.size() >= count;
        });
        return l;
    }

    private static String message(AlertDialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** The document ids the server keeps as accepted by the signed-in user. */
    private static List<Integer> consents(Activity a) {
        List<Integer> l = new ArrayList<>();
        // Reads the confirmations stored for the token's user straight from the server, in the
        // order the server returns them.
        result("/kvkk/confirmations", Prefs.getToken(a)).getAsJsonArray().forEach(
                e -> l.add(e.getAsJsonObject().get("documentId").getAsInt()));
        return l;
    }
}
