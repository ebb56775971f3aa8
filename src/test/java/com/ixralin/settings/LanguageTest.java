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

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Another language is saved on the server and locally, and the main screen comes back in it, in its texts. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends ServerTest {

    @Test
    public void chosenLanguageIsSavedAndTheMainScreenIsRecreatedInIt() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234"); // in the user's language, Turkish
        assertEquals(Arrays.asList("Gösterge paneli", "Filo takip", "Harita"), Host.tabTitles(main));
        Activity again = choose(main, R.id.btnGerman, R.id.btnTurkish); // from the user's language
        assertEquals("de", Prefs.getLanguage(again));
        assertEquals("de_DE", Prefs.getLangLocale(again));
        assertEquals("de", again.getResources().getConfiguration().locale.getLanguage());
        assertEquals(Arrays.asList("Dashboard", "Flottenortung", "Karte"), Host.tabTitles(again));

        // The server keeps it: the next login answers German.
        Prefs.clearUserData(Host.app());
        Activity next = Host.login("ahmet", "Ahmet.1234");
        Host.waitFor(() -> "de_DE".equals(Prefs.getLangLocale(Host.app())));

        // Back to English, the default texts.
        Activity english = choose(next, R.id.btnEnglish, R.id.btnGerman);
        assertEquals("en_US", Prefs.getLangLocale(english));
        assertEquals(Arrays.asList("Dashboard", "Fleet tracking", "Map"), Host.tabTitles(english));
    }

    /**
     * Picks a language on the language screen reached from the main screen's menu (the current one marked active)
     * and goes back: the main screen starts again, and the new one is returned.
     */
    private static Activity choose(Activity main, int language, int current) throws Exception {
        Activity settings = Screens.fromMenu(main, R.id.mapSearchsettings);
        assertTrue(Screens.tap(settings, R.id.btnLanguage) instanceof LanguageSettingsFragment);
        int active = settings.getColor(R.color.language_active);
        assertEquals(active, background(settings, current));

        settings.findViewById(language).performClick();
        assertEquals(active, background(settings, language));
        assertTrue(!(settings.findViewById(current).getBackground() instanceof ColorDrawable));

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
        return again;
    }

    private static int background(Activity host, int id) {
        return ((ColorDrawable) ((TextView) host.findViewById(id)).getBackground()).getColor();
    }
}
