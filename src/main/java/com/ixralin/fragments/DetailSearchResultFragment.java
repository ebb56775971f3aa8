package com.ixralin.fragments;

import android.content.Intent;
import android.widget.ListView;

import com.ixralin.R;
import com.ixralin.SqliteOpen;
import com.ixralin.activities.MainActivity_;
import com.ixralin.common.map.AddressDetailSearchAdapter;
import com.ixralin.common.map.AddressSearch;
import com.ixralin.eventbus.event.DetailSearchResultEvent;
import com.ixralin.pojos.MapFastSearchResult;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

/**
 * Results of a detailed search (drivers or addresses), as the search stored them in the address
 * search table of SqliteOpen. Tapping one shows it on the live map: it is posted as a sticky
 * DetailSearchResultEvent for the map, and the main screen comes back to the front, which closes
 * the search screens above it.
 */
@EFragment(R.layout.fragment_detail_search_result)
public class DetailSearchResultFragment extends BaseFragment {

    @ViewById
    ListView searchDataList;

    @AfterViews
    void afterViews() {
        searchDataList.setAdapter(new AddressDetailSearchAdapter(mActivity, R.layout.addressdetaillist,
                new SqliteOpen(mActivity).getAddressSearchValue()));
    }

    @ItemClick
    void searchDataListItemClicked(AddressSearch result) {
        EventBus.getDefault().postSticky(new DetailSearchResultEvent(new MapFastSearchResult(
                result.getAddressId(), null, result.getAddressName(), result.getAddressPoints())));
        MainActivity_.intent(mActivity).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).start();
    }
}
