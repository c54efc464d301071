/*
 * Stand-in for the image loader's image-view aware (obfuscated as b_2): Universal Image Loader's
 * ImageViewAware.
 */
package com.b.a.b.e;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class b_2 extends ImageViewAware {

    public b_2(ImageView imageView, boolean checkActualViewSize) {
        super(imageView, checkActualViewSize);
    }
}
