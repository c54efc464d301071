/*
 * Stand-in for the support library's RecyclerView layout params (obfuscated as ct): margin
 * params that the list's rows are laid out with.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ct extends FrameLayout.LayoutParams {

    public ct(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
