/*
 * Shows a titled list of label/value pairs that the caller passes in the launching Intent as two
 * parallel string lists, under an action bar with an up button. If the Intent also carries a
 * vehicle list, a Detail menu item appears that forwards that list to the tracking detail screen.
 * onCreate must read the vehicle list before the menu is built, since onCreateOptionsMenu decides
 * from that field whether any menu exists.
 */
package com.ixralin.ui.service_request_tracking.full_information;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.pojos.VehicleTreeVehicle;
import com.ixralin.ui.service_request_tracking.detail.ServiceRequestTrackingDetailActivity;

import java.util.ArrayList;

public class ServiceRequestTrackingFullInformationActivity extends AppCompatActivity {

    /**
     * Extra names a caller uses to fill the Intent; the keys and values lists are matched by
     * index.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_KEYS = "keys";
    public static final String KEY_VALUES = "values";

    private ArrayList<VehicleTreeVehicle> vehicleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_request_tracking_full_information);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra(KEY_TITLE));
        }

        // Stays null when the caller sent no vehicle list, which hides the Detail menu item.
        vehicleList = getIntent().getParcelableArrayListExtra("vehicle_list");
        ArrayList<String> keys = getIntent().getStringArrayListExtra(KEY_KEYS);
        ArrayList<String> values = getIntent().getStringArrayListExtra(KEY_VALUES);

        ServiceRequestTrackingFullInformationAdapter adapter = new ServiceRequestTrackingFullInformationAdapter(keys, values);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (vehicleList != null) {
            menu.add(R.string.detail).setOnMenuItemClickListener(item -> {
                openDetail();
                return true;
            });

            // Returning false tells the framework to show no options menu at all.
            return true;
        } else return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // No enter animation and a slide-out exit; the super call below still runs after
            // finishing.
            overridePendingTransition(0, R.anim.out_to_right);
        }

        return super.onOptionsItemSelected(item);
    }

    private void openDetail() {
        Intent intent = new Intent(this, ServiceRequestTrackingDetailActivity.class);
        intent.putParcelableArrayListExtra("vehicle_list", vehicleList);
        startActivity(intent);
        overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
    }
}
