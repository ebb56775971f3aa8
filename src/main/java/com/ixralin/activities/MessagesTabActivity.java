package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.MessagesTabFragment_;

import org.androidannotations.annotations.EActivity;

/**
 * Messages screen (inbox and sent boxes), opened from the main screen's menu.
 */
@EActivity(R.layout.activity_screen_host)
public class MessagesTabActivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return MessagesTabFragment_.builder().build();
    }
}
