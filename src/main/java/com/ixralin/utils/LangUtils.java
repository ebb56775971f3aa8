/*
 * Switches the app's display language. changeLocale strips any region suffix from a language code
 * and applies the bare code to the context's resources. It then stores that code and a derived
 * language_REGION string in Prefs, and sets MainActivity's recreate flag. getDefaultLanguage picks
 * a starting language from the supported list.
 */
package com.ixralin.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.ixralin.activities.MainActivity;

import java.util.Locale;

public class LangUtils {

    public static final String LANG_TR = "tr";
    public static final String LANG_AR = "ar";
    public static final String LANG_AZ = "az";
    public static final String LANG_DE = "de";
    public static final String LANG_EN = "en";
    public static final String LANG_RU = "ru";
    public static final String LANG_SV = "sv";

    public static boolean recreateSignalSended = false;

    public static final String[] LANGS = {LANG_TR, LANG_AR, LANG_AZ, LANG_DE, LANG_EN, LANG_RU, LANG_SV};

    public static void changeLocale(Context context, String lang, boolean restartMainActivity) {
        String localeStr;
        // A code such as "de_DE" is cut to "de", and only this bare code is applied and saved.
        if (lang.indexOf("_") > -1) {
            lang = lang.split("_")[0];
        }
        localeStr = lang;

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Locale locale = new Locale(localeStr);
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);
        // The stored locale string repeats the code in upper case, so "ru" becomes "ru_RU".
        localeStr = lang + "_" + lang.toUpperCase();
        // English has no "en_EN" locale; use the US variant instead
        if (localeStr.equals("en_EN")) {
            localeStr = "en_US";
        }
        MainActivity.needRecreateAfterChangeLocale = restartMainActivity;
        Prefs.setLanguage(context, lang);
        Prefs.setLangLocale(context, localeStr);
    }

    /**
     * Shortcut that always asks for MainActivity to be recreated.
     */
    public static void changeLocale(Context context, String lang) {
        changeLocale(context, lang, true);
    }

    /**
     * Returns currentLanguage if it is in LANGS. Otherwise it returns Turkish when the country
     * name matches either spelling, and English in every other case. A null country throws once
     * the list check fails.
     */
    public static String getDefaultLanguage(String currentLanguage, String country) {
        for (String l : LANGS) {
            if (l.equals(currentLanguage)) {
                return currentLanguage;
            }
        }
        if (country.equals("Türkiye") || country.equals("Turkey")) {
            return LANG_TR;
        } else {
            return LANG_EN;
        }
    }
}
