/*
 * Inflates or wraps the fragment_vehicle_movement_detail layout and holds lvSummary, toolbar and
 * seven CustomTextView fields. Both inflate overloads produce the root view and pass it to bind.
 * bind looks up all nine children and calls the private constructor only after every lookup has
 * succeeded, so each field of an instance is non-null. getRoot returns the LinearLayout at the top
 * of the tree.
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

public final class FragmentVehicleMovementDetailBinding implements ViewBinding {
    /**
     * Top of the tree as a LinearLayout, the type bind casts its argument to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvSummary;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView tvDistance;

    @NonNull
    public final CustomTextView tvEndDate;

    @NonNull
    public final CustomTextView tvIdleTime;

    @NonNull
    public final CustomTextView tvStartDate;

    @NonNull
    public final CustomTextView tvStopTime;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvWorkingTime;

    /**
     * Private so that bind, which checks for nulls, is the only entry point.
     */
    private FragmentVehicleMovementDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvSummary, @NonNull Toolbar toolbar,
            @NonNull CustomTextView tvDistance, @NonNull CustomTextView tvEndDate,
            @NonNull CustomTextView tvIdleTime, @NonNull CustomTextView tvStartDate,
            @NonNull CustomTextView tvStopTime, @NonNull CustomTextView tvTitle,
            @NonNull CustomTextView tvWorkingTime) {
        this.rootView = rootView;
        this.lvSummary = lvSummary;
        this.toolbar = toolbar;
        this.tvDistance = tvDistance;
        this.tvEndDate = tvEndDate;
        this.tvIdleTime = tvIdleTime;
        this.tvStartDate = tvStartDate;
        this.tvStopTime = tvStopTime;
        this.tvTitle = tvTitle;
        this.tvWorkingTime = tvWorkingTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root carries no container layout
     * parameters.
     */
    @NonNull
    public static FragmentVehicleMovementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static FragmentVehicleMovementDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself; the parent is only
        // used to build its layout parameters.
        View root = inflater.inflate(R.layout.fragment_vehicle_movement_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the nine children in a fixed order and throws on the first one that is absent. The
     * root must be a LinearLayout, or the cast in the return fails.
     */
    @NonNull
    public static FragmentVehicleMovementDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block, skipping the return with id still naming
        // the missing view. If lvSummary and toolbar are present but tvDistance is not, id is
        // R.id.tvDistance and the six later lookups never run.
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

            id = R.id.tvDistance;
            CustomTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            CustomTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvIdleTime;
            CustomTextView tvIdleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvIdleTime == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            CustomTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tvStopTime;
            CustomTextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStopTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWorkingTime;
            CustomTextView tvWorkingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkingTime == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded, so every constructor argument is
            // non-null.
            return new FragmentVehicleMovementDetailBinding((LinearLayout) rootView, lvSummary,
                    toolbar, tvDistance, tvEndDate, tvIdleTime, tvStartDate, tvStopTime, tvTitle,
                    tvWorkingTime);
        }
        // The numeric ID becomes its resource name, so the message shows which view is absent
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
