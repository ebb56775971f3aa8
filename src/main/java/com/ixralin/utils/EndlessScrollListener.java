package com.ixralin.utils;

import android.widget.AbsListView;

/**
 * Requests the next page when scrolling stops near the end of the list. onScroll does nothing.
 */
public abstract class EndlessScrollListener implements AbsListView.OnScrollListener {
	// The minimum amount of items to have below your current scroll position
	// before loading more.
	private int visibleThreshold = 3;
	// The current offset index of data you have loaded
	private int currentPage = 0;
	// The total number of items in the dataset after the last load
	private int previousTotalItemCount = 0;
	// True if we are still waiting for the last set of data to load.
	private boolean loading = false;
	// Sets the starting page index
	private int startingPageIndex = 0;

	public EndlessScrollListener() {
	}

	public EndlessScrollListener(int visibleThreshold) {
		this.visibleThreshold = visibleThreshold;
	}

	/**
	 * Both fields take startPage, so the first onLoadMore call receives startPage + 1.
	 */
	public EndlessScrollListener(int visibleThreshold, int startPage) {
		this.visibleThreshold = visibleThreshold;
		this.startingPageIndex = startPage;
		this.currentPage = startPage;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
	                     int visibleItemCount, int totalItemCount) {


	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Once scrolling stops within visibleThreshold of the end of the list,
		// request the next page.
		if (scrollState == SCROLL_STATE_IDLE) {
			if (loading && view.getCount() != previousTotalItemCount) {
				loading = false;
			}

			// With 20 items and a threshold of 3, this fires once position 16 is visible. Further
			// idle stops wait until the item count changes after the requested page.
			if (!loading && (view.getLastVisiblePosition() >= view.getCount() - 1 - visibleThreshold)) {
				previousTotalItemCount = view.getCount();
				loading = true;
				currentPage++;
				// totalItemsCount is always passed as 0.
				onLoadMore(currentPage, 0);
			}
		}
	}

	// Defines the process for actually loading more data based on page
	public abstract boolean onLoadMore(int page, int totalItemsCount);

}
