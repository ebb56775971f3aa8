package com.ixralin.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.ui.map.SingleLocationMapActivity;
import com.ixralin.ui.map.StartEndLocationsMapActivity;
import com.ixralin.ui.report.ReportActivity;
import com.ixralin.ui.report.detail.ReportDetailActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J33: "view report" has the report made, waits for it on the socket and lists its summary and rows. */
@RunWith(RobolectricTestRunner.class)
public class ReportRunTest extends ServerTest {

    @Test
    public void theReportListsItsSummaryAndRowsAndARowOpensItsValuesAndMap() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        Activity report = show(reports, "Araç Hareket Detay Raporu", yesterday(), yesterdayEnd(), "34 ABC 101", "34 ABC 102");
        RecyclerView rows = report.findViewById(R.id.recyclerView);
        // Yesterday's drives of the two vehicles, two each.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("Araç Hareket Detay Raporu", text(report, R.id.tvReportTitle));
        assertEquals("Toplam çalışma", text(report, R.id.tvSummaryKey1));
        assertEquals("04:40", text(report, R.id.tvSummaryValue1));
        assertEquals("00:40", text(report, R.id.tvSummaryValue2));
        String day = yesterday().toString("dd.MM.yyyy");
        assertEquals(day + " 07:30:00 - " + day + " 08:40:00", text(row(rows, 0), R.id.tvDate));
        assertEquals("Hareket mesafesi (km)", text(row(rows, 0), R.id.tvKey2));
        assertEquals("31.6", text(row(rows, 0), R.id.tvValue2));

        row(rows, 0).performClick();
        Activity detail = Host.follow(report);
        assertEquals(ReportDetailActivity.class, detail.getClass());
        RecyclerView values = detail.findViewById(R.id.recyclerView);
        assertEquals(22, values.getAdapter().getItemCount());
        Intent shown = map(detail);
        assertEquals(StartEndLocationsMapActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("Barbaros Blv., Beşiktaş, İstanbul", shown.getStringArrayExtra("titles")[0]);
        Host.open(shown);
    }

    @Test
    public void aSearchKeepsTheMatchingRowsAndTheirDetails() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        Activity report = show(reports, "Araç Hareket Detay Raporu", yesterday(), yesterdayEnd(), "34 ABC 101", "34 ABC 102");
        RecyclerView rows = report.findViewById(R.id.recyclerView);
        SearchView search = report.findViewById(R.id.searchView);
        search.setQuery("24.1", true);
        Host.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The one row left opens its own values (34 ABC 102's afternoon drive), not the first row's.
        row(rows, 0).performClick();
        Activity detail = Host.follow(report);
        RecyclerView values = detail.findViewById(R.id.recyclerView);
        assertEquals("34 ABC 102", text(values.getChildAt(2), R.id.textViewValue));
        assertEquals("16:20:00", text(values.getChildAt(4), R.id.textViewValue));
    }

    @Test
    public void noDrivesSaySoAndAViolationOpensItsSingleSpot() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        // 34 ANY 004 stood still.
        Activity report = show(reports, "Araç Hareket Detay Raporu", yesterday(), yesterdayEnd(), "İstanbul Filosu", "Anadolu Yakası", "34 ANY 004");
        assertEquals(View.VISIBLE, report.findViewById(R.id.tvMessage).getVisibility());
        assertEquals(report.getString(R.string.report_query_no_result), text(report, R.id.tvMessage));

        // The violations of the last hours: 34 ABC 101 drove too fast 35 minutes before the back end started.
        Activity violations = show(ReportWizardTest.again(), "İhlal Detay Raporu", DateTime.now().minusHours(23), null, "34 ABC 101");
        RecyclerView rows = violations.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, 0).performClick();
        Activity detail = Host.follow(violations);
        Intent shown = map(detail);
        assertEquals(SingleLocationMapActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("41.0472", shown.getStringArrayExtra("latitudes")[0]);
    }

    /** Yesterday from midnight ... */
    static DateTime yesterday() {
        return DateTime.now().minusDays(1).withTimeAtStartOfDay();
    }

    /** ... to 23:59. */
    static DateTime yesterdayEnd() {
        return yesterday().withTime(23, 59, 0, 0);
    }

    /**
     * Picks the type and the vehicles (plates of Avrupa Yakası, or a fleet, group and plates), sets the period
     * (to now when no end is given), taps "view report" and waits for the rows.
     */
    static Activity show(AppCompatActivity reports, String type, DateTime from, DateTime to, String... vehicles) throws Exception {
        Fragment period = vehicles[0].endsWith("Filosu") ? ReportWizardTest.periodOf(reports, type, vehicles)
                : ReportWizardTest.period(reports, type, vehicles);
        ReportWizardTest.pickDate(period, R.id.loStartDate, from);
        ReportWizardTest.pickTime(period, R.id.loStartTime, from);
        if (to != null) {
            ReportWizardTest.pickDate(period, R.id.loEndDate, to);
            ReportWizardTest.pickTime(period, R.id.loEndTime, to);
        }
        Reports.click(period, R.id.mailpreview);
        Activity report = Host.follow(reports);
        assertTrue(report instanceof ReportActivity);
        Host.waitFor(() -> ((RecyclerView) report.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0
                || report.findViewById(R.id.tvMessage).getVisibility() == View.VISIBLE);
        return report;
    }

    /** Taps a detail screen's map button once it shows; the map screen it starts. */
    static Intent map(Activity detail) {
        View map = detail.findViewById(R.id.imgBtnShowInMap);
        Host.waitFor(() -> map.getVisibility() == View.VISIBLE);
        map.performClick();
        return Host.nextStarted(detail);
    }

    static View row(RecyclerView rows, int i) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        return rows.getLayoutManager().findViewByPosition(i);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
