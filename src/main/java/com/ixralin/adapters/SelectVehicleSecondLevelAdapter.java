/*
 * Middle and lowest levels of the selection tree for one fleet, whose index is given at
 * construction. Group row 0 is the fleet's "all" row, and row k is group k - 1 of that fleet in
 * LeftMenuContentsContainer.group. Each group's children are a leading "all" row followed by the
 * group's vehicles from LeftMenuContentsContainer.vehicleNames. Each "all" row and vehicle row
 * reads its tick from ReportCallback when drawn; a click changes the state through the callback
 * and then calls notifyDataSetChanged so the ticks are redrawn.
 */
package com.ixralin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixralin.R;
import com.ixralin.common.util.Group;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.common.util.VehicleName;

import java.util.ArrayList;

public class SelectVehicleSecondLevelAdapter extends BaseExpandableListAdapter {

    private static final int VIEW_TYPE_ALL = 0;
    private static final int VIEW_TYPE_REST = 1;
    private static final int VIEW_TYPE_COUNT = VIEW_TYPE_REST + 1;

    /**
     * Must be set before rows are drawn: the "all" rows call it without a null check, while
     * vehicle rows skip tick and click handling when it is null.
     */
    private ReportCallback mReportCallback;

    private LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Fleet index into the shared LeftMenuContentsContainer lists, fixed at construction.
     */
    int parentGroupIndex = -1;
    /**
     * One list per group of this fleet, each holding that group's VehicleName entries in display
     * order.
     */
    ArrayList<Object> groups = null;
    private LocalBroadcastManager mLocalBroadcastManager;

    public SelectVehicleSecondLevelAdapter(Context context, int parentGroup) {
        mContext = context;
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        mInflater = LayoutInflater.from(context);
        this.parentGroupIndex = parentGroup;
        // If the fleet's entry in vehicleNames is later replaced, this adapter keeps the old list;
        // the parent builds a new adapter on each getChildView call.
        groups = (ArrayList) LeftMenuContentsContainer.vehicleNames.get(parentGroupIndex);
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
        // Vehicle child positions start at 1, so child k is vehicle k - 1 of group groupPosition -
        // 1.
        return ((ArrayList) groups.get(groupPosition - 1)).get(childPosition - 1);
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Child 0 of each group is its "all" row (type 0, matching VIEW_TYPE_ALL); later children
        // are vehicles.
        return childPosition == 0 ? 0 : 1;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The "all" child has no vehicle, so its id is -1; vehicle rows use the vehicle id.
        if (getChildType(groupPosition, childPosition) == 0)
            return -1;

        return ((VehicleName) ((ArrayList) groups.get(groupPosition - 1)).get(childPosition - 1)).getId();
    }


