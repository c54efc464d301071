/*
 * Stand-in for the image loader's disk-cache file-name generator (obfuscated as c): Universal
 * Image Loader's HashCodeFileNameGenerator.
 */
package com.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class c extends HashCodeFileNameGenerator {
}
