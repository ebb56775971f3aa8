/*
 * Stands in for DriverMeterScoreActivity when started and fills its two extras, the score list and
 * the score type, from the Intent. onCreate copies the extras into the fields before
 * super.onCreate, so the base setup already sees them, and setIntent copies them again for a new
 * Intent. IntentBuilder_ writes the same two keys, so the builder and the reader must keep
 * matching names.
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
import com.ixralin.pojos.DriverMeter;

import java.io.Serializable;
import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DriverMeterScoreActivity_
    extends DriverMeterScoreActivity
    implements HasViews
{

    /**
     * Key strings equal the field names; changing one side alone makes injectExtras_ skip the
     * value and leave the field null.
     */
    public final static String DRIVER_METER_LIST_EXTRA = "driverMeterList";
    public final static String DRIVER_SCORE_TYPE_EXTRA = "driverScoreType";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the fields hold the extras during the whole base setup.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_screen_host);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // No extras, or an absent key, leaves the field untouched, which is null on a first
        // launch; DriverMeterListFragment.newInstance then gets null.
        if (extras_!= null) {
            if (extras_.containsKey(DRIVER_METER_LIST_EXTRA)) {
                driverMeterList = extras_.getParcelableArrayList(DRIVER_METER_LIST_EXTRA);
            }
            if (extras_.containsKey(DRIVER_SCORE_TYPE_EXTRA)) {
                // The enum arrives through getSerializable and is cast back; a value of another
                // type under this key throws ClassCastException.
                driverScoreType = ((DriverMeter.DriverScoreType) extras_.getSerializable(DRIVER_SCORE_TYPE_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so the fields follow the replaced Intent.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DriverMeterScoreActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), DriverMeterScoreActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Three routes: through the fragment so its onActivityResult answers, through an
            // Activity with the stored options, or a plain start when the context is neither,
            // which drops the request code.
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

        public IntentBuilder_ driverMeterList(ArrayList<DriverMeter> driverMeterList) {
            // Written as a parcelable array list, the form getParcelableArrayList reads back in
            // injectExtras_.
            return super.parcelableArrayListExtra(DRIVER_METER_LIST_EXTRA, driverMeterList);
        }

        public IntentBuilder_ driverScoreType(DriverMeter.DriverScoreType driverScoreType) {
            // The cast picks the Serializable overload of extra; enums are Serializable.
            return super.extra(DRIVER_SCORE_TYPE_EXTRA, ((Serializable) driverScoreType));
        }

    }

}
