/*
 * Shows one notification as a list of label and value rows, plus a map button when the
 * notification has coordinates. Callers build the launch intent with getInstance, which packs the
 * model as JSON text in the notificationModel extra. onCreate parses that text back into the
 * model. A missing extra or a failed parse shows a blocking alert, and closing the alert closes
 * the screen. The parsed model is kept in a field so the map button's handler can read its
 * coordinates and address later.
 */
package com.ixralin.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixralin.R;
import com.ixralin.data.NotificationModel;
import com.ixralin.ui.map.SingleLocationMapActivity;

import java.util.List;

public class NotificationDetailActivity extends AppCompatActivity {
    /**
     * Set only when the extra parses. The map button is wired only in that branch, so this field
     * is non-null whenever the button's handler runs.
     */
    private NotificationModel notificationModel;

    public static Intent getInstance(Context context, NotificationModel notificationModel) {
        Intent intent = new Intent(context, NotificationDetailActivity.class);
        // The model travels as a string, so it must round-trip through stringifyAsJSON and
        // NotificationModel.getInstance.
        intent.putExtra("notificationModel", notificationModel.stringifyAsJSON());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(null);
        }

        String modelInfo = getIntent().getStringExtra("notificationModel");

        if (modelInfo == null) {
            showAlert();
        } else {
            notificationModel = NotificationModel.getInstance(modelInfo);

            if (notificationModel == null) {
                showAlert();
            } else {
                List<Pair<String, String>> pairs = notificationModel.getAsKeyValuePairs(getResources());

                NotificationDetailAdapter adapter = new NotificationDetailAdapter(pairs);

                RecyclerView recyclerView = findViewById(R.id.recyclerView);
                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                recyclerView.setAdapter(adapter);

                // The button is shown only when both coordinates are present, which lets
                // onClickMapButton call toString on them without null checks.
                if (notificationModel.latitude != null && notificationModel.longitude != null) {
                    FloatingActionButton fabMap = findViewById(R.id.mapButton);
                    fabMap.setVisibility(View.VISIBLE);
                    fabMap.setOnClickListener(view -> onClickMapButton());
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void onClickMapButton() {
        // A null address is sent as an empty string, and the coordinates are passed in their
        // string forms.
        String address = "";

        if (notificationModel.address != null) {
            address = notificationModel.address;
        }

        SingleLocationMapActivity.startActivity(this,
                notificationModel.latitude.toString(),
                notificationModel.longitude.toString(),
                address);
    }

    private void showAlert() {
        // The dialog is not cancelable, so only the OK button closes it; any dismissal then
        // finishes the activity, so the screen never stays open without data.
        new AlertDialog.Builder(this)
                .setTitle(null)
                .setMessage(R.string.msg_no_notification_detail)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (di, i) -> di.dismiss())
                .setOnDismissListener(di -> finish())
                .show();
    }
}
