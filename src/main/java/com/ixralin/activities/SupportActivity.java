package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.IxralinSupportFragment_;

import org.androidannotations.annotations.EActivity;

/**
 * Support request screen, opened from the main screen's menu. It shows IxralinSupportFragment in
 * R.id.fragmentContainer.
 */
@EActivity(R.layout.activity_screen_host)
public class SupportActivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return IxralinSupportFragment_.builder().build();
    }
}
