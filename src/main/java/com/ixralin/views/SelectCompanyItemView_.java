/*
 * Builds a company selection row: build() creates the view, inflates the row layout into it and,
 * through the notifier registered in the constructor, sets tvCompanyName to the layout's text
 * view. Calling onFinishInflate again keeps the existing children and only runs the parent's
 * handler.
 */
package com.ixralin.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectCompanyItemView_
    extends SelectCompanyItemView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SelectCompanyItemView_(Context context) {
        super(context);
        // Registration has to happen here, before build() calls onFinishInflate, or
        // notifyViewChanged would find no listener and tvCompanyName would stay null.
        init_();
    }

    public static SelectCompanyItemView build(Context context) {
        SelectCompanyItemView_ instance = new SelectCompanyItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_select_company_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs on every call, after the views are bound, so any override in the parent sees
        // tvCompanyName already set.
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
        tvCompanyName = ((TextView) hasViews.internalFindViewById(R.id.tvCompanyName));
    }

}
