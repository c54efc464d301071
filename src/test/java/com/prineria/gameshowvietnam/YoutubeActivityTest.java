/*
 * Checks that YoutubeActivity loads the video named by the id extra into the stub player view,
 * which shows the id as text. A player error the user cannot fix must give a toast, and one they
 * can fix must show a dialog.
 */
package com.prineria.gameshowvietnam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class YoutubeActivityTest extends AppTest {

    @Test
    public void playsTheIntentsVideoAndReportsErrors() {
        YoutubeActivity activity = Robolectric.buildActivity(YoutubeActivity.class,
                new Intent().putExtra("id", "abc")).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.youtube_view)).getText().toString().contains("abc"));

        // The provider is null, so the activity must decide from the result alone.
        activity.onInitializationFailure(null, YouTubeInitializationResult.INTERNAL_ERROR);
        assertEquals("Không phát được video: INTERNAL_ERROR", ShadowToast.getTextOfLatestToast());
        activity.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
