package com.ixralin.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixralin.Host;
import com.ixralin.R;

/** Steps the settings screens' tests share: the main screen's menu and the pages of a host activity. */
public final class Screens {
    private Screens() {
    }

    /** Opens the main screen's popup menu, taps the entry and returns the screen it opens. */
    public static Activity fromMenu(Activity main, int entryId) throws Exception {
        main.findViewById(R.id.ivIcon).performClick();
        PopupWindow popup = shadowOf(Host.app()).getLatestPopupWindow();
        popup.getContentView().findViewById(entryId).performClick();
        return Host.follow(main);
    }

    /** The page shown in the host activity's fragment container. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(Activity host) {
        shadowOf(Looper.getMainLooper()).idle();
        return (T) ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Taps a view of the host activity and returns the page that it opens. */
    public static <T extends Fragment> T tap(Activity host, int viewId) {
        host.findViewById(viewId).performClick();
        return page(host);
    }

    /** Types into a text field of the host activity. */
    public static void type(Activity host, int fieldId, String text) {
        ((EditText) host.findViewById(fieldId)).setText(text);
    }

    /** Goes back one page (or closes the host) as the back key does. */
    public static void back(Activity host) {
        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
