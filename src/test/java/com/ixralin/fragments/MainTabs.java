package com.ixralin.fragments;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.presenters.MapContract;

import java.lang.reflect.Field;

/** Opens a tab of the main screen as the user would and reads what the map tab shows. */
public final class MainTabs {
    private MainTabs() {
    }

    /** Swipes the main screen's pager to the tab and returns its fragment. */
    public static <T extends Fragment> T open(Activity main, int position, Class<T> type) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position);
        Host.waitFor(() -> true);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The map tab after its vehicles are drawn. */
    public static MapFragment map(Activity main) {
        MapFragment tab = open(main, 2, MapFragment.class);
        Host.waitFor(() -> ((BaseMapFragmant) tab).mPresenter != null && !markers(tab).getMarkerHashMap().isEmpty());
        return tab;
    }

    /** The map's vehicle markers, by muId. */
    public static MapContract.Presenter markers(BaseMapFragmant tab) {
        return (MapContract.Presenter) tab.mPresenter;
    }

    /** What the map stand-in holds ("markers", "polylines", "trafficEnabled", "mapType"...). */
    @SuppressWarnings("unchecked")
    public static <T> T onMap(BaseMapFragmant tab, String field) throws Exception {
        Field f = GoogleMap.class.getDeclaredField(field);
        f.setAccessible(true);
        return (T) f.get(tab.map);
    }

    public static GoogleMap googleMap(BaseMapFragmant tab) {
        return tab.map;
    }
}
