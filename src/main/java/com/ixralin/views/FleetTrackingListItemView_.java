/*
 * Subclass of the vehicle row that inflates its layout, resolves every child view field by id and
 * loads the two stripe colors the base bind relies on. Each constructor runs init_, which
 * registers this instance with its own notifier and reads the colors. onFinishInflate inflates the
 * layout once and fires the notifier, which calls onViewChanged to look up the children. The build
 * overloads construct an instance and call onFinishInflate right away, returning a row that is
 * ready to bind.
 */
package com.ixralin.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixralin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FleetTrackingListItemView_
		extends FleetTrackingListItemView
		implements HasViews, OnViewChangedListener
{

	/**
	 * Private notifier whose only registered listener is this view; notifyViewChanged on it
	 * triggers onViewChanged.
	 */
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private boolean alreadyInflated_ = false;

	public FleetTrackingListItemView_(Context context)
	{
		super(context);
		init_();
	}

	public FleetTrackingListItemView_(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init_();
	}

	public FleetTrackingListItemView_(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init_();
	}

	public static FleetTrackingListItemView build(Context context)
	{
		FleetTrackingListItemView_ instance = new FleetTrackingListItemView_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate()
	{
		// Prevents a second copy of the layout from being inflated into this view if
		// onFinishInflate runs again; the superclass call still happens every time.
		if (!alreadyInflated_)
		{
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.list_item_fleet_tracking_view, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_()
	{
		// replaceNotifier makes this instance's notifier the static current one so the register
		// call lands on it, and the previous notifier is restored at the end.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// The colors are read at construction, before inflation, because bind uses them for row
		// striping.
		colorWhite = ContextCompat.getColor(getContext(), R.color.white);
		colorLightGrey = ContextCompat.getColor(getContext(), R.color.listviewbackground);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	@SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id)
	{
		// The cast is unchecked, so the type the caller assigns to decides the result, and a
		// mismatch fails with ClassCastException at the call site.
		return (T) findViewById(id);
	}

	/**
	 * Same as the context-only build, but passes the attributes through to the view constructor.
	 */
	public static FleetTrackingListItemView build(Context context, AttributeSet attrs) {
		FleetTrackingListItemView_ instance = new FleetTrackingListItemView_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	public static FleetTrackingListItemView build(Context context, AttributeSet attrs, int defStyle) {
		FleetTrackingListItemView_ instance = new FleetTrackingListItemView_(context, attrs, defStyle);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onViewChanged(HasViews hasViews)
	{
		// Every id must exist in the inflated layout; findViewById returns null for a missing one,
		// and bind would then fail on that field.
		root = hasViews.internalFindViewById(R.id.root);
		ivState = (ImageView) hasViews.internalFindViewById(R.id.ivState);
		tvPlate = (TextView) hasViews.internalFindViewById(R.id.tvPlate);
		tvDriverName = (TextView) hasViews.internalFindViewById(R.id.tvDriverName);
		tvLabel = (TextView) hasViews.internalFindViewById(R.id.tvLabel);
		flLabel = (FlowLayout) hasViews.internalFindViewById(R.id.flLabel);
		flDriver = (FlowLayout) hasViews.internalFindViewById(R.id.flDriver);
		tvAddress = (TextView) hasViews.internalFindViewById(R.id.tvAddress);
		tvSpeed = (TextView) hasViews.internalFindViewById(R.id.tvSpeed);
		tvDailyDistance = (TextView) hasViews.internalFindViewById(R.id.tvDailyDistance);
		tvLastSignalTime = (TextView) hasViews.internalFindViewById(R.id.tvLastSignalTime);
		ivMailNotification = (ImageView) hasViews.internalFindViewById(R.id.ivMailNotification);
		ivViolationsNotification = (ImageView) hasViews.internalFindViewById(R.id.ivViolationsNotification);
		ivGpsNotification = (ImageView) hasViews.internalFindViewById(R.id.ivGpsNotification);
        ivGsmNotification = (ImageView) hasViews.internalFindViewById(R.id.ivGsmNotification);
	}
}
