/*
 * Stand-in for the image loader's task order (obfuscated as h); maps to Universal Image Loader's
 * QueueProcessingType by name.
 */
package com.b.a.b.a;

public enum h {
    LIFO
}
