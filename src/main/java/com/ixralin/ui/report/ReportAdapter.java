package com.ixralin.ui.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.pojos.rs.Report;
import com.ixralin.utils.FTAdapterClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The report screen's rows, in the order of the list last given (all results, or those a search
 * matched). The click listener is passed to each view holder when that holder is created.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportViewHolder> {

    private final List<Report> reports = new ArrayList<>();
    private FTAdapterClickListener clickListener;

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReportViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_report, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        holder.bind(reports.get(position));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    /** The row shown at an adapter position. */
    Report getReport(int position) {
        return reports.get(position);
    }

    void updateReportList(List<Report> list) {
        reports.clear();
        reports.addAll(list);
        notifyDataSetChanged();
    }

    /** Set before the first list is shown, so that every holder gets it. */
    void setClickListener(FTAdapterClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
