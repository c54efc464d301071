package com.prineria.gameshowvietnam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {

    @Test
    public void savesTheMenusAndOpensMainActivity() {
        replies.put("/loadmenu", "[{\"id\":7,\"name\":\"Ai là triệu phú\",\"seen\":3,\"image\":\"\"}]");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ai là triệu phú", BaseApplication.database.searchMenus("").get(0).getName());
    }
}
