package com.ixralin.report;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.activities.ReportActivity_;
import com.ixralin.fragments.ReportPreviewFragment;
import com.ixralin.pojos.MenuItem;

import org.joda.time.DateTime;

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

    /** A new Reports screen of the signed-in user, its types loaded. */
    static AppCompatActivity again() throws Exception {
        AppCompatActivity a = (AppCompatActivity) Host.open(new Intent(Host.app(), ReportActivity_.class));
        ListView types = a.findViewById(R.id.lvAuthorizedReportsList);
        Host.waitFor(() -> types.getCount() > 0);
        return a;
    }

    /** Picks a report type and vehicles of İstanbul Filosu's Avrupa Yakası, goes on, and returns the "view report" tab. */
    static Fragment period(AppCompatActivity reports, String type, String... plates) {
        String[] path = new String[plates.length + 2];
        path[0] = "İstanbul Filosu";
        path[1] = "Avrupa Yakası";
        System.arraycopy(plates, 0, path, 2, plates.length);
        return periodOf(reports, type, path);
    }

    /** The same with the vehicles' whole path in the tree (fleet, group, plates). */
    static Fragment periodOf(AppCompatActivity reports, String type, String... path) {
        Reports.tap(reports.findViewById(R.id.lvAuthorizedReportsList), type);
        Fragment picker = Reports.shown(reports);
        Reports.tapTree(picker.getView(), R.id.lvVehicles, path);
        Reports.click(picker, R.id.fabNext);
        return preview(Reports.shown(reports));
    }

    static Fragment preview(Fragment options) {
        for (Fragment f : options.getChildFragmentManager().getFragments()) {
            if (f instanceof ReportPreviewFragment) return f;
        }
        throw new AssertionError("no view-report tab");
    }

    /** Opens a date field's picker and sets the date, as the user does. */
    static void pickDate(Fragment f, int field, DateTime date) {
        Reports.click(f, field);
        DatePickerDialog d = (DatePickerDialog) Reports.latestDialog();
        d.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> true);
    }

    /** Opens a time field's picker and sets the time, as the user does. */
    static void pickTime(Fragment f, int field, DateTime time) {
        Reports.click(f, field);
        TimePickerDialog d = (TimePickerDialog) Reports.latestDialog();
        d.updateTime(time.getHourOfDay(), time.getMinuteOfHour());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> true);
    }

    /**
     * Sets the period on the "view report" tab (its times too when the type has them; to now when
     * no end is given), taps "view report" and returns the screen that opens.
     */
    static Activity run(Fragment period, DateTime from, DateTime to) throws Exception {
        boolean times = period.getView().findViewById(R.id.loStartTimeContainer).getVisibility() == View.VISIBLE;
        pickDate(period, R.id.loStartDate, from);
        if (times) pickTime(period, R.id.loStartTime, from);
        if (to != null) {
            pickDate(period, R.id.loEndDate, to);
            if (times) pickTime(period, R.id.loEndTime, to);
        }
        click(period, R.id.mailpreview);
        return Host.follow(period.getActivity());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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
