/*
 * Starts the stub API server on a free port, sets the base-URL property to its address, and only
 * then lets Robolectric create the application, so the client in BaseApplication.apiConnection
 * targets the stub. Each endpoint is then called synchronously. The test checks its first item,
 * item count, body or status against the server's canned data, including 404 for unknown ids.
 */
package com.prineria.gameshowvietnam.APIConnection;

import static org.junit.Assert.assertEquals;

import com.prineria.gameshowvietnam.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import apiserver.ApiServer;

/** The app's API client against the API server in stubs/. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class APIConnectionTest {

    @Test
    public void endpointsAreAnsweredByTheServer() throws Exception {
        // Port 0 lets the operating system choose a free port; getUrl reports the one that was
        // chosen.
        ApiServer server = new ApiServer(0);
        System.setProperty("gameshow.api", server.getUrl());
        // With lazy application loading, this call creates the application, which must happen
        // after the property above is set.
        RuntimeEnvironment.getApplication();
        APIConnection api = BaseApplication.apiConnection;
        try {
            assertEquals("Trụ lại đến cuối Đấu trường 100", api.getPlayerEvent(2).execute().body().get(0).getDecription());
            assertEquals(2, api.getSeason(1).execute().body().size());
            assertEquals("altp-m2-t1", api.getData(1, 2).execute().body().get(0).getUrl());
            assertEquals("vtv-t1", api.getGameShowNewest().execute().body().get(0).getUrl());
            assertEquals("dt100-t1", api.getGameShowLikest().execute().body().get(0).getUrl());
            assertEquals(Integer.valueOf(34), api.updateSeenPlayer(1).execute().body());
            assertEquals(Integer.valueOf(1), api.sendFeedback("Hay lắm").execute().body());
            assertEquals(200, api.reprot(5).execute().code());
            assertEquals(404, api.reprot(99).execute().code());
            assertEquals(404, api.getData(1, 3).execute().code());
        } finally {
            // Stopped in finally, so a failed assertion still frees the port.
            server.stop();
        }
    }
}
