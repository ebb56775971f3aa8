/*
 * Lists message contacts as CheckedTextView rows showing the name loaded through DBFlow into a
 * MessagesContactModel, with a letter index for fast scrolling. Section lookups walk the shared
 * cursor from the first row. A row is a group start when the lower-cased first character of its
 * name differs from the previous row's, so rows must come sorted by name for each letter to appear
 * once. Every walk restores the cursor position, and every cursor change gives this adapter to the
 * IndexScroller again.
 */
package com.ixralin.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.SectionIndexer;

import androidx.cursoradapter.widget.CursorAdapter;

import com.ixralin.R;
import com.ixralin.data.MessagesContactModel;
import com.ixralin.utils.IndexScroller;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for a ListView of message contacts
 */
public class MessagesSelectContactsAdapter extends CursorAdapter implements SectionIndexer {
	private IndexScroller mIndexScroller;
	private View.OnTouchListener mTouchListener;

	public MessagesSelectContactsAdapter(Context context) {
		super(context, null, true);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// The layout's root must be a CheckedTextView, because bindView casts the whole row view
		// to one.
		return LayoutInflater.from(context).inflate(R.layout.list_item_messages_select_contacts, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		((CheckedTextView) view).setText(((MessagesContactModel) FlowManager.getModelAdapter(MessagesContactModel.class).loadFromCursor(cursor)).name);
	}
	
	public void setIndexScroller(IndexScroller index) {
		mIndexScroller = index;
	}
	
	@Override
	public Object[] getSections() {
		List<String> sections = new ArrayList<>();
		if (mCursor != null){
			int position = mCursor.getPosition();
			int columnIndex = mCursor.getColumnIndex("name");
			mCursor.moveToFirst();
			while (!mCursor.isAfterLast()) {
				if(isFirstItemOfGroup(mCursor.getPosition()) == true){
					// Sections are the upper-cased initials of group starts: names adam, amy, ben
					// give A and B.
					sections.add(mCursor.getString(columnIndex).substring(0, 1).toUpperCase(Locale.getDefault()));
				}
				mCursor.moveToNext();
			}
			mCursor.moveToPosition(position);
		}

		return sections.toArray(new String[sections.size()]);
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		int finalCount = 0;
		int count = 0;
		// Scans for the sectionIndex-th group start; with adam, amy, ben section 1 gives position
		// 2, and an index past the last section gives 0.
		int position = mCursor.getPosition();
		mCursor.moveToFirst();
		while (!mCursor.isAfterLast()) {
			int current = mCursor.getPosition();
			if(isFirstItemOfGroup(current) == true){
				if(count == sectionIndex){
					finalCount = current;
					break;
				}
				count++;
			}
			mCursor.moveToNext();
		}
		mCursor.moveToPosition(position);

		return finalCount;
	}

	@Override
	public int getSectionForPosition(int position) {
		int count = 0;
		int newPosition = mCursor.getPosition();
		mCursor.moveToFirst();
		while (!mCursor.isAfterLast() && mCursor.getPosition() <= position) {
			// Row 0 always counts as a group start, so one is subtracted below: position 2 counts
			// two starts and yields section 1, and an empty cursor yields 0 through the clamp.
			if(isFirstItemOfGroup(mCursor.getPosition()) == true){
				count++;
			}
			mCursor.moveToNext();
		}
		mCursor.moveToPosition(newPosition);
		return Math.max(0, count - 1);
	}

	private boolean isFirstItemOfGroup(int position) {
		if(position > 0){
			int oldPosition = mCursor.getPosition();
			int columnIndex = mCursor.getColumnIndex("name");
			mCursor.moveToPosition(position);
			String character = mCursor.getString(columnIndex).toLowerCase(Locale.getDefault());
			mCursor.moveToPosition(position - 1);
			String lastCharacter = mCursor.getString(columnIndex).toLowerCase(Locale.getDefault());
			// Moving back to the caller's row lets the scanning loops, which call this
			// mid-iteration on the same cursor, continue where they were.
			mCursor.moveToPosition(oldPosition);
			if(character.charAt(0) == lastCharacter.charAt(0))
				return false;
			return true;
		}
		else{
			return true;
		}
	}

	@Override
	public void changeCursor(Cursor cursor) {
		super.changeCursor(cursor);
		if (mIndexScroller != null) {
			mIndexScroller.setAdapter(this);
		}
	}

	@Override
	public Cursor swapCursor(Cursor newCursor) {
		Cursor toReturn = super.swapCursor(newCursor);
		if (mIndexScroller != null) {
			mIndexScroller.setAdapter(this);
		}
		return toReturn;
	}

	public void setTouchListener(View.OnTouchListener listener) {
		mTouchListener = listener;
	}
}
