package com.ixralin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.MainActivity_;
import com.ixralin.fragments.LanguageSettingsFragment;
import com.ixralin.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J41: another language is saved on the server and locally, and the main screen comes back in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends ServerTest {

    @Test
    public void chosenLanguageIsSavedAndTheMainScreenIsRecreatedInIt() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        Activity settings = Screens.fromMenu(main, R.id.mapSearchsettings);
        assertTrue(Screens.tap(settings, R.id.btnLanguage) instanceof LanguageSettingsFragment);
        int active = settings.getColor(R.color.language_active);
        assertEquals(active, background(settings, R.id.btnTurkish)); // the user's language

        settings.findViewById(R.id.btnGerman).performClick();
        assertEquals(active, background(settings, R.id.btnGerman));
        assertTrue(!(settings.findViewById(R.id.btnTurkish).getBackground() instanceof ColorDrawable));
        assertEquals("de", Prefs.getLanguage(settings));
        assertEquals("de_DE", Prefs.getLangLocale(settings));

        // Back to the main screen: it starts again in the new language.
        Screens.back(settings);
        Screens.back(settings);
        assertTrue(settings.isFinishing());
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(main);
        system.callActivityOnResume(main);
        Activity again = Host.follow(main);
        assertEquals(MainActivity_.class, again.getClass());
        assertNotSame(main, again);
        assertTrue(main.isFinishing());
        assertEquals("de", again.getResources().getConfiguration().locale.getLanguage());

        // The server keeps it: the next login answers German.
        Prefs.clearUserData(Host.app());
        Host.login("ahmet", "Ahmet.1234");
        Host.waitFor(() -> "de_DE".equals(Prefs.getLangLocale(Host.app())));
    }

    private static int background(Activity host, int id) {
        return ((ColorDrawable) ((TextView) host.findViewById(id)).getBackground()).getColor();
    }
}
