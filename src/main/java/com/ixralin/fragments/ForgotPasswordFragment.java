/*
 * Runs the password-recovery screen: it inflates one of two layouts by screen height, sends renew
 * taps to the presenter, and slides the root layout up while the soft keyboard is open. The
 * presenter is built in the constructor with this fragment as its view. It reads the typed name
 * through getUsername and reports back through showMessage, showProgress and onError. View fields
 * and click wiring come from a subclass, which calls afterViews once views are bound. The keyboard
 * listener is created there or in onResume and dropped in onStop.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ixralin.R;
import com.ixralin.helpers.KeyboardListener;
import com.ixralin.layouts.SizeNotifierRelativeLayout;
import com.ixralin.presenters.ForgotPasswordPresenter;
import com.ixralin.presenters.impls.ForgotPasswordPresenterImpl;
import com.ixralin.utils.ProgressUtils;

public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordPresenter.View, KeyboardListener.KeyboardListenerDelegate {
    private ForgotPasswordPresenter mPresenter;
    private final static String TAG = "ForgotPasswordFragment";
    /**
     * Keyboard shift in dp. onCreateView always overwrites it, with 95 on screens under 2000 px
     * tall and 50 on taller ones, so the 70 only holds before the view exists.
     */
    private int defaultKeyboardHeight = 70;

    ProgressBar progressBar;
    EditText etUsername;
    SizeNotifierRelativeLayout root_forgot_password;
    private KeyboardListener keyboardListener;

    public ForgotPasswordFragment() {
        mPresenter = new ForgotPasswordPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        Log.d(TAG, "screen height in px is: " + String.valueOf(height));
        // Example: a 1920 px tall display takes fragment_forgot_password with a 95 dp shift, and a
        // 2400 px one takes the long-height layout with 50 dp.
        if (height < 2000) {
            View v = inflater.inflate(R.layout.fragment_forgot_password, container, false);
            defaultKeyboardHeight = 95;
            return v;
        } else { // tall screen
            View v = inflater.inflate(R.layout.fragment_forgot_password_longheight, container, false);
            defaultKeyboardHeight = 50;
            return v;
        }
    }

    /**
     * Needs root_forgot_password to be bound, so it must run only after the view lookups in the
     * subclass.
     */
    private void setKeyboardListenerStuffUp() {
        keyboardListener = new KeyboardListener(root_forgot_password);
        keyboardListener.setKeyboardListenerDelegate(this);
    }

    void afterViews() {
        setKeyboardListenerStuffUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume afterViews has already built the listener, so this only rebuilds it
        // after onStop has cleared it.
        if (keyboardListener == null)
            setKeyboardListenerStuffUp();

    }

    /**
     * Returns the subclass, because only that binds the view fields and click listeners.
     */
    public static ForgotPasswordFragment_ newInstance() {
        return new ForgotPasswordFragment_();
    }

    /**
     * btnLogin simply goes back to the previous screen, and btnRenew hands the request to the
     * presenter, which reads the name through getUsername.
     */
    protected void click(View view) {
        int id = view.getId();
        if (id == R.id.btnLogin) {
            mActivity.onBackPressed();
        } else if (id == R.id.btnRenew) {
            mPresenter.forgotPassword();
        }
    }

    @Override
    public String getUsername() {
        return etUsername.getText().toString();
    }


    @Override
    public void showMessage(String message) {
        showToast(message);
    }


    @Override
    public void showProgress(boolean visible) {
        if (visible) {
            ProgressUtils.showProgressIfNeeded(mActivity);
        } else {
            ProgressUtils.hideProgressIfNeeded();
        }

    }


    @Override
    public void onError() {
        showServerError();
    }

    private void updateLayoutForKeyboard(int shiftDp) {
        // The dp value is turned into pixels and truncated, then scaled by 1.2 and truncated
        // again. Example: 95 dp at density 2.0 gives 190 px, then 228 px.
        int shift = (int) ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, shiftDp, getResources().getDisplayMetrics()) * 1.2);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) root_forgot_password.getLayoutParams();

        // Acts as a toggle. A zero top margin means the layout is not shifted, so a negative top
        // margin and a matching bottom margin move it up. Any other value resets all margins, and
        // shiftDp is then ignored.
        if (lp.topMargin == 0) {
            lp.setMargins(0, -shift, 0, shift);
            root_forgot_password.setLayoutParams(lp);
        } else {
            lp.setMargins(0, 0, 0, 0);
            root_forgot_password.setLayoutParams(lp);
        }
    }

    @Override
    public void onKeyboardShown() {
        // Posted to the view's queue, so the margin change runs later on the UI thread rather than
        // inside the keyboard callback.
        root_forgot_password.post(new Runnable() {
            @Override
            public void run() {
                updateLayoutForKeyboard(defaultKeyboardHeight);
            }
        });
    }


    @Override
    public void onKeyboardHidden() {
        root_forgot_password.post(new Runnable() {
            @Override
            public void run() {
                updateLayoutForKeyboard(0);
            }
        });
    }

    @Override
    public void onStop() {
        // Detaching the delegate stops keyboard callbacks from reaching a stopped fragment, and
        // nulling the field lets onResume build a fresh listener.
        if (keyboardListener != null) {
            keyboardListener.clearKeyboardListenerDelegate();
            keyboardListener = null;
        }
        super.onStop();
    }
}
