/*
 * Lets the user pick vehicles for a report from the left-menu tree, then passes the choice on to
 * the report options screen. initList builds a multi-level list from
 * LeftMenuContentsContainer.leftMenuList with an "all fleet" row on top, and ListAdapter adds an
 * "all" row inside each "g" group. Clicks toggle selection through check and checkAll, which keep
 * only leaf ids in mCheckedItems. isChecked works out the state of groups and "all" rows from
 * their leaves. afterViews must run after the views are bound, and clickNext turns the selected
 * ids into a long array for the next fragment.
 */
package com.ixralin.fragments;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.ixralin.R;
import com.ixralin.activities.BaseActivity;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.MenuItem;
import com.ixralin.utils.ProgressUtils;
import com.ixralin.views.LevelBeamView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.openrnd.multilevellistview.ItemInfo;
import pl.openrnd.multilevellistview.MultiLevelListAdapter;
import pl.openrnd.multilevellistview.MultiLevelListView;
import pl.openrnd.multilevellistview.OnItemClickListener;

public class ReportSelectVehicleFragment extends BaseFragment {

    private static final String TAG = "ReportSelectVehicleFrag";

    TextView tvNumberOfSelectedVehicles;
	
	MultiLevelListView lvVehicles;
	
	FloatingActionButton fabNext;


	/**
	 * Report kind taken from the fragment arguments and handed on unchanged to the options screen
	 * in clickNext.
	 */
	int reportType;

    /**
     * Sensor ids from the arguments; this stays null when the argument is absent and is passed on
     * as is in clickNext.
     */
    ArrayList<Integer> sensorIds;


	boolean isBreak = false;
	ListAdapter listAdapter;
	
	protected void afterViews() {

        Log.d(TAG, "ReportSelectVehicleFrag");

		lvVehicles.setClickable(true);

        // The next button shows only while at least one leaf is selected; each check call applies
        // the same rule again.
        fabNext.setVisibility(mCheckedItems.size() > 0 ? View.VISIBLE : View.GONE);
		initList();
		
	
		// The count is mCheckedItems.size(), which counts selected leaf ids only, since items with
		// children never enter the map.
		tvNumberOfSelectedVehicles.setText(String.format(getString(R.string.number_of_selected_vehicles_x), mCheckedItems.size()));
	}


	public void initList() {
		// When filoList is null or empty, the menu is requested first. The list is then built in
		// the ready callback, with progress shown until then.
		// The cached tree can be the driver tree (the drawer's or another report's), so this one
		// is always asked for.
		LeftMenuContentsContainer.filoList = new ArrayList<>();
		if (LeftMenuContentsContainer.filoList == null || LeftMenuContentsContainer.filoList.size() == 0) {
			showProgress(true);
			mActivity.callLeftMenuItems();
			mActivity.setmICallAfterReadyLeftMenu(new BaseActivity.ICallAfterReadyLeftMenu() {
				
				@Override
				public void readyLeftMenuItem() {
					// Copied so that inserting the all-fleet row does not change the shared
					// leftMenuList, which isAllChecked and checkAll read directly.
					List<MenuItem> list = new ArrayList<MenuItem>(LeftMenuContentsContainer.leftMenuList);
					MenuItem allItems = new MenuItem();
					allItems.id =  -1;
					allItems.name = mActivity.getString(R.string.label_all);
					allItems.type = "view_type_all_fleet";
					// The all-fleet row sits at index 0 with id -1; clicks and row drawing
					// recognise it by its type, not its id.
					list.add(0, allItems);
					listAdapter = new ListAdapter();
					lvVehicles.setAdapter(listAdapter);
					listAdapter.setDataItems(list);
					lvVehicles.setOnItemClickListener(mOnItemClickListener);
					showProgress(false);
				}
			});
		} else {
			List<MenuItem> list = new ArrayList<MenuItem>(LeftMenuContentsContainer.leftMenuList);
			MenuItem allItems = new MenuItem();
			allItems.id =  -1;
			allItems.name = mActivity.getString(R.string.label_all);
			allItems.type = "view_type_all_fleet";
			list.add(0, allItems);
			listAdapter = new ListAdapter();
			lvVehicles.setAdapter(listAdapter);
			lvVehicles.setOnItemClickListener(mOnItemClickListener);
			listAdapter.setDataItems(list);
		}
	}
	

