/*
 * Caches one row's key and value text views at creation, so bind only sets their text when the row
 * is reused for another position.
 */
package com.ixralin.ui.service_request_tracking.full_information;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;

public class ServiceRequestTrackingFullInformationViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvKey;
    private final TextView tvValue;

    public ServiceRequestTrackingFullInformationViewHolder(View itemView) {
        super(itemView);
        this.tvKey = itemView.findViewById(R.id.textViewKey);
        this.tvValue = itemView.findViewById(R.id.textViewValue);
    }

    /**
     * Package-private; called by the adapter in the same package.
     */
    void bind(String key, String value) {
        this.tvKey.setText(key);
        this.tvValue.setText(value);
    }

}
