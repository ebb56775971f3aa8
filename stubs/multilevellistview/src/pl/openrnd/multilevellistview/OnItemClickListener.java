// Stand-in for pl.openrnd.multilevellistview.OnItemClickListener (MultiLevelListView library, not
// served): told about clicks on leaf rows and on expandable (group) rows.
package pl.openrnd.multilevellistview;

import android.view.View;

public interface OnItemClickListener {
    void onItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo);

    /** Called after the group row was expanded or collapsed; itemInfo shows the new state. */
    void onGroupItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo);
}
