package com.ixralin.presenters;

import com.ixralin.pojos.Company;

import java.util.List;

/**
 * Lists the user's companies and switches to the chosen one.
 */
public interface SelectCompanyPresenter {

    void loadCompanies();

    void updateCompany();

    interface View extends ErrorView {

        String getToken();

        Company getCompany();

        void onCompaniesLoaded(List<Company> companies);

        void onCompanyUpdated();

        void showProgress(boolean show);
    }
}
