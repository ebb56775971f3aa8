package com.ixralin.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralin.data.MessageModel;

/**
 * Its views are assigned only by AutocompleteMessageItemView_. Calling bind on a plain instance
 * throws NullPointerException.
 */
public class AutocompleteMessageItemView
        extends LinearLayout
{
	View root;

	TextView tvName;

	TextView tvMessage;

    public AutocompleteMessageItemView(Context context)
	{
		super(context);
	}

	/**
	 * even does not change the output. A null item throws NullPointerException.
	 */
	public void bind(boolean even, MessageModel item)
	{
		// The other party: the sender of a received message (type 0), the receiver of a sent one.
		tvName.setText(item.type == 0 ? item.sender : item.receiver);
        tvMessage.setText(item.messageBody);
	}

}
