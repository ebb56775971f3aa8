/*
 * Stands in for InfoAlertActivity when started: it reads the alert type extra and wires the back
 * button. onCreate registers this activity as a view listener and injects the extra before
 * super.onCreate, so InfoAlertActivity.onCreate and getInitFragment see the type; setting the
 * layout afterwards triggers onViewChanged, which attaches the back handler. IntentBuilder_ writes
 * the same extra key when it starts this subclass.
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

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoAlertActivity_
    extends InfoAlertActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Both the builder's alertType method and injectExtras_ use this constant, so writer and
     * reader stay on one key.
     */
    public final static String ALERT_TYPE_EXTRA = "alertType";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injected before super.onCreate, so alertType already holds the extra when
        // InfoAlertActivity.onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_info_alert);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btnBack = hasViews.internalFindViewById(R.id.btnBack);
        // No btnBack in the layout means no handler and no crash.
        if (view_btnBack!= null) {
            view_btnBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Routes the click to clickBack, which finishes this screen.
                    InfoAlertActivity_.this.clickBack();
                }

            }
            );
        }
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            // An absent key leaves alertType at 0, which equals ALERT_TYPE_NO_CONNECTION, so a
            // bare intent still shows the no-connection fragment; a value of 5 makes
            // getInitFragment return null.
            if (extras_.containsKey(ALERT_TYPE_EXTRA)) {
                alertType = ((int) extras_.getInt(ALERT_TYPE_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extra for a replacement Intent; without the key the previous value stays.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, InfoAlertActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), InfoAlertActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Through a fragment the result goes to its onActivityResult; an Activity context uses
            // the options set on the builder; any other context starts without a result.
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

        public IntentBuilder_ alertType(int alertType) {
            // Stored as an int extra, matching getInt in injectExtras_.
            return super.extra(ALERT_TYPE_EXTRA, alertType);
        }

    }

}
