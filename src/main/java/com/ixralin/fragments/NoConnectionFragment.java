package com.ixralin.fragments;

import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Body of the offline notice (InfoAlertActivity, alert type 0): says that there is no network
 * connection and what to do.
 */
@EFragment(R.layout.fragment_alert_infromation)
public class NoConnectionFragment extends BaseFragment {

    @ViewById
    TextView infoScreenMainText;

    @ViewById
    TextView infoScreenAdditionalText;

    @AfterViews
    void afterViews() {
        infoScreenMainText.setText(R.string.no_connection_title);
        infoScreenAdditionalText.setText(R.string.no_connection_message);
    }
}
