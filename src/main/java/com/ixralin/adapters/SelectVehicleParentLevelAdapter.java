/*
 * Top level of a nested selection tree for a report. Row 0 is an "all" row, and each later row is
 * the fleet at index groupPosition - 1 of LeftMenuContentsContainer.filoList. Each fleet row has
 * exactly one child: a new CustExpListview driven by SelectVehicleSecondLevelAdapter for that
 * fleet, which lists the fleet's groups and vehicles. Checked state lives in the ReportCallback:
 * rows read it when drawn, and clicks change it through the callback and then call
 * notifyDataSetChanged. setReportCallback must be called before rows are drawn, because the "all"
 * and fleet rows call the callback without a null check; the same callback is handed to every
 * nested adapter.
 */
package com.ixralin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixralin.R;
import com.ixralin.common.util.Filo;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.views.CustExpListview;

import java.util.ArrayList;

public class SelectVehicleParentLevelAdapter extends BaseExpandableListAdapter {

    /**
     * Group view types: position 0 is the "all" row and every other position is a fleet row; both
     * inflate view_fleet_report.
     */
    private static final int VIEW_TYPE_ALL = 0;
    private static final int VIEW_TYPE_REST = 1;
    private static final int VIEW_TYPE_COUNT = VIEW_TYPE_REST + 1;

    private LayoutInflater mInflater;
    private final Context mContext;
    private SelectVehicleSecondLevelAdapter.ReportCallback mReportCallback;
    private LocalBroadcastManager mLocalBroadcastManager;

    public SelectVehicleParentLevelAdapter(Context context) {
        mContext = context;
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getGroupType(int groupPosition) {
        return groupPosition == 0 ? VIEW_TYPE_ALL : VIEW_TYPE_REST;
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        int superCount = 0;
        // Adds the child count of groupPosition once per group; e.g. with 3 fleets (4 groups) and
        // a fleet row, which has 1 child, the result is 4 + childPosition.
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; ++i) {
            superCount += getChildrenCount(groupPosition);
        }
        return superCount + childPosition;
    }


    /**
     * Builds a nested expandable list with the groups of the fleet at groupPosition - 1.
     *
     * @param groupPosition the position of the fleet row.
     * @param childPosition the position of the child within the fleet.
     * @param convertView   unused, a new list is created each time.
     * @param parent        parent view
     * @return the nested list view
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // A new nested list is built on every call, so convertView is ignored and a nested list
        // always starts collapsed when redrawn.
        CustExpListview view = new CustExpListview(parent.getContext());
        view.setDivider(null);
        view.setChildDivider(null);
        view.setGroupIndicator(null);
        view.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Last expanded nested group; -1 until the first expansion.
            int pGroup = -1;

            @Override
            public void onGroupExpand(int group) {
                // When another group opens, the previously expanded one collapses, so only the
                // most recently expanded group stays open.
                if (group != pGroup)
                    view.collapseGroup(pGroup);
                pGroup = group;
            }
        });

        // Fleet rows start at position 1, so groupPosition - 1 is the fleet index used by the
        // nested adapter and the callback. The callback is set before setAdapter so nested rows
        // can read checked state on their first draw.
        SelectVehicleSecondLevelAdapter adp = new SelectVehicleSecondLevelAdapter(mContext, groupPosition - 1);
        adp.setReportCallback(mReportCallback);
        view.setAdapter(adp);
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int type = getGroupType(groupPosition);
        // The "all" row has no children; each fleet row has one child, the nested list.
        if (type == VIEW_TYPE_ALL)
            return 0;
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        // One extra row for the leading "all" entry; e.g. 3 fleets give 4 groups.
        return LeftMenuContentsContainer.filoList.size() + 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        if (getGroupType(groupPosition) == VIEW_TYPE_ALL) {
            // The "all" row has no fleet, so its id is -1; fleet rows use the fleet's own id,
            // which hasStableIds relies on.
            return -1;
        }
        return LeftMenuContentsContainer.filoList.get(groupPosition - 1).getId();
    }

    /**
     * Builds the "all" row at position 0, or the row of the fleet at groupPosition - 1.
     *
     * @param groupPosition the position of the row.
     * @param isExpanded    whether the row is expanded.
     * @param convertView   Any cached view for modification is placed in this.
     * @param parent        parent view
     * @return the view of required specific row
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                             final ViewGroup parent) {

        if (getGroupType(groupPosition) == VIEW_TYPE_ALL) {
            if (convertView == null)
                convertView = mInflater.inflate(R.layout.view_fleet_report,
                        parent, false);

            ((TextView) convertView.findViewById(R.id.filoname))
                    .setText(R.string.label_all);

            convertView.findViewById(R.id.linearLayout1).setBackgroundResource(R.color.white);
            // The state is read once at bind time; a click asks the callback for the opposite
            // state and redraws, which rebinds the row with the new state.
            final boolean checked = mReportCallback.isAllChecked();
            if (checked) {
                convertView.findViewById(R.id.ivChecked).setVisibility(View.VISIBLE);
            } else {
                convertView.findViewById(R.id.ivChecked).setVisibility(View.GONE);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mReportCallback.checkAll(!checked);
                    notifyDataSetChanged();
                }
            });
        } else {
            Filo filo = LeftMenuContentsContainer.filoList.get(groupPosition - 1);
            if (convertView == null)
                convertView = mInflater.inflate(R.layout.view_fleet_report,
                        parent, false);

            ((TextView) convertView.findViewById(R.id.filoname))
                    .setText(filo.getName());
            ImageView img = null;
            ImageView img2 = null;

            ImageView checked = null;

            // Set icons indicators depending on the expand status
            img = (ImageView) convertView.findViewById(R.id.image);
            img2 = (ImageView) convertView.findViewById(R.id.image1);
            checked = (ImageView) convertView
                    .findViewById(R.id.ivChecked);
            // A fully checked fleet shows only the tick on a white background and hides both
            // arrows. Otherwise isExpanded picks the look: grey with image1 when open, white with
            // image when closed.
            if (mReportCallback.isFleetChecked(groupPosition - 1)) {
                convertView.findViewById(R.id.linearLayout1).setBackgroundResource(R.color.white);
                img.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                checked.setVisibility(View.VISIBLE);
            } else {
                if (isExpanded) {
                    convertView.findViewById(R.id.linearLayout1).setBackgroundResource(R.color.lighter_grey);
                    img.setVisibility(View.GONE);
                    img2.setVisibility(View.VISIBLE);
                    if (checked != null) {
                        checked.setVisibility(View.GONE);
                    }
                } else {
                    convertView.findViewById(R.id.linearLayout1).setBackgroundResource(R.color.white);
                    img.setVisibility(View.VISIBLE);
                    img2.setVisibility(View.GONE);
                    if (checked != null) {
                        checked.setVisibility(View.GONE);
                    }
                }
            }

            // Just only paint the indicator if a child exists.
            if (getChildrenCount(groupPosition) == 0) {
                img.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public void setReportCallback(SelectVehicleSecondLevelAdapter.ReportCallback cb) {
        mReportCallback = cb;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    private void sendSelectedItemChangedBroadcast() {
    }


}
