// Stand-in for pl.openrnd.multilevellistview.MultiLevelListView (MultiLevelListView library, not
// served): an inflatable FrameLayout around a ListView that shows a MultiLevelListAdapter's rows.
// A click on an expandable row expands or collapses it and is reported as a group click; a click on
// any other row is reported as an item click.
package pl.openrnd.multilevellistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

public class MultiLevelListView extends FrameLayout {
    private final ListView listView;
    private MultiLevelListAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public MultiLevelListView(Context context) {
        this(context, null);
    }

    public MultiLevelListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLevelListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClicked(view, position);
            }
        });
    }

    public void setAdapter(MultiLevelListAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter.listAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void collapseAll() {
        if (adapter != null) {
            adapter.collapseAll();
        }
    }

    private void onRowClicked(View view, int position) {
        Object object = adapter.getObject(position);
        if (adapter.isExpandable(object)) {
            adapter.toggle(position);
            if (onItemClickListener != null) {
                onItemClickListener.onGroupItemClicked(this, view, object, adapter.getItemInfo(position));
            }
        } else if (onItemClickListener != null) {
            onItemClickListener.onItemClicked(this, view, object, adapter.getItemInfo(position));
        }
    }
}
