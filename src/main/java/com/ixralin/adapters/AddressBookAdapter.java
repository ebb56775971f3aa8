/*
 * Binds address-book cursor rows to item views, each row loaded through DBFlow into an
 * AddressBookModel, and indexes them by initial letter for fast scrolling. The SectionIndexer
 * methods walk the shared cursor from the first row. A row counts as a group start when the
 * lower-cased first character of its name differs from the previous row's, so each letter appears
 * once only if rows are sorted by name. Each walk restores the cursor position, and each cursor
 * change hands this adapter to the IndexScroller again.
 */
package com.ixralin.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.cursoradapter.widget.CursorAdapter;

import com.ixralin.data.AddressBookModel;
import com.ixralin.utils.IndexScroller;
import com.ixralin.views.AddressBookItemView;
import com.ixralin.views.AddressBookItemView_;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddressBookAdapter extends CursorAdapter implements SectionIndexer {
	private IndexScroller mIndexScroller;
	private View.OnTouchListener mTouchListener;

	public AddressBookAdapter(Context context) {
		// Starts with no cursor; rows appear once one is passed to changeCursor or swapCursor.
		super(context, null, true);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return AddressBookItemView_.build(context);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		((AddressBookItemView)view).bind((AddressBookModel) FlowManager.getModelAdapter(AddressBookModel.class).loadFromCursor(cursor));
	}
	
	public void setIndexScroller(IndexScroller index) {
		mIndexScroller = index;
	}
	
	@Override
	public Object[] getSections() {
		List<String> sections = new ArrayList<String>();
		if (mCursor != null){
			int position = mCursor.getPosition();
			int columnIndex = mCursor.getColumnIndex("name");
			mCursor.moveToFirst();
			while (!mCursor.isAfterLast()) {
				if(isFirstItemOfGroup(mCursor.getPosition()) == true){
					// For names anna, Alex, bob in that order the sections are A and B, since row
					// 1 shares the lower-cased initial of row 0.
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
		// Returns the cursor position of the sectionIndex-th group start: in the anna, Alex, bob
		// example section 1 maps to position 2, and an index past the last section yields 0.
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
			// Row 0 is skipped so it belongs to section 0; counting later group starts up to
			// position gives, in the example, section 1 at position 2 and section 0 at position 1.
			if(mCursor.getPosition() > 0 && isFirstItemOfGroup(mCursor.getPosition()) == true){
				count++;
			}
			mCursor.moveToNext();
		}
		mCursor.moveToPosition(newPosition);
		return count;
	}

	private boolean isFirstItemOfGroup(int position) {
		if(position > 0){
			int oldPosition = mCursor.getPosition();
			int columnIndex = mCursor.getColumnIndex("name");
			mCursor.moveToPosition(position);
			String character = mCursor.getString(columnIndex).toLowerCase(Locale.getDefault());
			mCursor.moveToPosition(position - 1);
			String lastCharacter = mCursor.getString(columnIndex).toLowerCase(Locale.getDefault());
			// Restoring the position lets the loops above, which call this while iterating the
			// same cursor, carry on from their own row.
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
