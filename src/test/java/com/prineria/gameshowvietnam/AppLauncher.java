package com.prineria.gameshowvietnam;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * The README's start (mvn -B test -Pstart), not part of the test run: does the host's part.
 * Starts the API server in stubs/, points the base-URL setting and the HTTP proxy at it, lets
 * Robolectric create BaseApplication and launch SplashActivity, builds MainActivity from the
 * intent that the splash starts, runs the main looper until the home screen's rows and thumbnails
 * are in, then prints the screen's texts and writes it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    private static List<View> views(View root, List<View> out) {
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views(((ViewGroup) root).getChildAt(i), out);
        }
        return out;
    }

    private static boolean homeIsBuilt(View content) {
        View rows = content.findViewById(R.id.scrollView);
        if (rows == null || ((ViewGroup) rows).getChildCount() == 0) return false;
        for (View view : views(rows, new ArrayList<>())) {
            if (view instanceof ProgressBar && view.getVisibility() == View.VISIBLE) return false;
        }
        return true;
    }

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(0);
        System.setProperty("gameshow.api", server.getUrl());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.out.println("API server at " + server.getUrl());

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        AppTest.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        View content = main.findViewById(R.id.content_frame);
        AppTest.waitUntil(() -> homeIsBuilt(content));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View screen = main.getWindow().getDecorView();
        for (View view : views(screen, new ArrayList<>())) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                System.out.println("| " + ((TextView) view).getText());
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/home.png");
        server.stop();
    }
}
