/*
 * Stand-in for the support library's RecyclerView adapter (obfuscated as ch).
 */
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class ch {
    RecyclerView recyclerView;

    /** The number of items. */
    public abstract int a();

    /** Binds the item at position to the holder. */
    public abstract void a(dg holder, int position);

    /** Creates a holder for a row of the parent. */
    public abstract dg b(ViewGroup parent, int viewType);

    /** Tells the list that the data changed, so that it rebuilds its rows. */
    public final void e() {
        if (recyclerView != null) {
            recyclerView.rebuild();
        }
    }
}
