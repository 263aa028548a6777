// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): the client starts locally (onClientStarted); there is no peer, so outgoing calls end failed and none come in.
package com.sinch.android.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.video.VideoController;

import java.util.ArrayList;
import java.util.List;

public class SinchClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SinchClientListener> listeners = new ArrayList<>();
    private final CallClient callClient;
    private final VideoController videoController;
    private final AudioController audioController = new AudioController();

    SinchClient(Context context, String userId) {
        this.callClient = new CallClient(handler);
        this.videoController = new VideoController(context);
    }

    public void setSupportCalling(boolean supportCalling) {
    }

    public void startListeningOnActiveConnection() {
    }

    public void addSinchClientListener(SinchClientListener listener) {
        listeners.add(listener);
    }

    public CallClient getCallClient() {
        return callClient;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public AudioController getAudioController() {
        return audioController;
    }

    /** Reports onClientStarted to each listener, on the main thread. */
    public void start() {
        // Always reports a start, never onClientFailed or a credentials request, because no server
        // is contacted.
        for (final SinchClientListener listener : new ArrayList<>(listeners)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onClientStarted(SinchClient.this);
                }
            });
        }
    }

    public void terminateGracefully() {
        // Only drops the listeners; no onClientStopped is reported.
        listeners.clear();
    }
}
