/*
 * Supplies message suggestions for an autocomplete field. Filtering runs a LIKE search over the
 * message content provider on a background thread. Each resulting row is loaded through DBFlow
 * into a MessageModel and bound to an item view, flagged by whether its position is even.
 */
package com.ixralin.adapters;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.ixralin.data.AppDatabase;
import com.ixralin.data.MessageModel;
import com.ixralin.views.AutocompleteMessageItemView_;
import com.raizlabs.android.dbflow.config.FlowManager;

public class AutocompleteMessageAdapter extends CursorAdapter {
    Context mContext;

    public AutocompleteMessageAdapter(Context context) {
        super(context, null, true);
        mContext = context;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return AutocompleteMessageItemView_.build(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((AutocompleteMessageItemView_) view).bind(cursor.getPosition() % 2 == 0,
                (MessageModel) FlowManager.getModelAdapter(MessageModel.class).loadFromCursor(cursor));
    }

    // Selecting a suggestion leaves no text in the field
    @Override
    public String convertToString(Cursor cursor) {
        return "";
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // An installed FilterQueryProvider takes over the query entirely.
        if (getFilterQueryProvider() != null)
            return getFilterQueryProvider().runQuery(constraint);
        String search = constraint != null ? constraint.toString() : "";

        ContentResolver contentResolver = mContext.getContentResolver();
        String where = "messageBody LIKE ? OR receiver LIKE ? OR sender LIKE ? ";
        // Input abc becomes %abc%, matched as a bound argument against the body, receiver and
        // sender columns; a null constraint gives %% and so matches every row with non-null text
        // in any of them.
        String pattern = "%" + search + "%";
        String[] whereArgs = new String[]{pattern, pattern, pattern};
        Cursor cursor = contentResolver.query(AppDatabase.MessageModel.CONTENT_URI, null, where, whereArgs, null);
        return cursor;
    }

}