	private OnItemClickListener mOnItemClickListener = new OnItemClickListener () {

		@Override
		public void onItemClicked(MultiLevelListView parent, View view,
				Object item, ItemInfo itemInfo) {

			MenuItem menuItem = (MenuItem) item;
			
			// The all-fleet row selects everything unless everything is already selected, in which
			// case it clears everything.
			if (menuItem.type.equals("view_type_all_fleet")) {
				boolean isChecked = isAllChecked();
				checkAll(!isChecked);
			} else {
				// For a group or an "all" row, isChecked is true only when every leaf below is
				// selected, so clicking a partly selected group selects all of it.
				boolean isChecked = isChecked(menuItem);
				check(menuItem,  !isChecked);
			}
			
			// Redraw so the ticks on parent and "all" rows, which are worked out from the leaves,
			// follow the change.
			listAdapter.notifyDataSetChanged();
		}
		
		@Override
		public void onGroupItemClicked(MultiLevelListView parent, View view,
				Object item, ItemInfo itemInfo) {
		}
	};
	
	
	/**
	 * Every entry in mCheckedItems holds true, because check removes ids rather than storing
	 * false, so the array is filled to its length; e.g. leaves 5 and 9 selected give a two-element
	 * array of 5 and 9, in HashMap iteration order.
	 */
	protected void clickNext() {

        long[] vehicleIds = new long[mCheckedItems.size()];

        int index = 0;
        for (Map.Entry<Integer, Boolean> entry : mCheckedItems.entrySet()) {
            if (entry.getValue()) {
                vehicleIds[index] = entry.getKey();
                index++;
            }
        }

        ReportTypeOptionFragment reportTypeOptionFragment = ReportTypeOptionFragment_.builder()
                .reportType(reportType)
                .sensorIds(sensorIds)
                .vehicleIds(vehicleIds).build();

        mActivity.changeFragment(reportTypeOptionFragment, true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
	}

	/**
	 * Selected leaf ids mapped to true; an absent id counts as unselected, and ids of items with
	 * children are never stored.
	 */
	private Map<Integer, Boolean> mCheckedItems = new HashMap<>();

	/**
	 * Checks only the top level of leftMenuList, skipping any all-fleet entry, and relies on
	 * isChecked to recurse; an empty list yields true.
	 */
	public boolean isAllChecked() {
        List<MenuItem> list = LeftMenuContentsContainer.leftMenuList;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            if (list.get(index).type.equals("view_type_all_fleet"))
                continue;
			boolean isChecked = isChecked(list.get(index));
			if (!isChecked)
				return isChecked;
        }
        return true;
	}

    /**
     * A leaf reads its own map entry; an item with a children list counts as selected only when
     * every child other than the "all" rows does, so an empty children list counts as selected.
     */
    public boolean isChecked(MenuItem menuItem) {
        //check if children is null then check item
        if (menuItem.children == null) {
            if (mCheckedItems.containsKey(menuItem.id)) {
                return mCheckedItems.get(menuItem.id);
            } else {
                return false;
            }
        } else {
            //check children of item if children is not null
            for (int index = 0; index < menuItem.children.size(); index++) {
                // Skipping the all-group row also prevents endless recursion, because
                // getSubObjects places that row inside its own children list.
                if(menuItem.children.get(index).type.equals("view_type_all_group") || menuItem.children.get(index).type.equals("view_type_all_fleet"))
                    continue;
                boolean childrenOfItemIsChecked = isChecked(menuItem.children.get(index));
                if (!childrenOfItemIsChecked)
                    return childrenOfItemIsChecked;
            }
            return true;
        }
    }

