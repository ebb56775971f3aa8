package com.ixralin.ui.service_request_tracking.detail_accessories;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;

import java.util.ArrayList;

/**
 * Lists the accessories of one vehicle, one text row each. ServiceRequestTrackingDetailActivity
 * opens it with the accessory texts in the "accessories" extra.
 */
public class ServiceRequestTrackingDetailAccessoriesActivity extends AppCompatActivity {

    public static final String KEY_ACCESSORIES = "accessories";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_request_tracking_detail_accessories);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.accessories);
        }

        // The adapter calls size() on this list, so the caller must always put this extra.
        ArrayList<String> accessories = getIntent().getStringArrayListExtra(KEY_ACCESSORIES);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new ServiceRequestTrackingDetailAccessoriesAdapter(accessories));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Called after finish() so the closing screen slides out to the right.
            overridePendingTransition(0, R.anim.out_to_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
