/*
 * Holds the two text views of a key/value row and fills them from an output object's label and
 * value.
 */
package com.ixralin.ui.report.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportDetailViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvKey;
    private final TextView tvValue;

    public ReportDetailViewHolder(@NonNull View itemView) {
        super(itemView);
        tvKey = itemView.findViewById(R.id.textViewKey);
        tvValue = itemView.findViewById(R.id.textViewValue);
    }

    /**
     * If label is missing, nothing is set. If only value is missing, the key is set and the value
     * text keeps its previous contents.
     */
    void bind(JSONObject output) {
        try {
            tvKey.setText(output.getString("label"));
            tvValue.setText(output.getString("value"));
        } catch (final JSONException e) {
        }
    }
}
