/*
 * Drives the reports wizard to its "send report as PDF" tab and checks the mail the test server
 * records, for a preset period, a chosen start and end date and time, a driver-based report and
 * another report type. Sending is refused with a toast until a period is set. A second request
 * with the same chosen period gets the server's duplicate message as a toast, and after a
 * successful send the wizard returns to the report type list. The Reports helpers open and step
 * the wizard, and the mailTab overloads find the tab among the options fragment's children.
 */
package com.ixralin.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.fragments.ReportTimeRangeFragment;
import com.ixralin.fragments.ReportTypeFragment;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Send report as PDF" has the report mailed for a preset or a chosen period; the same one again is refused. */
@RunWith(RobolectricTestRunner.class)
public class ReportMailTest extends ServerTest {

    /**
     * The text the server returns for a report already requested with the same parameters,
     * expected as the toast after the second send.
     */
    private static final String DUPLICATE = "Aynı rapor parametreleri ile önceden alınmış raporunuz mevcut. "
            + "Rapora takvim üzerinden erişebilirsiniz.";

    @Test
    public void aPresetPeriodIsMailedAndTheWizardStartsOver() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        Fragment mail = mailTab(reports, "Araç Aktivite Detay Raporu", "34 ABC 101");
        // No period chosen yet.
        Reports.click(mail, R.id.mailreport);
        assertEquals(reports.getString(R.string.toast_time_filter_should_be_set), Reports.toast());

        // The mail count taken before sending lets the assertions look only at the new message.
        int sent = server.sentMessages().size();
        Reports.click(mail, R.id.rbLastWeek);
        // The last-week preset sets the start date to one week before today, in day.month.year
        // form.
        assertEquals(DateTime.now().minusWeeks(1).toString("dd.MM.yyyy"), Reports.text(mail.getView(), R.id.tvStartDate));
        Reports.click(mail, R.id.mailreport);
        Host.waitFor(() -> reports.getString(R.string.toast_report_has_been_sent_to_your_email_address).equals(Reports.toast()));
        List<String> mails = server.sentMessages();
        assertEquals(sent + 1, mails.size());
        // The message itself is the failure text; it must start with the mail prefix and name the
        // report type.
        assertTrue(mails.get(sent), mails.get(sent).startsWith("MAIL to ") && mails.get(sent).contains("Araç Aktivite Detay Raporu"));
        // After a successful send the wizard shows the report type fragment again.
        assertTrue(Reports.shown(reports) instanceof ReportTypeFragment);
    }

    @Test
    public void theSameChosenPeriodAgainGetsTheServersMessage() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        // Both ends are set to fixed hours on past days, so the two rounds request the identical
        // period.
        DateTime from = DateTime.now().minusDays(3).withTime(8, 0, 0, 0);
        DateTime to = DateTime.now().minusDays(1).withTime(18, 0, 0, 0);
        for (int i = 0; i < 2; i++) {
            // Each round restarts the wizard, so the second request repeats the first from a fresh
            // start.
            Fragment mail = mailTab(Reports.again(), "İhlal Özet Raporu", "34 ABC 102");
            Reports.pickDate(mail, R.id.loStartDate, from);
            Reports.pickTime(mail, R.id.loStartTime, from);
            Reports.pickDate(mail, R.id.loEndDate, to);
            Reports.pickTime(mail, R.id.loEndTime, to);
            Reports.click(mail, R.id.mailreport);
            // The first round expects the sent toast and the second the server's duplicate
            // message.
            String expected = i == 0 ? reports.getString(R.string.toast_report_has_been_sent_to_your_email_address) : DUPLICATE;
            Host.waitFor(() -> expected.equals(Reports.toast()));
        }
    }

    @Test
    public void aDriverBasedReportAndATypeWithNoDayLimitAreMailedToo() throws Exception {
        AppCompatActivity reports = Reports.open("ahmet", "Ahmet.1234");
        Reports.tap(reports.findViewById(R.id.lvAuthorizedReportsList), "Sürücü Bazlı Aktivite Özet Raporu");
        Fragment drivers = Reports.shown(reports);
        // The driver is picked by walking the tree through a group and a subgroup down to a name.
        Reports.tapTree(drivers.getView(), R.id.lvDrivers, "İstanbul Filosu", "Anadolu Yakası", "Fatma Şahin");
        Reports.click(drivers, R.id.fabNext);
        // The driver report's options appear only after the next button, so its tab is taken from
        // the fragment shown then.
        Fragment driverMail = mailTab(Reports.shown(reports));
        String[] types = {"Sürücü Bazlı Aktivite Özet Raporu", "Araç Hareket Detay Raporu"};
        for (int i = 0; i < types.length; i++) {
            // The first round uses the driver tab; the second restarts the wizard for a vehicle
            // report type.
            Fragment mail = i == 0 ? driverMail : mailTab(Reports.again(), types[i], "34 ABC 101");
            int sent = server.sentMessages().size();
            Reports.click(mail, R.id.rbLastWeek);
            Reports.click(mail, R.id.mailreport);
            Host.waitFor(() -> server.sentMessages().size() > sent);
            String got = server.sentMessages().get(sent);
            // The prefix checks both the signed-in user's recipient address and the report type
            // that starts the message.
            assertTrue(got, got.startsWith("MAIL to ahmet@anadolu-lojistik.test: " + types[i]));
        }
    }

    /** Picks the type and vehicles and returns the "send report as PDF" tab. */
    static Fragment mailTab(AppCompatActivity reports, String type, String... plates) {
        // period returns a fragment inside the options, and its parent is the one that holds the
        // tabs.
        return mailTab(Reports.period(reports, type, plates).getParentFragment());
    }

    /** The "send report as PDF" tab of the report's options. */
    static Fragment mailTab(Fragment options) {
        // Only the first ReportTimeRangeFragment child is returned; with none, an AssertionError
        // fails the test with a readable message.
        for (Fragment f : options.getChildFragmentManager().getFragments()) {
            if (f instanceof ReportTimeRangeFragment) return f;
        }
        throw new AssertionError("no send-as-PDF tab");
    }
}
