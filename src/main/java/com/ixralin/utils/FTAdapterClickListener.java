package com.ixralin.utils;

import android.view.View;

/**
 * Row click callback of the RecyclerView adapters in ui/: the clicked view and its adapter
 * position (which can be RecyclerView.NO_POSITION while the list is being laid out).
 */
public interface FTAdapterClickListener {
    void onClick(View view, int position);
}
