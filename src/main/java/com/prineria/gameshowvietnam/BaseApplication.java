/*
 * Builds process-wide singletons when the application starts and publishes them through static
 * fields: the screen size in pixels, a Retrofit implementation of APIConnection, an SQLDatabase,
 * and the shared ImageLoader. The activities below reach the network and database only through
 * these statics, so they rely on onCreate having run first, which Android does before any activity
 * is created.
 */
package com.prineria.gameshowvietnam;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.prineria.gameshowvietnam.APIConnection.APIConnection;
import com.prineria.gameshowvietnam.Model.SQLDatabase;
import com.prineria.gameshowvietnam.Utility.MyFind;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApplication extends Application {
    /**
     * Pixel sizes read once from the display metrics in onCreate.
     */
    public static int screenWidth, screenHeight;
    public static APIConnection apiConnection;
    public static SQLDatabase database;
    public static Context appContext;
    private MyFind myFind;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be assigned before it is passed to ImageLoaderConfiguration.Builder below.
        appContext = this;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        this.myFind = new MyFind();
        // The base URL comes from MyFind.getMyFind(); the Gson converter lets APIConnection
        // methods return parsed model types such as List<SeasonData>.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(myFind.getMyFind())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiConnection = retrofit.create(APIConnection.class);

        database = new SQLDatabase(getApplicationContext());

        // Defaults for every ImageLoader display call that passes no options of its own: memory
        // and disk caching, EXIF orientation honoured, images scaled to the exact target size, and
        // a 150 ms fade-in.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .considerExifParams(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(150))
                .build();


        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(appContext);
        // Priority 3 runs loader threads below the normal Java thread priority of 5.
        configBuilder.threadPriority(3);
        configBuilder.defaultDisplayImageOptions(options);
        // Disk cache limit in bytes: 52428800 = 50 × 1024 × 1024, that is 50 MiB.
        configBuilder.diskCacheSize(52428800);
        configBuilder.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
        // LIFO starts the most recently requested images first.
        configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        // Keeps a single decoded size per image URI in the memory cache.
        configBuilder.denyCacheImageMultipleSizesInMemory();

        // Once initialized here, later ImageLoader.getInstance() calls anywhere in the app share
        // this configuration.
        ImageLoader.getInstance().init(configBuilder.build());
    }
}
