package com.ixralin.report;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.pojos.MenuItem;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.openrnd.multilevellistview.MultiLevelListView;

/** What the report tests do as the user: open Reports, tap list rows and tree rows, read the screen. */
final class Reports {
    private Reports() {
    }

    /** Signs in and opens Reports from the main screen's popup menu; waits for the report types. */
    static AppCompatActivity open(String user, String password) throws Exception {
        Activity main = Host.login(user, password);
        main.findViewById(R.id.ivIcon).performClick();
        PopupWindow popup = shadowOf(Host.app()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.report).performClick();
        AppCompatActivity reports = (AppCompatActivity) Host.follow(main);
        ListView types = reports.findViewById(R.id.lvAuthorizedReportsList);
        Host.waitFor(() -> types.getAdapter() != null && types.getCount() > 0);
        return reports;
    }

    /** The fragment shown in the screen's container. */
    static Fragment shown(AppCompatActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Taps the row of a list that shows this text (a report type, a sensor). */
    static void tap(ListView list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(null, i, i);
                Host.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Waits for a vehicle / driver tree, then taps its rows by name, opening fleets and groups on the way. */
    static void tapTree(View root, int treeId, String... names) {
        ListView rows = (ListView) ((MultiLevelListView) root.findViewById(treeId)).getChildAt(0);
        Host.waitFor(() -> rows.getAdapter() != null && rows.getCount() > 1);
        for (String name : names) {
            boolean found = false;
            for (int i = 0; i < rows.getCount() && !found; i++) {
                if (name.equals(((MenuItem) rows.getItemAtPosition(i)).name)) {
                    rows.performItemClick(null, i, i);
                    found = true;
                }
            }
            if (!found) throw new AssertionError("no tree row " + name);
        }
    }

    /** Taps a view of the shown fragment and lets the screen settle. */
    static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        Host.waitFor(() -> true);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        return d;
    }
}
