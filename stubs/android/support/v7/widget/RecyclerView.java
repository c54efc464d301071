/*
 * Stand-in for the support library's RecyclerView: a vertical scrolling list that builds one row
 * for each of its adapter's items whenever the adapter reports a change.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private ch adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(ch adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
    }

    void rebuild() {
        rows.removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            dg holder = adapter.b(this, 0);
            adapter.a(holder, i);
            rows.addView(holder.itemView);
        }
    }

    /** Rows are inflated against the list, so they get its row params. */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ct(getContext(), attrs);
    }
}
