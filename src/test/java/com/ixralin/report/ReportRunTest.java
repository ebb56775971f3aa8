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
import com.ixralin.ui.map.StartEndLocationsMapActivity;
import com.ixralin.ui.report.ReportActivity;
import com.ixralin.ui.report.detail.ReportDetailActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "View report" of a type without a screen of its own has the report made, waits for it on the socket and lists its summary and rows. */
@RunWith(RobolectricTestRunner.class)
public class ReportRunTest extends ServerTest {

    /** The report type without a screen of its own, shown on the report screen. */
    private static final String DISTANCE = "Araç Durum ve Mesafe Raporu";

    @Test
    public void theReportListsItsSummaryAndRowsAndARowOpensItsValuesAndMap() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        Activity report = show(reports, DISTANCE, yesterday(), yesterdayEnd(), "34 ABC 101", "34 ABC 102");
        RecyclerView rows = report.findViewById(R.id.recyclerView);
        View screen = report.getWindow().getDecorView();
        // Yesterday's drives of the two vehicles, two each.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(DISTANCE, Reports.text(screen, R.id.tvReportTitle));
        assertEquals("En yüksek hız (km/sa)", Reports.text(screen, R.id.tvSummaryKey1));
        assertEquals("94.0", Reports.text(screen, R.id.tvSummaryValue1));
        assertEquals("113.7", Reports.text(screen, R.id.tvSummaryValue2));
        String day = yesterday().toString("dd.MM.yyyy");
        assertEquals(day + " 07:30:00", Reports.text(row(rows, 0), R.id.tvDate));
        assertEquals("Mesafe (km)", Reports.text(row(rows, 0), R.id.tvKey2));
        assertEquals("31.6", Reports.text(row(rows, 0), R.id.tvValue2));

        row(rows, 0).performClick();
        Activity detail = Host.follow(report);
        assertEquals(ReportDetailActivity.class, detail.getClass());
        RecyclerView values = detail.findViewById(R.id.recyclerView);
        assertEquals(11, values.getAdapter().getItemCount());
        Intent shown = map(detail);
        assertEquals(StartEndLocationsMapActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("Barbaros Blv., Beşiktaş, İstanbul", shown.getStringArrayExtra("titles")[0]);
        Host.open(shown);
    }

    @Test
    public void aSearchKeepsTheMatchingRowsAndTheirDetails() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        Activity report = show(reports, DISTANCE, yesterday(), yesterdayEnd(), "34 ABC 101", "34 ABC 102");
        RecyclerView rows = report.findViewById(R.id.recyclerView);
        SearchView search = report.findViewById(R.id.searchView);
        search.setQuery("24.1", true);
        Host.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The one row left opens its own values (34 ABC 102's afternoon drive), not the first row's.
        row(rows, 0).performClick();
        Activity detail = Host.follow(report);
        RecyclerView values = detail.findViewById(R.id.recyclerView);
        assertEquals("34 ABC 102", Reports.text(values.getChildAt(0), R.id.textViewValue));
        assertEquals(yesterday().toString("dd.MM.yyyy") + " 16:20:00", Reports.text(values.getChildAt(1), R.id.textViewValue));
    }

    @Test
    public void noDrivesSaySo() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        // 34 ANY 004 stood still.
        Activity report = show(reports, DISTANCE, yesterday(), yesterdayEnd(), "İstanbul Filosu", "Anadolu Yakası", "34 ANY 004");
        assertEquals(View.VISIBLE, report.findViewById(R.id.tvMessage).getVisibility());
        assertEquals(report.getString(R.string.report_query_no_result),
                Reports.text(report.getWindow().getDecorView(), R.id.tvMessage));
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
        Fragment period = vehicles[0].endsWith("Filosu") ? Reports.periodOf(reports, type, vehicles)
                : Reports.period(reports, type, vehicles);
        Activity report = Reports.run(period, from, to);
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


}
