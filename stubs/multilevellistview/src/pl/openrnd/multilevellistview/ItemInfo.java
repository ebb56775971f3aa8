// Stand-in for pl.openrnd.multilevellistview.ItemInfo (MultiLevelListView library, not served):
// where a row sits in the tree.
package pl.openrnd.multilevellistview;

public interface ItemInfo {
    /** 0 for a top-level row, 1 for its children, and so on. */
    int getLevel();

    boolean isExpanded();
}
