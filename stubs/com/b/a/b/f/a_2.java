/*
 * Stand-in for the image loader's loading listener (obfuscated as a_2); f_2 hands Universal Image
 * Loader's events on to it.
 */
package com.b.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.a.b_2;

public interface a_2 {
    /** Loading started. */
    void a(String imageUri, View view);

    /** Loading failed. */
    void a(String imageUri, View view, b_2 failReason);

    /** Loading finished. */
    void a(String imageUri, View view, Bitmap loadedImage);

    /** Loading was cancelled. */
    void b(String imageUri, View view);
}
