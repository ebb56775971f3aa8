/*
 * Binds each index of two parallel string lists to one key/value row, using the key list's size as
 * the row count.
 */
package com.ixralin.ui.service_request_tracking.full_information;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;

import java.util.List;

public class ServiceRequestTrackingFullInformationAdapter extends RecyclerView.Adapter<ServiceRequestTrackingFullInformationViewHolder> {

    private final List<String> keys;
    private final List<String> values;

    public ServiceRequestTrackingFullInformationAdapter(List<String> keys, List<String> values) {
        this.keys = keys;
        this.values = values;
    }

    @Override
    public ServiceRequestTrackingFullInformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_key_value, parent, false);

        return new ServiceRequestTrackingFullInformationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceRequestTrackingFullInformationViewHolder holder, int position) {
        // values must hold at least as many entries as keys, or this get throws for the trailing
        // positions; extra values are never shown.
        holder.bind(keys.get(position), values.get(position));
    }

    @Override
    public int getItemCount() {
        // keys must not be null; an empty list gives an empty RecyclerView.
        return keys.size();
    }
}
