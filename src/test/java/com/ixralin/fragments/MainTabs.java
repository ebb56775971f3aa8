package com.ixralin.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.presenters.MapContract;

import java.lang.reflect.Field;

import org.robolectric.android.controller.ActivityController;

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
    public static <T> T onMap(BaseMapFragmant tab, String field) {
        return field(tab.map, field);
    }

    /** A field of a map stand-in object (the points of a Polyline...), which the app never reads. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object of, String name) {
        for (Class<?> c = of.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(of);
            } catch (NoSuchFieldException inSuperclass) {
                // in a superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + of.getClass());
    }

    /** The user went to another screen and came back to the main screen. */
    public static void comeBack(Activity main) throws Exception {
        ActivityController<?> lifecycle = field(shadowOf(main), "controller");
        lifecycle.pause().stop().restart().resume();
        Host.settle();
    }

    public static GoogleMap googleMap(BaseMapFragmant tab) {
        return tab.map;
    }
}
