/*
 * Tests the report wizard, step by step, through the Reports helpers. First comes the list of
 * types the account may run. Then comes a picker for vehicles, drivers or CAN-bus sensors, whose
 * fabNext appears once something is picked. Last is ReportTypeOptionFragment, with its view and
 * PDF pages and the period page whose mailpreview button checks the period. The tests also check
 * what each step shows, the toast for each refused period, and that going back keeps the picks.
 * They cover the shorter type list opened from a vehicle's details and the generic error shown
 * once the session has been ended over HTTP. Reports.again restarts the wizard within a test.
 */
package com.ixralin.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.ReportActivity_;
import com.ixralin.activities.ReportPreviewActivity_;
import com.ixralin.fragments.CanbusSensorListFragment;
import com.ixralin.fragments.ReportSelectDriverFragment;
import com.ixralin.fragments.ReportSelectVehicleFragment;
import com.ixralin.fragments.ReportTypeOptionFragment;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.Prefs;

import java.net.HttpURLConnection;
import java.net.URL;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The report wizard: the types the account may run, then vehicles (drivers, sensors) and the period. */
@RunWith(RobolectricTestRunner.class)
public class ReportWizardTest extends ServerTest {

    @Test
    public void aReportTypeLeadsThroughTheVehiclesToThePeriod() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        ListView types = reports.findViewById(R.id.lvAuthorizedReportsList);
        // 15 authorized types, of which the app knows 14 (5050 is not listed).
        assertEquals(14, types.getCount());
        // The list's own header is the only bar: no action bar above it.
        assertNull(reports.getSupportActionBar());
        // A summary type starts at the vehicle picker.
        Reports.tap(types, "Araç Aktivite Özet Raporu");

        Fragment picker = Reports.shown(reports);
        assertTrue(picker instanceof ReportSelectVehicleFragment);
        View next = picker.getView().findViewById(R.id.fabNext);
        assertEquals("no vehicle yet: no way on", View.GONE, next.getVisibility());
        // Expands the fleet, then the group, then ticks two plates, so the counter reads two.
        Reports.tapTree(picker.getView(), R.id.lvVehicles, "İstanbul Filosu", "Avrupa Yakası", "34 ABC 101", "34 ABC 102");
        assertEquals(reports.getString(R.string.number_of_selected_vehicles_x, 2),
                Reports.text(picker.getView(), R.id.tvNumberOfSelectedVehicles));
        assertEquals(View.VISIBLE, next.getVisibility());
        // With a vehicle picked, fabNext is visible and leads to the options.
        Reports.click(picker, R.id.fabNext);

