/*
 * Subclass of the message row that inflates its layout and resolves the five view fields used by
 * bind. The constructor registers this instance on its own notifier, with the static notifier
 * swapped in only for that call. onFinishInflate inflates the layout once and fires the notifier,
 * which calls onViewChanged to fill the fields by id. build returns an instance that is already
 * inflated and ready for bind.
 */
package com.ixralin.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageBoxListItemView_
		extends MessageBoxListItemView
		implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private boolean alreadyInflated_ = false;

	public MessageBoxListItemView_(Context context)
	{
		super(context);
		init_();
	}

	public static MessageBoxListItemView build(Context context)
	{
		MessageBoxListItemView_ instance = new MessageBoxListItemView_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate()
	{
		// Repeat calls skip inflation and lookup, so the fields keep the children found the first
		// time.
		if (!alreadyInflated_)
		{
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.item_view_message, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_()
	{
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
		// root is typed as View, so the generic lookup needs no cast; the other fields are cast to
		// TextView, and the layout's views must match that type.
		root = hasViews.internalFindViewById(R.id.root);
		tvName = (TextView) hasViews.internalFindViewById(R.id.tvName);
		tvMessage = (TextView) hasViews.internalFindViewById(R.id.tvMessage);
		tvTime = (TextView) hasViews.internalFindViewById(R.id.tvTime);
		tvState = (TextView) hasViews.internalFindViewById(R.id.tvState);
	}
}
