/*
 * Opens the report preview screen once for each row of SCREENS and checks its rows, its summary,
 * and the preview and map that a first-row tap brings up. screenOf turns a table row into the
 * intent that the wizard's "view report" would send, so the same table also drives the
 * background-and-back test. The other tests build their own intents for fuel-load cases and a
 * recycled sensor row. The trip-note test goes through the wizard (movementOf, note) and makes the
 * same report twice, so the second run shows what the first one saved. Each test logs in first.
 */
package com.ixralin.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.ReportPreviewActivity_;
import com.ixralin.adapters.ReportVehicleFuelLoadSummaryPreviewFragment;
import com.ixralin.fragments.ReportDriverActivitySummaryPreviewFragment;
import com.ixralin.fragments.ReportDynamicSensorMapFragment;
import com.ixralin.fragments.ReportModularSensorMapFragment;
import com.ixralin.fragments.ReportVehicleActivityDetailPreviewFragment;
import com.ixralin.fragments.ReportVehicleCruiseComputerSummaryPreviewFragment;
import com.ixralin.fragments.ReportVehicleFuelLoadDetailPreviewFragment;
import com.ixralin.fragments.ReportVehicleMapFragment;
import com.ixralin.fragments.ReportVehicleMovementDetailPreviewFragment;
import com.ixralin.fragments.ReportVehicleMovementMapFragment;
import com.ixralin.fragments.ReportVehicleViolationDetailPreviewFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The report types with a screen of their own list their rows and summary, and a row opens its preview and map. */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest extends ServerTest {

    /**
     * Vehicle ids passed as vehicleIds. The names follow the plates: for ANY_005, the 9002 row
     * expects the plate 34 ANY 005.
     */
    private static final long[] ABC_101 = {5001};
    private static final long[] ABC_101_102 = {5001, 5002};
    private static final long[] ANY_005 = {5005};

    /**
     * Type; the vehicles, drivers and sensors asked; the period (days back from today: from midnight,
     * to 23:59 of the last day, or to now for 0; -1 the last 23 hours); the rows; a summary value (id
     * and text, null: any); the screen a row opens and the map its preview opens (null: none).
     */
    private static final Object[][] SCREENS = {
            {1010, ABC_101, null, null, 1, 1, 6, R.id.tvTotalKm, "66.8 km",
                    ReportVehicleActivityDetailPreviewFragment.class, ReportVehicleMapFragment.class},
            {1012, ABC_101_102, null, null, 1, 1, 2, R.id.tvTotalKm, "113.7", null, null},
            {1033, ABC_101_102, null, null, 1, 1, 4, R.id.tvDistance, "113.7 km",
                    ReportVehicleMovementDetailPreviewFragment.class, ReportVehicleMovementMapFragment.class},
            {2010, ABC_101, null, null, -1, 0, 1, null, null,
                    ReportVehicleViolationDetailPreviewFragment.class, ReportVehicleMapFragment.class},
            {2020, ABC_101_102, null, null, 0, 0, 2, null, null, null, null},
            {3023, null, new long[] {704}, null, 1, 1, 1, R.id.tvTotalDistance, "119.4",
                    ReportDriverActivitySummaryPreviewFragment.class, null},
            {8001, ABC_101, null, new Integer[] {2, 5}, 1, 1, 6, R.id.tvDistance, "66.8", null, null},
            {8002, ABC_101_102, null, null, 2, 1, 2, R.id.tvPlate, "34 ABC 101",
                    ReportVehicleCruiseComputerSummaryPreviewFragment.class, null},
            {9002, ANY_005, null, null, 1, 1, 1, R.id.tvPlate, "34 ANY 005", ReportVehicleFuelLoadDetailPreviewFragment.class, null},
            {9003, ANY_005, null, null, 1, 1, 1, R.id.tvPlate, "34 ANY 005", ReportVehicleFuelLoadSummaryPreviewFragment.class, null},
            {1080, ANY_005, null, null, 1, 1, 6, R.id.tvMinCalculatedValue, null, null, null},
            {1081, ANY_005, null, null, 1, 1, 6, null, null, ReportModularSensorMapFragment.class, null},
            {1082, ANY_005, null, null, 1, 1, 6, null, null, ReportDynamicSensorMapFragment.class, null},
    };

    /**
     * Every table row is opened in turn under one login. Each report arrives after the screen
     * opens, so the row count is waited for rather than read at once.
     */
    @Test
    public void eachTypeListsItsRowsAndSummaryAndARowOpensItsPreviewAndMap() throws Exception {
        Host.login("ahmet", "Ahmet.1234");
        for (Object[] c : SCREENS) {
            int type = (int) c[0];
            AppCompatActivity screen = (AppCompatActivity) Host.open(screenOf(c));
            ListView rows = screen.findViewById(R.id.lvSummary);
            // The wait ends only when an adapter is set and its count is exactly c[6]. A report
            // that returns more or fewer rows does not end it.
            Host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == (int) c[6]);
            // With no summary id the summary is not checked. A null text accepts any non-empty
            // text, as for 1080's tvMinCalculatedValue, whose value is not fixed.
            if (c[7] != null) {
                String summary = Reports.text(screen.getWindow().getDecorView(), (int) c[7]);
                assertTrue(type + ": " + summary, c[8] == null ? !summary.isEmpty() : c[8].equals(summary));
            }
            // Rows with no preview class stop after the summary, as 1012, 2020, 8001 and 1080 do.
            if (c[9] == null) {
                continue;
            }
            // Clicks position 0 with a null view and id 0, as a tap on the first list row.
            rows.performItemClick(null, 0, 0);
            // The condition is already true, so only the work Host.waitFor does before testing it
            // happens before the shown fragment is read.
            Host.waitFor(() -> true);
            Fragment opened = Reports.shown(screen);
            assertTrue(type + " opened " + opened, ((Class<?>) c[9]).isInstance(opened));
            // Only rows with a map class tap the preview's mappreview button. For example, 1010
            // goes from its activity detail preview to ReportVehicleMapFragment.
            if (c[10] != null) {
                Reports.click(opened, R.id.mappreview);
                assertTrue(type + " map", ((Class<?>) c[10]).isInstance(Reports.shown(screen)));
            }
        }
    }

    @Test
    public void aReportStillComingWhenTheAppGoesToTheBackgroundComesWhenItIsBack() throws Exception {
        Host.login("ahmet", "Ahmet.1234");
        for (Object[] c : SCREENS) {
            int type = (int) c[0];
            // A mailed type asked again for the same period is refused as already made.
            if (type == 3023 || type == 8002 || type == 9002 || type == 9003) {
                continue;
            }
            // Built through a Robolectric controller rather than Host.open, so that the test can
            // drive the lifecycle calls itself.
            ActivityController<ReportPreviewActivity_> screen = Robolectric.buildActivity(ReportPreviewActivity_.class, screenOf(c)).setup();
            try {
                // The report is asked for on the socket; the user leaves the app before it comes, then comes back.
                Host.settle();
                // The order pause, stop, then restart, start, resume is how Android takes an
                // activity to the background and brings it back.
                screen.pause().stop();
                screen.restart().start().resume();
                ListView rows = screen.get().findViewById(R.id.lvSummary);
                // The report asked for before the pause must still fill the list with c[6] rows
                // after the resume.
                Host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == (int) c[6]);
            } finally {
                // In finally, so that each table row's screen is torn down even when its wait or
                // assertion fails.
                screen.pause().stop().destroy();
            }
        }
    }

    @Test
    public void aRecycledSensorRowShowsItsOwnValues() throws Exception {
        Host.login("ahmet", "Ahmet.1234");
        // The last row of SCREENS is 1082, the ReportDynamicSensorMapFragment type with six rows.
        AppCompatActivity sensors = (AppCompatActivity) Host.open(screenOf(SCREENS[SCREENS.length - 1]));
        ListView rows = sensors.findViewById(R.id.lvSummary);
        Host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 6);
        // The list hands the first row's view back for the second row, as on scrolling.
        View recycled = rows.getAdapter().getView(1, rows.getAdapter().getView(0, null, rows), rows);
        // A view built fresh for position 1 is the reference. The latitudes match only if getView
        // rebinds a reused view instead of keeping row 0's value.
        assertEquals(Reports.text(rows.getAdapter().getView(1, null, rows), R.id.tvLatitudeValue),
                Reports.text(recycled, R.id.tvLatitudeValue));
    }

    @Test
    public void aFuelLoadSummaryOfAVehicleThatTookNoFuelSaysSo() throws Exception {
        Host.login("ahmet", "Ahmet.1234");
        // 34 KRG 003 takes no fuel.
        Activity screen = Host.open(ReportPreviewActivity_.intent(Host.app()).reportType(9003).vehicleIds(new long[] {5003})
                .startDate(DateTime.now().minusDays(7).getMillis()).endDate(DateTime.now().getMillis()).get());
        // The no-result message comes as a toast, so the test waits for any toast before comparing
        // its text.
        Host.waitFor(() -> Reports.toast() != null);
        Host.settle();
        // Both the toast text and an empty tvPlate are checked, so no summary row was bound.
        assertEquals(screen.getString(R.string.report_query_no_result), Reports.toast());
        assertEquals("", Reports.text(screen.getWindow().getDecorView(), R.id.tvPlate));
    }

    @Test
    public void aFuelLoadRowShowsTheLoadsAmountNotItsReceiptAmount() throws Exception {
        Host.login("ahmet", "Ahmet.1234");
        // The day before yesterday: SCREENS asks for yesterday's, and the back end refuses the same report twice.
        DateTime day = DateTime.now().minusDays(2).withTimeAtStartOfDay();
        // Vehicle 5005 (ANY_005), type 9002, for one whole day two days back: from midnight to
        // 23:59.
        AppCompatActivity screen = (AppCompatActivity) Host.open(ReportPreviewActivity_.intent(Host.app()).reportType(9002)
                .vehicleIds(ANY_005).startDate(day.getMillis()).endDate(day.withTime(23, 59, 0, 0).getMillis()).get());
        ListView rows = screen.findViewById(R.id.lvSummary);
        // One fuel-load row is expected for that day.
        Host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        // 142 litres at 43.05: the receipt amount is 6113.1.
        assertEquals(Arrays.asList("142.0"), Host.rows(rows, R.id.tvAmount));
    }

    /** The report screen of a row of SCREENS, as the report wizard's "view report" opens it. */
    private static Intent screenOf(Object[] c) {
        // Columns 4 and 5 give the days back for the start and the end.
        int fromDaysBack = (int) c[4];
        int toDaysBack = (int) c[5];
        // A negative start means the last 23 hours. For example, 2010 with -1 starts at now minus
        // 23 hours.
        DateTime from = fromDaysBack < 0 ? DateTime.now().minusHours(23) : DateTime.now().minusDays(fromDaysBack).withTimeAtStartOfDay();
        // The end is now for -1 or for an end of 0. For example, 2020 (0, 0) runs from today's
        // midnight to now, and 8002 (2, 1) runs from midnight two days back to 23:59 yesterday.
        DateTime to = fromDaysBack < 0 || toDaysBack == 0 ? DateTime.now() : DateTime.now().minusDays(toDaysBack).withTime(23, 59, 0, 0);
        // Vehicle rows pass null driverIds, and 3023 passes null vehicleIds. The Integer[] of
        // sensors is copied into an ArrayList because sensorIds takes a list; a null column stays
        // null.
        return ReportPreviewActivity_.intent(Host.app()).reportType((int) c[0])
                .vehicleIds((long[]) c[1]).driverIds((long[]) c[2])
                .sensorIds(c[3] == null ? null : new ArrayList<>(Arrays.asList((Integer[]) c[3])))
                .startDate(from.getMillis()).endDate(to.getMillis()).get();
    }

    @Test
    public void aTripNoteIsSavedWithTheDriveAndAnEmptyOneRefused() throws Exception {
        // Logs in and opens the wizard. The returned activity is not used, because movementOf
        // starts from Reports.again().
        Reports.open("ahmet", "Ahmet.1234");
        AppCompatActivity screen = movementOf("34 ABC 102");
        // note opens the first drive's preview, and that preview's add button reveals the note
        // field.
        Reports.click(note(screen), R.id.btnAddTripNote);
        Fragment preview = Reports.shown(screen);
        assertEquals(View.VISIBLE, preview.getView().findViewById(R.id.llAddNote).getVisibility());
        // Sent while the note is empty, so it must be refused with field_cannot_empty.
        Reports.click(preview, R.id.btnSendTripNote);
        assertEquals(screen.getString(R.string.field_cannot_empty), Reports.toast());

        ((EditText) preview.getView().findViewById(R.id.etAddNote)).setText("Müşteriye teslim edildi");
        // The second send carries text. The test waits until the movement preview is no longer the
        // shown fragment.
        Reports.click(preview, R.id.btnSendTripNote);
        // Saved: the preview closes on the list.
        Host.waitFor(() -> !(Reports.shown(screen) instanceof ReportVehicleMovementDetailPreviewFragment));

        // The report made again has the note on that drive, and only there.
        AppCompatActivity again = movementOf("34 ABC 102");
        ListView rows = again.findViewById(R.id.lvSummary);
        // The list is laid out at a fixed 1080 by 5000 before its adapter is asked for row views.
        rows.layout(0, 0, 1080, 5000);
        // Row 0 is the drive whose preview took the note. Row 1, the other drive, must show an
        // empty note.
        assertEquals("Müşteriye teslim edildi", Reports.text(rows.getAdapter().getView(0, null, rows), R.id.tvMovementReport));
        assertEquals("", Reports.text(rows.getAdapter().getView(1, null, rows), R.id.tvMovementReport));
    }

    /** The movement detail report of a vehicle of Avrupa Yakası for yesterday, through the wizard, its rows loaded. */
    private static AppCompatActivity movementOf(String plate) throws Exception {
        // Starts the wizard again for the movement detail type with one plate of Avrupa Yakası.
        Fragment period = Reports.period(Reports.again(), "Araç Hareket Detay Raporu", plate);
        DateTime yesterday = DateTime.now().minusDays(1).withTimeAtStartOfDay();
        // The period is yesterday from midnight to 23:59, the one-day span a detail report allows.
        Activity screen = Reports.run(period, yesterday, yesterday.withTime(23, 59, 0, 0));
        assertTrue(screen instanceof ReportPreviewActivity_);
        ListView rows = screen.findViewById(R.id.lvSummary);
        // The vehicle is expected to have two drives that day.
        Host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        return (AppCompatActivity) screen;
    }

    /** Opens the first drive's preview. */
    private static Fragment note(AppCompatActivity screen) {
        ((ListView) screen.findViewById(R.id.lvSummary)).performItemClick(null, 0, 0);
        // As in the table test, a condition already true, before reading the preview fragment.
        Host.waitFor(() -> true);
        return Reports.shown(screen);
    }
}
