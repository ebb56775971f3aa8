/*
 * List row for one message that shows the other party, the body, the date and a state text colored
 * by its state code, on a striped background. The view fields are set by the generated subclass,
 * so bind must only run on an inflated instance.
 */
package com.ixralin.views;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.data.MessageModel;
import com.ixralin.enums.MessageState;

public class MessageBoxListItemView
		extends LinearLayout
{
	View root;

	TextView tvName;

	TextView tvMessage;

	TextView tvTime;

	TextView tvState;

    private Context mContext;

    public MessageBoxListItemView(Context context)
	{
		super(context);

        this.mContext = context;
	}

	public void bind(boolean even, boolean inBox, MessageModel item)
	{
		root.setBackgroundColor( even ? Color.WHITE : getResources().getColor( R.color.listviewbackground ) );

		// When inBox is true the sender is shown, otherwise the receiver.
		tvName.setText( inBox ? item.sender :item.receiver );
		tvMessage.setText( item.messageBody );
		tvTime.setText( item.messageDate );
		tvState.setText(item.messageStateDescription);
        // If looking up the color for the state code throws, the exception message is logged and
        // the default state color is used instead.
        try
        {
            int messageStateCode = MessageState.getColorByStateCode(item.messageStateCode);
            tvState.setTextColor(messageStateCode);
        }
        catch (Exception e)
        {
            Log.e(MessageBoxListItemView.class.getName(), e.getMessage());
            tvState.setTextColor(mContext.getResources().getColor(R.color.message_state_color_default));
        }

    }
}
