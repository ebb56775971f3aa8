package com.ixralin.views;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixralin.pojos.Company;

/**
 * One row of the company list. Its views are assigned only by SelectCompanyItemView_.
 */
public class SelectCompanyItemView extends RelativeLayout {

    TextView tvCompanyName;

    public SelectCompanyItemView(Context context) {
        super(context);
    }

    public void bind(Company company) {
        tvCompanyName.setText(company.getName());
    }
}
