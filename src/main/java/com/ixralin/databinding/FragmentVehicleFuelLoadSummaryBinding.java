/*
 * Binds the fragment_vehicle_fuel_load_summary layout to a holder with lvSummary, toolbar and ten
 * CustomTextView fields. The inflate overloads create the view tree and pass it to bind. bind
 * finds all twelve children and then calls the private constructor, so a returned instance has
 * every field set. Callers reach the whole tree through getRoot, which returns the LinearLayout at
 * its top.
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

public final class FragmentVehicleFuelLoadSummaryBinding implements ViewBinding {
    /**
     * Top of the inflated tree, held as a LinearLayout because bind casts the root it is given.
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

    /**
     * Reachable only from bind, after each argument has been checked for null; the constructor
     * itself just assigns.
     */
    private FragmentVehicleFuelLoadSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvSummary, @NonNull Toolbar toolbar, @NonNull CustomTextView tvBrand,
            @NonNull CustomTextView tvEndDate, @NonNull CustomTextView tvFleet,
            @NonNull CustomTextView tvGroup, @NonNull CustomTextView tvModel,
            @NonNull CustomTextView tvPlate, @NonNull CustomTextView tvReportDate,
            @NonNull CustomTextView tvStartDate, @NonNull CustomTextView tvTitle,
            @NonNull CustomTextView tvTitle2) {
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
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static FragmentVehicleFuelLoadSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since the root is added to it with addView.
     */
    @NonNull
    public static FragmentVehicleFuelLoadSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the inflated root itself; the
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_vehicle_fuel_load_summary, parent, false);
        // Adding the view manually keeps root as the layout's own LinearLayout, which is what bind
        // needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the twelve children in declaration order and stops at the first absent one. The
     * root passed in must be a LinearLayout, or the cast in the return fails.
     */
    @NonNull
    public static FragmentVehicleFuelLoadSummaryBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return and leaves id set to the lookup that failed.
        // If only tvGroup is absent, the first five lookups succeed, id ends as R.id.tvGroup, and
        // the lookups after it are not run.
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

            // Only reached when no lookup broke out of the block, so none of the arguments is
            // null.
            return new FragmentVehicleFuelLoadSummaryBinding((LinearLayout) rootView, lvSummary,
                    toolbar, tvBrand, tvEndDate, tvFleet, tvGroup, tvModel, tvPlate, tvReportDate,
                    tvStartDate, tvTitle, tvTitle2);
        }
        // Converts the failing numeric ID into its resource name, so the exception text names the
        // absent view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
