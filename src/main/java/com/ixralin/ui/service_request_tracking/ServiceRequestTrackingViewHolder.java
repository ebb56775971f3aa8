/*
 * Holds the text views of one service-request row and fills them from an SRVRecord in bind. The
 * click listener is fixed when the holder is built, and without one the row does not react to
 * taps.
 */
package com.ixralin.ui.service_request_tracking;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.pojos.sm.SRVRecord;
import com.ixralin.utils.FTAdapterClickListener;

public class ServiceRequestTrackingViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvSRVNo;
    private final TextView tvStatus;
    private final TextView tvTopic;
    private final TextView tvTargetDate;
    private final TextView tvVehicleStatus;

    ServiceRequestTrackingViewHolder(View itemView, FTAdapterClickListener clickListener) {
        super(itemView);

        tvSRVNo = itemView.findViewById(R.id.tvSRVNoValue);
        tvStatus = itemView.findViewById(R.id.tvStatusValue);
        tvTopic = itemView.findViewById(R.id.tvTopicValue);
        tvTargetDate = itemView.findViewById(R.id.tvTargetDateValue);
        tvVehicleStatus = itemView.findViewById(R.id.tvVehicleStatusValue);

        if (clickListener != null) {
            // The position is looked up at tap time, not at bind time, so it follows the row after
            // moves. It can be NO_POSITION, which the listener has to handle.
            itemView.setOnClickListener(v -> clickListener.onClick(v, getAdapterPosition()));
        }
    }

    void bind(SRVRecord srvRecord) {
        tvSRVNo.setText(srvRecord.getSrvNo());

        // Status codes arrive as strings. For example, "2" shows the resolved label, and any value
        // outside "1" to "4" shows unknown.
        switch (srvRecord.getStatus()) {
            case "1":
                tvStatus.setText(R.string.active);
                break;

            case "2":
                tvStatus.setText(R.string.resolved);
                break;

            case "3":
                tvStatus.setText(R.string.canceled);
                break;

            case "4":
                tvStatus.setText(R.string.all);
                break;

            default:
                tvStatus.setText(R.string.unknown);
                break;
        }

        tvTopic.setText(srvRecord.getTopic());
        tvTargetDate.setText(srvRecord.getTargetDate());
        // Only null counts as having no vehicles; an empty list still shows the contains label.
        if (srvRecord.getVehicleList() == null) {
            tvVehicleStatus.setText(R.string.does_not_contain);
        } else {
            tvVehicleStatus.setText(R.string.contains);
        }
    }
}
