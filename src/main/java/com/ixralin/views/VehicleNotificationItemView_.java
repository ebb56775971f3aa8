/*
 * Builds a vehicle notification row: the constructor registers the view with its private notifier,
 * and build() inflates the row layout, then the notification fills root, tvTime, tvViolationType
 * and tvDriverName so that the parent's bind() can write to them.
 */
package com.ixralin.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VehicleNotificationItemView_
    extends VehicleNotificationItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against a second inflate, which would append another copy of the row layout inside
     * this view.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public VehicleNotificationItemView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Returns the parent type, but the object is this subclass with its views already bound; the
     * constructor alone leaves them null.
     */
    public static VehicleNotificationItemView build(Context context) {
        VehicleNotificationItemView_ instance = new VehicleNotificationItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_vehicle_notifications, this);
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
        return ((T)findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Held as a plain View, since bind() only sets its background.
        root = ((View) hasViews.internalFindViewById(R.id.root));
        tvTime = ((TextView) hasViews.internalFindViewById(R.id.tvTime));
        tvViolationType = ((TextView) hasViews.internalFindViewById(R.id.tvViolationType));
        tvDriverName = ((TextView) hasViews.internalFindViewById(R.id.tvDriverName));
    }

}
