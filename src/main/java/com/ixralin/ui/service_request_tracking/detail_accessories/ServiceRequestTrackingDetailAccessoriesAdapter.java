/*
 * Feeds a RecyclerView one row per string in the supplied list, inflating each row from the
 * accessories list-item layout and handing it its string through the view holder's bind method.
 * The list is kept by reference, so later changes to it show only after the owner notifies the
 * adapter.
 */
package com.ixralin.ui.service_request_tracking.detail_accessories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;

import java.util.List;

public class ServiceRequestTrackingDetailAccessoriesAdapter extends RecyclerView.Adapter<ServiceRequestTrackingDetailAccessoriesViewHolder> {

    private final List<String> accessories;

    public ServiceRequestTrackingDetailAccessoriesAdapter(List<String> accessories) {
        this.accessories = accessories;
    }

    @NonNull
    @Override
    public ServiceRequestTrackingDetailAccessoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_service_request_tracking_detail_accessories, parent, false);
        return new ServiceRequestTrackingDetailAccessoriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceRequestTrackingDetailAccessoriesViewHolder holder, int position) {
        holder.bind(accessories.get(position));
    }

    @Override
    public int getItemCount() {
        return accessories.size();
    }
}
