/*
 * Stand-in for the image loader's scale type (obfuscated as e); maps to Universal Image Loader's
 * ImageScaleType by name.
 */
package com.b.a.b.a;

public enum e {
    EXACTLY
}
