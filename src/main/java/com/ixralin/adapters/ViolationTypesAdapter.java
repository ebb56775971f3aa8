/*
 * Shows a searchable list of violation types with a checkbox each. It keeps two lists: the full
 * list from the constructor and the displayed list, which the Filter replaces with matches from
 * the full list, or with the full list again when the query is empty. A checkbox tap changes no
 * data itself; it reports the position and the opposite of the current checked state to the
 * RecyclerViewAdapterParent, and updateSingleViolationType writes a new state into both lists and
 * redraws that row.
 */
package com.ixralin.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.pojos.ViolationType;
import com.ixralin.presenters.ViolationTypesContract;

import java.util.ArrayList;

public class ViolationTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static final String TAG = "ViolationTypesAdapter";

    /**
     * Rows currently displayed; the same object as the full list until a non-empty filter
     * publishes a new one.
     */
    private ArrayList<ViolationType> mViolationTypeList;
    /**
     * Full unfiltered list; filtering reads from it and never adds or removes its entries.
     */
    private ArrayList<ViolationType> mOriginalViolationTypeList;
    private ViolationTypesContract.RecyclerViewAdapterParent mView;

    public ArrayList<ViolationType> getViolationTypeList() {
        return mViolationTypeList;
    }

    /**
     * Replaces only the displayed list and does not notify, so the caller must refresh the view;
     * the full list is left as it was.
     */
    public void setViolationTypeList(ArrayList<ViolationType> mViolationTypeList) {
        this.mViolationTypeList = mViolationTypeList;
    }

    private class ViolationTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CheckBox violationCheckBox;
        TextView violationTextView;

        public ViolationTypeViewHolder(View itemView) {
            super(itemView);

            violationCheckBox = (CheckBox) itemView.findViewById(R.id.checkViolation);
            violationTextView = (TextView) itemView.findViewById(R.id.tvViolation);

            violationCheckBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder is not currently tied to a data position, so the tap is
            // ignored.
            final int selectedItemAdapterPosition = getAdapterPosition();
            if (selectedItemAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Reports the inverse of the stored state: a checked item asks for false, an unchecked
            // one for true.
            boolean isSelected = mViolationTypeList.get(selectedItemAdapterPosition).getChecked();

            if (isSelected) {
                mView.onItemChecked(selectedItemAdapterPosition, false);
            } else {
                mView.onItemChecked(selectedItemAdapterPosition, true);
            }
        }
    }

    public ViolationTypesAdapter(ArrayList<ViolationType> ViolationTypeList, ViolationTypesContract.RecyclerViewAdapterParent view) {
        this.mViolationTypeList = ViolationTypeList;
        // Both fields start as the same list object.
        this.mOriginalViolationTypeList = ViolationTypeList;
        this.mView = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_violation_type, parent, false);
        return new ViolationTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViolationType violationType = mViolationTypeList.get(position);

        if (holder instanceof ViolationTypeViewHolder) {
            ViolationTypeViewHolder viewHolder = (ViolationTypeViewHolder) holder;
            viewHolder.violationTextView.setText(violationType.getViolationName());
            viewHolder.violationCheckBox.setChecked(violationType.getChecked());
        }
    }

    @Override
    public int getItemCount() {
        return mViolationTypeList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the violation id, which updateSingleViolationType needs to find the same item in
        // the full list.
        return mViolationTypeList.get(position).getViolationId();
    }

    /**
     * Sets the flag on the displayed item, then finds the item with the same id in the full list
     * and sets it there too, stopping at the first match; when both lists hold the same objects
     * the second write repeats the first. Example: with a filter showing one row, position 0 maps
     * by its id to that entry's place in the full list.
     */
    public void updateSingleViolationType(int adapterPosition, boolean isChecked) {
        mViolationTypeList.get(adapterPosition).setChecked(isChecked);

        long violationTypeId = getItemId(adapterPosition);

        for (ViolationType violationType : mOriginalViolationTypeList) {
            // The long id is narrowed back to int and boxed for the equals comparison with
            // getViolationId.
            if (violationType.getViolationId().equals((int) violationTypeId)) {
                violationType.setChecked(isChecked);
                break;
            }
        }

        notifyItemChanged(adapterPosition);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching is case-insensitive because both the query and each name are
                // lower-cased, so a query of SPEED matches a name containing speed.
                String filterString = constraint.toString().toLowerCase();

                ArrayList<ViolationType> violationTypes;

                // An empty query restores the full list object itself rather than a copy.
                if (constraint.length() == 0) {
                    violationTypes = mOriginalViolationTypeList;
                } else {
                    violationTypes = getFilteredResults(filterString);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = violationTypes;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering finishes; the displayed list is
                // swapped and all rows are redrawn.
                mViolationTypeList = (ArrayList<ViolationType>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Keeps the full list's order and returns a new list holding the same ViolationType objects,
     * so a checked change on a filtered row also reaches the full list.
     */
    private ArrayList<ViolationType> getFilteredResults(String filterString) {
        ArrayList<ViolationType> results = new ArrayList<>();

        for (ViolationType violationType : mOriginalViolationTypeList) {
            if (violationType.getViolationName().toLowerCase().contains(filterString)) {
                results.add(violationType);
            }
        }

        return results;
    }
}
