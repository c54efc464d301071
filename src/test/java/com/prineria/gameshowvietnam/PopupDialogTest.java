/*
 * Shows NetworkErrorDialog over a PlayerActivity and checks its title and message texts. The
 * confirm button must call the listener without closing the dialog, while the other button closes
 * it.
 */
package com.prineria.gameshowvietnam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prineria.gameshowvietnam.View.popup.NetworkErrorDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

public class PopupDialogTest extends AppTest {

    @Test
    public void confirmCallsTheListenerAndTheOtherButtonCloses() {
        NetworkErrorDialog dialog = new NetworkErrorDialog(Robolectric.setupActivity(PlayerActivity.class));
        AtomicInteger confirmed = new AtomicInteger();
        // A method reference is accepted, so PopupListener has a single abstract method,
        // onConfirm.
        dialog.setListener(confirmed::incrementAndGet);
        dialog.show();
        assertEquals("Lỗi kết nối", ((TextView) dialog.findViewById(R.id.tv)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.content)).getText().toString().startsWith("Không kết nối"));

        dialog.findViewById(R.id.layoutTrue).performClick();
        assertEquals(1, confirmed.get());
        // Confirm leaves dismissal to the listener, as the listener in Fragment_player does by
        // calling dismiss.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.layoutFalse).performClick();
        assertFalse(dialog.isShowing());
    }
}