        Fragment options = Reports.shown(reports);
        assertTrue(options instanceof ReportTypeOptionFragment);
        ViewPager pager = options.getView().findViewById(R.id.pager);
        // Page 0 shows the report on screen, and page 1 sends it as a PDF.
        assertEquals(reports.getString(R.string.view_report), pager.getAdapter().getPageTitle(0));
        assertEquals(reports.getString(R.string.send_report_as_pdf), pager.getAdapter().getPageTitle(1));
        // The period page inside the options pager.
        Fragment period = Reports.preview(options);
        // Today from midnight; a summary report has no times to pick.
        assertEquals(CommonUtils.getFormattedDate(DateTime.now()), Reports.text(period.getView(), R.id.tvStartDate));
        assertEquals(View.GONE, period.getView().findViewById(R.id.loStartTimeContainer).getVisibility());
    }

    @Test
    public void backFromThePeriodThePickerStillCountsTheChosenVehicles() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        Reports.period(reports, "Araç Aktivite Özet Raporu", "34 ABC 101", "34 ABC 102");
        // Goes back through the dispatcher, as the system back button would.
        reports.getOnBackPressedDispatcher().onBackPressed();
        Host.waitFor(() -> Reports.shown(reports) instanceof ReportSelectVehicleFragment);
        assertEquals(reports.getString(R.string.number_of_selected_vehicles_x, 2),
                Reports.text(Reports.shown(reports).getView(), R.id.tvNumberOfSelectedVehicles));
    }

    @Test
    public void thePeriodIsRefusedWithTheCodesMessages() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        // A detail report is for one vehicle.
        Fragment period = Reports.period(reports, "Araç Aktivite Detay Raporu", "34 ABC 101", "34 ABC 102");
        // mailpreview submits the period, and each rule answers with its own toast.
        Reports.click(period, R.id.mailpreview);
        assertEquals(reports.getString(R.string.you_must_to_select_single_vehicle_for_detail_report), Reports.toast());

        // ... and for 24 hours at most.
        period = Reports.period(Reports.again(), "Araç Aktivite Detay Raporu", "34 ABC 101");
        // A start two days back, with the default end, is past 24 hours.
        Reports.pickDate(period, R.id.loStartDate, DateTime.now().minusDays(2));
        Reports.click(period, R.id.mailpreview);
        assertEquals(reports.getString(R.string.report_datediff_greater_than_24_hours), Reports.toast());

        // Other reports for 72 hours.
        period = Reports.period(Reports.again(), "Araç Hareket Detay Raporu", "34 ABC 101", "34 ABC 102");
        // A start four days back is past 72 hours.
        Reports.pickDate(period, R.id.loStartDate, DateTime.now().minusDays(4));
        Reports.click(period, R.id.mailpreview);
        assertEquals(reports.getString(R.string.report_datediff_greater_than_72_hours), Reports.toast());

        // An end before the start.
        Reports.pickDate(period, R.id.loEndDate, DateTime.now().minusDays(5));
        // The end is now five days back, a day before the start. The order message is expected,
        // not the 72-hour one.
        Reports.click(period, R.id.mailpreview);
        assertEquals(reports.getString(R.string.toast_start_date_cannot_be_later_than_end_date), Reports.toast());
    }

    @Test
    public void aSummaryOfAPastDayWithTodaysDayOfTheMonthIsMade() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        Fragment period = Reports.period(reports, "Seyir Bilgisayarı Özet Raporu", "34 ABC 101");
        // A year ago today: not today, though the day of the month is today's.
        DateTime day = DateTime.now().minusYears(1).withTimeAtStartOfDay();
        // A preview screen opening shows that the past day was accepted.
        assertTrue(Reports.run(period, day, day.withTime(23, 59, 0, 0)) instanceof ReportPreviewActivity_);
    }

    @Test
    public void driversSensorsAndAVehiclesOwnReports() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        // The driver-based report picks drivers.
        Reports.tap(reports.findViewById(R.id.lvAuthorizedReportsList), "Sürücü Bazlı Aktivite Özet Raporu");
        Fragment drivers = Reports.shown(reports);
        assertTrue(drivers instanceof ReportSelectDriverFragment);
        // Drivers are picked through the same fleet and group tree as vehicles.
        Reports.tapTree(drivers.getView(), R.id.lvDrivers, "İstanbul Filosu", "Anadolu Yakası", "Fatma Şahin");
        assertEquals(View.VISIBLE, drivers.getView().findViewById(R.id.fabNext).getVisibility());

        // The cruise computer report picks at most five CAN-bus sensors.
        AppCompatActivity again = Reports.again();
        Reports.tap(again.findViewById(R.id.lvAuthorizedReportsList), "Seyir Bilgisayarı Detay Raporu");
        Fragment sensors = Reports.shown(again);
        assertTrue(sensors instanceof CanbusSensorListFragment);
        ListView list = sensors.getView().findViewById(R.id.lvCanbusSensorList);
        // The sensor list fills after the screen opens, so the test waits for its seven entries.
        Host.waitFor(() -> list.getCount() == 7);
        for (String s : new String[] {"Kilometre sayacı", "Hız", "Kullanılan yakıt", "Yakıt seviyesi", "Motor devri"}) {
            Reports.tap(list, s);
        }
        // A sixth pick is refused in a dialog.
        Reports.tap(list, "Motor çalışma saati");
        AlertDialog refused = (AlertDialog) Reports.latestDialog();
        assertEquals(again.getString(R.string.selected_sensor_out_of_range),
                ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // After the dialog is closed, five remain checked and the refused entry, at position 5, is
        // not.
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(5, list.getCheckedItemCount());
        assertFalse(list.isItemChecked(5));
        // For this type, sensors come before vehicles, so fabNext leads to the vehicle picker.
        Reports.click(sensors, R.id.fabNext);
        assertTrue(Reports.shown(again) instanceof ReportSelectVehicleFragment);

        // From a vehicle's details: no driver-based report, and no vehicle to pick.
        AppCompatActivity own = (AppCompatActivity) Host.open(ReportActivity_.intent(Host.app()).vehicleId(5001)
                .isFromVehicleDetail(true).get());
        ListView types = own.findViewById(R.id.lvAuthorizedReportsList);
        Host.waitFor(() -> types.getCount() > 0);
        // One fewer type than the 14 of the full list.
        assertEquals(13, types.getCount());
        Reports.tap(types, "Araç Hareket Detay Raporu");
        // The vehicle picker is skipped: the type goes straight to the options, with vehicle 5001
        // already given.
        assertTrue(Reports.shown(own) instanceof ReportTypeOptionFragment);
    }

    @Test
    public void backToTheSensorsShowsEachOnceWithThePicksChecked() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        Reports.tap(reports.findViewById(R.id.lvAuthorizedReportsList), "Seyir Bilgisayarı Detay Raporu");
        ListView list = Reports.shown(reports).getView().findViewById(R.id.lvCanbusSensorList);
        Host.waitFor(() -> list.getCount() == 7);
        // These two sit at positions 1 and 4 of the seven, as the checks after going back show.
        Reports.tap(list, "Hız");
        Reports.tap(list, "Motor devri");
        Reports.click(Reports.shown(reports), R.id.fabNext);
        assertTrue(Reports.shown(reports) instanceof ReportSelectVehicleFragment);
        // The vehicle tree has come before the user goes back.
        Reports.tapTree(Reports.shown(reports).getView(), R.id.lvVehicles);

        // Going back from the vehicle picker must restore the sensor list.
        reports.onBackPressed();
        Host.waitFor(() -> Reports.shown(reports) instanceof CanbusSensorListFragment);
        ListView again = Reports.shown(reports).getView().findViewById(R.id.lvCanbusSensorList);
        Host.waitFor(() -> again.getAdapter() != null);
        // Still seven entries: going back must not add the sensors a second time.
        assertEquals(7, again.getCount());
        assertEquals(2, again.getCheckedItemCount());
        assertTrue(again.isItemChecked(1));
        assertTrue(again.isItemChecked(4));
    }

    @Test
    public void anEndedSessionGetsTheGenericMessage() throws Exception {
        Host.login("ahmet", "Ahmet.1234");
        // Ends the session straight on the server, sending the stored token in the Ixralin-Token
        // header.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/logout").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Ixralin-Token", Prefs.getToken(Host.app()));
        c.setDoOutput(true);
        c.getOutputStream().write("{}".getBytes());
        // A 200 shows the logout was accepted before the wizard is opened.
        assertEquals(200, c.getResponseCode());

        AppCompatActivity reports = (AppCompatActivity) Host.open(ReportActivity_.intent(Host.app()).get());
        // The type list request fails, and only the generic error toast is shown.
        Host.waitFor(() -> reports.getString(R.string.toast_an_error_occurred).equals(Reports.toast()));
        // No types are listed after the failure.
        assertEquals(0, ((ListView) reports.findViewById(R.id.lvAuthorizedReportsList)).getCount());
    }

}
