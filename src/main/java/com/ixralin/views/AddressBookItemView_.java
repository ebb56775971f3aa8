/*
 * Subclass that inflates the address book list item layout into the base view and binds its driver
 * name field once inflation has happened. Construction registers this view as the listener on a
 * private notifier. onFinishInflate then inflates the layout once and fires that notifier, which
 * calls back onViewChanged to look up the child by id. Create instances through build so the field
 * is set before anything reads it.
 */
package com.ixralin.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressBookItemView_
		extends AddressBookItemView
		implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private boolean alreadyInflated_ = false;

	public AddressBookItemView_(Context context)
	{
		super(context);
		init_();
	}

	public static AddressBookItemView build(Context context)
	{
		AddressBookItemView_ instance = new AddressBookItemView_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate()
	{
		if (!alreadyInflated_)
		{
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.list_item_address_book, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_()
	{
		// The static notifier is swapped in only while registering and then restored, so the
		// listener is tied to this instance's notifier alone.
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
		tvDriverName = (TextView) hasViews.internalFindViewById(R.id.tvDriverName);
	}
}
