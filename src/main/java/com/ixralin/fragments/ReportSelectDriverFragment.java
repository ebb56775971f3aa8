/*
 * Shows a tree of menu items as a multi-level list with check marks, and passes the ids of the
 * checked leaf items, with the report type, to the next report step. initList asks the activity
 * for the items and, in its callback, builds the adapter over a copy of the shared leftMenuList
 * with an "all" row on top. Taps go through mOnItemClickListener to the check methods, which
 * record only leaf ids in mCheckedItems. isChecked and isAllChecked derive each parent's state
 * from those leaves, and the adapter reads them to draw marks. The next button shows while any
 * leaf is checked.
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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.openrnd.multilevellistview.ItemInfo;
import pl.openrnd.multilevellistview.MultiLevelListAdapter;
import pl.openrnd.multilevellistview.MultiLevelListView;
import pl.openrnd.multilevellistview.OnItemClickListener;

@EFragment(R.layout.fragment_report_select_driver)
public class ReportSelectDriverFragment extends BaseFragment {

    private static final String TAG = "ReportSelectDriverFrag";
    boolean isBreak = false;
    @ViewById
    MultiLevelListView lvDrivers;
    @ViewById
    FloatingActionButton fabNext;
    ListAdapter listAdapter;
    @FragmentArg
    int reportType;
    /**
     * Keys are ids of leaf items (those with null children), and each stored value is true because
     * unchecking removes the key. So size() is the count of checked leaves, which drives the next
     * button's visibility and sizes the array in clickNext.
     */
    private Map<Integer, Boolean> mCheckedItems = new HashMap<Integer, Boolean>();

    @AfterViews
    protected void afterViews() {
        Log.d(TAG, TAG);
        lvDrivers.setClickable(true);
        // The map is a field of the fragment, so when the view is rebuilt the button reflects any
        // selection kept from before.
        fabNext.setVisibility(mCheckedItems.size() > 0 ? View.VISIBLE : View.GONE);
        initList();
    }

    public void initList() {
        // With nothing cached, the items are requested and the list is built in the callback. The
        // spinner stays up until that callback runs.
        // The cached tree can be the vehicle tree (the drawer's or another report's), so this one
        // is always asked for.
        LeftMenuContentsContainer.filoList = new ArrayList<>();
        if (LeftMenuContentsContainer.filoList == null || LeftMenuContentsContainer.filoList.size() == 0) {
            showProgress(true);
            mActivity.callLeftMenuDriverItems();
            mActivity.setmICallAfterReadyLeftMenu(new BaseActivity.ICallAfterReadyLeftMenu() {
                @Override
                public void readyLeftMenuItem() {
                    // A copy is used so the synthetic "all" row added at index 0 never enters the
                    // shared leftMenuList that isAllChecked and checkAll walk.
                    final List<MenuItem> menuList = new ArrayList<>(LeftMenuContentsContainer.leftMenuList);
                    final MenuItem menuItem = new MenuItem();
                    // Id -1 marks the synthetic row; clicks and drawing route it by its type, not
                    // by its id.
                    menuItem.id = -1;
                    menuItem.name = mActivity.getString(R.string.label_all);
                    menuItem.type = "view_type_all_fleet";
                    menuList.add(0, menuItem);
                    listAdapter = new ListAdapter();
                    lvDrivers.setAdapter(listAdapter);
                    listAdapter.setDataItems(menuList);
                    lvDrivers.setOnItemClickListener(mOnItemClickListener);
                    // Hides the spinner shown before the request was issued.
                    showProgress(false);
                }
            });
        } else {
            final List<MenuItem> menuList = new ArrayList<>(LeftMenuContentsContainer.leftMenuList);
            final MenuItem menuItem = new MenuItem();
            menuItem.id = -1;
            menuItem.name = mActivity.getString(R.string.label_all);
            menuItem.type = "view_type_all_fleet";
            menuList.add(0, menuItem);
            listAdapter = new ListAdapter();
            lvDrivers.setAdapter(listAdapter);
            lvDrivers.setOnItemClickListener(mOnItemClickListener);
            listAdapter.setDataItems(menuList);
        }

    }

    @Click({R.id.fabNext})
    protected void clickNext() {
        // The array is sized by the map's size, and because every stored value is true, the loop
        // fills each slot. Example: checked leaves 5 and 9 give a two-element array holding 5 and
        // 9, in the HashMap's iteration order, which is not defined.
        long[] ids = new long[mCheckedItems.size()];
        int i = 0;
        for (Map.Entry<Integer, Boolean> entry : mCheckedItems.entrySet()) {
            if (entry.getValue()) {
                ids[i] = entry.getKey();
                i++;
            }
        }
        // reportType from the arguments is passed on unchanged alongside the ids.
        mActivity.changeFragment(
                ReportTypeOptionFragment_.builder()
                        .reportType(reportType)
                        .driverIds(ids)
                        .build(),
                true,
                true,
                AnimationDirection.FROM_RIGHT_TO_LEFT
        );
    }

    /**
     * Feeds the tree to MultiLevelListView: children come from MenuItem.children, and each row's
     * icons and check mark are recomputed from mCheckedItems on every bind.
     */
    private class ListAdapter extends MultiLevelListAdapter {

        @Override
        public List<?> getSubObjects(Object object) {
            final MenuItem menuItemParent = (MenuItem) object;
            if (menuItemParent.children == null) {
                // Null children mark a leaf, so the list has nothing to expand under it.
                return null;
            } else {
                // The children are copied, so the synthetic row below goes into this copy only and
                // the item's own list stays unchanged.
                List<MenuItem> children = new ArrayList<>(menuItemParent.children);
                // Groups get an "all" entry at the top of their children
                if (menuItemParent.type.equals("g") && children.size() != 0 && !children.get(0).type.equals("view_type_all_group")) {
                    // The synthetic row shares the parent's id and gets this same list as its
                    // children, which includes itself. isChecked and check skip
                    // "view_type_all_group" entries, so they do not recurse into it, and toggling
                    // it toggles its real siblings.
                    MenuItem menuItem = new MenuItem();
                    menuItem.id = menuItemParent.id;
                    menuItem.name = mActivity.getString(R.string.label_all);
                    menuItem.type = "view_type_all_group";
                    menuItem.children = children;
                    children.add(0, menuItem);
                }
                return children;
            }
        }

        @Override
        public boolean isExpandable(Object object) {
            return ((MenuItem) object).isExpandable();
        }

        @Override
        public View getViewForObject(Object object, View convertView, final ItemInfo itemInfo) {

            ViewHolder holder;
            final View result;

            // Rows are recycled through a ViewHolder kept as the tag. Every branch below sets all
            // three images' visibility because a reused row still carries the previous item's
            // state.
            if (convertView == null) {
                result = LayoutInflater.from(mActivity)
                        .inflate(R.layout.tree_vehicle_item_report, null);

                holder = new ListAdapter.ViewHolder();
                holder.nameView = (TextView) result.findViewById(R.id.dataItemName);
                holder.ivChecked = (ImageView) result.findViewById(R.id.ivChecked);
                holder.levelBeamView = (LevelBeamView) result.findViewById(R.id.dataItemLevelBeam);
                holder.rlContainer = (LinearLayout) result.findViewById(R.id.rlContainer);
                holder.ivFleet = (ImageView) result.findViewById(R.id.ivFleet);
                holder.ivGroup = (ImageView) result.findViewById(R.id.ivGroup);

                result.setTag(holder);
            } else {
                holder = (ListAdapter.ViewHolder) convertView.getTag();
                result = convertView;
            }

            holder.nameView.setText(((MenuItem) object).name);
            holder.levelBeamView.setLevel(itemInfo.getLevel());
            getResources();

            // The "all" row is marked only while isAllChecked holds. Its background is light grey
            // when expanded and 0, which is transparent, otherwise.
            if (((MenuItem) object).type.equals("view_type_all_fleet")) {
                holder.ivGroup.setVisibility(View.GONE);
                holder.ivFleet.setVisibility(View.GONE);
                holder.ivChecked.setVisibility(View.GONE);
                if (isAllChecked()) {
                    holder.ivChecked.setVisibility(View.VISIBLE);
                }
                holder.rlContainer.setBackgroundColor(itemInfo.isExpanded() ? Color.parseColor("#EFEFF3") : 0);

            } else if (((MenuItem) object).type.equals("view_type_all_group")) {
                holder.ivGroup.setVisibility(View.GONE);
                holder.ivFleet.setVisibility(View.GONE);
                holder.ivChecked.setVisibility(View.GONE);
                // For a group's "all" row, this evaluates its children list, that is, whether
                // every real sibling is checked.
                if (isChecked(((MenuItem) object))) {
                    holder.ivChecked.setVisibility(View.VISIBLE);
                }
                holder.rlContainer.setBackgroundColor(Color.parseColor("#EFEFF3"));

            } else if (((MenuItem) object).type.equals("f")) {
                holder.ivGroup.setVisibility(View.GONE);
                holder.ivFleet.setVisibility(View.VISIBLE);
                holder.ivChecked.setVisibility(View.GONE);
                holder.ivFleet.setImageResource(itemInfo.isExpanded() ? R.drawable.greenminusicon : R.drawable.greenplusicon);
                holder.rlContainer.setBackgroundColor(itemInfo.isExpanded() ? Color.parseColor("#EFEFF3") : 0);
                if (isChecked(((MenuItem) object))) {
                    holder.ivChecked.setVisibility(View.VISIBLE);
                    holder.ivFleet.setVisibility(View.GONE);
                } else {
                    holder.ivChecked.setVisibility(View.GONE);
                    holder.ivFleet.setVisibility(View.VISIBLE);
                }

            } else if (((MenuItem) object).type.equals("g")) {
                holder.ivGroup.setVisibility(View.VISIBLE);
                holder.ivFleet.setVisibility(View.GONE);
                holder.ivChecked.setVisibility(View.GONE);
                holder.ivGroup.setImageResource(itemInfo.isExpanded() ? R.drawable.filogrouopfront : R.drawable.filogroupdown);
                holder.rlContainer.setBackgroundColor(Color.parseColor("#EFEFF3"));

            } else {
                holder.ivGroup.setVisibility(View.GONE);
                holder.ivFleet.setVisibility(View.GONE);
                holder.ivChecked.setVisibility(View.GONE);
                holder.rlContainer.setBackgroundColor(Color.parseColor("#EFEFF3"));
                if (isChecked(((MenuItem) object))) {
                    holder.ivChecked.setVisibility(View.VISIBLE);
                } else {
                    holder.ivChecked.setVisibility(View.GONE);
                }
            }
            return result;
        }

        private class ViewHolder {
            TextView nameView;
            LevelBeamView levelBeamView;
            ImageView ivGroup;
            ImageView ivFleet;
            ImageView ivChecked;
            LinearLayout rlContainer;
        }
    }


    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo) {
            final MenuItem menuItem = (MenuItem) item;
            // The "all" row clears everything when every leaf is checked and checks everything
            // otherwise. Any other row flips its derived state. A partially checked parent counts
            // as unchecked, so for example a group with leaf 1 checked and leaf 2 not gives
            // isChecked false, and check(group, true) sets both.
            if (menuItem.type.equals("view_type_all_fleet")) {
                boolean isAllChecked = isAllChecked();
                checkAll(!isAllChecked);
            } else {
                boolean isChecked = isChecked(menuItem);
                check(menuItem, !isChecked);
            }
            // Redraws so the derived marks on parents and "all" rows follow the change.
            listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onGroupItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo) {
        }
    };

    /**
     * Walks only the top level of the shared leftMenuList, reaching leaves through isChecked's
     * recursion. An empty list returns true.
     */
    public boolean isAllChecked() {
        List<MenuItem> allMenuItems = LeftMenuContentsContainer.leftMenuList;

        for (int i = 0, leftMenuListSize = allMenuItems.size(); i < leftMenuListSize; i++) {
            if (allMenuItems.get(i).type.equals("view_type_all_fleet")) {
                continue;
            }
            boolean isChecked = isChecked(allMenuItems.get(i));
            if (!isChecked)
                return false;
        }
        return true;
    }

    /**
     * A leaf's state is its stored value, or false when absent. A parent counts as checked only
     * when each real child is, recursively, so a parent with an empty children list counts as
     * checked.
     */
    public boolean isChecked(MenuItem menuItem) {
        if (menuItem.children == null) {
            if (mCheckedItems.containsKey(menuItem.id))
                return mCheckedItems.get(menuItem.id);
            return false;
        }
        for (int i = 0, leftMenuListSize = menuItem.children.size(); i < leftMenuListSize; i++) {
            if (menuItem.children.get(i).type.equals("view_type_all_group") || menuItem.children.get(i).type.equals("view_type_all_fleet")) {
                continue;
            }
            boolean isChecked = isChecked(menuItem.children.get(i));
            if (!isChecked)
                return false;
        }

        return true;
    }

    /**
     * Toggles one item. A leaf flips between stored and removed. A parent reads its derived state
     * first and sets every real child to the opposite through the two-argument overload.
     */
    public void check(MenuItem menuItem) {
        int menuItemId;
        menuItemId = menuItem.id;
        boolean isChecked = isChecked(menuItem);
        if (menuItem.children == null) {
            if (isChecked) {
                mCheckedItems.remove(menuItemId);
            } else {
                mCheckedItems.put(menuItemId, true);
            }
        } else {
            for (int i = 0, leftMenuListSize = menuItem.children.size(); i < leftMenuListSize; i++) {
                if (menuItem.children.get(i).type.equals("view_type_all_group") || menuItem.children.get(i).type.equals("view_type_all_fleet")) {
                    continue;
                }
                check(menuItem.children.get(i), !isChecked);
            }
        }

        fabNext.setVisibility(mCheckedItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets an item and all its real descendants to the given state. Only leaves change the map;
     * parent ids are neither added nor removed.
     */
    public void check(MenuItem menuItem, boolean isChecked) {
        int menuItemId;
        menuItemId = menuItem.id;
        if (menuItem.children != null) {
            for (int i = 0, leftMenuListSize = menuItem.children.size(); i < leftMenuListSize; i++) {
                if (menuItem.children.get(i).type.equals("view_type_all_group") || menuItem.children.get(i).type.equals("view_type_all_fleet")) {
                    continue;
                }
                check(menuItem.children.get(i), isChecked);
            }
        }

        if (menuItem.children == null) {
            if (isChecked) {
                mCheckedItems.put(menuItemId, true);
            } else {
                mCheckedItems.remove(menuItemId);
            }
        }

        // Runs on each recursive call, so the button's visibility is refreshed once per visited
        // item.
        fabNext.setVisibility(mCheckedItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies the state to each top-level item, reaching every leaf through the recursive check.
     */
    public void checkAll(boolean isChecked) {
        List<MenuItem> allMenuItems = LeftMenuContentsContainer.leftMenuList;

        for (int i = 0, leftMenuListSize = allMenuItems.size(); i < leftMenuListSize; i++) {
            check(allMenuItems.get(i), isChecked);
        }
    }

    private void showProgress(boolean isShow) {
        if (isShow) {
            ProgressUtils.showProgressIfNeeded(mActivity);
        } else {
            ProgressUtils.hideProgressIfNeeded();
        }
    }

}
