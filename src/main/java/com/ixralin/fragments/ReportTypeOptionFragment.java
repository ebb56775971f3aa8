/*
 * Shows two tabs for one chosen report: page 0 holds ReportPreviewFragment and page 1 holds
 * ReportTimeRangeFragment. Both pages receive the same report type, vehicle, sensor and driver ids
 * and flag, which the subclass fills from the arguments before afterViews runs initPager. The
 * pager gets its adapter before tabs.setViewPager is called, because the tab strip builds its tabs
 * from the pager's adapter; the tab widths are set only after that.
 */
package com.ixralin.fragments;

import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.ixralin.R;

import java.util.ArrayList;

public class ReportTypeOptionFragment extends BaseFragment {
    private static final String TAG = "ReportTypeOptionFrag";
    PagerSlidingTabStrip tabs;

    ViewPager pager;

    /**
     * Report id chosen on the previous screen, passed unchanged to both pages.
     */
    int reportType;

    long[] vehicleIds;

    /**
     * Like driverIds, this is null when no matching argument was supplied, and it is passed on to
     * both pages as it is.
     */
    ArrayList<Integer> sensorIds;

    long[] driverIds;

    boolean isFromVehicleDetail;

    protected Animation mShakeAnim;

    public void afterViews() {
        Log.d("TAG", "inside ReportTypeOptionFrag");
        initPager();
    }

    private void initPager() {
        // Uses the child fragment manager, so the two pages are nested inside this fragment.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            private static final int COUNT = 2;
            private static final int POS_REPORT_PREVIEW = 0;
            private static final int POS_REPORT_SEND = 1;

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case POS_REPORT_PREVIEW:
                        return ReportPreviewFragment_.builder()
                                .reportType(reportType)
                                .vehicleIds(vehicleIds)
                                .sensorIds(sensorIds)
                                .driverIds(driverIds)
                                .isFromVehicleDetail(isFromVehicleDetail)
                                .build();

                    case POS_REPORT_SEND:
                        return ReportTimeRangeFragment_.builder()
                                .reportType(reportType)
                                .vehicleIds(vehicleIds)
                                .sensorIds(sensorIds)
                                .driverIds(driverIds)
                                .isFromVehicleDetail(isFromVehicleDetail)
                                .build();

                    default:
                        // Not reached, since getCount limits positions to 0 and 1.
                        return null;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case POS_REPORT_PREVIEW:
                        return getResources().getString(R.string.view_report);

                    case POS_REPORT_SEND:
                        return getResources().getString(R.string.send_report_as_pdf);

                    default:
                        return null;
                }
            }

            @Override
            public int getCount() {
                return COUNT;
            }
        };

        // 4 dp converted to pixels for this display; at a density of 2.0 this gives 8 px after the
        // cast to int.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        pager.setAdapter(adapter);
        pager.setPageMargin(pageMargin);

        tabs.setViewPager(pager);
        tabs.setUnderlineHeight(3);

        // Takes the strip's first child as the row that holds the tab views, and treats each child
        // of that row as a TextView.
        LinearLayout pagerTabStrip = (LinearLayout) tabs.getChildAt(0);

        for (int i = 0; i < pagerTabStrip.getChildCount(); ++i) {
            TextView nextChild = (TextView) pagerTabStrip.getChildAt(i);

            // Weight 1 on every tab lets the two tabs share the row's leftover width equally.
            nextChild.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }
}
