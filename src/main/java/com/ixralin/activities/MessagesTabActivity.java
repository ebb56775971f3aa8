package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;

import org.androidannotations.annotations.EActivity;

/**
 * Messages screen (inbox and sent boxes), opened from the main screen's menu. The screen's
 * fragment is not part of the app yet, so R.id.fragmentContainer stays empty.
 */
@EActivity(R.layout.activity_screen_host)
public class MessagesTabActivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return null;
    }
}
