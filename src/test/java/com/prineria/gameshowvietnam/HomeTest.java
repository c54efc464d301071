/*
 * Exercises MainActivity's home screen against canned replies for the most-seen and newest episode
 * lists. Tapping a row must open YoutubeActivity with the episode's url. Thumbnails that fail to
 * load must be reported by video id and shown as an empty drawable. Dropped loads must bring retry
 * dialogs one list at a time without duplicating rows. Replies that arrive after the activity is
 * destroyed must not throw into the test.
 */
package com.prineria.gameshowvietnam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prineria.gameshowvietnam.View.popup.NetworkErrorDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class HomeTest extends AppTest {

    /**
     * Each constant holds one JSON episode; its url field is what YoutubeActivity receives as the
     * id extra.
     */
    private static final String LIKEST = "[{\"id\":1,\"title\":\"Tập nhiều người xem\",\"url\":\"seen1\",\"seen\":90}]";
    private static final String NEWEST = "[{\"id\":2,\"title\":\"Tập mới\",\"url\":\"new2\",\"seen\":1}]";

    /** The first view under root that shows the text, or null. */
    static View find(View root, String text) {
        // The search is depth-first, so among views with equal text the earliest one in child
        // order is returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void rowsOpenTheTappedVideoAndFailedThumbnailsAreReported() {
        replies.put("/loadseest", LIKEST);
        replies.put("/loadnewest", NEWEST);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Lets delayed main-thread work from startup run before the test starts polling for rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        View content = main.findViewById(R.id.content_frame);
        waitUntil(() -> find(content, "Tập mới") != null);

        ((View) find(content, "Tập nhiều người xem").getParent()).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("seen1", intent.getStringExtra("id"));

        // Thumbnail requests go through the JVM proxy to the mock server, which answers 404; each
        // failure is then posted to /reprot with the video's id.
        waitUntil(() -> requests.contains("POST /reprot video_id=2") && requests.contains("POST /reprot video_id=1"));
        ImageView img = ((View) find(content, "Tập mới").getParent()).findViewById(R.id.img);
        // The image view whose thumbnail failed falls back to R.drawable.empty.
        assertEquals(R.drawable.empty, shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void droppedLoadsOfferARetryThatShowsEachVideoOnce() {
        // At first only the most-seen list is dropped.
        replies.put("/loadseest", "DROP");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NetworkErrorDialog);
        Dialog first = ShadowDialog.getLatestDialog();

        replies.put("/loadseest", LIKEST);
        replies.put("/loadnewest", "DROP");
        first.findViewById(R.id.layoutTrue).performClick();
        // Waits for a second dialog, raised by the newest request that is now dropped.
        waitUntil(() -> ShadowDialog.getLatestDialog() != first);

        replies.put("/loadnewest", NEWEST);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutTrue).performClick();
        View content = main.findViewById(R.id.content_frame);
        waitUntil(() -> find(content, "Tập mới") != null);
        // The most-seen row's grandparent holds one child, so the retries did not add that episode
        // twice.
        assertEquals(1, ((ViewGroup) find(content, "Tập nhiều người xem").getParent().getParent()).getChildCount());
    }

    @Test
    public void rowsThatLoadAfterTheScreenIsLeftAreDropped() {
        replies.put("/loadseest", LIKEST);
        replies.put("/loadnewest", NEWEST);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The activity is destroyed before the replies are handled; the waits below keep the
        // looper running so any late callback runs against the finished activity.
        controller.pause().stop().destroy();
        // First waits until the newest list has been requested, then idles another 500 ms.
        waitUntil(() -> requests.contains("GET /loadnewest "));
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
