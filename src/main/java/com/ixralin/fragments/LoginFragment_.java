/*
 * Extends LoginFragment with AndroidAnnotations view binding. onCreate registers the fragment on
 * its own OnViewChangedNotifier, and onViewCreated fires it. onViewChanged then fills the eight
 * view fields of LoginFragment, wires the support image, forgot-password link, login button and
 * captcha refresh button to their handlers, and calls afterViews. Lookups are answered from the
 * view kept by onCreateView, and onDestroyView clears that view and every bound field again.
 * Instances come from LoginFragment.newInstance or from the nested builder.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixralin.R;
import com.ixralin.layouts.SizeNotifierRelativeLayout;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginFragment_
    extends LoginFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so the swap around it puts
        // the listener on this fragment's notifier; restoring the previous notifier leaves the
        // shared static state as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView, a lookup yields null rather than throwing,
        // so the null checks in onViewChanged skip the missing views.
        if (contentView_ == null) {
            return null;
        }
        return ((T)(contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs no fallback inflation, because LoginFragment.onCreateView always inflates one of
        // its two login layouts.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the fields lets the old view tree be collected; any code that touches them
        // between onDestroyView and the next onViewChanged sees null.
        contentView_ = null;
        etUsername = null;
        etPassword = null;
        root_login = null;
        supportPhoneImage = null;
        captchaContainer = null;
        captchaImageView = null;
        etCaptcha = null;
        captchaRefreshButton = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This call is what triggers onViewChanged, after super.onViewCreated has run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        etUsername = ((EditText) hasViews.internalFindViewById(R.id.etUsername));
        etPassword = ((EditText) hasViews.internalFindViewById(R.id.etPassword));
        root_login = ((SizeNotifierRelativeLayout) hasViews.internalFindViewById(R.id.root_login));
        supportPhoneImage = ((ImageView) hasViews.internalFindViewById(R.id.supportPhoneImage));
        captchaContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.captchaContainer));
        captchaImageView = ((ImageView) hasViews.internalFindViewById(R.id.captchaImageView));
        etCaptcha = ((EditText) hasViews.internalFindViewById(R.id.etCaptcha));
        captchaRefreshButton = ((ImageView) hasViews.internalFindViewById(R.id.captchaRefreshButton));
        // The forgot-password link and the login button share click, which tells them apart by
        // view id; the support image and the refresh button have handlers of their own.
        View view_tvForgotPassword = hasViews.internalFindViewById(R.id.tvForgotPassword);
        View view_btnLogin = hasViews.internalFindViewById(R.id.btnLogin);
        if (supportPhoneImage!= null) {
            supportPhoneImage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.clickSupport(view);
                }

            }
            );
        }
        if (view_tvForgotPassword!= null) {
            view_tvForgotPassword.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.click(view);
                }

            }
            );
        }
        if (view_btnLogin!= null) {
            view_btnLogin.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.click(view);
                }

            }
            );
        }
        if (captchaRefreshButton!= null) {
            captchaRefreshButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.captchaRefreshClick(view);
                }

            }
            );
        }
        // Must stay last: afterViews uses root_login for the keyboard listener and
        // supportPhoneImage for hiding it, and both are assigned above.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, LoginFragment>
    {


        @Override
        public LoginFragment build() {
            // Builds the binding subclass and attaches the arguments gathered by the builder.
            LoginFragment_ fragment_ = new LoginFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
