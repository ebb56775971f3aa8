/*
 * Inflates or wraps the fragment_vehicle_moduler_sensor_detail layout and exposes lvSummary,
 * toolbar and four CustomTextView fields. inflate builds the view tree and hands it to bind, which
 * finds all six children before calling the private constructor. Because of this, no field of a
 * returned instance is null. getRoot returns the tree's top LinearLayout.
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

public final class FragmentVehicleModulerSensorDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvSummary;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView tvEndDate;

    @NonNull
    public final CustomTextView tvReportDate;

    @NonNull
    public final CustomTextView tvStartDate;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Only bind calls this, after checking each view, so the constructor just stores them.
     */
    private FragmentVehicleModulerSensorDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvSummary, @NonNull Toolbar toolbar,
            @NonNull CustomTextView tvEndDate, @NonNull CustomTextView tvReportDate,
            @NonNull CustomTextView tvStartDate, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.lvSummary = lvSummary;
        this.toolbar = toolbar;
        this.tvEndDate = tvEndDate;
        this.tvReportDate = tvReportDate;
        this.tvStartDate = tvStartDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVehicleModulerSensorDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because the root is added to it
     * directly.
     */
    @NonNull
    public static FragmentVehicleModulerSensorDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters; attachToRoot is false, so the returned view
        // is the layout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_vehicle_moduler_sensor_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the six children in a fixed order; rootView must be a LinearLayout for the cast in
     * the return.
     */
    @NonNull
    public static FragmentVehicleModulerSensorDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The first null lookup breaks out of this block, leaving id set to that view's ID. If
        // toolbar is absent, id stays R.id.toolbar and tvEndDate onward are not looked up.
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

            return new FragmentVehicleModulerSensorDetailBinding((LinearLayout) rootView, lvSummary,
                    toolbar, tvEndDate, tvReportDate, tvStartDate, tvTitle);
        }
        // Turns the failing ID into its "package:type/entry" name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
