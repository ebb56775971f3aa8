/*
 * Drives the top level of a two-level side menu: each group is a fleet from
 * LeftMenuContentsContainer.filoList, and each fleet has one child row, which is itself a nested
 * expandable list backed by SideMenuSecondLevelAdapter for that fleet's index. Tapping a fleet row
 * posts a NewLeftMenuItemSelectedEvent, saves the fleet as the selected item in Prefs, sends a
 * local broadcast with its name, toggles the row open or closed and remembers its position so the
 * next getGroupView call highlights it. The two broadcast constants are shared with the
 * second-level adapter, so listeners get the same action for fleet and group picks.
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
import com.ixralin.common.util.Filo;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.enums.SideMenuSelectionType;
import com.ixralin.eventbus.event.Events;
import com.ixralin.utils.Prefs;
import com.ixralin.views.CustExpListview;

import org.greenrobot.eventbus.EventBus;

public class SideMenuParentLevel extends BaseExpandableListAdapter {
    private final Context mContext;
    private LayoutInflater mInflater;
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Action and extra key of the local broadcast sent on each fleet or group tap;
     * SideMenuSecondLevelAdapter reuses both.
     */
    public final static String ACTION_SELECTED_ITEM_CHANGED = "com.filoturk.action.selected_item_changed";
    public final static String EXTRA_SELECTED_ITEM = "selected_fleet_or_group";
    /**
     * Position of the last tapped fleet row, or -1 before any tap; getGroupView paints the row at
     * this position with the selected color.
     */
    int latestSelectedGroupPosition = -1;

    public SideMenuParentLevel(Context context) {
        this.mContext = context;
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        int count = getGroupCount();
        int sum = 0;
        for (int i = 0; i < count; i++) {
            int count2 = getChildrenCount(groupPosition);
            sum = sum + count2;
        }
        return sum + childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new nested list is built on each call and convertView is not reused, so each call
        // creates a fresh adapter that reads the container data for this fleet at that moment.
        final CustExpListview expListView = new CustExpListview(parent.getContext());
        expListView.setDivider(null);
        expListView.setChildDivider(null);
        expListView.setGroupIndicator(null);

        // Keeps only one second-level group expanded at a time
        ExpandableListView.OnGroupExpandListener lstnr = new ExpandableListView.OnGroupExpandListener() {
            // Last expanded second-level position, -1 until the first expansion; it lives inside
            // this listener, so each nested list tracks its own.
            int pGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != pGroup) {
                    expListView.collapseGroup(pGroup);
                }
                pGroup = groupPosition;
            }
        };
        expListView.setOnGroupExpandListener(lstnr);
        // The nested adapter receives the fleet index so it can pick this fleet's groups and
        // vehicle lists from LeftMenuContentsContainer.
        expListView.setAdapter(new SideMenuSecondLevelAdapter(mContext, groupPosition));

        return expListView;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return LeftMenuContentsContainer.filoList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come from the Filo objects rather than positions, and hasStableIds returning true
        // promises they stay tied to the same fleet.
        return LeftMenuContentsContainer.filoList.get(groupPosition).getId();
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        final Filo filonesnesi = LeftMenuContentsContainer.filoList.get(groupPosition);

        // Rows are recycled: a view passed back by the list is reused, so every field below is
        // reset on each call.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.leftmenufilo, parent, false);
        }

        TextView filonametextview = (TextView) convertView.findViewById(R.id.filoname);
        filonametextview.setText(filonesnesi.getName());

        final ImageView imgup = (ImageView) convertView.findViewById(R.id.image);
        final ImageView imgdown = (ImageView) convertView.findViewById(R.id.image1);
        final ImageView ivChecked = (ImageView) convertView.findViewById(R.id.ivChecked);
        final RelativeLayout linlay = (RelativeLayout) convertView.findViewById(R.id.linearLayout1);

        if (latestSelectedGroupPosition == groupPosition) {
            linlay.setBackgroundColor(mContext.getResources().getColor(R.color.groupselectedcolor));
        } else {
            linlay.setBackgroundColor(mContext.getResources().getColor(R.color.groupunselectedcolor));
        }


        // Expanded rows show image1 and collapsed rows show image; the checkmark is hidden in both
        // states, and the null checks allow a layout without it.
        if (isExpanded) {
            imgup.setVisibility(View.GONE);
            imgdown.setVisibility(View.VISIBLE);

            if (ivChecked != null) {
                ivChecked.setVisibility(View.GONE);
            }

        } else {
            imgup.setVisibility(View.VISIBLE);
            imgdown.setVisibility(View.GONE);

            if (ivChecked != null) {
                ivChecked.setVisibility(View.GONE);
            }
        }


        if (getChildrenCount(groupPosition) == 0) {
            imgup.setVisibility(View.GONE);
            imgdown.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Events.NewLeftMenuItemSelectedEvent());
                // The selection is stored as the FLEET type plus the fleet id, which keeps it
                // apart from a group pick saved through the same call.
                Prefs.saveSelectedItem(parent.getContext(), SideMenuSelectionType.FLEET.getValue(), filonesnesi.getId());

                sendSelectedItemChangedBroadcast(filonesnesi.getName());

                // Toggles using the isExpanded value captured when this row was bound.
                if (isExpanded) {
                    ((ExpandableListView) parent).collapseGroup(groupPosition);
                } else {
                    ((ExpandableListView) parent).expandGroup(groupPosition, true);
                }

                // Recorded after the toggle; the highlight shows when the list next draws this row
                // through getGroupView.
                latestSelectedGroupPosition = groupPosition;
            }
        });

        return convertView;
    }

    private void sendSelectedItemChangedBroadcast(String name) {
        Intent intent = new Intent(ACTION_SELECTED_ITEM_CHANGED);
        // The zoom flag is always false for side-menu picks; the fleet name travels under
        // EXTRA_SELECTED_ITEM.
        intent.putExtra("CHANGE_ZOOM_POSITON", false);
        intent.putExtra(EXTRA_SELECTED_ITEM, name);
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

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each fleet has one child, the nested list built in getChildView, however many groups it
        // holds.
        return 1;
    }
}
