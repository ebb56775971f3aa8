/*
 * Subclass of MainActivity that binds its layout views and click handlers and builds intents that
 * open it. onCreate makes this instance's view-change notifier current while init_ registers the
 * activity as a listener and fetches the layout inflater, then puts the previous notifier back.
 * Each setContentView overload then fires the notifier, which calls onViewChanged to look up every
 * view field, attach click handlers that all forward to click(View), set root and finally run
 * afterViews. The nested IntentBuilder_ starts the activity from a context or a support fragment.
 */
package com.ixralin.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.ixralin.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.openrnd.multilevellistview.MultiLevelListView;

public final class MainActivity_
  extends MainActivity
  implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. Registration in init_ lands here because onCreate makes it current
     * first, and each setContentView overload fires it through this field.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to wrap both init_ and super.onCreate, so listeners registered in that
        // window belong to this activity; restoring afterwards leaves the previous notifier as it
        // was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to whatever view type the caller assigns to; an id missing from the
        // layout gives null, and a mismatched type fails with ClassCastException at the caller.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The inflater is set before super.onCreate runs, so MainActivity's own onCreate can
        // already use it.
        inflater = ((LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the layout is attached, so the lookups in onViewChanged find the new
        // views; every later setContentView call rebinds all fields and runs afterViews again.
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

    /**
     * Callers use MainActivity_.intent(ctx) so the started component is this subclass, the one
     * that binds the views.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is read from the current layout; an id absent from it leaves the field null,
        // and the null checks below then skip that listener.
        tabs = ((PagerSlidingTabStrip) hasViews.internalFindViewById(R.id.tabs));
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        rlLeftDrawerGroup = ((RelativeLayout) hasViews.internalFindViewById(R.id.rlLeftDrawerGroup));
        ivIcon = ((ImageView) hasViews.internalFindViewById(R.id.ivIcon));
        transparency = hasViews.internalFindViewById(R.id.transparency);
        drawer_layout = ((DrawerLayout) hasViews.internalFindViewById(R.id.drawer_layout));
        content_frame = ((FrameLayout) hasViews.internalFindViewById(R.id.content_frame));
        left_drawer = ((RelativeLayout) hasViews.internalFindViewById(R.id.left_drawer));
        dList = ((MultiLevelListView) hasViews.internalFindViewById(R.id.dList));
        tvSearchLeftMenu = ((TextView) hasViews.internalFindViewById(R.id.tvSearchLeftMenu));
        tvNotifications = ((TextView) hasViews.internalFindViewById(R.id.tvNotifications));
        pbLeftMenuProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.pbLeftMenuProgress));
        radioGroupShowTag = ((RadioGroup) hasViews.internalFindViewById(R.id.radioGroupShowTag));
        rbShowPlateTag = ((RadioButton) hasViews.internalFindViewById(R.id.rbShowPlateTag));
        rbShowVehicleLabel = ((RadioButton) hasViews.internalFindViewById(R.id.rbShowVehicleLabel));
        rbShowDriverTag = ((RadioButton) hasViews.internalFindViewById(R.id.rbShowDriverTag));
        mainLabel = ((TextView) hasViews.internalFindViewById(R.id.mainLabel));
        organization = ((TextView) hasViews.internalFindViewById(R.id.organization));
        // btnRight and btnRightAction are needed only to attach listeners, so they stay local
        // instead of becoming fields.
        View view_btnRight = hasViews.internalFindViewById(R.id.btnRight);
        View view_btnRightAction = hasViews.internalFindViewById(R.id.btnRightAction);
        // All seven click handlers forward the tapped view to the same click(View), which has to
        // tell them apart by the view it receives.
        if (view_btnRight!= null) {
            view_btnRight.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.click(view);
                }

            }
            );
        }
        if (view_btnRightAction!= null) {
            view_btnRightAction.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.click(view);
                }

            }
            );
        }
        if (transparency!= null) {
            transparency.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.click(view);
                }

            }
            );
        }
        if (ivIcon!= null) {
            ivIcon.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.click(view);
                }

            }
            );
        }
        if (rlLeftDrawerGroup!= null) {
            rlLeftDrawerGroup.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.click(view);
                }

            }
            );
        }
        if (tvSearchLeftMenu!= null) {
            tvSearchLeftMenu.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.click(view);
                }

            }
            );
        }
        if (organization!= null) {
            organization.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.click(view);
                }

            }
            );
        }
        // root is pointed at the drawer layout before afterViews runs, so afterViews sees every
        // field bound and every listener attached.
        root = drawer_layout;
        afterViews();
    }

    /**
     * Intent builder for this activity; when built from a fragment it keeps that fragment so a
     * result goes back to it rather than to the host activity.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MainActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context comes from the fragment's host activity, so the fragment has to be
            // attached when the builder is created.
            super(fragment.getActivity(), MainActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Three cases: with a fragment the result returns to it; with an Activity context
            // ActivityCompat starts it and passes lastOptions; any other context cannot receive a
            // result, so the activity is just started and requestCode is dropped.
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

    }

}
