/*
 * Drives WebActivity through Robolectric's WebView shadow. The url and title extras decide the
 * loaded page and the title text. The installed WebViewClient keeps link clicks in the view, hides
 * the progress bar when a page finishes and shows a toast for load errors. The back key walks the
 * view's history before it finishes the activity.
 */
package com.prineria.gameshowvietnam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WebActivityTest extends AppTest {

    @Test
    public void showsTheUrlKeepsLinksAndBackWalksHistory() {
        Intent intent = new Intent().putExtra("url", "http://localhost/a").putExtra("title", "Trang A");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://localhost/a", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Trang A", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A true result means the activity handles the link itself, and the next check shows it
        // loads the link in the same view.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://localhost/b"));
        assertEquals("http://localhost/b", shadowOf(webView).getLastLoadedUrl());
        client.onPageFinished(webView, "http://localhost/b");
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // Only the description reaches the toast, after the "Oh no! " prefix; the -2 code does not
        // appear in it.
        client.onReceivedError(webView, -2, "mất mạng", "http://localhost/c");
        assertEquals("Oh no! mất mạng", ShadowToast.getTextOfLatestToast());

        // The shadow keeps no history of its own: record the two pages the view has shown.
        shadowOf(webView).pushEntryToHistory("http://localhost/a");
        shadowOf(webView).pushEntryToHistory("http://localhost/b");
        // A key other than back must return false, leaving it to the system, and must not close
        // the activity.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(activity.isFinishing());
        // The event is null, so the activity has to act on the key code alone.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        // With two entries in the history, back returns to the previous page instead of closing.
        assertEquals("http://localhost/a", webView.getUrl());
        assertFalse(activity.isFinishing());
        // At the first entry there is nothing left to go back to, so back finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(activity.isFinishing());
    }
}
