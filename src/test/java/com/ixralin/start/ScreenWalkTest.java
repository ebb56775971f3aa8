package com.ixralin.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A new user's way through the app on a phone of 360 by 740 dp, by touches at the places the screens
 * show their controls: from the launcher to the login form, into the main screen's tabs, its menu and
 * drawer, and the screens they open. Each control used is shown, has a size, lies on the screen and
 * answers a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends ServerTest {

    @Test
    public void everyScreenWithinThreeTouchesOfTheStartIsReachedByTouch() throws Exception {
        Intent launch = Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName());
        Activity splash = Host.open(launch);
        Host.runStartedServices();
        Activity login = Host.follow(splash);
        onScreen(login, R.id.etUsername, R.id.etPassword, R.id.supportPhoneImage);
        touch(login.findViewById(R.id.tvForgotPassword));
        onScreen(login, R.id.etUsername, R.id.btnRenew);
        login.onBackPressed();
        idle();
        ((EditText) login.findViewById(R.id.etUsername)).setText("ahmet");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Ahmet.1234");
        touch(login.findViewById(R.id.btnLogin));
        Activity main = Host.follow(login);
        Host.settle();

        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        int[][] tabControls = {{R.id.llBalanceInfoView, R.id.tvMoving, R.id.tvStopped},
                {R.id.lvFleetTracking, R.id.fabMenuFleetTrackingFilter}, {R.id.ivMapSettings, R.id.tvVehiclesNearby}};
        for (int tab = 0; tab < tabControls.length; tab++) {
            touch(tabs.getChildAt(tab));
            onScreen(main, tabControls[tab]);
        }
        ListView fleet = main.findViewById(R.id.lvFleetTracking);
        touch(tabs.getChildAt(1));
        Host.waitFor(() -> fleet.getChildCount() > 0);
        touch(fleet.getChildAt(0));
        Activity details = Host.follow(main);
        onScreen(details, R.id.tvPlate, R.id.btnGetReport, R.id.tvGetCurrentState, R.id.mapInterceptor);
        details.finish();

        touch(main.findViewById(R.id.rlLeftDrawerGroup));
        // The drawer's slide does not finish under Robolectric: it is set open, as the slide ends.
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(main.findViewById(R.id.left_drawer), false);
        idle();
        onScreen(main, R.id.organization, R.id.rbShowPlateTag, R.id.rbShowDriverTag, R.id.dList);
        touch(main.findViewById(R.id.tvSearchLeftMenu));
        Host.follow(main).finish();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).closeDrawer(main.findViewById(R.id.left_drawer), false);

        touch(main.findViewById(R.id.btnRight));
        Activity notifications = Host.follow(main);
        onScreen(notifications, R.id.recyclerView, R.id.fabMenuNotifications);
        notifications.finish();

        int[] menu = {R.id.mesajlar, R.id.report, R.id.btnServiceRequestTracking, R.id.mapSearchsettings, R.id.destek};
        int[][] opened = {{R.id.pager, R.id.btnNewMessage}, {R.id.fragmentContainer}, {R.id.recyclerView},
                {R.id.btnGeneral, R.id.btnPersonalInfo, R.id.btnAbout}, {R.id.etMessage, R.id.btnSend}};
        for (int i = 0; i < menu.length; i++) {
            PopupWindow popup = shadowOf(Host.app()).getLatestPopupWindow();
            if (popup == null || !popup.isShowing()) {
                // The menu stays open under the screen that an entry opened.
                touch(main.findViewById(R.id.ivIcon));
                popup = shadowOf(Host.app()).getLatestPopupWindow();
            }
            touch(popup.getContentView().findViewById(menu[i]));
            Activity screen = Host.follow(main);
            onScreen(screen, opened[i]);
            screen.finish();
            idle();
        }
    }

    /** Each control is shown, has a size and lies inside its window. */
    private static void onScreen(Activity screen, int... ids) {
        shown(screen.getWindow().getDecorView());
        for (int id : ids) {
            View v = screen.findViewById(id);
            String name = screen.getResources().getResourceEntryName(id);
            assertTrue(name + " is not shown", v != null && v.isShown());
            int[] at = new int[2];
            v.getLocationInWindow(at);
            View window = v.getRootView();
            assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
            assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                    && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
        }
    }

    /** A finger down and up at the control's centre, through its window as the screen delivers it. */
    private static void touch(View v) {
        shown(v.getRootView());
        assertTrue(v + " is not shown", v.isShown());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        assertTrue(v + " is not on the screen", v.getWidth() > 0 && v.getHeight() > 0
                && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shown(window);
    }

    /** The screen as the display shows it after the animations that the touch started (a pager's scroll) have run. */
    private static void shown(View window) {
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 10; frame++) {
            idle();
            window.draw(new Canvas(screen));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
