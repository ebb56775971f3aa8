/*
 * Shows the conversation with the interlocutors given in argIds and argNames and lets the user
 * send a message. Loading and sending go through a MessagesPresenter, which calls back through the
 * View methods here. The subclass fills in the views and arguments before afterViews runs, and the
 * presenter is started and stopped with the fragment. History is fetched only for a single
 * interlocutor; for several, a sent message is appended locally.
 */
package com.ixralin.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.adapters.MessagesAdapter;
import com.ixralin.pojos.DailyMessage;
import com.ixralin.presenters.MessagesPresenter;
import com.ixralin.presenters.impls.MessagesPresenterImpl;
import com.ixralin.utils.ProgressUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Fragment for showing the list of messages exchanged with one or more interlocutors.
 */
public class MessagesFragment extends BaseFragment implements MessagesPresenter.View, View.OnClickListener {

    /**
     * Formats the timestamp of locally added outgoing messages as day.month.year with 24-hour
     * time; one instance is shared by all fragments.
     */
    private static DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

    /**
     * Ids of the interlocutors.
     */
    long[] argIds;

    /**
     * Names of the interlocutors.
     */
    String[] argNames;

    ListView lvMessages;

    TextView emptyView;

    EditText etMessageText;

    Toolbar toolbar;

    TextView toolbarTitle;

    protected MessagesAdapter mAdapter;
    private MessagesPresenter mPresenter = new MessagesPresenterImpl(this);

    protected void afterViews() {
        setupToolbar(toolbar);
        lvMessages.setAdapter(mAdapter);
        lvMessages.setEmptyView(emptyView);
        // History is loaded only for a one-to-one conversation; with several ids nothing is
        // fetched here.
        if (argIds.length == 1) {
            mPresenter.loadMessages();
        }
    }

    protected void setupToolbar(Toolbar toolbar) {
    	mActivity.setSupportActionBar(toolbar);
    	mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Joins names with a trailing separator, then strips the last two characters: names
		// {"X1","Y2"} give "X1, Y2, " and then "X1, Y2". An empty array leaves length 0, so the
		// title is empty.
		StringBuilder builder = new StringBuilder();
		for(String name : argNames) {
			builder.append(name);
			builder.append(", ");
		}

		String value = builder.length() > 2 ? builder.substring(0,builder.length()-2) : "";
    	// The built-in title is hidden; the joined names go into the custom toolbarTitle view
    	// instead.
    	mActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    	toolbarTitle.setText(value);
    	
    	toolbar.setNavigationIcon(R.drawable.back_arrow);
		// This fragment is the navigation listener, so tapping the back arrow runs onClick.
		toolbar.setNavigationOnClickListener(this);
    }

    protected void clickSendMessage() {
        mPresenter.sendMessage();
    }
    
    /* Back button */
    @Override
	public void onClick(View v) {
    	mActivity.onBackPressed();
	}

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.start(mActivity);
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public long getInterlocutorId() {
        // Single-conversation calls use the first id; argIds must hold at least one entry.
        return argIds[0];
    }
    
    @Override
    public long[] getIds() {
    	return argIds;
    }

    @Override
    public String getMessageText() {
        return etMessageText.getText().toString();
    }

    @Override
    public void onMessagesLoaded(List<DailyMessage> result) {
        // Reverses the presenter's list in place, so rows show in the opposite order from the one
        // received, then scrolls to the last row; an empty result passes -1.
        Collections.reverse(result);
        mAdapter.setItems(result);
        lvMessages.setSelection(mAdapter.getCount() - 1);
    }

    @Override
    public void onMessagesLoadingFailed() {
        showServerError();
    }

    @Override
    public void showProgress(boolean show) {
        if(show) {
            ProgressUtils.showProgressIfNeeded(getActivity());
        } else {
            ProgressUtils.hideProgressIfNeeded();
        }
    }

    @Override
    public void onMessageSentSuccess() {
        if (argIds.length == 1) {
            mPresenter.loadMessages();
        } else { //simulate for group message
            // For a group, the sent text is shown as an outgoing item (direction "O") stamped with
            // the current time, since no history is reloaded.
            DailyMessage dailyMessage = new DailyMessage();
            dailyMessage.setDirection("O");
            dailyMessage.setMessageBody(getMessageText());
            dailyMessage.setMessageDate(dateFormat.format(Calendar.getInstance().getTime()));
            mAdapter.addItem(dailyMessage);
        }
        
        // Cleared last, because the group branch reads the text through getMessageText first.
        etMessageText.setText("");
    }

    @Override
    public void onMessageSentFailure() {
        showServerError();
    }
}
