package com.ixralin.main;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.activities.MainActivity_;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.fragments.DashboardFragment;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;
import java.util.List;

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
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DashboardFragment) return (DashboardFragment) f;
        }
        throw new AssertionError("no dashboard");
    }

    /** The text of each row of a list, as its adapter draws it (the first TextView with the given id). */
    static List<String> rows(ListView list, int textId) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            l.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return l;
    }
}
