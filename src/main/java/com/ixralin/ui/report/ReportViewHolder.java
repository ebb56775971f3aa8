/*
 * Binds one report row: a date line, and up to four label and value pairs taken in order from the
 * report's major output list. It also passes row clicks, with the adapter position, to the
 * listener given at construction.
 */
package com.ixralin.ui.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.pojos.rs.Report;
import com.ixralin.utils.FTAdapterClickListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvDate;
    private final TextView tvKey1;
    private final TextView tvKey2;
    private final TextView tvKey3;
    private final TextView tvKey4;
    private final TextView tvValue1;
    private final TextView tvValue2;
    private final TextView tvValue3;
    private final TextView tvValue4;

    public ReportViewHolder(View itemView, FTAdapterClickListener clickListener) {
        super(itemView);
        tvDate = itemView.findViewById(R.id.tvDate);
        tvKey1 = itemView.findViewById(R.id.tvKey1);
        tvKey2 = itemView.findViewById(R.id.tvKey2);
        tvKey3 = itemView.findViewById(R.id.tvKey3);
        tvKey4 = itemView.findViewById(R.id.tvKey4);
        tvValue1 = itemView.findViewById(R.id.tvValue1);
        tvValue2 = itemView.findViewById(R.id.tvValue2);
        tvValue3 = itemView.findViewById(R.id.tvValue3);
        tvValue4 = itemView.findViewById(R.id.tvValue4);

        // The position is read at click time and can be RecyclerView.NO_POSITION; ReportActivity's
        // listener checks for that value.
        itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(view, getAdapterPosition());
            }
        });
    }

    void bind(Report report) {
        // Builds the line as start date and time, then a dash, then end date and time. When both
        // dates are null, the line falls back to the report's single date time, or to a dash if
        // that is null too.
        String dateString = report.getStartDate() + " " +
                report.getStartTime() + " - " +
                report.getEndDate() + " " +
                report.getEndTime();
        tvDate.setText(dateString);

        // The fallback applies only when both dates are null.
        if (report.getStartDate() == null && report.getEndDate() == null) {
            dateString = report.getDateTime() != null ? report.getDateTime() : "-";
            tvDate.setText(dateString);
        }

        tvKey1.setText("");
        tvKey2.setText("");
        tvKey3.setText("");
        tvKey4.setText("");
        tvValue1.setText("");
        tvValue2.setText("");
        tvValue3.setText("");
        tvValue4.setText("");

        // A missing label or value throws and stops filling at that entry. With a bad third entry,
        // for example, slots 1 and 2 are filled and slot 4 stays blank. Slot 3 shows its label
        // only if the label was present.
        try {
            // Slots are filled by index. Slots beyond the list length are left empty,
            // so a recycled holder does not show an earlier row's values.
            if (report.getMajorOutputList().length() > 0) {
                JSONObject first = report.getMajorOutputList().getJSONObject(0);
                tvKey1.setText(first.getString("label"));
                tvValue1.setText(first.getString("value"));
            }
            if (report.getMajorOutputList().length() > 1) {
                JSONObject second = report.getMajorOutputList().getJSONObject(1);
                tvKey2.setText(second.getString("label"));
                tvValue2.setText(second.getString("value"));
            }
            if (report.getMajorOutputList().length() > 2) {
                JSONObject third = report.getMajorOutputList().getJSONObject(2);
                tvKey3.setText(third.getString("label"));
                tvValue3.setText(third.getString("value"));
            }
            if (report.getMajorOutputList().length() > 3) {
                JSONObject fourth = report.getMajorOutputList().getJSONObject(3);
                tvKey4.setText(fourth.getString("label"));
                tvValue4.setText(fourth.getString("value"));
            }
        } catch (JSONException ignored) {
        }

    }
}
