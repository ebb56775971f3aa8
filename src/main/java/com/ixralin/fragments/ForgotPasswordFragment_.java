/*
 * Subclass that binds the password-recovery views through the AndroidAnnotations notifier.
 * onCreate registers this instance with its own notifier, and onViewCreated fires it.
 * onViewChanged then looks up the views, attaches the click handlers and calls afterViews.
 * onDestroyView drops every view reference, and the nested builder creates instances with their
 * arguments.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.ixralin.R;
import com.ixralin.layouts.SizeNotifierRelativeLayout;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForgotPasswordFragment_ extends ForgotPasswordFragment
        implements HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so that init_ registers the listener on it and not on
        // another fragment's, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null before onCreateView or after onDestroyView, which is why the button lookups
        // below are null-checked.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflated root so that internalFindViewById can search it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references after the view is destroyed keeps stale widgets from being held;
        // any later access to these fields sees null.
        contentView_ = null;
        progressBar = null;
        etUsername = null;
        root_forgot_password = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        progressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progressBar);
        etUsername = (EditText) hasViews.internalFindViewById(R.id.etUsername);
        root_forgot_password = (SizeNotifierRelativeLayout) hasViews.internalFindViewById(R.id.root_forgot_password);
        View view_btnRenew = hasViews.internalFindViewById(R.id.btnRenew);
        View view_btnLogin = hasViews.internalFindViewById(R.id.btnLogin);

        // A layout without this button simply gets no handler. Both buttons route to click, which
        // tells them apart by view id.
        if (view_btnRenew != null) {
            view_btnRenew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ForgotPasswordFragment_.this.click(view);
                }
            });
        }
        if (view_btnLogin != null) {
            view_btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ForgotPasswordFragment_.this.click(view);
                }
            });
        }
        // Runs last, after the fields are set, because the keyboard listener is attached to
        // root_forgot_password.
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ForgotPasswordFragment> {

        @Override
        public ForgotPasswordFragment build() {
            ForgotPasswordFragment_ fragment_ = new ForgotPasswordFragment_();
            // args is the bundle gathered by the library's FragmentBuilder and becomes the
            // fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
