/*
 * Subclass of the autocomplete message row that inflates its layout and fills the root, name and
 * message view fields that the base bind writes to. The constructor registers this instance on its
 * own notifier. onFinishInflate inflates the layout and fires the notifier, which calls
 * onViewChanged to resolve the fields by id. build returns an already inflated instance, so bind
 * can be called on it straight away.
 */
package com.ixralin.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AutocompleteMessageItemView_
		extends AutocompleteMessageItemView
		implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private boolean alreadyInflated_ = false;

	public AutocompleteMessageItemView_(Context context)
	{
		super(context);
		init_();
	}

	public static AutocompleteMessageItemView build(Context context)
	{
		AutocompleteMessageItemView_ instance = new AutocompleteMessageItemView_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate()
	{
		// The flag makes repeat calls skip both inflation and the child lookup and only pass
		// through to the superclass, so the layout is never added twice.
		if (!alreadyInflated_)
		{
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.autocomplete_item_message, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_()
	{
		// The current static notifier is replaced only for the register call and then put back,
		// leaving the global state as it was found.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	@SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id)
	{
		return (T) findViewById(id);
	}

	@Override
	public void onViewChanged(HasViews hasViews)
	{
		root = hasViews.internalFindViewById(R.id.root);
		tvName = (TextView) hasViews.internalFindViewById(R.id.tvName);
        tvMessage = (TextView) hasViews.internalFindViewById(R.id.tvMessage);
	}
}
