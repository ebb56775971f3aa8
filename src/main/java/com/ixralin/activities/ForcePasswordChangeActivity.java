package com.ixralin.activities;

import android.content.Context;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.Toast;

import com.ixralin.R;
import com.ixralin.enums.SideMenuSelectionType;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.presenters.ForcePasswordChangeContract;
import com.ixralin.presenters.impls.ForcePasswordChangePresenterImpl;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.AlertUtils;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;

/**
 * Shown after a login that the server flags for a password change: the user sets a new password
 * (typed twice) before using the app. The current password is the one stored at login. On success
 * the app goes on to the main screen as a normal login does; "login" drops the session and returns
 * to the login screen.
 */
@EActivity(R.layout.activity_force_password_change)
public class ForcePasswordChangeActivity extends BaseActivity implements ForcePasswordChangeContract.View {

    @ViewById
    EditText etNewPassword;

    @ViewById
    EditText etRetypeNewPassword;

    @AnimationRes(R.anim.shake)
    Animation mShakeAnimation;

    private ForcePasswordChangeContract.Presenter mPresenter = new ForcePasswordChangePresenterImpl(this);

    @Override
    protected BaseFragment getInitFragment() {
        return null;
    }

    @Click(R.id.btnChangePassword)
    void clickChangePassword() {
        hideKeyboard();
        mPresenter.forceChangePassword();
    }

    @Click(R.id.btnLogin)
    void clickLogin() {
        // The stored login and token would log straight in again and skip the password change,
        // so the session is cleared before the login screen opens.
        FiloturkApp.getInstance().logout();
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getToken() {
        return Prefs.getToken(this);
    }

    @Override
    public String getNewPassword() {
        return etNewPassword.getText().toString();
    }

    @Override
    public String getRetypeNewPassword() {
        return etRetypeNewPassword.getText().toString();
    }

    @Override
    public void onBadNewPassword() {
        etNewPassword.startAnimation(mShakeAnimation);
        etNewPassword.setError(getString(R.string.field_cannot_empty));
    }

    @Override
    public void onBadRetypePassword() {
        etRetypeNewPassword.startAnimation(mShakeAnimation);
        etRetypeNewPassword.setError(getString(R.string.message_passwords_not_match));
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            ProgressUtils.showProgressIfNeeded(this);
        } else {
            ProgressUtils.hideProgressIfNeeded();
        }
    }

    @Override
    public void onChangePasswordSuccess() {
        showProgress(false);
        Toast.makeText(this, getString(R.string.toast_password_changed_successfully), Toast.LENGTH_LONG).show();
        Prefs.saveSelectedItem(this, SideMenuSelectionType.ORGANIZATION.getValue(), Prefs.getCompanyId(this));
        MainActivity_.intent(this).start();
        finish();
    }

    @Override
    public void onChangePasswordFailure(String message) {
        showProgress(false);
        // No message from the server: the generic server error is shown instead.
        if (TextUtils.isEmpty(message)) {
            AlertUtils.showServerErrorAlert(this);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }
}
