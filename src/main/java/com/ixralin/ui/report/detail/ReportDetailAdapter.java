/*
 * Feeds a RecyclerView one key/value row per element of the output JSON array, handing each
 * element's object to ReportDetailViewHolder to fill.
 */
package com.ixralin.ui.report.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;

import org.json.JSONArray;
import org.json.JSONException;

public class ReportDetailAdapter extends RecyclerView.Adapter<ReportDetailViewHolder> {

    private final JSONArray outputList;

    public ReportDetailAdapter(JSONArray outputList) {
        this.outputList = outputList;
    }

    @Override
    public ReportDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_key_value, parent, false);
        return new ReportDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportDetailViewHolder viewHolder, int position) {
        try {
            // An element that is not a JSON object is skipped, so that row keeps whatever its
            // recycled views showed before.
            viewHolder.bind(outputList.getJSONObject(position));
        } catch (JSONException e) {
        }
    }

    @Override
    public int getItemCount() {
        return outputList.length();
    }
}
