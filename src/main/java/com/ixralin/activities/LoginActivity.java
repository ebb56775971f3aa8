package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.LoginFragment;

import org.androidannotations.annotations.EActivity;

/**
 * Login screen: hosts LoginFragment in R.id.fragmentContainer, which moves on to forgot password,
 * two-factor authentication or the dashboard inside this activity. It is also the target of the
 * web portal's links (/reset-password, /tracking/map): LoginFragment reads this activity's intent
 * data.
 */
@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return LoginFragment.newInstance();
    }
}
