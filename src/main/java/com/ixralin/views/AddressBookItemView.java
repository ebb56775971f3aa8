package com.ixralin.views;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixralin.data.AddressBookModel;

/**
 * One row of the address book: the place's name. Its views are assigned only by
 * AddressBookItemView_.
 */
public class AddressBookItemView extends RelativeLayout {

    TextView tvDriverName;

    public AddressBookItemView(Context context) {
        super(context);
    }

    public void bind(AddressBookModel item) {
        tvDriverName.setText(item.name);
    }
}