    public void check(MenuItem menuItem) {
            int groupId = menuItem.id;
            boolean isChecked = isChecked(menuItem);
            if (menuItem.children == null) {
                if (isChecked) {
                    mCheckedItems.remove(groupId);
                } else {
                    mCheckedItems.put(groupId, true);
                }
            } else {
                for (int i = 0; i < menuItem.children.size(); i++){
                    if(menuItem.children.get(i).type.equals("view_type_all_group") || menuItem.children.get(i).type.equals("view_type_all_fleet"))
                        continue;
                    check(menuItem.children.get(i), isChecked);
                }
            }

        fabNext.setVisibility(mCheckedItems.size() > 0 ? View.VISIBLE : View.GONE);
        tvNumberOfSelectedVehicles.setText(String.format(getString(R.string.number_of_selected_vehicles_x), mCheckedItems.size()));
    }
    /**
     * Recurses down to the leaves and sets or clears each one; items with children are never put
     * in the map themselves.
     */
    public void check(MenuItem menuItem, boolean isChecked) {
            int groupId = menuItem.id;

            if (menuItem.children != null) {
                for (int j = 0; j < menuItem.children.size(); j++){
                    // The "all" rows are skipped for the same reason as in isChecked.
                    if(menuItem.children.get(j).type.equals("view_type_all_group") || menuItem.children.get(j).type.equals("view_type_all_fleet"))
                        continue;
                    check(menuItem.children.get(j), isChecked);
                }
            }
            if (menuItem.children == null) {
                if (isChecked)
                    mCheckedItems.put(groupId, true);
                else
                    mCheckedItems.remove(groupId);
            }

        // Button and counter are refreshed at every recursion level, so they end up showing the
        // map after the last leaf.
        fabNext.setVisibility(mCheckedItems.size() > 0 ? View.VISIBLE : View.GONE);
        tvNumberOfSelectedVehicles.setText(String.format(getString(R.string.number_of_selected_vehicles_x), mCheckedItems.size()));
    }
    /**
     * Applies one value to each top-level item; the all-fleet row is only in the adapter's copy,
     * so it is not visited here.
     */
    public void checkAll(boolean isChecked) {
        List<MenuItem> list = LeftMenuContentsContainer.leftMenuList;
        for (int index = 0; index < list.size(); index++) {
            check(list.get(index), isChecked);
        }
    }


    /**
     * Supplies the tree to the MultiLevelListView and draws each row, reading selection state from
     * the fragment on every bind.
     */
    private class ListAdapter extends MultiLevelListAdapter {
		@Override
		public List<?> getSubObjects(Object object) {
			MenuItem menuItem = (MenuItem)object;
            if (menuItem.children == null)
                return null;
			// Copied so the "all" row goes only into this list, leaving the menu item's own
			// children untouched; each call builds a new "all" row.
			List<MenuItem> children = new ArrayList<>(menuItem.children);
            if (children.size() < 1)
                return null;
            // groups get an extra "all" entry on top that selects every child
            if (menuItem.type.equals("g") && !children.get(0).type.equals("view_type_all_group")) {
                MenuItem allItem = new MenuItem();
                // The "all" row keeps the group's id and takes the copied list as children, which
                // includes the row itself after the insert below; clicking it therefore toggles
                // the group's leaves.
                allItem.id = menuItem.id;
                allItem.name = mActivity.getString(R.string.label_all);
                allItem.type = "view_type_all_group";
                allItem.children = children;
                children.add(0, allItem);
            }
            return children;
		}
		
		@Override
		public boolean isExpandable(Object object) {
			MenuItem menuItem = (MenuItem)object;
			return menuItem.isExpandable();
		}
		
		@Override
		public View getViewForObject(Object object, View convertView, ItemInfo itemInfo) {
			View view;
			ViewHolder viewHolder;
			// Rows are recycled: a new view is inflated and its child views cached in a ViewHolder
			// tag only when no convertView is given.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				view = LayoutInflater.from(mActivity).inflate(R.layout.tree_vehicle_item_report, null);
				viewHolder.nameView = (TextView) view.findViewById(R.id.dataItemName);
				viewHolder.ivChecked = (ImageView) view.findViewById(R.id.ivChecked);
				viewHolder.levelBeamView = (LevelBeamView) view.findViewById(R.id.dataItemLevelBeam);
				viewHolder.rlContainer = (LinearLayout) view.findViewById(R.id.rlContainer);
				viewHolder.ivFleet = (ImageView) view.findViewById(R.id.ivFleet);
				viewHolder.ivGroup = (ImageView) view.findViewById(R.id.ivGroup);
				view.setTag(viewHolder);				
			} else {	
				view = convertView;
				viewHolder = (ViewHolder) view.getTag();
			}
			viewHolder.nameView.setText(((MenuItem)object).name);
			viewHolder.levelBeamView.setLevel(itemInfo.getLevel());
			
