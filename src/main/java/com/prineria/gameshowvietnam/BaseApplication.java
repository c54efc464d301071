package com.prineria.gameshowvietnam;

import android.app.Application;
import android.content.Context;

import com.b.a.b.a.e;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.h;
import com.prineria.gameshowvietnam.APIConnection.APIConnection;
import com.prineria.gameshowvietnam.Model.SQLDatabase;
import com.prineria.gameshowvietnam.Utility.MyFind;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide holder. The static fields are filled in onCreate before any activity runs, and
 * every activity reads apiConnection and database from here.
 */
public class BaseApplication extends Application {
    public static int screenWidth, screenHeight;
    public static APIConnection apiConnection;
    public static SQLDatabase database;
    public static Context appContext;
    private MyFind myFind;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be assigned before it is passed to h below.
        appContext = this;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        this.myFind = new MyFind();
        // Retrofit rejects a base URL whose path does not end in "/", so getMyFind must return one
        // that does.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(myFind.getMyFind())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiConnection = retrofit.create(APIConnection.class);

        database = new SQLDatabase(getApplicationContext());

        d_2 options = new e_2()
                .a(true)
                .c(true)
                .b(true)
                .a(e.EXACTLY)
                .a(new com.b.a.b.c.b_2(150))
                .a();


        h configBuilder = new h(appContext);
        configBuilder.a(3);
        configBuilder.a(options);
        configBuilder.b(52428800);
        configBuilder.a(new com.b.a.a.b.a.c());
        configBuilder.a(com.b.a.b.a.h.LIFO);
        configBuilder.a();

        f_2.a().a(configBuilder.b());
    }
}
