// Stand-in for pl.openrnd.multilevellistview.MultiLevelListAdapter (MultiLevelListView library, not
// served): turns a tree of objects into the rows of a list. The top-level objects come from
// setDataItems; an expanded object's rows are followed by those of its getSubObjects.
package pl.openrnd.multilevellistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public abstract class MultiLevelListAdapter {
    private List<?> dataItems = new ArrayList<>();
    private final Set<Object> expanded = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final List<Row> rows = new ArrayList<>();

    final BaseAdapter listAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position).object;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = rows.get(position);
            return getViewForObject(row.object, convertView, row);
        }
    };

    public abstract List<?> getSubObjects(Object object);

    public abstract boolean isExpandable(Object object);

    public abstract View getViewForObject(Object object, View convertView, ItemInfo itemInfo);

    /** Shows these objects as the top level, all collapsed. */
    public void setDataItems(List<?> dataItems) {
        this.dataItems = dataItems;
        expanded.clear();
        notifyDataSetChanged();
    }

    /** Rebuilds the rows from the objects, keeping which ones are expanded. */
    public void notifyDataSetChanged() {
        rows.clear();
        addRows(dataItems, 0);
        listAdapter.notifyDataSetChanged();
    }

    private void addRows(List<?> objects, int level) {
        for (Object object : objects) {
            Row row = new Row(object, level, expanded.contains(object));
            rows.add(row);
            if (row.expanded) {
                addRows(getSubObjects(object), level + 1);
            }
        }
    }

    ItemInfo getItemInfo(int position) {
        return rows.get(position);
    }

    Object getObject(int position) {
        return rows.get(position).object;
    }

    void toggle(int position) {
        Object object = rows.get(position).object;
        if (!expanded.remove(object)) {
            expanded.add(object);
        }
        notifyDataSetChanged();
    }

    void collapseAll() {
        expanded.clear();
        notifyDataSetChanged();
    }

    private static final class Row implements ItemInfo {
        final Object object;
        final int level;
        final boolean expanded;

        Row(Object object, int level, boolean expanded) {
            this.object = object;
            this.level = level;
            this.expanded = expanded;
        }

        @Override
        public int getLevel() {
            return level;
        }

        @Override
        public boolean isExpanded() {
            return expanded;
        }

        @Override
        public String toString() {
            return "ItemInfo{level=" + level + ", expanded=" + expanded + "}";
        }
    }
}
