/*
 * Shows the vehicles passed in the intent under KEY_VEHICLE_LIST and, when a row is tapped, asks
 * ServiceRequestTrackingDetailViewModel for that vehicle's accessories. Loading state cross-fades
 * the progress bar and the list. A successful result opens the accessories screen, while messages
 * appear as a toast for the no_accessory marker or as a dialog otherwise.
 */
package com.ixralin.ui.service_request_tracking.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.pojos.VehicleTreeVehicle;
import com.ixralin.ui.service_request_tracking.detail_accessories.ServiceRequestTrackingDetailAccessoriesActivity;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;

public class ServiceRequestTrackingDetailActivity extends AppCompatActivity
{
	/**
	 * Callers must put an ArrayList of Parcelable VehicleTreeVehicle items under this key.
	 */
	public static final String KEY_VEHICLE_LIST = "vehicle_list";

	private ProgressBar progressBar;
	private RecyclerView recyclerView;
	private ServiceRequestTrackingDetailAdapter adapter;

	private ServiceRequestTrackingDetailViewModel viewModel;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_request_tracking_detail);

		if (getSupportActionBar() != null)
		{
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(R.string.vehicles);
		}

		ArrayList<VehicleTreeVehicle> vehicleList = getIntent().getParcelableArrayListExtra(KEY_VEHICLE_LIST);
		adapter = new ServiceRequestTrackingDetailAdapter(vehicleList);
		// Set before setAdapter because view holders take the listener when they are created. The
		// lambda reads viewModel only when a row is clicked, by which time it has been assigned
		// below.
		adapter.setClickListener((v, position) ->
		{
			long muId = adapter.getVehicleList().get(position).getId();
			viewModel.fetchAccessories(muId);
		});

		progressBar = findViewById(R.id.progressBar);
		recyclerView = findViewById(R.id.recyclerView);
		recyclerView.setAdapter(adapter);

		viewModel = new ViewModelProvider(this).get(ServiceRequestTrackingDetailViewModel.class);
		viewModel.getLoading().observe(this, isLoading ->
		{
			if (isLoading)
			{
				// Both views animate for 200 ms: the one being hidden fades to transparent and
				// shrinks to 60 percent, and the one being shown returns to full size and opacity.
				progressBar.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(200).start();
				recyclerView.animate().alpha(0.0f).scaleX(0.6f).scaleY(0.6f).setDuration(200).start();
			}
			else
			{
				progressBar.animate().alpha(0.0f).scaleX(0.6f).scaleY(0.6f).setDuration(200).start();
				recyclerView.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(200).start();
			}
		});

		viewModel.getMessage().observe(this, message ->
		{
			// The view model posts this literal when a vehicle has no selected accessories, so it
			// is shown as a localized toast rather than as raw text.
			if ("no_accessory".equals(message))
			{
				Toast.makeText(this, R.string.no_accessory, Toast.LENGTH_LONG).show();
			}
			else
			{
				new AlertDialog.Builder(this)
					.setCancelable(true)
					.setOnCancelListener(DialogInterface::dismiss)
					.setMessage(message)
					.setPositiveButton(R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss()).create().show();
			}
		});

		// LiveData hands its latest value to each new observer, so the list is cleared once its
		// screen is opened; a recreated activity then receives null and opens nothing.
		viewModel.getAccessoryList().observe(this, accessories ->
		{
			if (accessories == null)
			{
				return;
			}
			Intent intent = new Intent(this, ServiceRequestTrackingDetailAccessoriesActivity.class);
			// The cast holds because the view model builds the list as an ArrayList.
			intent.putStringArrayListExtra("accessories", (ArrayList<String>) accessories);
			startActivity(intent);
			overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
			viewModel.clearAccessoryList();
		});

		// Every accessory request sends this token from Prefs.
		viewModel.setToken(Prefs.getToken(this));
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			// Finishes with a slide-out animation, then lets the superclass handle the item as
			// well.
			finish();
			overridePendingTransition(0, R.anim.out_to_right);
		}
		return super.onOptionsItemSelected(item);
	}
}
