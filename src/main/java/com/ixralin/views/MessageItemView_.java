/*
 * Builds a chat message row: the constructor reads the message margin and registers the view as a
 * listener, then build() inflates the item layout into the view and fills root, tvMessage,
 * tvStatus and tvTime through onViewChanged. The parent class's fields stay empty until
 * onFinishInflate has run, so an instance made with the bare constructor needs that call before
 * use.
 */
package com.ixralin.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageItemView_
    extends MessageItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so the layout is inflated and the views are looked up only
     * once, even if the method runs again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MessageItemView_(Context context) {
        super(context);
        init_();
    }

    public static MessageItemView build(Context context) {
        MessageItemView_ instance = new MessageItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_view_chat_message, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this view's own notifier is
        // swapped in for it and the earlier one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Read as whole pixels from the dimension resource, so the parent gets a ready pixel
        // value.
        margin = resources_.getDimensionPixelSize(R.dimen.message_margin);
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
        root = ((View) hasViews.internalFindViewById(R.id.root));
        tvMessage = ((TextView) hasViews.internalFindViewById(R.id.tvMessage));
        tvStatus = ((TextView) hasViews.internalFindViewById(R.id.tvStatus));
        tvTime = ((TextView) hasViews.internalFindViewById(R.id.tvTime));
    }

}
