/*
 * Inflates or wraps the fragment_vehicle_fuel_load_detail layout and keeps typed references to its
 * views: lvSummary, toolbar and eleven CustomTextView fields. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor. An instance therefore exists only after
 * all thirteen child lookups have succeeded. The fields are final and set once, so the object
 * describes one inflated view tree, and getRoot returns that tree's top LinearLayout.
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

public final class FragmentVehicleFuelLoadDetailBinding implements ViewBinding {
    /**
     * Top of the inflated tree: the same object bind received, cast to LinearLayout, and exposed
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvSummary;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView tvBrand;

    @NonNull
    public final CustomTextView tvEndDate;

    @NonNull
    public final CustomTextView tvFleet;

    @NonNull
    public final CustomTextView tvGroup;

    @NonNull
    public final CustomTextView tvModel;

    @NonNull
    public final CustomTextView tvPlate;

    @NonNull
    public final CustomTextView tvReportDate;

    @NonNull
    public final CustomTextView tvStartDate;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvTitle2;

    @NonNull
    public final CustomTextView tvVehicleLabel;

    /**
     * Private so that bind, which checks every view first, is the only way to build an instance;
     * it only stores its arguments.
     */
    private FragmentVehicleFuelLoadDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvSummary, @NonNull Toolbar toolbar, @NonNull CustomTextView tvBrand,
            @NonNull CustomTextView tvEndDate, @NonNull CustomTextView tvFleet,
            @NonNull CustomTextView tvGroup, @NonNull CustomTextView tvModel,
            @NonNull CustomTextView tvPlate, @NonNull CustomTextView tvReportDate,
            @NonNull CustomTextView tvStartDate, @NonNull CustomTextView tvTitle,
            @NonNull CustomTextView tvTitle2, @NonNull CustomTextView tvVehicleLabel) {
        this.rootView = rootView;
        this.lvSummary = lvSummary;
        this.toolbar = toolbar;
        this.tvBrand = tvBrand;
        this.tvEndDate = tvEndDate;
        this.tvFleet = tvFleet;
        this.tvGroup = tvGroup;
        this.tvModel = tvModel;
        this.tvPlate = tvPlate;
        this.tvReportDate = tvReportDate;
        this.tvStartDate = tvStartDate;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvVehicleLabel = tvVehicleLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters and is not attached
     * to anything.
     */
    @NonNull
    public static FragmentVehicleFuelLoadDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly.
     */
    @NonNull
    public static FragmentVehicleFuelLoadDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root. With
        // attachToRoot false, inflate returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_vehicle_fuel_load_detail, parent, false);
        // Attaching by hand after inflation keeps root pointing at the inflated LinearLayout,
        // which bind then casts.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child under rootView in a fixed order and throws on the first one
     * that is absent. rootView must be a LinearLayout, or the cast on the return throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentVehicleFuelLoadDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labelled block and skips the return, so control
        // reaches the throw with id holding the failing ID. For example, if lvSummary and toolbar
        // are found but tvBrand is not, id equals R.id.tvBrand and tvEndDate onward are never
        // searched.
        missingId: {
            id = R.id.lvSummary;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // this ID.
            ListView lvSummary = ViewBindings.findChildViewById(rootView, id);
            if (lvSummary == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBrand;
            CustomTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            CustomTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvFleet;
            CustomTextView tvFleet = ViewBindings.findChildViewById(rootView, id);
            if (tvFleet == null) {
                break missingId;
            }

            id = R.id.tvGroup;
            CustomTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tvModel;
            CustomTextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tvPlate;
            CustomTextView tvPlate = ViewBindings.findChildViewById(rootView, id);
            if (tvPlate == null) {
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

            id = R.id.tvTitle2;
            CustomTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvVehicleLabel;
            CustomTextView tvVehicleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleLabel == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null, so every @NonNull field of
            // the new instance is filled.
            return new FragmentVehicleFuelLoadDetailBinding((LinearLayout) rootView, lvSummary,
                    toolbar, tvBrand, tvEndDate, tvFleet, tvGroup, tvModel, tvPlate, tvReportDate,
                    tvStartDate, tvTitle, tvTitle2, tvVehicleLabel);
        }
        // getResourceName turns the numeric ID into its "package:type/entry" name, so the message
        // identifies the view, for example one ending in id/tvBrand.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
