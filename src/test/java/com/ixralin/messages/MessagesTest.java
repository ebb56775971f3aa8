/*
 * Robolectric tests of the Messages screen, opened from the main menu after login. They cover the
 * received and sent boxes, one conversation, a new message to picked contacts, and what happens
 * after the session is ended on the server. The tests drive the app's fragments and compare the
 * lists against the server, which is read back through call with the user's token. Helpers find
 * the tab fragments inside the screen's container and wait for a conversation fragment to replace
 * them. Other helpers read row text through adapters and count the appcompat alerts shown after a
 * snapshot, which is how the screen reports server errors.
 */
package com.ixralin.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.MessagesTabActivity_;
import com.ixralin.adapters.MessagesSelectContactsAdapter;
import com.ixralin.data.AppDatabase;
import com.ixralin.fragments.MessagesFragment;
import com.ixralin.fragments.MessagesInboxFragment;
import com.ixralin.fragments.MessagesSelectContactsFragment;
import com.ixralin.fragments.MessagesSentFragment;
import com.ixralin.settings.Screens;
import com.ixralin.utils.Prefs;
import com.ixralin.views.IndexableListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The message boxes, a conversation and a new message to picked contacts. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends ServerTest {

    /** Received and sent threads from the server, pull to refresh, the toolbar search. */
    @Test
    public void boxesShowTheServersThreadsRefreshAndSearchOpensAConversation() throws Exception {
        FragmentActivity messages = openMessages("ahmet", "Ahmet.1234");
        ListView inbox = box(messages, MessagesInboxFragment.class);
        ListView sent = box(messages, MessagesSentFragment.class);
        // Both boxes load in the background, so the test polls until the inbox has four threads
        // and the sent box has three.
        Host.waitFor(() -> inbox.getCount() == 4 && sent.getCount() == 3);
        // Newest first; the inbox names the sender, the sent box the receiver.
        assertEquals("34 ANY 005", rowText(inbox, 0, R.id.tvName));
        assertEquals("Lastik patladı, yol yardımı bekliyorum.", rowText(inbox, 0, R.id.tvMessage));
        assertEquals("Hasan Çelik", rowText(inbox, 1, R.id.tvName));
        assertEquals("Ali Kaya", rowText(sent, 0, R.id.tvName));
        // This is the sent row's state text for a message that has not been delivered yet.
        assertEquals("İletilmeyi bekliyor", rowText(sent, 0, R.id.tvState));

        // A message sent meanwhile (from the web portal) shows after a pull to refresh.
        call("POST", "/api/messages", Prefs.getToken(messages), "{\"muIds\":[5002],\"messageBody\":\"Portaldan\"}");
        SwipeRefreshLayout refresher = (SwipeRefreshLayout) sent.getParent();
        // The indicator is turned on by hand so that the wait below can check the fragment turns
        // it off when the load ends. onRefresh is called directly, as a pull gesture would call
        // it.
        refresher.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) fragment(messages, MessagesSentFragment.class)).onRefresh();
        // The sent box now has four rows with the new thread first, and the inbox keeps its four
        // rows.
        Host.waitFor(() -> sent.getCount() == 4 && !refresher.isRefreshing());
        assertEquals("34 ABC 102", rowText(sent, 0, R.id.tvName));
        assertEquals("Portaldan", rowText(sent, 0, R.id.tvMessage));
        assertEquals(4, inbox.getCount());

        // The toolbar search finds the messages of a contact; picking one opens its conversation.
        Toolbar toolbar = messages.findViewById(R.id.toolbar);
        // This triggers the search menu item as a tap would. The text field must appear and the
        // menu item must hide.
        toolbar.getMenu().performIdentifierAction(R.id.search, 0);
        AutoCompleteTextView search = messages.findViewById(R.id.toolbarMessageSearch);
        assertEquals(View.VISIBLE, search.getVisibility());
        assertFalse(toolbar.getMenu().findItem(R.id.search).isVisible());
        search.setText("ANY 005");
        // The field's adapter filters asynchronously, and exactly one match is expected.
        Host.waitFor(() -> search.getAdapter().getCount() == 1);
        search.showDropDown();
        // The drop-down is Robolectric's latest popup window, and its content view is the result
        // list.
        ListView found = (ListView) shadowOf(Host.app()).getLatestPopupWindow().getContentView();
        assertEquals("34 ANY 005", rowText(found, 0, R.id.tvName));
        // Tapping the result replaces the boxes with the conversation fragment, whose title names
        // the contact.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, found.getItemIdAtPosition(0));
        MessagesFragment conversation = conversation(messages);
        assertEquals("34 ANY 005", ((TextView) conversation.getView().findViewById(R.id.toolbarTitle)).getText());
    }

    /** A thread's messages, marked read on opening; sending adds to the thread; empty text is not sent. */
    @Test
    public void conversationShowsTheThreadMarksItReadAndSendsTheTypedText() throws Exception {
        FragmentActivity messages = openMessages("zeynep", "Zeynep.1234");
        String token = Prefs.getToken(messages);
        ListView inbox = box(messages, MessagesInboxFragment.class);
        Host.waitFor(() -> inbox.getCount() == 2);
        assertEquals("Elif Koç", rowText(inbox, 0, R.id.tvName));
        // Before the thread is opened, the server reports an unread message in conversation 723.
        assertTrue(call("GET", "/api/messages/conversations/723", token, null).contains("\"read\":false"));

        // The unread message of Elif Koç's thread is read once the thread is open.
        inbox.performItemClick(inbox.getAdapter().getView(0, null, inbox), 0, inbox.getItemIdAtPosition(0));
        ListView thread = conversation(messages).getView().findViewById(R.id.lvMessages);
        Host.waitFor(() -> thread.getCount() == 1);
        assertEquals("Teslimat yarım saat gecikecek.", rowText(thread, 0, R.id.tvMessage));
        // Once the thread has loaded, no message in conversation 723 is unread on the server.
        assertFalse(call("GET", "/api/messages/conversations/723", token, null).contains("\"read\":false"));
        messages.onBackPressed();

        // 35 EGE 201's thread, oldest first; a typed text is sent and the thread reloads with it.
        Host.waitFor(() -> box(messages, MessagesInboxFragment.class).getCount() == 2);
        ListView back = box(messages, MessagesInboxFragment.class);
        // Row 1 is the inbox's second thread.
        back.performItemClick(back.getAdapter().getView(1, null, back), 1, back.getItemIdAtPosition(1));
        MessagesFragment conversation = conversation(messages);
        View page = conversation.getView();
        assertEquals("35 EGE 201", ((TextView) page.findViewById(R.id.toolbarTitle)).getText());
        ListView list = page.findViewById(R.id.lvMessages);
        Host.waitFor(() -> list.getCount() == 2);
        assertEquals("Soğutucu ısısı 4 derece.", rowText(list, 0, R.id.tvMessage));
        assertEquals("Isıyı 2 dereceye düşürün.", rowText(list, 1, R.id.tvMessage));
        // An empty text is not sent: once the typed text sent after it has come back, the stand-in has
        // answered no other send (it refuses an empty text, which the screen would show as the server error).
        List<Dialog> before = new ArrayList<>(ShadowDialog.getShownDialogs());
        // This first send happens while the text field is still empty. The typed send follows it.
        page.findViewById(R.id.btnSendMessage).performClick();
        EditText text = page.findViewById(R.id.etMessageText);
        text.setText("Isı şimdi kaç derece?");
        page.findViewById(R.id.btnSendMessage).performClick();
        // The list should hold two rows plus the sent one. Settle then lets any later reply arrive
        // before the alerts are counted.
        Host.waitFor(() -> list.getCount() == 3);
        Host.settle();
        assertEquals(0, alertsSince(before));
        assertEquals(3, list.getCount());
        assertEquals("Isı şimdi kaç derece?", rowText(list, 2, R.id.tvMessage));
        // The text field is cleared after a successful send.
        assertEquals("", text.getText().toString());
        // The server's sent list contains the new text.
        assertTrue(call("GET", "/api/messages/sent", token, null).contains("Isı şimdi kaç derece?"));
    }

    /** Contacts alphabetically with a letter index and search; two checked open their conversation. */
    @Test
    public void newMessageToTwoPickedContacts() throws Exception {
        FragmentActivity messages = openMessages("zeynep", "Zeynep.1234");
        String token = Prefs.getToken(messages);
        messages.findViewById(R.id.btnNewMessage).performClick();
        Host.waitFor(() -> messages.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof MessagesSelectContactsFragment);
        IndexableListView contacts = messages.findViewById(R.id.lvAddressBook);
        // The address book loads seven contacts, sorted so that plates beginning with digits come
        // before people's names.
        Host.waitFor(() -> contacts.getCount() == 7);
        String[] names = new String[7];
        for (int i = 0; i < 7; i++) names[i] = rowText(contacts, i, android.R.id.text1);
        assertArrayEquals(new String[] {"35 EGE 201", "35 EGE 202", "35 EGE 203", "45 MNS 204", "Ayşe Demir",
                "Elif Koç", "Mustafa Arslan"}, names);
        MessagesSelectContactsAdapter adapter = (MessagesSelectContactsAdapter) contacts.getAdapter();
        assertArrayEquals(new Object[] {"3", "4", "A", "E", "M"}, adapter.getSections());
        // The index has one section per first character. Section 4 is M, and its first row is
        // position 6, the last contact.
        assertEquals(6, adapter.getPositionForSection(4));

        // Confirming with nobody checked is refused.
        messages.findViewById(R.id.fabAdd).performClick();
        // Confirming with nothing checked is refused with a toast, and no conversation opens.
        assertEquals(messages.getString(R.string.select_one_vehicle), ShadowToast.getTextOfLatestToast());

        // The toolbar search narrows the list; clearing it brings every contact back.
        Toolbar toolbar = messages.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // The query matches part of a surname regardless of letter case. Passing false for submit
        // means only the filtering runs.
        search.setQuery("arsl", false);
        Host.waitFor(() -> contacts.getCount() == 1);
        assertEquals("Mustafa Arslan", rowText(contacts, 0, android.R.id.text1));
        search.setQuery("", false);
        Host.waitFor(() -> contacts.getCount() == 7);

        // Rows 1 and 6 are checked, which are one plate and one person.
        for (int position : new int[] {1, 6}) {
            contacts.performItemClick(contacts.getAdapter().getView(position, null, contacts), position,
                    contacts.getItemIdAtPosition(position));
        }
        messages.findViewById(R.id.fabAdd).performClick();
        View page = conversation(messages).getView();
        // The title joins the picked names with a comma and a space, in list order, and the new
        // conversation starts empty.
        assertEquals("35 EGE 202, Mustafa Arslan", ((TextView) page.findViewById(R.id.toolbarTitle)).getText());
        ListView list = page.findViewById(R.id.lvMessages);
        assertEquals(0, list.getCount());
        ((EditText) page.findViewById(R.id.etMessageText)).setText("Yarın toplantı var.");
        page.findViewById(R.id.btnSendMessage).performClick();
        Host.waitFor(() -> list.getCount() == 1);
        assertEquals("Yarın toplantı var.", rowText(list, 0, R.id.tvMessage));
        // The message reaches both recipients' conversations on the server.
        assertTrue(call("GET", "/api/messages/conversations/5202", token, null).contains("Yarın toplantı var."));
        assertTrue(call("GET", "/api/messages/conversations/722", token, null).contains("Yarın toplantı var."));
    }

    /** A session that has ended: each screen's load and the send say so with the server error alert. */
    @Test
    public void anEndedSessionShowsTheServerErrorOnEveryMessagesCall() throws Exception {
        FragmentActivity messages = openMessages("ahmet", "Ahmet.1234");
        ListView inbox = box(messages, MessagesInboxFragment.class);
        ListView sent = box(messages, MessagesSentFragment.class);
        Host.waitFor(() -> inbox.getCount() == 4 && sent.getCount() == 3);
        // Logging out through the API ends the token that the app still holds, so each later call
        // the app makes fails.
        call("POST", "/api/logout", Prefs.getToken(messages), "{}");

        List<Dialog> before = new ArrayList<>(ShadowDialog.getShownDialogs());
        SwipeRefreshLayout refresher = (SwipeRefreshLayout) inbox.getParent();
        refresher.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) fragment(messages, MessagesInboxFragment.class)).onRefresh();
        // Exactly one alert is expected for the failed inbox refresh, and the indicator must still
        // be turned off.
        Host.waitFor(() -> alertsSince(before) == 1);
        assertFalse(refresher.isRefreshing());

        // Opening a sent thread makes its load fail, giving alert 2. Sending then fails too,
        // giving alert 3, and the typed text is kept.
        sent.performItemClick(sent.getAdapter().getView(0, null, sent), 0, sent.getItemIdAtPosition(0));
        View page = conversation(messages).getView();
        Host.waitFor(() -> alertsSince(before) == 2);
        ((EditText) page.findViewById(R.id.etMessageText)).setText("Yol yardımı geliyor.");
        page.findViewById(R.id.btnSendMessage).performClick();
        Host.waitFor(() -> alertsSince(before) == 3);
        assertEquals("Yol yardımı geliyor.", ((EditText) page.findViewById(R.id.etMessageText)).getText().toString());

        // Back on the boxes, both reloads fail, and so does a pull to refresh of the sent box.
        messages.onBackPressed();
        // Going back reloads both boxes, and each reload fails, giving alerts 4 and 5.
        Host.waitFor(() -> alertsSince(before) == 5);
        SwipeRefreshLayout sentRefresher = (SwipeRefreshLayout) box(messages, MessagesSentFragment.class).getParent();
        sentRefresher.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) fragment(messages, MessagesSentFragment.class)).onRefresh();
        Host.waitFor(() -> alertsSince(before) == 6);
        assertFalse(sentRefresher.isRefreshing());
        // So does the contacts' load of a new message.
        messages.findViewById(R.id.btnNewMessage).performClick();
        // The contacts load for a new message fails as well, giving alert 7 and leaving the
        // address book empty.
        Host.waitFor(() -> alertsSince(before) == 7);
        assertEquals(0, ((ListView) messages.findViewById(R.id.lvAddressBook)).getCount());
    }

    /** A refresh that fails keeps the messages each box had. */
    @Test
    public void aFailedRefreshKeepsTheBoxesMessages() throws Exception {
        FragmentActivity messages = openMessages("ahmet", "Ahmet.1234");
        Host.waitFor(() -> box(messages, MessagesInboxFragment.class).getCount() == 4
                && box(messages, MessagesSentFragment.class).getCount() == 3);
        call("POST", "/api/logout", Prefs.getToken(messages), "{}");

        List<Dialog> before = new ArrayList<>(ShadowDialog.getShownDialogs());
        ((SwipeRefreshLayout.OnRefreshListener) fragment(messages, MessagesInboxFragment.class)).onRefresh();
        ((SwipeRefreshLayout.OnRefreshListener) fragment(messages, MessagesSentFragment.class)).onRefresh();
        Host.waitFor(() -> alertsSince(before) == 2);
        // The stored rows of each box are still there after the failed refreshes.
        assertEquals(4, stored(messages, "type=0"));
        assertEquals(3, stored(messages, "type=1"));
    }

    /** The number of stored messages of a box (type 0 received, 1 sent). */
    private static int stored(Activity screen, String box) {
        // The box string is passed in as the raw selection, and try-with-resources closes the
        // cursor.
        try (Cursor c = screen.getContentResolver().query(AppDatabase.MessageModel.CONTENT_URI, null, box, null, null)) {
            return c.getCount();
        }
    }

    private static int alertsSince(List<Dialog> before) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only appcompat AlertDialogs are counted, and any dialog already in the snapshot is
            // left out.
            if (d instanceof androidx.appcompat.app.AlertDialog && !before.contains(d)) n++;
        }
        return n;
    }

    private static FragmentActivity openMessages(String user, String password) throws Exception {
        // The menu item R.id.mesajlar opens the screen, and its class is asserted before the cast.
        Activity messages = Screens.fromMenu(Host.login(user, password), R.id.mesajlar);
        assertEquals(MessagesTabActivity_.class, messages.getClass());
        return (FragmentActivity) messages;
    }

    /** The tab fragment of the given class inside the Messages screen. */
    private static Fragment fragment(FragmentActivity messages, Class<?> type) {
        // The tabs are child fragments of the fragment in fragmentContainer, and the first one of
        // the given class is returned.
        Fragment tabs = messages.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static ListView box(FragmentActivity messages, Class<?> type) {
        // Each box tab keeps its threads in lvConversations.
        return fragment(messages, type).getView().findViewById(R.id.lvConversations);
    }

    private static MessagesFragment conversation(FragmentActivity messages) {
        // The conversation replaces the tabs in the same container, so the test waits for that to
        // happen before the cast.
        Host.waitFor(() -> messages.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof MessagesFragment);
        return (MessagesFragment) messages.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The text of a view in the row at the position, as the list draws it. */
    private static String rowText(ListView list, int position, int id) {
        // A fresh row is built from the adapter with no recycled view, so rows that are off screen
        // can be read as well.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
