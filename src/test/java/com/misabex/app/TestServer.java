package com.misabex.app;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import com.misabex.app.model.ApiResult;
import org.robolectric.Shadows;
import server.MockServer;

/** One stand-in server for the whole test run: the app reads its address once
 *  (ApiConstants.BASE_URL), and Robolectric keeps loaded classes across test classes. */
public final class TestServer {
    private static MockServer server;

    private TestServer() {
    }

    public static synchronized MockServer get() {
        if (server == null) {
            server = MockServer.start(0);
            System.setProperty("misabex.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Waits for a view model's result while the main looper delivers the app's callbacks. */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && (data.getValue() == null || data.getValue() instanceof ApiResult.Loading); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }
}
