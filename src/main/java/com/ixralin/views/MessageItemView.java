package com.ixralin.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.DailyMessage;

/**
 * One message of a conversation: sent messages keep a margin on the left, received ones on the
 * right. Its views are assigned by MessageItemView_, so create it through MessageItemView_.build.
 */
public class MessageItemView extends LinearLayout {
	View root;
	TextView tvMessage, tvStatus, tvTime;
	int margin;

	public MessageItemView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public void bind(DailyMessage item) {
		boolean sent = DailyMessage.DIRECTION_SENT.equals(item.getDirection());
		LayoutParams params = (LayoutParams) root.getLayoutParams();
		params.setMargins(sent ? margin : 0, 0, sent ? 0 : margin, 0);
		params.gravity = sent ? Gravity.END : Gravity.START;
		root.setLayoutParams(params);
		tvMessage.setText(item.getMessageBody());
		tvTime.setText(item.getMessageDate());
		tvStatus.setText(sent ? getContext().getString(R.string.sent) : item.getSender());
	}
}
