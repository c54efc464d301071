/*
 * Stand-in for the support library's RecyclerView view holder (obfuscated as dg).
 */
package android.support.v7.widget;

import android.view.View;

public class dg {
    public final View itemView;

    public dg(View itemView) {
        this.itemView = itemView;
    }
}
