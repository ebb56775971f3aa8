package com.ixralin.main;

import android.app.Activity;
import android.widget.TextView;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.activities.MainActivity_;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.fragments.DashboardFragment;
import com.ixralin.fragments.MainTabs;
import com.ixralin.utils.Prefs;

/** What the tests of the main screen read from it: texts, the dashboard tab and list rows. */
final class MainScreen {
    private MainScreen() {
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void waitText(Activity a, int id, String expected) {
        Host.waitFor(() -> expected.equals(text(a, id)));
    }

    /**
     * Logs in (after the last user logged out) and waits until the dashboard tab shows the number of
     * moving vehicles.
     */
    static MainActivity_ loginToDashboard(String user, String password, String moving) throws Exception {
        Prefs.clearUserData(Host.app());
        LeftMenuContentsContainer.resetDatas();
        MainActivity_ main = Host.login(user, password);
        waitText(main, R.id.tvMoving, moving);
        return main;
    }

    static DashboardFragment dashboard(MainActivity_ main) {
        return MainTabs.open(main, 0, DashboardFragment.class);
    }
}
