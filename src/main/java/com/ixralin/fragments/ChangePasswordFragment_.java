/*
 * Wires ChangePasswordFragment into its lifecycle and view layer. In onCreate it registers for
 * view callbacks and loads the shake animation used by the parent's error callbacks. It inflates
 * the change-password layout if the parent supplies no view. After onViewCreated it binds the
 * progress bar, the three password fields and the submit button, and routes submit clicks to
 * clickSubmit. View fields are cleared in onDestroyView, and the builder only supplies an argument
 * bundle, since this screen defines no argument setters.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangePasswordFragment_
        extends ChangePasswordFragment
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in init_ attaches here, then
        // restores the previous one once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null when no view exists; the parent's getters call methods on these fields
        // directly, so lookups only succeed between onCreateView and onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Falls back to inflating the change-password layout only when the parent creates no
            // view of its own.
            contentView_ = inflater.inflate(R.layout.fragment_change_password, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy while the fragment may live on; the parent's getters and
        // callbacks need a view again before they can be used.
        contentView_ = null;
        progressBar = null;
        etOldPassword = null;
        etNewPassword = null;
        etRetypeNewPassword = null;
        btnSubmit = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loads the animation once per fragment creation; getActivity is read here inside
        // onCreate, where the fragment is already attached.
        mShakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the registered listener only after the base class has finished its own view setup.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id must exist in the change-password layout, because the parent reads and animates
        // these fields without null checks.
        progressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progressBar);
        etOldPassword = (EditText) hasViews.internalFindViewById(R.id.etOldPassword);
        etNewPassword = (EditText) hasViews.internalFindViewById(R.id.etNewPassword);
        etRetypeNewPassword = (EditText) hasViews.internalFindViewById(R.id.etRetypeNewPassword);
        btnSubmit = (View) hasViews.internalFindViewById(R.id.btnSubmit);
        // The click listener is attached only when the submit view was found.
        if (btnSubmit!= null) {
            btnSubmit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ChangePasswordFragment_.this.clickSubmit();
                }
            });
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, ChangePasswordFragment>
    {


        @Override
        public ChangePasswordFragment build() {
            // Builds the wiring subclass so the lifecycle steps above run, but returns it typed as
            // the parent.
            ChangePasswordFragment_ fragment_ = new ChangePasswordFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
