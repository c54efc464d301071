/*
 * Drives GameshowActivity for gameshow 5 against canned replies. In the first test, the first
 * season's episodes load, the season button switches between the two seasons, tapping an episode
 * starts a video screen and posts a seen report, and back finishes the activity. The second test
 * drops the season request, waits for the retry dialog, supplies real replies and checks that
 * confirming loads the episodes.
 */
package com.prineria.gameshowvietnam;

import static com.prineria.gameshowvietnam.HomeTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prineria.gameshowvietnam.View.popup.NetworkErrorDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GameshowActivityTest extends AppTest {

    @Test
    public void loadsTheFirstSeasonSwapsSeasonsAndOpensAnEpisode() {
        // Season ids 11 and 12 form the episode paths /loadgameshow/5/11 and /loadgameshow/5/12
        // below; the intent's id extra supplies the 5.
        replies.put("/loadseason/5", "[{\"id\":11,\"name\":\"Mùa 1\"},{\"id\":12,\"name\":\"Mùa 2\"}]");
        replies.put("/loadgameshow/5/11", "[{\"id\":21,\"title\":\"Mùa 1 tập 1\",\"url\":\"u21\",\"seen\":4}]");
        replies.put("/loadgameshow/5/12", "[{\"id\":22,\"title\":\"Mùa 2 tập 1\",\"url\":\"u22\",\"seen\":1}]");
        Intent intent = new Intent().putExtra("id", 5).putExtra("name", "Ai là triệu phú");
        GameshowActivity activity = Robolectric.buildActivity(GameshowActivity.class, intent).setup().get();
        View list = activity.findViewById(R.id.my_recycler_view);
        // Episodes arrive asynchronously, so the test polls the list until the title text appears.
        waitUntil(() -> find(list, "Mùa 1 tập 1") != null);
        assertEquals("Ai là triệu phú", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        View season = activity.findViewById(R.id.seasion);
        // The label names the season that the next tap will show, not the one on screen.
        assertEquals("Chạm vào để xem Mùa 2", ((TextView) activity.findViewById(R.id.titleseason)).getText().toString());
        season.performClick();
        waitUntil(() -> find(list, "Mùa 2 tập 1") != null);
        assertEquals("Chạm vào để xem Mùa 1", ((TextView) activity.findViewById(R.id.titleseason)).getText().toString());
        season.performClick();
        waitUntil(() -> find(list, "Mùa 1 tập 1") != null);

        ((View) find(list, "Mùa 1 tập 1").getParent()).performClick();
        // The started intent carries the episode's url field as its id extra, not the numeric id.
        assertEquals("u21", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        // The request body is empty, hence the trailing space in the recorded line.
        waitUntil(() -> requests.contains("POST /seenvideos/21 "));
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDroppedSeasonRequestOffersARetry() {
        // DROP makes the server close the connection at once, so the client sees an I/O failure.
        replies.put("/loadseason/5", "DROP");
        GameshowActivity activity = Robolectric.buildActivity(GameshowActivity.class, new Intent().putExtra("id", 5)).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NetworkErrorDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // The replies are replaced before confirming, so the retried request gets real data.
        replies.put("/loadseason/5", "[{\"id\":11,\"name\":\"Mùa 1\"}]");
        replies.put("/loadgameshow/5/11", "[{\"id\":21,\"title\":\"Mùa 1 tập 1\",\"url\":\"u21\",\"seen\":4}]");
        dialog.findViewById(R.id.layoutTrue).performClick();
        waitUntil(() -> find(activity.findViewById(R.id.my_recycler_view), "Mùa 1 tập 1") != null);
    }
}
