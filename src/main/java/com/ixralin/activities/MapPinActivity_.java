/*
 * Opens MapPinActivity with a latitude and longitude passed as intent extras, and binds its map
 * view. During creation the activity installs its own view-change notifier, registers itself as
 * the listener, and copies the extras into latitudeValue and longitudeValue, all before the
 * superclass onCreate runs. The later setContentView call notifies, which binds mapView and runs
 * afterViews. IntentBuilder_ writes the same two keys into the intent that starts the activity.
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

import com.google.android.gms.maps.MapView;
import com.ixralin.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapPinActivity_
    extends MapPinActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Shared by the builder setters and injectExtras_, so the key that is written is the key that
     * is read.
     */
    public final static String LATITUDE_VALUE_EXTRA = "latitudeValue";
    public final static String LONGITUDE_VALUE_EXTRA = "longitudeValue";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installed before init_ so the registration there ties this activity to its own notifier;
        // the previous notifier is put back after super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are copied before super.onCreate, so code reached from it sees the passed
        // coordinates rather than the defaults.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_map_pin);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of another type fails at the caller's assignment, and an absent
        // id yields null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so another setContentView call rebinds mapView and runs
        // afterViews again.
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mapView = ((MapView) hasViews.internalFindViewById(R.id.mapView));
        afterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // A null bundle changes nothing, and each key overwrites its field only when present.
        // Example: extras holding only latitudeValue 41.0 give latitudeValue 41.0 and leave
        // longitudeValue at 0.0 on first creation.
        if (extras_!= null) {
            if (extras_.containsKey(LATITUDE_VALUE_EXTRA)) {
                latitudeValue = extras_.getDouble(LATITUDE_VALUE_EXTRA);
            }
            if (extras_.containsKey(LONGITUDE_VALUE_EXTRA)) {
                longitudeValue = extras_.getDouble(LONGITUDE_VALUE_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras after the intent is replaced; keys missing from the new intent keep
        // their previous values.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MapPinActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), MapPinActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starting through the fragment delivers the result to that fragment. With an Activity
            // context the result goes to that activity, started with the builder's held options.
            // Any other context gets a plain start, so requestCode is ignored and no result comes
            // back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ latitudeValue(double latitudeValue) {
            return super.extra(LATITUDE_VALUE_EXTRA, latitudeValue);
        }

        public IntentBuilder_ longitudeValue(double longitudeValue) {
            return super.extra(LONGITUDE_VALUE_EXTRA, longitudeValue);
        }

    }

}
