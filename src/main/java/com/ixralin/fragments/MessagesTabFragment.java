/*
 * Runs the messages screen. Received and sent lists sit as two tabs in a ViewPager linked to a tab
 * strip. A toolbar search action reveals an autocomplete field, and a button opens contact
 * selection for a new message. The bound views and mAutocompleteMessageAdapter are assigned by
 * MessagesTabFragment_ before afterViews wires the toolbar, menu and pager. Choosing a search
 * result loads a MessageModel from the cursor row and pushes that conversation. Home and toolbar
 * navigation finish the host activity with a slide-out animation.
 */
package com.ixralin.fragments;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.ixralin.R;
import com.ixralin.adapters.AutocompleteMessageAdapter;
import com.ixralin.data.MessageModel;
import com.ixralin.enums.AnimationDirection;
import com.raizlabs.android.dbflow.config.FlowManager;

public class MessagesTabFragment extends BaseFragment implements View.OnClickListener {

    Toolbar toolbar;

    PagerSlidingTabStrip tabs;

    ViewPager pager;

    /**
     * Assigned once per fragment instance before onCreate finishes. Used as the search field's
     * suggestion source.
     */
    AutocompleteMessageAdapter mAutocompleteMessageAdapter;

    /**
     * Set in onCreateOptionsMenu; showSearchView and hideSearchView assume the menu has already
     * been inflated.
     */
    private MenuItem searchItem;


    protected void afterViews() {
        setupToolbar(toolbar);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);
        setupViewPager();
    }

    private void setupViewPager() {
        // The child fragment manager nests the tab pages inside this fragment, so they follow its
        // lifecycle.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            private static final int POS_INBOX = 0;
            private static final int POS_SENT = 1;
            // getCount returns 2, so only positions 0 and 1 are requested and the null fallbacks
            // below are not reached.
            private static final int COUNT = 2;

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case POS_INBOX:
                        // Each call builds a new instance; FragmentPagerAdapter only asks when it
                        // holds no fragment for that position.
                        return MessagesInboxFragment_.builder().build();
                    case POS_SENT:
                        return MessagesSentFragment_.builder().build();
                }
                return null;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case POS_INBOX:
                        return getResources().getString(R.string.received);
                    case POS_SENT:
                        return getResources().getString(R.string.sent);
                }
                return null;
            }

            @Override
            public int getCount() {
                return COUNT;
            }
        });
        // Converts 4 dp to pixels for this display, truncated by the cast. At density 2.0 that is
        // 8 px; at 1.5 it is 6 px.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                .getDisplayMetrics());
        pager.setPageMargin(pageMargin);
        // Must follow setAdapter, because the strip takes its tabs and titles from the pager's
        // adapter.
        tabs.setViewPager(pager);
        tabs.setIndicatorColor(Color.parseColor("#5FAE3A"));
        tabs.setIndicatorHeight(12);
        // A fully transparent color, so no dividers show between tabs.
        tabs.setDividerColor(0x00000000);
        tabs.setUnderlineColor(Color.parseColor("#5FAE3A"));
        tabs.setUnderlineHeight(3);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.messages_activity, menu);
        searchItem = menu.findItem(R.id.search);
        // Shown explicitly; it is hidden again while the search field is open.
        searchItem.setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home id is handled here as well as by the navigation listener set in
            // setupToolbar; both close the screen.
            case android.R.id.home:
                closeMessages();
                return true;
            case R.id.search:
                showSearchView();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showSearchView() {
        // The search action is hidden while the field is shown; hideSearchView restores it.
        searchItem.setVisible(false);
        AutoCompleteTextView search = toolbar.findViewById(R.id.toolbarMessageSearch);
        search.setAdapter(mAutocompleteMessageAdapter);
        search.setVisibility(View.VISIBLE);
        // Focus must come first, since showKeyboard targets whatever toolbar.findFocus returns.
        search.requestFocus();

        showKeyboard();
    }


    private void hideSearchView() {
        searchItem.setVisible(true);

        hideKeyboard();
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(toolbar.findFocus(), InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    protected void setupToolbar(Toolbar toolbar) {
        mActivity.setTitle(R.string.mesajlar);
        mActivity.setSupportActionBar(toolbar);

        // getSupportActionBar is non-null only after setSupportActionBar above, so the order
        // matters.
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(v -> closeMessages());
    }

    protected void clickItemConversations(Cursor cursor) {
        // The model is read from the cursor's current row, which must be the row the user picked.
        MessageModel messageModel = FlowManager.getModelAdapter(MessageModel.class).loadFromCursor(cursor);
        // Opens a single conversation, so the id and name arrays each hold exactly one entry: the
        // other party, the sender of a received message (type 0) and the receiver of a sent one.
        MessagesFragment messagesFragment = MessagesFragment_.builder().argIds(new long[]{messageModel.muId}).argNames(new String[]{messageModel.type == 0 ? messageModel.sender : messageModel.receiver}).build();
        mActivity.changeFragment(messagesFragment, true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    @Override
    public void onClick(View v) {

    }

    protected void clickNewMessage() {
        mActivity.changeFragment(MessagesSelectContactsFragment_.builder().build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    private void closeMessages() {
        mActivity.finish();
        // Enter animation 0 means none for the screen being revealed; out_to_right animates the
        // closing one.
        mActivity.overridePendingTransition(0, R.anim.out_to_right);
    }
}
