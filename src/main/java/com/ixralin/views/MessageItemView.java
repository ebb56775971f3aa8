package com.ixralin.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.DailyMessage;

/**
 * One message bubble of a conversation. Its views and margin are assigned by MessageItemView_:
 * a sent message ("O") sits on the right, a received one on the left, each leaving margin free on
 * the other side.
 */
public class MessageItemView extends RelativeLayout {

    int margin;

    View root;

    TextView tvMessage;

    TextView tvStatus;

    TextView tvTime;

    public MessageItemView(Context context) {
        super(context);
    }

    public void bind(DailyMessage item) {
        boolean sent = DailyMessage.DIRECTION_SENT.equals(item.getDirection());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) root.getLayoutParams();
        params.removeRule(sent ? ALIGN_PARENT_LEFT : ALIGN_PARENT_RIGHT);
        params.addRule(sent ? ALIGN_PARENT_RIGHT : ALIGN_PARENT_LEFT);
        params.setMargins(sent ? margin : 0, 0, sent ? 0 : margin, 0);
        root.setLayoutParams(params);
        root.setBackgroundResource(sent ? R.color.message_sent : R.color.message_received);
        tvMessage.setText(item.getMessageBody());
        tvTime.setText(item.getMessageDate());
        // A received message names its sender; a sent one shows nothing more.
        tvStatus.setText(sent ? null : item.getSender());
    }
}
