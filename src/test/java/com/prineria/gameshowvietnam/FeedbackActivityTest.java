/*
 * Checks FeedbackActivity's send button. A tap with empty text shows no toast. The first real text
 * is posted to /feedback with a toast starting "Cám ơn". A second tap right after shows a toast
 * starting "Bạn vừa góp ý" and sends nothing more.
 */
package com.prineria.gameshowvietnam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends AppTest {

    @Test
    public void sendsTheTextOnceInTenMinutesAndIgnoresEmptyText() {
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        activity.findViewById(R.id.feedback).performClick();
        assertNull(ShadowToast.getLatestToast());

        ((EditText) activity.findViewById(R.id.edit)).setText("Hay lắm");
        activity.findViewById(R.id.feedback).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cám ơn"));
        // The body is form-encoded, so the Vietnamese text appears percent-encoded as UTF-8 bytes.
        waitUntil(() -> requests.contains("POST /feedback feed=Hay%20l%E1%BA%AFm"));

        activity.findViewById(R.id.feedback).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Bạn vừa góp ý"));
        assertEquals(1, requests.size());
    }
}
