/*
 * Fills ReportPreviewActivity's report fields from Intent extras and offers a fluent
 * IntentBuilder_ that writes those same extras under the key constants declared here. onCreate
 * injects the extras before the parent's onCreate runs, so the parent already sees the report
 * type, ids and date range. A private OnViewChangedNotifier is installed as the current notifier
 * only while init_ and super.onCreate run, then the earlier one is restored. Every setContentView
 * overload then notifies that notifier's listeners once views exist. setIntent re-injects the
 * extras, so a replacement intent refreshes the fields.
 */
package com.ixralin.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.ixralin.R;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportPreviewActivity_
    extends ReportPreviewActivity
    implements HasViews
{

    /**
     * These keys are shared by injectExtras_ and the builder setters; if only one side is renamed,
     * the field silently keeps its default.
     */
    public final static String REPORT_TYPE_EXTRA = "reportType";
    public final static String VEHICLE_IDS_EXTRA = "vehicleIds";
    public final static String DRIVER_IDS_EXTRA = "driverIds";
    public final static String SENSOR_IDS_EXTRA = "sensorIds";
    public final static String START_DATE_EXTRA = "startDate";
    public final static String END_DATE_EXTRA = "endDate";
    public final static String IS_FROM_VEHICLE_DETAIL_EXTRA = "isFromVehicleDetail";
    /**
     * Collects the view-change listeners registered during creation, and is notified by each
     * setContentView override.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before; restoring it after
        // super.onCreate limits this activity's notifier to its own creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the override below, so listeners are notified once this layout is set.
        setContentView(R.layout.activity_fragment);
    }

    /**
     * Lookup that notifier listeners use through HasViews to reach views in this activity's
     * layout.
     */
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportPreviewActivity_.IntentBuilder_ intent(Context context) {
        return new ReportPreviewActivity_.IntentBuilder_(context);
    }

    public static ReportPreviewActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ReportPreviewActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Only keys present in the bundle overwrite fields; absent keys, or a null bundle, leave the
     * current values. Example: an intent carrying only reportType 3 sets reportType to 3 and
     * leaves vehicleIds, the dates and the other fields as they were.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(REPORT_TYPE_EXTRA)) {
                reportType = ((int) extras_.getInt(REPORT_TYPE_EXTRA));
            }
            if (extras_.containsKey(VEHICLE_IDS_EXTRA)) {
                vehicleIds = extras_.getLongArray(VEHICLE_IDS_EXTRA);
            }
            if (extras_.containsKey(DRIVER_IDS_EXTRA)) {
                driverIds = extras_.getLongArray(DRIVER_IDS_EXTRA);
            }
            if (extras_.containsKey(SENSOR_IDS_EXTRA)) {
                // The extra must have been stored as an Integer ArrayList, as the sensorIds
                // builder setter does.
                sensorIds = extras_.getIntegerArrayList(SENSOR_IDS_EXTRA);
            }
            if (extras_.containsKey(START_DATE_EXTRA)) {
                startDate = extras_.getLong(START_DATE_EXTRA);
            }
            if (extras_.containsKey(END_DATE_EXTRA)) {
                endDate = extras_.getLong(END_DATE_EXTRA);
            }
            if (extras_.containsKey(IS_FROM_VEHICLE_DETAIL_EXTRA)) {
                isFromVehicleDetail = extras_.getBoolean(IS_FROM_VEHICLE_DETAIL_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading after the replacement keeps the fields in line with getIntent().
        injectExtras_();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<ReportPreviewActivity_.IntentBuilder_> {

        /**
         * Set only by the fragment constructor; when present, startForResult launches through the
         * fragment instead of the context.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ReportPreviewActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the context, so the fragment should be attached when
            // the builder is created.
            super(fragment.getActivity(), ReportPreviewActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores its value under the matching key and returns the builder for
         * chaining, e.g. intent(ctx).reportType(2).startDate(s).endDate(e).
         */
        public ReportPreviewActivity_.IntentBuilder_ reportType(int reportType) {
            return super.extra(REPORT_TYPE_EXTRA, reportType);
        }

        public ReportPreviewActivity_.IntentBuilder_ vehicleIds(long[] vehicleIds) {
            return super.extra(VEHICLE_IDS_EXTRA, vehicleIds);
        }

        public ReportPreviewActivity_.IntentBuilder_ driverIds(long[] driverIds) {
            return super.extra(DRIVER_IDS_EXTRA, driverIds);
        }

        public ReportPreviewActivity_.IntentBuilder_ sensorIds(ArrayList<Integer> sensorIds) {
            return super.extra(SENSOR_IDS_EXTRA, sensorIds);
        }

        public ReportPreviewActivity_.IntentBuilder_ startDate(long startDate) {
            return super.extra(START_DATE_EXTRA, startDate);
        }

        public ReportPreviewActivity_.IntentBuilder_ endDate(long endDate) {
            return super.extra(END_DATE_EXTRA, endDate);
        }

        public ReportPreviewActivity_.IntentBuilder_ isFromVehicleDetail(boolean isFromVehicleDetail) {
            return super.extra(IS_FROM_VEHICLE_DETAIL_EXTRA, isFromVehicleDetail);
        }

    }

}
