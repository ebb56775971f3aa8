/*
 * Binds each AddressSearch item to a row inflated from addressdetaillist, reusing recycled rows
 * through a ViewHolder stored as the view's tag. getView fetches the row's item with getItem. It
 * inflates the row and caches its child views only when no recycled view is passed in, and then
 * writes the address name into the text view. The icon and arrow views are cached but not changed
 * here, so they show whatever the layout gives them.
 */
package com.ixralin.common.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixralin.R;

import java.util.List;

public class AddressDetailSearchAdapter extends ArrayAdapter<AddressSearch> {
    /**
     * Kept to reach the layout inflater service in getView.
     */
    Context context;
    int textViewResourceId;
    AddressSearch[] data = null;

    public AddressDetailSearchAdapter(Context context, int textViewResourceId, List<AddressSearch> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.textViewResourceId = textViewResourceId;
        data = null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // assign the view we are converting to a local variable
        View v = convertView;
        // first check to see if this view is null. if so, we have to inflate
        // it.
        // to inflate it basically means to render, or show, the view.
        AddressSearch i = getItem(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        ViewHolderSearchData holderSearchData = null;
        // A null convertView means there is no row to recycle; the tag set below lets later calls
        // skip the findViewById lookups.
        if (v == null) {
            v = inflater.inflate(R.layout.addressdetaillist, parent, false);
            holderSearchData = new ViewHolderSearchData();
            holderSearchData.searchIcon = (ImageView) v.findViewById(R.id.searchAddressIcon);
            holderSearchData.searchName = (TextView) v.findViewById(R.id.adresDetailValue);
            holderSearchData.searchArrow = (ImageView) v.findViewById(R.id.searchAddressArrow);
            v.setTag(holderSearchData);
        } else {
            // Relies on the recycled view having been inflated by the branch above, which stored
            // the holder as its tag.
            holderSearchData = (ViewHolderSearchData) v.getTag();
        }
        // Set on every call, because a recycled row still shows the previous item's name.
        holderSearchData.searchName.setText(i.getAddressName());

        return v;
    }

    /**
     * Caches the row's child views, so each bind avoids findViewById.
     */
    private class ViewHolderSearchData {

        ImageView searchIcon;
        ImageView searchArrow;
        TextView searchName;
    }
}
