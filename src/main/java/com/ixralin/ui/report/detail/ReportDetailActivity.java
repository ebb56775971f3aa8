/*
 * Shows one report's output entries as a label/value list and, when the entries carry coordinates,
 * enables a button that opens a map. The entries arrive as a JSON array string in the launching
 * intent. onCreate parses it and binds the list, then checkLocations scans the same array on a
 * worker thread for location fields and wires the button back on the UI thread. A full pair of
 * start and end coordinates takes priority over a single location.
 */
package com.ixralin.ui.report.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.ui.map.SingleLocationMapActivity;
import com.ixralin.ui.map.StartEndLocationsMapActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportDetailActivity extends AppCompatActivity {

    /**
     * Intent extra holding the output array as JSON text, written by startActivity and read in
     * onCreate.
     */
    private static final String KEY_STRINGIFIED_OUTPUT_LIST = "stringified_output_list";

    /**
     * Location values filled by checkLocations, null when the field is absent. The button's click
     * handlers read them later.
     */
    private String startLatitude;
    private String startLongitude;
    private String endLatitude;
    private String endLongitude;
    private String latitude;
    private String longitude;

    private String startAddress;
    private String endAddress;
    private String address;

    private ImageButton showInMapButton;
    private JSONArray outputList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        showInMapButton = findViewById(R.id.imgBtnShowInMap);

        // If the extra is missing or is not a JSON array, the method returns before
        // checkLocations, so the map button is never set up.
        try {
            final String stringifiedOutputList = getIntent().getStringExtra(KEY_STRINGIFIED_OUTPUT_LIST);
            outputList = new JSONArray(stringifiedOutputList);
            final ReportDetailAdapter reportDetailAdapter = new ReportDetailAdapter(outputList);
            final RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setAdapter(reportDetailAdapter);
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        checkLocations();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen with a slide-out animation, and super is still called for
        // every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(0, R.anim.out_to_right);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Entry point for other screens. The string must be a JSON array of objects with field, label
     * and value keys.
     */
    public static void startActivity(Context context, @NonNull String stringifiedOutputList) {
        Intent intent = new Intent(context, ReportDetailActivity.class);
        intent.putExtra(KEY_STRINGIFIED_OUTPUT_LIST, stringifiedOutputList);
        context.startActivity(intent);
    }

    /**
     * Fields are matched case-insensitively, so "StartLatitude" counts, and a later entry with the
     * same field overwrites an earlier one. An entry without a field or value is skipped and the
     * scan goes on.
     */
    private void checkLocations() {
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {
            for (int i = 0; i < outputList.length(); i++) {
                try {
                    final JSONObject jsonObject = outputList.getJSONObject(i);
                    final String field = jsonObject.getString("field");
                    if (field.equalsIgnoreCase("startLatitude")) {
                        startLatitude = jsonObject.getString("value");
                    } else if (field.equalsIgnoreCase("startLongitude")) {
                        startLongitude = jsonObject.getString("value");
                    } else if (field.equalsIgnoreCase("endLatitude")) {
                        endLatitude = jsonObject.getString("value");
                    } else if (field.equalsIgnoreCase("endLongitude")) {
                        endLongitude = jsonObject.getString("value");
                    } else if (field.equalsIgnoreCase("latitude")) {
                        latitude = jsonObject.getString("value");
                    } else if (field.equalsIgnoreCase("longitude")) {
                        longitude = jsonObject.getString("value");
                    } else if (field.equalsIgnoreCase("startAddress")) {
                        startAddress = jsonObject.getString("value");
                    } else if (field.equalsIgnoreCase("endAddress")) {
                        endAddress = jsonObject.getString("value");
                    } else if (field.equalsIgnoreCase("address")) {
                        address = jsonObject.getString("value");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // "-" marks a missing coordinate
            if (startLatitude == null || startLongitude == null || endLatitude == null || endLongitude == null || startLatitude.equals("-") || startLongitude.equals("-") || endLatitude.equals("-") || endLongitude.equals("-")) {
                // Reached when a start or end coordinate is missing or "-". It falls back to the
                // single latitude and longitude, and leaves the button untouched if those are
                // missing too.
                if (latitude == null || longitude == null || latitude.equals("-") || longitude.equals("-")) {
                    return;
                }
                // View changes must run on the main thread, so they are posted from the worker.
                runOnUiThread(() -> {
                    showInMapButton.setVisibility(View.VISIBLE);
                    showInMapButton.setOnClickListener(v -> SingleLocationMapActivity.startActivity(this, latitude, longitude, address == null ? getString(R.string.address) : address));
                });
            } else {
                // All four start and end coordinates are present, so the start/end map is used,
                // with string resources standing in for missing addresses.
                runOnUiThread(() -> {
                    showInMapButton.setVisibility(View.VISIBLE);
                    showInMapButton.setOnClickListener(v -> StartEndLocationsMapActivity.startActivity(this, startLatitude, startLongitude, endLatitude, endLongitude, startAddress == null ? getString(R.string.start_address) : startAddress, endAddress == null ? getString(R.string.end_address) : endAddress));
                });
            }
        });
        // Shutting down lets the worker thread end after its single task.
        executor.shutdown();
    }
}
