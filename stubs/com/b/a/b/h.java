/*
 * Stand-in for the image loader's configuration builder (obfuscated as h), over Universal Image
 * Loader's ImageLoaderConfiguration.Builder.
 */
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class h {
    private final ImageLoaderConfiguration.Builder builder;

    public h(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** Sets the loading threads' priority. */
    public h a(int threadPriority) {
        builder.threadPriority(threadPriority);
        return this;
    }

    /** Sets the default display options. */
    public h a(d_2 options) {
        builder.defaultDisplayImageOptions(options.options);
        return this;
    }

    /** Sets the disk cache's size in bytes. */
    public h b(int diskCacheSize) {
        builder.diskCacheSize(diskCacheSize);
        return this;
    }

    public h a(FileNameGenerator generator) {
        builder.diskCacheFileNameGenerator(generator);
        return this;
    }

    public h a(com.b.a.b.a.h order) {
        builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
        return this;
    }

    /** Keeps only one size of each image in the memory cache. */
    public h a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    public ImageLoaderConfiguration b() {
        return builder.build();
    }
}
