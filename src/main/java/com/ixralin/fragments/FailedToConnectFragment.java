package com.ixralin.fragments;

import com.ixralin.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;

/**
 * Body of a notice that the server could not be reached: the offline notice's views with their own
 * texts. (InfoAlertActivity opens only the offline notice, NoConnectionFragment.)
 */
@EFragment(R.layout.fragment_alert_infromation)
public class FailedToConnectFragment extends NoConnectionFragment {

    @AfterViews
    @Override
    void afterViews() {
        infoScreenMainText.setText(R.string.failed_to_connect_title);
        infoScreenAdditionalText.setText(R.string.failed_to_connect_message);
    }
}
