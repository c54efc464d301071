/*
 * Stand-in for the support library's LinearLayoutManager. RecyclerView here always lays its rows
 * out in one vertical line, so this holds nothing.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
