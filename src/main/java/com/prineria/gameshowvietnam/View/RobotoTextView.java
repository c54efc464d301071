/*
 * A TextView that only passes the inflater's context and XML attributes to the superclass, so it
 * behaves like a plain TextView.
 */
package com.prineria.gameshowvietnam.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RobotoTextView extends TextView {

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
