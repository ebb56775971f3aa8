/*
 * Shows one sensor vehicle's fields as a list of key/value rows. The vehicle comes in as a
 * Parcelable intent extra that getInstance writes and onCreate reads. onCreate builds the
 * RecyclerView in code, registers the adapter as observer of the ViewModel's list, then asks the
 * ViewModel to build that list on its background thread.
 */
package com.ixralin.ui.bluetooth_sensor_vehicles.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.pojos.bluetooth_sensor.BluetoothSensorVehicle;

public class BluetoothSensorVehiclesDetailActivity extends AppCompatActivity {

    private final BluetoothSensorVehiclesDetailAdapter adapter = new BluetoothSensorVehiclesDetailAdapter();

    public static Intent getInstance(Context context, BluetoothSensorVehicle bluetoothSensorVehicle) {
        Intent intent = new Intent(context, BluetoothSensorVehiclesDetailActivity.class);
        // The extra key must match the one read in onCreate, or the vehicle comes back null.
        intent.putExtra("bluetooth_sensor_vehicle", bluetoothSensorVehicle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BluetoothSensorVehicle bluetoothSensorVehicle =  getIntent().getParcelableExtra("bluetooth_sensor_vehicle");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // An identifier of null becomes an empty title, since the title must be a string.
            getSupportActionBar().setTitle((bluetoothSensorVehicle.getIdentifier() != null) ? bluetoothSensorVehicle.getIdentifier() : "");
        }

        RecyclerView recyclerView = new RecyclerView(this);
        // No layout resource is used; the RecyclerView fills the whole content area.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        setContentView(recyclerView);

        BluetoothSensorVehiclesDetailViewModel viewModel = new ViewModelProvider(this).get(BluetoothSensorVehiclesDetailViewModel.class);
        viewModel.getObservableList().observe(BluetoothSensorVehiclesDetailActivity.this, adapter::updateList);
        // Application resources resolve the row labels; the call returns at once, and the rows
        // arrive later through the observer registered above.
        viewModel.convertBluetoothSensorVehicleIntoListAsKeyValue(getApplicationContext().getResources(), bluetoothSensorVehicle);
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
