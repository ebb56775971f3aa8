/*
 * Binds NotificationsFragment's view fields and click handlers to the fragment_notifications
 * layout, then starts the fragment's logic. During onCreate it registers itself with its own
 * OnViewChangedNotifier; once the view exists, that notifier calls onViewChanged. onViewChanged
 * looks up each view by id, connects the interval and settings buttons to clickInterval and
 * finally calls afterViews. onDestroyView clears the same fields so the destroyed view is not
 * held, and instances are made through the static builder.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionMenu;
import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationsFragment_
    extends NotificationsFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is made current while init_ registers with it, then the
        // previous notifier is put back so other objects keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which is why the listener
        // wiring below checks each view for null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the layout only when the superclass supplied no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_notifications, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing the view fields lets the old view be collected; onLoadNotifications checks
        // emptyView for this state.
        refresher = null;
        recyclerView = null;
        emptyView = null;
        filter1 = null;
        filter2 = null;
        filter3 = null;
        fabMenuNotifications = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, and so afterViews, only after the view has been created.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static NotificationsFragment_.FragmentBuilder_ builder() {
        return new NotificationsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null if the id is absent from the layout.
        refresher = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.refresher));
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerView));
        emptyView = ((TextView) hasViews.internalFindViewById(R.id.emptyView));
        filter1 = ((Button) hasViews.internalFindViewById(R.id.filter1));
        filter2 = ((Button) hasViews.internalFindViewById(R.id.filter2));
        filter3 = ((Button) hasViews.internalFindViewById(R.id.filter3));
        fabMenuNotifications = ((FloatingActionMenu) hasViews.internalFindViewById(R.id.fabMenuNotifications));
        {
            View view = hasViews.internalFindViewById(R.id.btnNotificationsSettings);
            View view1 = hasViews.internalFindViewById(R.id.btnNotificationsOneDay);
            View view2 = hasViews.internalFindViewById(R.id.btnNotificationsThreeDays);
            View view3 = hasViews.internalFindViewById(R.id.btnNotificationsSevenDays);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        clickInterval(view);
                    }

                }
                );
            }
            if (view1 != null) {
                view1.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        clickInterval(view);
                    }

                }
                );
            }
            if (view2 != null) {
                view2.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        clickInterval(view);
                    }

                }
                );
            }
            if (view3!= null) {
                view3 .setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        clickInterval(view);
                    }

                }
                );
            }
        }
        // Runs last so afterViews sees every field and listener already set.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<NotificationsFragment_.FragmentBuilder_, NotificationsFragment>
    {


        @Override
        public NotificationsFragment build() {
            NotificationsFragment_ fragment_ = new NotificationsFragment_();
            // Hands any arguments gathered on the builder to the new fragment.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
