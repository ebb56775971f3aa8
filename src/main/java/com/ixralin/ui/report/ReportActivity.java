/*
 * Shows one report: a summary header with up to three key and value pairs and a date range, a
 * searchable list of report rows, a loading animation, and server messages in dialogs. The
 * launching screen passes a report id, start and end times and a JSON array of ids through
 * startActivity. onCreate wires the views and subscribes to the live data of ReportViewModel. It
 * then gives the view model the stored connection settings, builds the ReportRequest and calls
 * enableSocket. All later updates arrive through the observers. Taps on the summary or on a row
 * open ReportDetailActivity, passing the chosen JSON as text.
 */
package com.ixralin.ui.report;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.pojos.rs.Report;
import com.ixralin.pojos.rs.ReportRequest;
import com.ixralin.pojos.rs.ReportResult;
import com.ixralin.ui.report.detail.ReportDetailActivity;
import com.ixralin.utils.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportActivity extends AppCompatActivity {
    private static final String KEY_REPORT_ID = "report_id";
    private static final String KEY_END_DATE = "end_date";
    private static final String KEY_START_DATE = "start_date";
    private static final String KEY_STRINGIFIED_ID_LIST = "stringified_list";

    private ConstraintLayout parentViewCL;
    private SearchView searchView;
    private TextView tvReportTitle;
    private TextView tvDateRange;
    private TextView tvSummaryKey1, tvSummaryValue1, tvSummaryKey2, tvSummaryValue2, tvSummaryKey3, tvSummaryValue3, tvClickForMore;
    private TextView tvMessage;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    /**
     * Created together with the activity, so the list has its adapter before any data arrives.
     * Rows are replaced only through updateReportList.
     */
    private final ReportAdapter adapter = new ReportAdapter();
    private ReportViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        parentViewCL = findViewById(R.id.parentViewCL);

        searchView = findViewById(R.id.searchView);
        searchView.setOnClickListener(view -> searchView.setIconified(false));
        searchView.setOnCloseListener(() -> {
            // Closing the search clears the filter by passing null. Returning false keeps the
            // SearchView's own close behaviour.
            viewModel.filter(null);
            return false;
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering runs only when a query is submitted, because text changes are ignored
                // below.
                searchView.clearFocus();
                viewModel.filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        tvReportTitle = findViewById(R.id.tvReportTitle);
        ConstraintLayout summaryContainer = findViewById(R.id.summaryContainer);
        // The detail screen opens only while the click for more hint is visible; fillSummary hides
        // that hint when the summary has fewer than four entries. The whole summary array is
        // passed as text.
        summaryContainer.setOnClickListener(view -> {
            if (tvClickForMore.getVisibility() == View.GONE) {
                return;
            } else {
                ReportDetailActivity.startActivity(this, viewModel.getReportResult().getSummary().toString());
                overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
            }
        });

        tvDateRange = findViewById(R.id.tvDateRange);
        tvSummaryKey1 = findViewById(R.id.tvSummaryKey1);
        tvSummaryValue1 = findViewById(R.id.tvSummaryValue1);
        tvSummaryKey2 = findViewById(R.id.tvSummaryKey2);
        tvSummaryValue2 = findViewById(R.id.tvSummaryValue2);
        tvSummaryKey3 = findViewById(R.id.tvSummaryKey3);
        tvSummaryValue3 = findViewById(R.id.tvSummaryValue3);
        tvClickForMore = findViewById(R.id.tvClickForMore);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        tvMessage = findViewById(R.id.tvMessage);
        progressBar = findViewById(R.id.progressBar);

        adapter.setClickListener((view, position) -> {
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The position indexes the rows shown, which after a search are only those it matched.
            ReportDetailActivity.startActivity(this, adapter.getReport(position).getOutputList().toString());
            overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
        });

        // The search listeners above refer to this field, but they fire only on user input, which
        // comes after this assignment.
        viewModel = new ViewModelProvider(this).get(ReportViewModel.class);

        viewModel.getLoading().observe(this, loading -> {
            if (loading) {
                // Loading cross-fades over 200 ms: the progress bar fades in at full size while
                // the content fades out and shrinks to 60 percent. The else branch reverses both.
                progressBar.animate().alpha(1f).scaleX(1.0f).scaleY(1.0f).setDuration(200).start();
                parentViewCL.animate().alpha(0f).scaleX(0.6f).scaleY(0.6f).setDuration(200).start();
            } else {
                progressBar.animate().alpha(0f).scaleX(0.6f).scaleY(0.6f).setDuration(200).start();
                parentViewCL.animate().alpha(1f).scaleX(1.0f).scaleY(1.0f).setDuration(200).start();
            }

        });
        // Each message that is emitted opens its own dialog, which can be cancelled as well as
        // closed with OK.
        viewModel.getMessage().observe(this, s -> new AlertDialog.Builder(this)
                .setCancelable(true)
                .setOnCancelListener(DialogInterface::dismiss)
                .setMessage(s)
                .setPositiveButton(R.string.ok, (di, i) -> di.dismiss())
                .create()
                .show());
        viewModel.getSummary().observe(this, this::fillSummary);
        viewModel.getReports().observe(this, reports -> {
            // A null or empty result hides the list and shows tvMessage without touching the
            // adapter, so the adapter keeps its previous rows while the list is hidden.
            if (reports == null || reports.size() <= 0) {
                recyclerView.setVisibility(View.INVISIBLE);
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.updateReportList(reports);
            }
        });

        // The connection settings come from Prefs and are all set before the request is built and
        // enableSocket is called below.
        viewModel.setEndPoint(Prefs.getBaseEndpoint(this));
        viewModel.setToken(Prefs.getToken(this));
        viewModel.setUserId(Prefs.getUserId(this));
        viewModel.setCompanyId(Prefs.getCompanyId(this));
        viewModel.setServer(Prefs.getUserServerName(this));

        // Missing extras default to -1 and are passed to ReportRequest unchanged.
        int reportId = getIntent().getIntExtra(KEY_REPORT_ID, -1);
        long startDate = getIntent().getLongExtra(KEY_START_DATE, -1L);
        long endDate = getIntent().getLongExtra(KEY_END_DATE, -1L);
        String list = getIntent().getStringExtra(KEY_STRINGIFIED_ID_LIST);

        try {
            // If the list is not valid JSON array text, the screen ends with an error toast and
            // the exit animation, and no connection is started.
            JSONArray idList = new JSONArray(list);
            viewModel.reportRequest = new ReportRequest(reportId, startDate, endDate, idList, false);
            viewModel.enableSocket();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.toast_an_error_occurred) + " (1)", Toast.LENGTH_LONG).show();
            finish();
            overridePendingTransition(0, R.anim.out_to_right);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Home closes the screen with the slide-out animation; super is still called and its
            // result returned.
            overridePendingTransition(0, R.anim.out_to_right);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the report name, the first three summary entries other than startDate and endDate, and
     * the date range. index counts the slots that have been filled. For entries startDate,
     * endDate, A, B, C, D, the two dates are skipped, A to C fill slots 1 to 3, and D meets index
     * 4 and stops the loop. Slots with no matching entry are not written, so they keep their
     * earlier text.
     */
    private void fillSummary(ReportResult reportResult) {
        tvReportTitle.setText(reportResult.getReportName());
        int index = 1;
        for (int i = 0; i < reportResult.getSummary().length(); i++) {
            // An entry that has no field, label or value throws and is skipped without using up a
            // slot.
            try {
                JSONObject object = reportResult.getSummary().getJSONObject(i);
                if (object.getString("field").equals("startDate") || object.getString("field").equals("endDate")) {
                    continue;
                }
                String key = object.getString("label");
                String value = object.getString("value");
                if (index == 1) {
                    tvSummaryKey1.setText(key);
                    tvSummaryValue1.setText(value);
                }
                if (index == 2) {
                    tvSummaryKey2.setText(key);
                    tvSummaryValue2.setText(value);
                }
                if (index == 3) {
                    tvSummaryKey3.setText(key);
                    tvSummaryValue3.setText(value);
                }

                if (index > 3) {
                    break;
                }
                index += 1;
            } catch (JSONException e) {
            }
        }
        // The raw start and end strings are shown first, and they stay if either one fails to
        // parse with the pattern below.
        String dateRange = reportResult.getStartDate() + " - " + reportResult.getEndDate();
        tvDateRange.setText(dateRange);

        // Parses a timestamp with milliseconds and a numeric zone offset, then formats it as
        // day.month.year hour:minute in the device locale.
        SimpleDateFormat isoParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        try {
            Date startDateObj = isoParser.parse(reportResult.getStartDate());
            Date endDateObj = isoParser.parse(reportResult.getEndDate());

            SimpleDateFormat userDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
            dateRange = userDateFormat.format(startDateObj) + " - " + userDateFormat.format(endDateObj);
            tvDateRange.setText(dateRange);
        } catch (ParseException ignored) {
        }
        // The count includes the startDate and endDate entries. For example, the two dates plus
        // two fields give a length of 4, which keeps the hint visible.
        if (reportResult.getSummary().length() < 4) {
            tvClickForMore.setVisibility(View.GONE);
        }
    }

    public void onClickSummaryContainer(View view) {
    }

    /**
     * The id list must be JSON array text, since onCreate parses it with JSONArray and finishes
     * the screen if parsing fails.
     */
    public static void startActivity(Context context, int reportId, long startDate, long endDate, String stringifiedList) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(KEY_REPORT_ID, reportId);
        intent.putExtra(KEY_START_DATE, startDate);
        intent.putExtra(KEY_END_DATE, endDate);
        intent.putExtra(KEY_STRINGIFIED_ID_LIST, stringifiedList);
        context.startActivity(intent);
    }
}
