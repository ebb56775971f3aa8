/*
 * Checks the main screen after login. It covers the three-tab strip and its pager, the popup menu
 * and its dimmed overlay, the notification badge, and a company whose map options lack a refresh
 * time. The badge test finds the screen's timer task by reflection and runs it on a thread of its
 * own, because the real timer would only fire after ten minutes. Started screens are read through
 * Host.nextStarted, and each menu entry is checked by the activity class it launches.
 */
package com.ixralin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.MainActivity;
import com.ixralin.activities.MessagesTabActivity_;
import com.ixralin.activities.NotificationsActivity_;
import com.ixralin.activities.ReportActivity_;
import com.ixralin.activities.SettingsActivity_;
import com.ixralin.activities.SupportActivity_;
import com.ixralin.fragments.DashboardFragment;
import com.ixralin.fragments.FleetTrackingFragment;
import com.ixralin.fragments.MapFragment;
import com.ixralin.ui.service_request_tracking.ServiceRequestTrackingActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's tabs, popup menu and notification badge. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ServerTest {

    @Test
    public void tabsSwitchBetweenDashboardFleetTrackingAndMap() throws Exception {
        MainActivity main = Host.login("ahmet", "Ahmet.1234");
        // The tab views sit inside the first child of the tabs container, in title order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList(main.getString(R.string.dashboard), main.getString(R.string.filotalkp),
                main.getString(R.string.haritas)), titles);

        ViewPager pager = main.findViewById(R.id.pager);
        Class<?>[] pages = {DashboardFragment.class, FleetTrackingFragment.class, MapFragment.class};
        // The tabs are visited as 2, 1, 0 so that every click moves the pager. Tab 0 is already
        // current after login, so clicking it first would prove nothing.
        for (int tab : new int[] {2, 1, 0}) {
            strip.getChildAt(tab).performClick();
            assertEquals(tab, pager.getCurrentItem());
            // For a page already made, instantiateItem returns that fragment, so the fragment in
            // use is checked and not a new copy.
            Object page = pager.getAdapter().instantiateItem(pager, tab);
            assertTrue(page + " on tab " + tab, pages[tab].isInstance(page) && ((Fragment) page).isAdded());
        }
    }

    @Test
    public void popupMenuOpensEachScreenAndTheDimmedAreaClosesIt() throws Exception {
        MainActivity main = Host.login("ahmet", "Ahmet.1234");
        // Each pair gives a menu entry and the activity class it should start.
        Object[][] entries = {{R.id.mesajlar, MessagesTabActivity_.class}, {R.id.report, ReportActivity_.class},
                {R.id.btnServiceRequestTracking, ServiceRequestTrackingActivity.class},
                {R.id.mapSearchsettings, SettingsActivity_.class}, {R.id.destek, SupportActivity_.class}};
        for (Object[] entry : entries) {
            // The popup is opened again for every entry, because choosing one starts another
            // screen.
            openPopup(main).getContentView().findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), Host.nextStarted(main).getComponent().getClassName());
        }

        // Opened by mistake: a tap on the dimmed screen closes it.
        PopupWindow popup = openPopup(main);
        // The dimmed overlay is shown together with the popup; tapping it closes the popup and
        // hides the overlay.
        main.findViewById(R.id.transparency).performClick();
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.transparency).getVisibility());
    }

    @Test
    public void bellShowsTheServersUnreadCountAndOpensNotifications() throws Exception {
        MainActivity main = Host.login("ahmet", "Ahmet.1234");
        TextView badge = main.findViewById(R.id.tvNotifications);
        // Before the timer task has run, the badge is hidden.
        assertEquals(View.GONE, badge.getVisibility());

        runBadgeTimer(main);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge shows the unread count the server returned, here 3.
        assertEquals("3", badge.getText().toString());

        main.findViewById(R.id.btnRight).performClick();
        assertEquals(NotificationsActivity_.class.getName(), Host.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void aCompanyWithoutAMapRefreshTimeStillGetsTheMainScreen() throws Exception {
        MainActivity main = Host.login("marmara", "Marmara.1234");
        // Without this settle, the assertion below could pass before the company's map options
        // have answered.
        Host.settle(); // the company's map options have answered
        // The screen must not finish when the map refresh time is missing.
        assertFalse(main.isFinishing());
        assertEquals("Marmara Servis Taşımacılık", ((TextView) main.findViewById(R.id.mainLabel)).getText().toString());
    }

    private static PopupWindow openPopup(Activity main) {
        main.findViewById(R.id.ivIcon).performClick();
        PopupWindow popup = shadowOf(Host.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The overlay is shown together with the popup.
        assertEquals(View.VISIBLE, main.findViewById(R.id.transparency).getVisibility());
        return popup;
    }

    /** Runs the badge's timer task once, on a thread of its own, as the screen's 10-minute timer does. */
    private static void runBadgeTimer(MainActivity main) throws Exception {
        // The screen's inner classes are tried as $1, $2 and so on until the first that is a
        // TimerTask. If there is none, Class.forName throws and the test fails.
        for (int i = 1; ; i++) {
            Class<?> c = Class.forName(MainActivity.class.getName() + "$" + i);
            if (TimerTask.class.isAssignableFrom(c)) {
                // The inner class's constructor takes the enclosing MainActivity as its argument.
                Constructor<?> make = c.getDeclaredConstructor(MainActivity.class);
                make.setAccessible(true);
                // A TimerTask is a Runnable, so the thread runs the task body directly.
                Thread t = new Thread((TimerTask) make.newInstance(main));
                t.start();
                // Joining ensures the task has finished, so the server call it made has been
                // answered before the badge is read.
                t.join();
                Host.waitFor(() -> true);
                return;
            }
        }
    }
}
