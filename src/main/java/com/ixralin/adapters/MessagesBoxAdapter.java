/*
 * Lists messages from a cursor, loading each row through DBFlow into a MessageModel and binding it
 * to a MessageBoxListItemView together with an even-position flag and the isInBox setting.
 */
package com.ixralin.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.ixralin.data.MessageModel;
import com.ixralin.views.MessageBoxListItemView;
import com.ixralin.views.MessageBoxListItemView_;
import com.raizlabs.android.dbflow.config.FlowManager;

public class MessagesBoxAdapter extends CursorAdapter {
    /**
     * False until setIsInBox is called; bindView reads it per row, so rows already bound keep the
     * old value until they are bound again.
     */
    private boolean isInBox;

    public MessagesBoxAdapter(Context context) {
        super(context, null, true);
    }

    public void setIsInBox(boolean isInBox) {
        this.isInBox = isInBox;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return MessageBoxListItemView_.build(context);
    }

    @Override
    public void bindView(View v, Context context, Cursor cursor) {
        ((MessageBoxListItemView)v).bind(cursor.getPosition() % 2 == 0, isInBox, (MessageModel) FlowManager.getModelAdapter(MessageModel.class).loadFromCursor(cursor));
    }
}
