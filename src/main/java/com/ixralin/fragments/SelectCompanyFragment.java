/*
 * Company picker. It loads companies through SelectCompanyPresenter into SelectCompanyAdapter and
 * supports pull-to-refresh and a toolbar search that filters the adapter. Choosing a company first
 * unregisters push notifications, then stores the choice in mCompany and asks the presenter to
 * update it; the presenter reads the choice back through getCompany. onCompanyUpdated saves the
 * company to Prefs, re-registers push if it is enabled and, when a token exists, clears local
 * SQLite data and calls autologin with the stored credentials. A successful auto-login stores user
 * data, modules, balances and language, then starts MainActivity_ and finishes the current
 * activity.
 */
package com.ixralin.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixralin.R;
import com.ixralin.SqliteOpen;
import com.ixralin.activities.MainActivity_;
import com.ixralin.adapters.SelectCompanyAdapter;
import com.ixralin.enums.SideMenuSelectionType;
import com.ixralin.firebase.AppFirebaseMessagingService;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.CaptchaResponse;
import com.ixralin.pojos.Company;
import com.ixralin.pojos.LoginResponse;
import com.ixralin.presenters.LoginPresenter;
import com.ixralin.presenters.SelectCompanyPresenter;
import com.ixralin.presenters.impls.LoginPresenterImpl;
import com.ixralin.presenters.impls.SelectCompanyPresenterImpl;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.LangUtils;
import com.ixralin.utils.Prefs;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

import java.util.List;

public class SelectCompanyFragment extends BaseFragment implements SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener, SelectCompanyPresenter.View, LoginPresenter.View {

    @ViewById(R.id.refresher)
    SwipeRefreshLayout refresher;

    @ViewById(R.id.lvCompanies)
    ListView lvCompanies;

    @ViewById(R.id.progressBar)
    View progressBar;

    @Bean(SelectCompanyAdapter.class)
    protected SelectCompanyAdapter mAdapter;

    private final SelectCompanyPresenter mPresenter = new SelectCompanyPresenterImpl(this);
    private final LoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private Company mCompany;
    private SqliteOpen sqliteHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked, and the search item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter, menu);
        // Requires the action_search item in the filter menu to carry a SearchView action view;
        // setOnQueryTextListener is called on it directly.
        SearchView search = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        search.setOnQueryTextListener(this);
    }

    @AfterViews
    protected void afterViews() {
        lvCompanies.setAdapter(mAdapter);

        refresher.setOnRefreshListener(this);

        sqliteHelper = new SqliteOpen(mActivity);

        mPresenter.loadCompanies();
    }

    @ItemClick(R.id.lvCompanies)
    protected void clickItemCompanies(Company item) {
        showProgress(true);
        // mCompany is set and the update started only inside the callback, so the update begins
        // after unregistering completes. The success flag is not checked, so the update proceeds
        // either way.
        AppFirebaseMessagingService.unregisterNotificationCenter(FiloturkApp.getAppContext(), success ->  {
            mCompany = item;
            mPresenter.updateCompany();
        });
    }

    @Override
    public void onRefresh() {
        mPresenter.loadCompanies();
    }

    @Override
    public void onCompaniesLoaded(List<Company> companies) {
        mAdapter.setItems(companies);
        // Both the first load and a pull-to-refresh end here, which stops the refresh spinner.
        refresher.setRefreshing(false);
    }

    @Override
    public Company getCompany() {
        return mCompany;
    }

    @Override
    public void onCompanyUpdated() {
        // mCompany holds the company that was tapped, because this runs after the update that
        // clickItemCompanies started.
        Prefs.put(mActivity, "company_id", mCompany.getCompanyId());
        Prefs.put(mActivity, "company_name", mCompany.getName());

        showToast(getString(R.string.toast_company_updated_successfully));
        showProgress(false);

        if (Prefs.isPushNotificationEnabled(FiloturkApp.getAppContext())) {
            // The result of re-registering is ignored.
            AppFirebaseMessagingService.registerNotificationCenter(FiloturkApp.getAppContext(), success -> {
                // no-op
            });
        }

        String token = Prefs.getToken(mActivity);
        // Re-login happens only when a stored token exists. Without one, the user stays on this
        // screen with the progress bar hidden.
        if(!TextUtils.isEmpty(token)) {
            String username = Prefs.getLogin(mActivity);
            String password = Prefs.getPassword(mActivity);

            sqliteHelper.deleteSqliteTableData();
            loginPresenter.autologin(username, password);
            // The left menu is refreshed right after autologin is started, without waiting for its
            // result.
            mActivity.callLeftMenuItems();
        }
    }

    @Override
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        // The list is disabled while busy, so a second company cannot be picked while an update is
        // running.
        lvCompanies.setEnabled(!show);
    }

    @Override
    public void onError() {
        showServerError();
    }

    @Override
    public void onAutoLoginSuccess(BaseResponse<LoginResponse> response) {
        Prefs.saveUserData(mActivity, response.getResult());
        // The module list is joined with commas, for example ["A", "B"] becomes "A,B". The same
        // string is stored as both the driver meter and the medliner module setting.
        final String modules = TextUtils.join(",", response.getResult().getModules());
        Prefs.setDriverMeterModules( mActivity, modules);
        Prefs.setMedlinerModules( mActivity, modules);
        Prefs.setBalanceInfo(  mActivity, String.valueOf(response.getResult().getBalance()));
        Prefs.setExpiredBalanceInfo(  mActivity, String.valueOf(response.getResult().getExpiredBalance()));
        Prefs.setBalanceSystemCloseTime(  mActivity, String.valueOf(response.getResult().getSystemCloseTime()));
        String lang = response.getResult().getLanguage();

        // Only the part before the first underscore is kept, so "tr_TR" becomes "tr", and a value
        // without an underscore is used unchanged.
        if (lang.indexOf("_") >-1){
            lang = lang.substring(0,lang.indexOf("_"));
        }

        LangUtils.changeLocale(mActivity, lang);

        proceedLogin();
    }

    private void proceedLogin() {
        // The selection is saved as ORGANIZATION with the company id that onCompanyUpdated stored
        // in Prefs.
        Prefs.saveSelectedItem(mActivity, SideMenuSelectionType.ORGANIZATION.getValue(), Prefs.getCompanyId(mActivity));
        MainActivity_.intent(this).start();
        mActivity.finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getContext() {
        // The hosting activity serves as the Context handed to the presenters.
        return (Context) mActivity;
    }

    @Override
    public String getPassword() {
        // This screen logs in only through autologin with stored credentials. The login-form
        // getters therefore return null, and the other LoginPresenter callbacks below do nothing.
        return null;
    }

    @Override
    public String getUsername() {
        return null;
    }

    @Override
    public void onLoginSuccess(BaseResponse<LoginResponse> response, String authType) {
        // no-op
    }

    @Override
    public void showPaymentRequiredMessage(String message) {
        // no-op
    }

    @Override
    public void onForcePasswordChange(BaseResponse<LoginResponse> response) {
        // no-op
    }

    @Override
    public void onForceCaptcha() {
        // no-op
    }


    @Override
    public void onCaptchaReceived(CaptchaResponse response) {
        // no-op
    }

    @Override
    public String getCaptchaKey() {
        return null;
    }

    @Override
    public String getCaptchaCode() {
        return null;
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default handling, since filtering
        // already happens on every change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter's Filter runs asynchronously, so the list updates shortly after each
        // keystroke rather than within this call.
        mAdapter.getFilter().filter(newText);
        return true;
    }
}
