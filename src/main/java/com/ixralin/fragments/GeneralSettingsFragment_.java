/*
 * Subclass that binds the general-settings views and listeners through the AndroidAnnotations
 * notifier. onCreate registers this instance with its own notifier, and onViewCreated fires it.
 * onViewChanged then looks up every widget and attaches the click, toggle and seek-bar handlers.
 * Last, it calls afterViews to restore the stored values. onDestroyView drops the view references,
 * and the builder creates instances with arguments.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GeneralSettingsFragment_ extends GeneralSettingsFragment
        implements HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Routes init_'s registration to this instance's notifier, then puts the previous global
        // notifier back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null while no content view exists, so each lookup below may give null.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass supplies no view, the fragment_general_settings layout is inflated
        // here, which keeps the lookups working.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_general_settings, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is gone every bound field is null. hideProgress relies on this by
        // checking flProgress before use.
        contentView_ = null;
        tbMessages = null;
        tbNotifications = null;
        tvNearbyDistance = null;
        tvOrganization = null;
        sbNearbyDistance = null;
        flProgress = null;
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
        tbMessages = (ToggleButton) hasViews.internalFindViewById(R.id.tbMessages);
        tbNotifications = (ToggleButton) hasViews.internalFindViewById(R.id.tbNotifications);
        tvNearbyDistance = (TextView) hasViews.internalFindViewById(R.id.tvNearbyDistance);
        tvOrganization = (TextView) hasViews.internalFindViewById(R.id.tvOrganization);
        sbNearbyDistance = (SeekBar) hasViews.internalFindViewById(R.id.sbNearbyDistance);
        flProgress = (FrameLayout) hasViews.internalFindViewById(R.id.flProgress);
        View view_btnSelectCompany = hasViews.internalFindViewById(R.id.btnSelectCompany);

        if (view_btnSelectCompany != null) {
            view_btnSelectCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens company selection as a new fragment sliding in from the right.
                    GeneralSettingsFragment_.this.clickSelectCompany();
                }
            });
        }
        // Listeners are attached before afterViews. A setChecked there that changes the state
        // therefore calls the change handlers: the messages handler writes prefs, the
        // notifications handler ignores the restored state.
        if (tbMessages != null) {
            tbMessages.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    GeneralSettingsFragment_.this.checkedChangeMessages(compoundButton, isChecked);
                }
            });
        }
        if (tbNotifications != null) {
            tbNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    GeneralSettingsFragment_.this.checkedChangeNotifications(compoundButton, isChecked);
                }
            });
        }
        if (sbNearbyDistance != null) {
            sbNearbyDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Fires for user drags and for setProgress in afterViews alike, so the km
                    // label always follows the bar.
                    GeneralSettingsFragment_.this.nearbyDistanceProgressChange(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Saving happens only on release, so a drag writes Prefs once.
                    GeneralSettingsFragment_.this.nearbyDistanceTouchStop(seekBar);
                }
            });
        }
        // Runs after every listener is attached. The restore step's setChecked and setProgress
        // calls therefore go through the handlers above.
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, GeneralSettingsFragment> {

        @Override
        public GeneralSettingsFragment build() {
            GeneralSettingsFragment_ fragment_ = new GeneralSettingsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
