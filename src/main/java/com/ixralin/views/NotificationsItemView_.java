/*
 * Builds a notifications list row: the constructor registers the view with its own notifier, and
 * build() inflates the row layout into the view, whose notification makes onViewChanged fill
 * tvDetails, tvTime and tvPlate. Those fields stay null until onFinishInflate has run once.
 */
package com.ixralin.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationsItemView_
    extends NotificationsItemView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public NotificationsItemView_(Context context) {
        super(context);
        init_();
    }

    public static NotificationsItemView build(Context context) {
        NotificationsItemView_ instance = new NotificationsItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // With this view passed as the root, the layout's children are attached inside it
            // rather than returned as a separate tree.
            inflate(getContext(), R.layout.list_item_notifications_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The unchecked cast lets callers assign the result to any View type; a mismatch shows up
        // as a ClassCastException at the caller's cast, and an unknown id gives null.
        return ((T)findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvDetails = ((TextView) hasViews.internalFindViewById(R.id.tvDetails));
        tvTime = ((TextView) hasViews.internalFindViewById(R.id.tvTime));
        tvPlate = ((TextView) hasViews.internalFindViewById(R.id.tvPlate));
    }

}