    /**
     * Builds the "all" row at child position 0, or the row of a vehicle of the group.
     *
     * @param groupPosition the position of the group row.
     * @param childPosition the position of the child within the group.
     * @param convertView   Any cached view for modification is placed in this.
     * @param parent        parent view
     * @return the view of required specific row
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, final ViewGroup parent) {


        if (getChildType(groupPosition, childPosition) == VIEW_TYPE_ALL) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.view_vehicle_report, parent, false);
            }

            ((TextView) convertView.findViewById(R.id.textView1)).setText(R.string.label_all);

            // Group "all" row: the state is read once at bind time, and a click asks for the
            // opposite state for group groupPosition - 1 of this fleet.
            final boolean checked = mReportCallback.isGroupChecked(parentGroupIndex, groupPosition - 1);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mReportCallback.checkGroup(parentGroupIndex, groupPosition - 1, !checked);
                    notifyDataSetChanged();
                }
            });

            if (checked) {
                convertView.findViewById(R.id.ivChecked).setVisibility(View.VISIBLE);
            } else {
                convertView.findViewById(R.id.ivChecked).setVisibility(View.GONE);
            }
        } else {
            final VehicleName name = (VehicleName) ((ArrayList) groups.get(groupPosition - 1)).get(childPosition - 1);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.view_vehicle_report, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.textView1)).setText(name.getName());

            // With no callback set, the tick keeps whatever visibility the recycled view last had.
            final View ivChecked = convertView.findViewById(R.id.ivChecked);
            if (mReportCallback != null) {
                ivChecked.setVisibility(mReportCallback.isChecked(name.getId()) ? View.VISIBLE : View.GONE);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mReportCallback != null) {
                        // The callback decides the new state from the id alone; any exception it
                        // throws is printed, and the list still redraws.
                        int vid = name.getId();
                        try {
                            mReportCallback.check(vid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 0) {
            return 0;
        }

        // One extra child for the leading "all" row; e.g. a group of 3 vehicles has 4 children:
        // the "all" row, then vehicles 0 to 2 at positions 1 to 3.
        return ((ArrayList) groups.get(groupPosition - 1)).size() + 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        // Group rows are the fleet's groups plus the leading fleet "all" row; e.g. 2 groups give 3
        // rows.
        return ((ArrayList) LeftMenuContentsContainer.group.get(parentGroupIndex)).size() + 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids and stay stable only while the fleet's group list does not
        // change.
        return groupPosition;
    }

    /**
     * Builds the "all" row at position 0, or the row of the group at groupPosition - 1.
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
                convertView = mInflater.inflate(R.layout.view_group_report, parent,
                        false);

            ((TextView) convertView.findViewById(R.id.textView1)).setText(R.string.label_all);

            // Fleet "all" row: reads the fleet-wide state, and a click asks for the opposite
            // state.
            final boolean checked = mReportCallback.isFleetChecked(parentGroupIndex);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mReportCallback.checkFleet(parentGroupIndex, !checked);
                    notifyDataSetChanged();
                }
            });

            if (checked) {
                convertView.findViewById(R.id.ivChecked).setVisibility(View.VISIBLE);
            } else {
                convertView.findViewById(R.id.ivChecked).setVisibility(View.GONE);
            }
        } else {
            if (convertView == null)
                convertView = mInflater.inflate(R.layout.view_group_report, parent,
                        false);

            ((TextView) convertView.findViewById(R.id.textView1))
                    .setText(((Group) ((ArrayList) LeftMenuContentsContainer.group.get(parentGroupIndex)).get(
                            groupPosition - 1)).getName());
            ImageView img = null;
            ImageView img2 = null;

            // Set icons indicators depending on the expand status
            img = (ImageView) convertView.findViewById(R.id.image);
            img2 = (ImageView) convertView.findViewById(R.id.image1);

            RelativeLayout view = (RelativeLayout) convertView.findViewById(R.id.linearLayout1);
            // Group rows show no tick; only the arrow follows isExpanded, showing image when
            // closed and image1 when open.
            if (isExpanded) {
                img.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
            } else {
                img.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
            }

            // Just only paint the indicator if a child exists.
            if (getChildrenCount(groupPosition) == 0) {
                img.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public void setReportCallback(ReportCallback cb) {
        mReportCallback = cb;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    private void sendSelectedItemChangedBroadcast() {
    }


    /**
     * Holds every checked flag of the tree. fleetIndex is the index into filoList and the
     * LeftMenuContentsContainer lists, groupIndex is the index within that fleet's groups, and vid
     * is a VehicleName id. The adapters pass row positions minus one for the two indexes.
     */
    public interface ReportCallback {

        void checkAll(boolean checked);

        void checkFleet(int fleetIndex, boolean checked);

        void checkGroup(int fleetIndex, int groupIndex, boolean checked);

        void check(int vid, boolean checked);

        /**
         * Called by vehicle rows on click; it is declared to throw, and the adapter catches
         * whatever it throws.
         */
        void check(int vid) throws Exception;

        boolean isAllChecked();

        boolean isFleetChecked(int fleetIndex);

        boolean isGroupChecked(int fleetIndex, int groupIndex);

        boolean isChecked(int vid);
    }
}
