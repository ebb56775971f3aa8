/*
 * Screen that lists Bluetooth sensor vehicles and opens a detail screen for the tapped row.
 * onCreate wires the list, pull-to-refresh and a progress overlay to a ViewModel, then starts a
 * fetch. Data, loading state and error messages come back through the ViewModel's LiveData. The
 * observers are tied to this activity's lifecycle, so updates reach the views only while the
 * activity is active.
 */
package com.ixralin.ui.bluetooth_sensor_vehicles;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixralin.R;
import com.ixralin.pojos.bluetooth_sensor.BluetoothSensorVehicle;
import com.ixralin.ui.bluetooth_sensor_vehicles.detail.BluetoothSensorVehiclesDetailActivity;

public class BluetoothSensorVehiclesActivity extends AppCompatActivity {

    private final BluetoothSensorVehiclesAdapter adapter = new BluetoothSensorVehiclesAdapter();
    private SwipeRefreshLayout swipeRefreshLayout;
    private FrameLayout flProgress;
    private BluetoothSensorVehiclesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_sensor_vehicles);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.bluetooth_sensor_devices);
        }

        adapter.setClickListener((view, position) -> {
            // NO_POSITION is what the view holder passes when its row is not bound to an adapter
            // position, so the tap is ignored and no index is read.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            BluetoothSensorVehicle item = (BluetoothSensorVehicle) adapter.getList().get(position);
            startActivity(BluetoothSensorVehiclesDetailActivity.getInstance(BluetoothSensorVehiclesActivity.this, item));
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // viewModel is read only when the user pulls to refresh, so it is already assigned by then
        // even though it is set further down.
        swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getBluetoothSensors(getApplicationContext()));
        RecyclerView view = findViewById(R.id.recyclerView);
        view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        view.setAdapter(adapter);
        flProgress = findViewById(R.id.flProgress);
        viewModel = new ViewModelProvider(this).get(BluetoothSensorVehiclesViewModel.class);
        // A single loading value drives both the swipe spinner and the full-screen overlay: true
        // shows both, false hides both.
        viewModel.getLoading().observe(this, isLoading -> {
            swipeRefreshLayout.setRefreshing(isLoading);
            flProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        });
        // Each posted message opens a new cancelable dialog, and both cancel and OK just dismiss
        // it.
        viewModel.getMessage().observe(this, message -> new AlertDialog.Builder(BluetoothSensorVehiclesActivity.this)
                .setCancelable(true)
                .setOnCancelListener(DialogInterface::dismiss)
                .setMessage(message)
                .setNeutralButton(R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss()).show());
        viewModel.getBluetoothSensorVehicles().observe(this, adapter::updateList);
        // Runs on every onCreate, so a recreated activity asks the server again even though the
        // ViewModel and its last list survive.
        viewModel.getBluetoothSensors(getApplicationContext());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
