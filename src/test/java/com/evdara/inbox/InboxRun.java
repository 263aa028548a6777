package com.evdara.inbox;

import com.evdara.stub.api.InboxSocket;
import com.evdara.testing.AppRun;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** The base of the inbox's test classes: the API stand-in (AppRun.WithApi) and the inbox's web socket stand-in. */
public abstract class InboxRun extends AppRun.WithApi {

    private static InboxSocket socket;

    /** Starts the inbox's web socket stand-in and points the app's socket host setting at it. */
    @BeforeClass
    public static void startSocket() throws Exception {
        socket = InboxSocket.start(api);
        System.setProperty("badi.socket.url", socket.url());
    }

    @AfterClass
    public static void stopSocket() {
        System.clearProperty("badi.socket.url");
        socket.stop();
    }
}