			getResources();

			MenuItem menuItem = (MenuItem)object;

            // The all-fleet row shows only a tick, when isAllChecked holds; colour 0 leaves the
            // background transparent while collapsed.
            if (menuItem.type.equals("view_type_all_fleet")) {
                viewHolder.ivGroup.setVisibility(View.GONE);
                viewHolder.ivFleet.setVisibility(View.GONE);
                viewHolder.ivChecked.setVisibility(View.GONE);
                if (isAllChecked())
                    viewHolder.ivChecked.setVisibility(View.VISIBLE);
                viewHolder.rlContainer.setBackgroundColor(itemInfo.isExpanded() ? Color.parseColor("#EFEFF3") : 0);
            } else if (menuItem.type.equals("view_type_all_group")) {
                viewHolder.ivGroup.setVisibility(View.GONE);
                viewHolder.ivFleet.setVisibility(View.GONE);
                viewHolder.ivChecked.setVisibility(View.GONE);
                if (isChecked(menuItem))
                    viewHolder.ivChecked.setVisibility(View.VISIBLE);
                viewHolder.rlContainer.setBackgroundColor(Color.parseColor("#EFEFF3"));
            } else if (menuItem.type.equals("f")) {
                viewHolder.ivGroup.setVisibility(View.GONE);
                viewHolder.ivFleet.setVisibility(View.VISIBLE);
                viewHolder.ivChecked.setVisibility(View.GONE);
                viewHolder.ivFleet.setImageResource(itemInfo.isExpanded() ? R.drawable.greenminusicon : R.drawable.greenplusicon);
                viewHolder.rlContainer.setBackgroundColor(itemInfo.isExpanded() ? Color.parseColor("#EFEFF3") : 0);

                if (isChecked(menuItem)) {
                    viewHolder.ivChecked.setVisibility(View.VISIBLE);
                    viewHolder.ivFleet.setVisibility(View.GONE);
                } else {
                    viewHolder.ivChecked.setVisibility(View.GONE);
                    viewHolder.ivFleet.setVisibility(View.VISIBLE);
                }
            } else if (menuItem.type.equals("g")){
                viewHolder.ivGroup.setVisibility(View.VISIBLE);
                viewHolder.ivFleet.setVisibility(View.GONE);
                viewHolder.ivChecked.setVisibility(View.GONE);
                viewHolder.ivGroup.setImageResource(itemInfo.isExpanded() ? R.drawable.filogrouopfront : R.drawable.filogroupdown);
                viewHolder.rlContainer.setBackgroundColor(Color.parseColor("#EFEFF3"));
            } else {
                viewHolder.ivGroup.setVisibility(View.GONE);
                viewHolder.ivFleet.setVisibility(View.GONE);
                viewHolder.ivChecked.setVisibility(View.GONE);
                viewHolder.rlContainer.setBackgroundColor(Color.parseColor("#EFEFF3"));
                if (isChecked(menuItem)) {
                    viewHolder.ivChecked.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivChecked.setVisibility(View.GONE);
                }
            }

			return view;
		}
		
		private class ViewHolder {
			TextView nameView;
			ImageView ivFleet;
			ImageView ivGroup;
			ImageView ivChecked;
			LevelBeamView levelBeamView;
			LinearLayout rlContainer;
		}
	}

    /**
     * Shows or hides the shared progress indicator through ProgressUtils.
     */
    private void showProgress(boolean isProgress) {
        if (isProgress)
            ProgressUtils.showProgressIfNeeded(mActivity);
        else
            ProgressUtils.hideProgressIfNeeded();
    }
}
