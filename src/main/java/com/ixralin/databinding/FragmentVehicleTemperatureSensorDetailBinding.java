/*
 * Inflates or wraps the fragment_vehicle_temperature_sensor_detail layout and keeps lvSummary,
 * toolbar and six CustomTextView fields, including tvMaxCalculatedValue and tvMinCalculatedValue.
 * inflate hands the root view to bind, which looks up all eight children before calling the
 * private constructor. A returned instance therefore has every field set. getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class FragmentVehicleTemperatureSensorDetailBinding implements ViewBinding {
    /**
     * Top of the inflated tree, stored as the LinearLayout that bind cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvSummary;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView tvEndDate;

    @NonNull
    public final CustomTextView tvMaxCalculatedValue;

    @NonNull
    public final CustomTextView tvMinCalculatedValue;

    @NonNull
    public final CustomTextView tvReportDate;

    @NonNull
    public final CustomTextView tvStartDate;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Called only from bind once every view is known to be non-null; it only assigns fields.
     */
    private FragmentVehicleTemperatureSensorDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvSummary, @NonNull Toolbar toolbar, @NonNull CustomTextView tvEndDate,
            @NonNull CustomTextView tvMaxCalculatedValue,
            @NonNull CustomTextView tvMinCalculatedValue, @NonNull CustomTextView tvReportDate,
            @NonNull CustomTextView tvStartDate, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.lvSummary = lvSummary;
        this.toolbar = toolbar;
        this.tvEndDate = tvEndDate;
        this.tvMaxCalculatedValue = tvMaxCalculatedValue;
        this.tvMinCalculatedValue = tvMinCalculatedValue;
        this.tvReportDate = tvReportDate;
        this.tvStartDate = tvStartDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static FragmentVehicleTemperatureSensorDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because the root is added to it.
     */
    @NonNull
    public static FragmentVehicleTemperatureSensorDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent;
        // the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_vehicle_temperature_sensor_detail, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the eight children in declaration order and fails on the first absent one. rootView
     * must be a LinearLayout for the final cast.
     */
    @NonNull
    public static FragmentVehicleTemperatureSensorDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out here with id holding its ID. If tvMaxCalculatedValue is absent,
        // id is R.id.tvMaxCalculatedValue and tvMinCalculatedValue onward are never searched.
        missingId: {
            id = R.id.lvSummary;
            ListView lvSummary = ViewBindings.findChildViewById(rootView, id);
            if (lvSummary == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            CustomTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvMaxCalculatedValue;
            CustomTextView tvMaxCalculatedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxCalculatedValue == null) {
                break missingId;
            }

            id = R.id.tvMinCalculatedValue;
            CustomTextView tvMinCalculatedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMinCalculatedValue == null) {
                break missingId;
            }

            id = R.id.tvReportDate;
            CustomTextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReportDate == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            CustomTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when no lookup broke out of the block, so all eight views are present.
            return new FragmentVehicleTemperatureSensorDetailBinding((LinearLayout) rootView,
                    lvSummary, toolbar, tvEndDate, tvMaxCalculatedValue, tvMinCalculatedValue,
                    tvReportDate, tvStartDate, tvTitle);
        }
        // getResourceName gives the failing ID's "package:type/entry" name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
