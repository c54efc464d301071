/*
 * Robolectric tests of SplashActivity: a canned /loadmenu reply must be stored in
 * BaseApplication.database and lead on to MainActivity, while an unreachable server must bring up
 * NetworkErrorDialog, whose layoutTrue button retries the load. Both tests set replies and the
 * server through AppTest and poll with waitUntil, because the outcome arrives asynchronously.
 */
package com.prineria.gameshowvietnam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.prineria.gameshowvietnam.View.popup.NetworkErrorDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends AppTest {

    /**
     * One menu row, so a full load leaves exactly one saved menu, which the retry test counts.
     */
    private static final String MENUS = "[{\"id\":7,\"name\":\"Ai là triệu phú\",\"seen\":3,\"image\":\"\"}]";

    @Test
    public void savesTheMenusOpensMainActivityAndBackLeavesBoth() {
        replies.put("/loadmenu", MENUS);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Peeking leaves the intent queued, so the next line can still take it.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Proves the reply was parsed and saved, not only that navigation happened.
        assertEquals("Ai là triệu phú", BaseApplication.database.searchMenus("").get(0).getName());

        // Built from the intent the splash started, so MainActivity gets the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // Back from MainActivity must also finish the splash beneath it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedOrDroppedConnectionOffersARetry() throws Exception {
        // The port is read before shutdown so that a new server can later listen where the app
        // already points.
        int port = server.getPort();
        server.shutdown();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // With nothing listening the connection is refused, and the app must answer with its
        // network error dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NetworkErrorDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // The retry now reaches a server but gets the DROP reply, so success shows only as a new
        // dialog replacing the old one.
        replies.put("/loadmenu", "DROP");
        server = serve(port);
        dialog.findViewById(R.id.layoutTrue).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != dialog);

        // The third attempt, made from the newest dialog, gets real menus.
        replies.put("/loadmenu", MENUS);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutTrue).performClick();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // One row: the failed attempts saved nothing and the success saved MENUS once.
        assertEquals(1, BaseApplication.database.searchMenus("").size());
    }
}
