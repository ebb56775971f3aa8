/*
 * Drives the nested second level of the side menu for one fleet, chosen by the index passed in:
 * its groups come from LeftMenuContentsContainer.group and their vehicles from the matching entry
 * of LeftMenuContentsContainer.vehicleNames, so the two are read index by index together. Tapping
 * a group saves it as a GROUP selection in Prefs, posts a NewLeftMenuItemSelectedEvent, sends the
 * same local broadcast as SideMenuParentLevel and toggles the group. Tapping a vehicle opens
 * VehicleDetailsActivity_ with that vehicle's id and name. SideMenuParentLevel creates a new
 * instance each time it builds a fleet's child view.
 */
package com.ixralin.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixralin.R;
import com.ixralin.activities.VehicleDetailsActivity_;
import com.ixralin.common.util.Group;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.common.util.VehicleName;
import com.ixralin.enums.SideMenuSelectionType;
import com.ixralin.eventbus.event.Events;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SideMenuSecondLevelAdapter extends BaseExpandableListAdapter {
    private final Context mContext;
    private LocalBroadcastManager mLocalBroadcastManager;
    private LayoutInflater mInflater;
    /**
     * Index of the owning fleet in the container lists; -1 only until the constructor sets it.
     */
    int parentGroupIndex = -1;
    int latestSelectedGroupPosition = -1;

    public SideMenuSecondLevelAdapter(Context context, int parentgroupIndex) {
        this.mContext = context;
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
        mInflater = LayoutInflater.from(context);
        parentGroupIndex = parentgroupIndex;
        // Field initializers run before this constructor body, so the null given to groups further
        // down is replaced here; the result holds one vehicle list per group of this fleet.
        groups = (ArrayList) LeftMenuContentsContainer.vehicleNames.get(parentGroupIndex);
    }


    /**
     * Holds lists of VehicleName, one per group position, hence the casts in the child methods.
     */
    ArrayList<Object> groups = null;
    /**
     * Name and id of the last tapped vehicle, passed on to the details screen.
     */
    private String mVehicleName = "";
    private int mVehicleId = -1;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((ArrayList<VehicleName>) groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are vehicle ids, which lets hasStableIds keep them tied to the same vehicle
        // across rebinds.
        return ((ArrayList<VehicleName>) groups.get(groupPosition)).get(childPosition).getId();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, final ViewGroup parent) {
        final VehicleName aracnesnesi = ((ArrayList<VehicleName>) groups.get(groupPosition)).get(childPosition);

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.leftmenuvehiclename, parent, false);
        }

        TextView vehiclename = (TextView) convertView.findViewById(R.id.textView1);
        vehiclename.setText(aracnesnesi.getName());

        // The listener is set again on every bind, so a recycled row opens the vehicle it now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVehicleId = aracnesnesi.getId();
                mVehicleName = aracnesnesi.getName();

                // The vehicle name is passed as the plate extra of the details screen.
                VehicleDetailsActivity_
                        .intent(mContext)
                        .mVehicleId(mVehicleId)
                        .mVehiclePlate(mVehicleName)
                        .start();
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty vehicle list gives 0, which hides both arrows in getGroupView.
        return ((ArrayList<?>) groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        // Counted from the group list rather than from groups; each group position counted here is
        // also used to index groups in the child methods.
        return ((ArrayList) LeftMenuContentsContainer.group.get(parentGroupIndex)).size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, so they stay tied to a group only while this fleet's group list
        // keeps its order.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                             final ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.leftmenugroup, parent, false);
        }

        TextView name = (TextView) convertView.findViewById(R.id.textView1);
        final Group grupnesnesi = (Group) ((ArrayList) LeftMenuContentsContainer.group.get(parentGroupIndex)).get(groupPosition);
        name.setText(grupnesnesi.getName());
        final ImageView imgup = (ImageView) convertView.findViewById(R.id.image);
        final ImageView imgdown = (ImageView) convertView.findViewById(R.id.image1);
        final RelativeLayout linlay = (RelativeLayout) convertView.findViewById(R.id.linearLayout1);

        // The color set here is replaced by the expansion branch below, so the final background
        // follows isExpanded.
        if (latestSelectedGroupPosition == groupPosition) {
            linlay.setBackgroundColor(mContext.getResources().getColor(R.color.groupselectedcolor));
        } else {
            linlay.setBackgroundColor(mContext.getResources().getColor(R.color.groupunselectedcolor));
        }


        if (isExpanded) {
            linlay.setBackgroundColor(mContext.getResources().getColor(R.color.groupselectedcolor));
            imgup.setVisibility(View.GONE);
            imgdown.setVisibility(View.VISIBLE);
        } else {
            linlay.setBackgroundColor(mContext.getResources().getColor(R.color.groupunselectedcolor));
            imgup.setVisibility(View.VISIBLE);
            imgdown.setVisibility(View.GONE);
        }
        if (getChildrenCount(groupPosition) == 0) {
            imgup.setVisibility(View.GONE);
            imgdown.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Events.NewLeftMenuItemSelectedEvent());
                // Saved as the GROUP type with the group's id, unlike the FLEET pick saved by
                // SideMenuParentLevel.
                Prefs.saveSelectedItem(parent.getContext(), SideMenuSelectionType.GROUP.getValue(), grupnesnesi.getId());
                sendSelectedItemChangedBroadcast(grupnesnesi.getName());

                // Toggles from the isExpanded value captured at bind time; an expansion also
                // reaches the listener set in SideMenuParentLevel, which collapses the previously
                // open group.
                if (isExpanded) {
                    ((ExpandableListView) parent).collapseGroup(groupPosition);
                } else {
                    ((ExpandableListView) parent).expandGroup(groupPosition, true);
                }

                latestSelectedGroupPosition = groupPosition;
            }
        });

        return convertView;
    }

    /**
     * Uses the same action and extras as SideMenuParentLevel, so one receiver handles both menu
     * levels.
     */
    private void sendSelectedItemChangedBroadcast(String name) {
        Intent intent = new Intent(SideMenuParentLevel.ACTION_SELECTED_ITEM_CHANGED);
        intent.putExtra(SideMenuParentLevel.EXTRA_SELECTED_ITEM, name);
        intent.putExtra("CHANGE_ZOOM_POSITON", false);
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
