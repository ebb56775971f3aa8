/*
 * Language picker. Two parallel arrays tie each button id to a language code by index. afterViews
 * highlights the button for the stored language. A tap applies that language's locale through
 * LangUtils, highlights the tapped button and passes the stored locale to the presenter. The
 * presenter's view callbacks are empty here.
 */
package com.ixralin.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.presenters.LanguageSettingsPresenter;
import com.ixralin.presenters.impls.LanguageSettingsPresenterImpl;
import com.ixralin.utils.LangUtils;
import com.ixralin.utils.Prefs;

public class LanguageSettingsFragment extends BaseFragment implements LanguageSettingsPresenter.View {
    TextView btnEnglish, btnTurkish, btnRussian, btnAzeri, btnGerman, btnArabic, btnSwedish;

    /**
     * Kept in step with languageCodes by index, for example index 2 is btnSwedish and "sv". Adding
     * a language means adding to both arrays at the same position.
     */
    int[] languages = {R.id.btnTurkish, R.id.btnGerman, R.id.btnSwedish, R.id.btnArabic, R.id.btnAzeri, R.id.btnRussian, R.id.btnEnglish};

    String[] languageCodes = {"tr", "de", "sv", "ar", "az", "ru", "en"};

    LanguageSettingsPresenter mPresenter;

    public LanguageSettingsFragment() {
        mPresenter = new LanguageSettingsPresenterImpl(this);
    }

    void afterViews() {
        setLanguagesBackground(getButtonId());
    }

    protected void changeLanguage(View view) {
        setLanguages(view.getId());
        setLanguagesBackground(view.getId());

        String sLang = getLanguage();
        if (!sLang.equals("tr") && !sLang.equals("en") && !sLang.equals("az") && !sLang.equals("de")
                && !sLang.equals("ru")) {
            sLang.equals("sv");
        }

       // Gives the presenter the locale Prefs holds after changeLocale has run.
       mPresenter.changeLanguage(Prefs.getLangLocale(mActivity));
    }


    @Override
    public void showProgress(boolean visible) {

    }

    @Override
    public String getSubject() {
        return null;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public void onSuccess() {

    }


    @Override
    public void onFailure() {

    }

    /**
     * An empty stored value counts as "tr", and a code missing from languageCodes gives -1.
     * Example: "sv" matches index 2 and returns R.id.btnSwedish.
     */
    private int getButtonId() {
        int buttonId = -1;
        String sLang = Prefs.getString(mActivity, "language");

        if (TextUtils.isEmpty(sLang))
            sLang = "tr";

        for (int i = 0; i < languages.length; i++) {
            if (sLang.equals(languageCodes[i])) {
                buttonId = languages[i];
                break;
            }
        }
        return buttonId;
    }

    /**
     * Maps the stored language back through getButtonId. When that gives -1 nothing matches and
     * the result stays "en".
     */
    private String getLanguage() {
        String language = "en";

        int buttonId = getButtonId();

        for (int i = 0; i < languages.length; i++) {
            if (languages[i] == buttonId) {
                language = languageCodes[i];
                break;
            }
        }
        return language;

    }

    /**
     * Looks buttons up through the activity, not the fragment view. Every button gets the same
     * icon. Only the matching one gets the active colour, and the rest get the frame background,
     * so -1 highlights none.
     */
    private void setLanguagesBackground(int resourceId) {
        for (int i = 0; i < languages.length; i++) {
            if (resourceId == languages[i]) {
                ((TextView) mActivity.findViewById(languages[i])).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.language_inactive, null), null, null, null);
                ((TextView) mActivity.findViewById(languages[i])).setBackgroundColor(getResources().getColor(R.color.language_active));

            } else {
                ((TextView) mActivity.findViewById(languages[i])).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.language_inactive, null), null, null, null);
                ((TextView) mActivity.findViewById(languages[i])).setBackground(getResources().getDrawable(R.drawable.frame, null));
            }
        }
    }


    /**
     * Stops at the first matching id and resets the activity title once the locale has changed. An
     * id that is not listed changes nothing.
     */
    private void setLanguages(int resourceId) {
        for (int i = 0; i < languages.length; i++) {
            if (resourceId == languages[i]) {
                String languageCode = languageCodes[i];

                LangUtils.changeLocale(mActivity, languageCode);
                mActivity.setTitle(getString(R.string.title_settings));
                break;
            }
        }
    }

}
