/*
 * Shows SearchVehicleFragment_ as the first fragment of a BaseActivity and sets the toolbar up as
 * an action bar whose navigation icon acts as a back press.
 */
package com.ixralin.activities;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.SearchVehicleFragment_;

public class SearchVehicleActivity extends BaseActivity implements View.OnClickListener {

    public EditText vehicleSearchInput;
    Toolbar toolbar;

    @Override
    protected BaseFragment getInitFragment() {
        return SearchVehicleFragment_.builder().build();
    }

    /**
     * Needs toolbar bound before it runs; getSupportActionBar is read only after
     * setSupportActionBar has given it this toolbar.
     */
    protected void afterViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.dashboardbackbuttn);
        toolbar.setNavigationOnClickListener(this);
    }

    /**
     * This listener is set only on the toolbar's navigation icon, so any click here means back.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }
}
