/*
 * Stand-in for the support library's view helper (obfuscated as bz), over the framework's View.
 */
package android.support.v4.view;

import android.view.View;

public class bz {

    /** Sets the view's elevation. */
    public static void f(View view, float elevation) {
        view.setElevation(elevation);
    }
}
