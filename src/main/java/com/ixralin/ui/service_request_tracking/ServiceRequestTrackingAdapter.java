/*
 * Feeds SRVRecord items into a RecyclerView. ListAdapter diffs each submitted list against the
 * previous one with the callback below, and each created row gets a holder wired to the current
 * click listener.
 */
package com.ixralin.ui.service_request_tracking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ixralin.R;
import com.ixralin.pojos.sm.SRVRecord;
import com.ixralin.utils.FTAdapterClickListener;

public class ServiceRequestTrackingAdapter extends ListAdapter<SRVRecord, ServiceRequestTrackingViewHolder> {

    private FTAdapterClickListener clickListener;

    protected ServiceRequestTrackingAdapter() {
        // Rows count as the same item only when both lists hold the very same object. Their
        // contents count as unchanged when the ids are equal.
        super(new DiffUtil.ItemCallback<SRVRecord>() {
            @Override
            public boolean areItemsTheSame(@NonNull SRVRecord oldItem, @NonNull SRVRecord newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull SRVRecord oldItem, @NonNull SRVRecord newItem) {
                return oldItem.getId().equals(newItem.getId());
            }
        });
    }

    @NonNull
    @Override
    public ServiceRequestTrackingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.list_item_service_request_tracking, parent, false);
        // The listener is captured when a holder is created, so setClickListener must be called
        // before the first list is shown. Holders made earlier keep the old or null listener.
        return new ServiceRequestTrackingViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceRequestTrackingViewHolder holder, int position) {
        // getCurrentList is the list whose diff was last applied, which is the list position
        // refers to.
        SRVRecord srvRecord = getCurrentList().get(position);
        holder.bind(srvRecord);
    }

    public void setClickListener(FTAdapterClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
