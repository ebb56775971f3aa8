/*
 * Shows a list of service requests backed by a ViewModel and opens a detail screen for a tapped
 * row. onCreate wires the views, then subscribes to three LiveData streams: loading state, one-off
 * messages and the record list. Only after that does it hand the ViewModel the token saved in
 * Prefs and start the first fetch. Swipe-to-refresh fetches again, and the overflow menu changes
 * the ViewModel's status filter.
 */
package com.ixralin.ui.service_request_tracking;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixralin.R;
import com.ixralin.enums.ServiceRequestTrackingType;
import com.ixralin.pojos.VehicleTreeVehicle;
import com.ixralin.pojos.sm.SRVRecord;
import com.ixralin.ui.service_request_tracking.full_information.ServiceRequestTrackingFullInformationActivity;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;

public class ServiceRequestTrackingActivity extends AppCompatActivity {

    private final ServiceRequestTrackingAdapter adapter = new ServiceRequestTrackingAdapter();
    private ServiceRequestTrackingViewModel viewModel;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView tvMessage;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_request_tracking);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.service_request_tracking);
        }

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The lambda reads viewModel when a refresh happens, not now, so assigning the field
        // further down is enough.
        swipeRefreshLayout.setOnRefreshListener(() -> viewModel.fetchServiceRequestTrackingList());

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        tvMessage = findViewById(R.id.tvMessage);
        progressBar = findViewById(R.id.progressBar);

        // Taps arrive with the holder's adapter position, which can be NO_POSITION, for example
        // for a row already removed. That case is ignored.
        adapter.setClickListener((v, p) -> {
            if (p == RecyclerView.NO_POSITION) {
                return;
            }
            SRVRecord srvRecord = adapter.getCurrentList().get(p);
            // The cast requires the record to hold its vehicles in an ArrayList or in null, since
            // a Parcelable list extra must be an ArrayList.
            ArrayList<VehicleTreeVehicle> vehicleList = (ArrayList<VehicleTreeVehicle>) srvRecord.getVehicleList();

            Intent intent = new Intent(this, ServiceRequestTrackingFullInformationActivity.class);
            intent.putExtra("title", srvRecord.getSrvNo());
            // Keys and values are sent as two parallel string lists, both built from the record
            // with the current resources.
            intent.putStringArrayListExtra("keys", srvRecord.getFullInformationKeys(getResources()));
            intent.putStringArrayListExtra("values", srvRecord.getFullInformationValues(getResources()));
            intent.putParcelableArrayListExtra("vehicle_list", vehicleList);
            startActivity(intent);
            overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
        });

        viewModel = new ViewModelProvider(this).get(ServiceRequestTrackingViewModel.class);
        // Any change of the loading flag stops the swipe spinner, leaving the centre progress bar
        // as the only busy indicator. True fades the list out and shrinks it to 60% while bringing
        // in the bar over 200 ms; false does the reverse.
        viewModel.getLoading().observe(this, loading -> {

            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            if (loading) {
                progressBar
                        .animate()
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(200)
                        .start();
                recyclerView
                        .animate()
                        .alpha(0f)
                        .scaleX(0.6f)
                        .scaleY(0.6f)
                        .setDuration(200)
                        .start();
            } else {
                progressBar
                        .animate()
                        .alpha(0f)
                        .scaleX(0.6f)
                        .scaleY(0.6f)
                        .setDuration(200)
                        .start();
                recyclerView
                        .animate()
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(200)
                        .start();
            }
        });
        // Each emitted message opens a new dialog, so two messages in a row stack two dialogs.
        viewModel.getMessage().observe(this, message -> new AlertDialog.Builder(this)
                .setCancelable(true)
                .setOnCancelListener(DialogInterface::dismiss)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show());
        viewModel.getSRVRecordList().observe(this, list -> {
            adapter.submitList(list);
            // The empty-state text is visible only when the submitted list has no items.
            tvMessage.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        });
        // The token is set before the fetch. A recreated activity runs onCreate again and so
        // fetches again.
        viewModel.setToken(Prefs.getToken(this));
        viewModel.fetchServiceRequestTrackingList();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.overflow_service_request_tracking, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Up returns true, so super is skipped, and plays a slide-out exit animation after
        // finishing.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(0, R.anim.out_to_right);
            return true;
        }

        // The filter items only set the type on the ViewModel. Each still falls through to super,
        // which decides the return value.
        if (item.getItemId() == R.id.menuItemActive) {
            viewModel.setServiceRequestTrackingType(ServiceRequestTrackingType.ACTIVE);
        }
        if (item.getItemId() == R.id.menuItemResolved) {
            viewModel.setServiceRequestTrackingType(ServiceRequestTrackingType.RESOLVED);
        }
        if (item.getItemId() == R.id.menuItemCanceled) {
            viewModel.setServiceRequestTrackingType(ServiceRequestTrackingType.CANCELED);
        }
        if (item.getItemId() == R.id.menuItemAll) {
            viewModel.setServiceRequestTrackingType(ServiceRequestTrackingType.ALL);
        }

        return super.onOptionsItemSelected(item);
    }
}
