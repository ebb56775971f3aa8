/*
 * Binds each MapFastSearchResult to a haritasearchrow row that shows its name and type, reusing
 * recycled rows through a ViewHolder kept in the view tag. The Context comes from ArrayAdapter
 * itself. The resource id given to the constructor goes only to the superclass, while getView
 * inflates its own layout.
 */
package com.ixralin.common.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.MapFastSearchResult;

import java.util.ArrayList;

public class AdressSearchAdapter extends ArrayAdapter<MapFastSearchResult> {

  public AdressSearchAdapter(Context context, int textViewResourceId,
                             ArrayList<MapFastSearchResult> objects) {
    super(context, textViewResourceId, objects);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // assign the view we are converting to a local variable
    View v = convertView;
    // first check to see if this view is null. if so, we have to inflate it.
    MapFastSearchResult i = getItem(position);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
        (Context.LAYOUT_INFLATER_SERVICE);
    ViewHolderData holderData = null;
    // New rows are inflated and their two text views cached; recycled rows get the cached holder
    // back from the tag.
    if (v == null) {
      v = inflater.inflate(R.layout.haritasearchrow, parent, false);
      holderData = new ViewHolderData();
      holderData.searchName = (TextView) v.findViewById(R.id.adres);
      holderData.searchType = (TextView) v.findViewById(R.id.type);
      v.setTag(holderData);
    } else {
      holderData = (ViewHolderData) v.getTag();
    }

    // Both fields are written for every position, overwriting text left from the recycled row's
    // earlier item.
    holderData.searchName.setText(i.getName());
    holderData.searchType.setText(i.getType());
    return v;
  }

  private class ViewHolderData {
    TextView searchName;
    TextView searchType;
  }

}
