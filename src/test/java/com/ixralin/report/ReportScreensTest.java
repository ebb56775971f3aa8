package com.ixralin.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J35: the report types with a screen of their own list their rows and summary, and a row opens its preview and map. */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest extends ServerTest {

    private static final String[] AVRUPA = {"İstanbul Filosu", "Avrupa Yakası"};
    private static final String[] ANADOLU = {"İstanbul Filosu", "Anadolu Yakası"};

    /**
     * Type; the sensors, the vehicles (or drivers) picked; the period (days back from today: from
     * midnight, to 23:59 of the last; -1 the last 23 hours); rows; a summary value (id and text,
     * null: any); the screen a row opens and the map its preview opens (null: none).
     */
    private static final Object[][] SCREENS = {
            {"Araç Aktivite Detay Raporu", null, path(AVRUPA, "34 ABC 101"), 1, 1, 6, R.id.tvTotalKm, "66.8 km",
                    ReportVehicleActivityDetailPreviewFragment.class, ReportVehicleMapFragment.class},
            {"Araç Aktivite Özet Raporu", null, path(AVRUPA, "34 ABC 101", "34 ABC 102"), 1, 1, 2, R.id.tvTotalKm, "113.7", null, null},
            {"Araç Hareket Detay Raporu", null, path(AVRUPA, "34 ABC 101", "34 ABC 102"), 1, 1, 4, R.id.tvDistance, "113.7 km",
                    ReportVehicleMovementDetailPreviewFragment.class, ReportVehicleMovementMapFragment.class},
            {"İhlal Detay Raporu", null, path(AVRUPA, "34 ABC 101"), -1, 0, 1, null, null,
                    ReportVehicleViolationDetailPreviewFragment.class, ReportVehicleMapFragment.class},
            {"İhlal Özet Raporu", null, path(AVRUPA, "34 ABC 101", "34 ABC 102"), 0, 0, 2, null, null, null, null},
            {"Sürücü Bazlı Aktivite Özet Raporu", null, path(ANADOLU, "Fatma Şahin"), 1, 1, 1, R.id.tvTotalDistance, "119.4",
                    ReportDriverActivitySummaryPreviewFragment.class, null},
            {"Seyir Bilgisayarı Detay Raporu", new String[] {"Hız", "Motor devri"}, path(AVRUPA, "34 ABC 101"), 1, 1, 6,
                    R.id.tvDistance, "66.8", null, null},
            {"Seyir Bilgisayarı Özet Raporu", null, path(AVRUPA, "34 ABC 101", "34 ABC 102"), 2, 1, 2, R.id.tvPlate, "34 ABC 101",
                    ReportVehicleCruiseComputerSummaryPreviewFragment.class, null},
            {"Yakıt Alım Detay Raporu", null, path(ANADOLU, "34 ANY 005"), 1, 1, 1, R.id.tvPlate, "34 ANY 005",
                    ReportVehicleFuelLoadDetailPreviewFragment.class, null},
            {"Yakıt Alım Özet Raporu", null, path(ANADOLU, "34 ANY 005"), 1, 1, 1, R.id.tvPlate, "34 ANY 005",
                    ReportVehicleFuelLoadSummaryPreviewFragment.class, null},
            {"Sıcaklık Sensörü Raporu", null, path(ANADOLU, "34 ANY 005"), 1, 1, 6, R.id.tvMinCalculatedValue, null, null, null},
            {"Modüler Sensör Raporu", null, path(ANADOLU, "34 ANY 005"), 1, 1, 6, null, null, ReportModularSensorMapFragment.class, null},
            {"Dinamik Sensör Raporu", null, path(ANADOLU, "34 ANY 005"), 1, 1, 6, null, null, ReportDynamicSensorMapFragment.class, null},
    };

    @Test
    public void eachTypeListsItsRowsAndSummaryAndARowOpensItsPreviewAndMap() throws Exception {
        Reports.open("ahmet", "Ahmet.1234");
        for (Object[] c : SCREENS) {
            String type = (String) c[0];
            AppCompatActivity screen = show(type, (String[]) c[1], (String[]) c[2], (int) c[3], (int) c[4]);
            ListView rows = screen.findViewById(R.id.lvSummary);
            Host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == (int) c[5]);
            if (c[6] != null) {
                String summary = Reports.text(screen.getWindow().getDecorView(), (int) c[6]);
                assertTrue(type + ": " + summary, c[7] == null ? !summary.isEmpty() : c[7].equals(summary));
            }
            if (c[8] == null) {
                continue;
            }
            rows.performItemClick(null, 0, 0);
            Host.waitFor(() -> true);
            Fragment opened = Reports.shown(screen);
            assertTrue(type + " opened " + opened, ((Class<?>) c[8]).isInstance(opened));
            if (c[9] != null) {
                Reports.click(opened, R.id.mappreview);
                assertTrue(type, ((Class<?>) c[9]).isInstance(Reports.shown(screen)));
            }
        }
    }

    @Test
    public void aTripNoteIsSavedWithTheDriveAndAnEmptyOneRefused() throws Exception {
        Reports.open("ahmet", "Ahmet.1234");
        AppCompatActivity screen = movementOf("34 ABC 102");
        Reports.click(note(screen), R.id.btnAddTripNote);
        Fragment preview = Reports.shown(screen);
        assertEquals(View.VISIBLE, preview.getView().findViewById(R.id.llAddNote).getVisibility());
        Reports.click(preview, R.id.btnSendTripNote);
        assertEquals(screen.getString(R.string.field_cannot_empty), Reports.toast());

        ((EditText) preview.getView().findViewById(R.id.etAddNote)).setText("Müşteriye teslim edildi");
        Reports.click(preview, R.id.btnSendTripNote);
        // Saved: the preview closes on the list.
        Host.waitFor(() -> !(Reports.shown(screen) instanceof ReportVehicleMovementDetailPreviewFragment));

        // The report made again has the note on that drive, and only there.
        AppCompatActivity again = movementOf("34 ABC 102");
        ListView rows = again.findViewById(R.id.lvSummary);
        rows.layout(0, 0, 1080, 5000);
        assertEquals("Müşteriye teslim edildi", Reports.text(rows.getAdapter().getView(0, null, rows), R.id.tvMovementReport));
        assertEquals("", Reports.text(rows.getAdapter().getView(1, null, rows), R.id.tvMovementReport));
    }

    /** The movement detail report of a vehicle for yesterday, its rows loaded. */
    private static AppCompatActivity movementOf(String plate) throws Exception {
        AppCompatActivity screen = show("Araç Hareket Detay Raporu", null, path(AVRUPA, plate), 1, 1);
        ListView rows = screen.findViewById(R.id.lvSummary);
        Host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        return screen;
    }

    /** Opens the first drive's preview. */
    private static Fragment note(AppCompatActivity screen) {
        ((ListView) screen.findViewById(R.id.lvSummary)).performItemClick(null, 0, 0);
        Host.waitFor(() -> true);
        return Reports.shown(screen);
    }

    /** Picks the type, sensors and vehicles (or drivers) in a new wizard, sets the period and opens the report's screen. */
    private static AppCompatActivity show(String type, String[] sensors, String[] path, int fromDaysBack, int toDaysBack)
            throws Exception {
        AppCompatActivity wizard = Reports.again();
        Reports.tap(wizard.findViewById(R.id.lvAuthorizedReportsList), type);
        if (sensors != null) {
            Fragment list = Reports.shown(wizard);
            ListView sensorRows = list.getView().findViewById(R.id.lvCanbusSensorList);
            Host.waitFor(() -> sensorRows.getCount() > 0);
            for (String s : sensors) {
                Reports.tap(sensorRows, s);
            }
            Reports.click(list, R.id.fabNext);
        }
        Fragment picker = Reports.shown(wizard);
        View tree = picker.getView().findViewById(R.id.lvDrivers);
        Reports.tapTree(picker.getView(), tree != null ? R.id.lvDrivers : R.id.lvVehicles, path);
        Reports.click(picker, R.id.fabNext);
        Fragment period = Reports.preview(Reports.shown(wizard));
        DateTime from = fromDaysBack < 0 ? DateTime.now().minusHours(23) : DateTime.now().minusDays(fromDaysBack).withTimeAtStartOfDay();
        DateTime to = fromDaysBack < 0 || toDaysBack == 0 ? null : DateTime.now().minusDays(toDaysBack).withTime(23, 59, 0, 0);
        Activity screen = Reports.run(period, from, to);
        assertTrue(screen instanceof ReportPreviewActivity_);
        return (AppCompatActivity) screen;
    }

    private static String[] path(String[] group, String... names) {
        String[] p = new String[group.length + names.length];
        System.arraycopy(group, 0, p, 0, group.length);
        System.arraycopy(names, 0, p, group.length, names.length);
        return p;
    }
}
