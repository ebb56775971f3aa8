/*
 * Lists companies as SelectCompanyItemView rows and filters them by name. mOriginalItems holds the
 * full list given to setItems, and mItems holds the visible one. The filter searches
 * mOriginalItems, and publishing its result swaps mItems and redraws.
 */
package com.ixralin.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.ixralin.pojos.Company;
import com.ixralin.views.SelectCompanyItemView;
import com.ixralin.views.SelectCompanyItemView_;

import java.util.ArrayList;
import java.util.List;

public class SelectCompanyAdapter extends BaseAdapter implements Filterable {

    private List<Company> mItems = new ArrayList<>();
    private List<Company> mOriginalItems = new ArrayList<>();

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Company getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are company ids, so they follow the company rather than its position.
        return mItems.get(position).getCompanyId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectCompanyItemView view = null;
        // Only a null convertView builds a new item view; a recycled one is cast back and rebound.
        if (convertView == null) {
            view = SelectCompanyItemView_.build(parent.getContext());
        } else {
            view = (SelectCompanyItemView) convertView;
        }

        view.bind(getItem(position));
        return view;
    }

    public void setItems(List<Company> items) {
        this.mItems = items;
        // Both fields point at the same list, which resets any active filter.
        this.mOriginalItems = items;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<Company> resultList;
                // An empty query restores the full list itself rather than a copy.
                if (charSequence.length() == 0) {
                    resultList = mOriginalItems;
                } else {
                    // The query is lowercased here and compared against lowercased names in
                    // getFilteredResults; e.g. "no" matches "North Depot".
                    resultList = getFilteredResults(charSequence.toString().toLowerCase());
                }

                final FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mItems = (List<Company>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    private List<Company> getFilteredResults(String constraint) {
        List<Company> results = new ArrayList<>();

        for (Company item : mOriginalItems) {
            if (item.getName().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }
}
