/*
 * Password-change form acting as the view for ChangePasswordPresenter. A submit click hands
 * control to the presenter, which reads the three fields through the getters and answers through
 * the onBad, success and failure callbacks. On success the new password is stored with the current
 * login and the screen is closed; a rejected field shakes, and a failure shows either the message
 * or a server error.
 */
package com.ixralin.fragments;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ixralin.R;
import com.ixralin.presenters.ChangePasswordPresenter;
import com.ixralin.presenters.impls.ChangePasswordPresenterImpl;
import com.ixralin.utils.Prefs;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_change_password)
public class ChangePasswordFragment extends BaseFragment implements ChangePasswordPresenter.View
{

	/**
	 * Every onBad callback plays this animation on its own field, so it must be assigned before
	 * the presenter can report a bad field.
	 */
	protected Animation mShakeAnimation;

	/**
	 * Created during field initialisation with this fragment passed as the presenter's view.
	 */
	private ChangePasswordPresenter mPresenter = new ChangePasswordPresenterImpl(this);

	@Click
	protected void clickSubmit()
	{
		mPresenter.changePassword();
	}

	@ViewById
	ProgressBar progressBar;

	@ViewById
	EditText etOldPassword;

	@ViewById
	EditText etNewPassword;

	@ViewById
	EditText etRetypeNewPassword;

	@ViewById
	View btnSubmit;

	@Override
	public String getOldPassword()
	{
		return etOldPassword.getText().toString();
	}

	@Override
	public String getNewPassword()
	{
		return etNewPassword.getText().toString();
	}

	@Override
	public String getRetypeNewPassword()
	{
		return etRetypeNewPassword.getText().toString();
	}

	@Override
	public void onBadOldPassword()
	{
		etOldPassword.startAnimation(mShakeAnimation);
	}

	@Override
	public void onBadNewPassword()
	{
		etNewPassword.startAnimation(mShakeAnimation);
	}

	@Override
	public void onBadRetypePassword()
	{
		etRetypeNewPassword.startAnimation(mShakeAnimation);
	}

	@Override
	public void onChangePasswordSuccess()
	{
		// Reads getNewPassword again, so the field must still hold the submitted value when
		// success is reported.
		Prefs.saveUserLoginAndPassword(mActivity, Prefs.getLogin(mActivity), getNewPassword());
		showProgress(false);
		showToast(getString(R.string.toast_password_changed_successfully), Toast.LENGTH_LONG);
		// Closes the screen after the success toast has been queued.
		mActivity.onBackPressed();
	}

	@Override
	public void onChangePasswordFailure(String message)
	{
		showProgress(false);

		// A null or empty message falls back to the generic server error display instead of a
		// toast.
		if (TextUtils.isEmpty(message))
		{
			message = getString(R.string.toast_an_error_occurred);
			showServerError();
		}
		else
		{
			showToast(message);
		}
	}

	@Override
	public void showProgress(boolean showProgress)
	{
		progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
		// The submit button is disabled while progress is visible, which blocks repeated
		// submissions during a request.
		btnSubmit.setEnabled(showProgress ? false : true);
	}
}
