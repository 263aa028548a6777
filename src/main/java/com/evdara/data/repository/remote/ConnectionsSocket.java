/*
 * Keeps one inbox websocket per signed-in account and turns its server frames into listener
 * callbacks on the main thread. connect() requests the socket, onOpen() leads to subscribe(),
 * which sends the channel request, and a confirm_subscription reply in onMessage() marks the
 * subscription live; later event frames are mapped and posted to every registered
 * ConnectionListener. The int field state records that progress, and resumeConnection() reads it
 * to pick the next step, so app foreground, network return and reconnect timers all go through it.
 * close() cancels the socket; app background, network loss, an account change and a listener list
 * still empty after five seconds all lead there.
 */
package com.evdara.data.repository.remote;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evdara.analytics.tracking.JsonMapper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.remote.mapper.ConnectionMapper;
import com.evdara.data.remote.mapper.MessageListMapper;
import com.evdara.data.remote.entity.MessageTypeRemote;
import com.evdara.data.remote.entity.SubscribeIdentifierRemote;
import com.evdara.data.remote.entity.SubscribeRemote;
import com.evdara.data.remote.entity.SubscriptionMessageRemote;
import com.evdara.data.remote.entity.SubscriptionMessageTypeRemote;
import com.evdara.data.remote.entity.SubscriptionTypeRemote;
import com.evdara.model.Message;
import com.evdara.model.Connection;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ConnectionsSocket extends WebSocketListener implements Closeable,
        NetworkChangeReceiver.NetworkListener {

    private final String host;
    private final AppPreferences session;
    private final JsonMapper serializer;
    private final ConnectionMapper connectionMapper;
    private final MessageListMapper messageMapper;

    /**
     * Progress of the socket: 0 when none is open (start, close, failure), 2 once connect() has
     * requested one, 3 after onOpen, 4 after the subscribe request is sent, 5 once the server
     * confirmed it; resumeConnection acts only on 0 and 3.
     */
    private int state = 0;
    /** The account the socket subscribed for (session user id); another account signed in since gets a socket of its own. */
    private int subscribedUserId;

    /**
     * Built by the first connect() and reused for every later socket.
     */
    private OkHttpClient client = null;
    /**
     * Never cleared, so after the first connect() it stays non-null; onFailure compares callbacks
     * against it to ignore sockets that were replaced.
     */
    private WebSocket socket = null;
    /**
     * Registration order is notification order; addListener keeps out duplicates.
     */
    private List<ConnectionListener> listeners = new ArrayList<>();
    /**
     * Set by close() and cleared only by addListener; while true, onClosed and onFailure do not
     * schedule a reconnect.
     */
    private boolean manuallyClosed = false;

    public ConnectionsSocket(
            String host,
            AppPreferences session,
            JsonMapper serializer,
            ConnectionMapper connectionMapper,
            MessageListMapper messageMapper
    ) {
        this.host = host;
        this.session = session;
        this.serializer = serializer;
        this.connectionMapper = connectionMapper;
        this.messageMapper = messageMapper;
        // Each instance adds its own observer, so every constructed socket follows app foreground
        // and background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
    }

    /**
     * ON_START resumes from state 0 with a new connect, ON_STOP closes; since close sets
     * manuallyClosed, a background app never reconnects on its own.
     */
    private class AppLifecycleObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private void onEnterForeground() {
            resumeConnection();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private void onEnterBackground() {
            close();
        }
    }

    /**
     * Retries after 3 seconds, but only once a socket has been requested at least once.
     */
    private void scheduleReconnect() {
        if (socket != null) {
            // The retry goes through resumeConnection, so it opens a new socket only if state is
            // still 0 when the delay ends.
            new Handler(Looper.getMainLooper()).postDelayed(this::resumeConnection, 3000);
        }
    }

    /**
     * OkHttp calls the listener methods on its own threads; posting to the main looper makes every
     * ConnectionListener callback run on the main thread.
     */
    private void postConnected() {
        new Handler(Looper.getMainLooper()).post(this::notifyConnected);
    }

    private void postDisconnected() {
        new Handler(Looper.getMainLooper()).post(this::notifyDisconnected);
    }

    private void subscribe() {
        if (socket != null) {
            Timber.i("subscribe: " + serializer.toJson(buildSubscribeRequest()));
            socket.send(serializer.toJson(buildSubscribeRequest()));
            // State 4 means the request was sent but not yet confirmed; the user id recorded here
            // is what closeIfSignedOut and isSubscribed compare against.
            state = 4;
            subscribedUserId = session.getUserId();
        } else {
            // Without a socket there is nothing to subscribe on, so only the idle check is
            // scheduled.
            scheduleIdleClose();
        }
    }

    private SubscribeRemote buildSubscribeRequest() {
        // The identifier is itself JSON text, so when the outer request is serialized it travels
        // as an escaped string, not a nested object.
        String id = new SubscribeIdentifierRemote("InboxChannel", session.getUserId()).jsonToString();

        return new SubscribeRemote("subscribe", id);
    }

    private void postConnectionUpdated(Connection connection) {
        new Handler(Looper.getMainLooper()).post(() -> notifyConnectionUpdated(connection));
    }

    private void postBadgeCount(Integer badgeCount) {
        new Handler(Looper.getMainLooper()).post(() -> notifyBadgeCount(badgeCount));
    }

    private void postMessage(Message message, Integer connectionId) {
        new Handler(Looper.getMainLooper()).post(() -> notifyMessage(message, connectionId));
    }

    /** Closes a socket still subscribed for an account that has signed out since, so that its events reach no one else. */
    private void closeIfSignedOut() {
        // Example: subscribed with user id 12, session now reports 0 or 15, state 4 or 5, so the
        // socket closes and state drops to 0; below state 4 nothing was subscribed yet and the
        // socket is left alone.
        if (state >= 4 && subscribedUserId != session.getUserId()) {
            close();
        }
    }

    public void connect() {
        // Runs first so a socket subscribed for another account is dropped before a new one is
        // requested.
        closeIfSignedOut();
        if (client == null) {
            // retryOnConnectionFailure lets OkHttp retry the underlying connection attempt before
            // reporting a failure.
            client = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .build();
        }

        // The socket's address is a setting like the API host (badi.socket.url, e.g. a local stand-in).
        String socketUrl = System.getProperty("badi.socket.url");
        // Access token and locale are read again on every connect, so a refreshed token or changed
        // locale takes effect on the next reconnect.
        String url = (socketUrl != null ? socketUrl : "wss://" + host + "/cable") + "?access_token=" + session.getAccessToken() + "&locale=" + localeTag();

        Request request = new Request.Builder()
                .url(url)
                .build();

        // newWebSocket returns at once and opens asynchronously; onOpen or onFailure reports the
        // outcome later, so state 2 marks a request in flight.
        socket = client.newWebSocket(request, this);
        state = 2;

        // With state 2 this call only repeats the sign-out check; subscribing starts from onOpen.
        resumeConnection();
    }

    private String localeTag() {
        // Language and country joined by a hyphen, e.g. en and US give en-US; a locale with no
        // country gives en- with a trailing hyphen.
        return Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
    }

    private void scheduleIdleClose() {
        // The five-second delay means a listener removed and another added soon after keeps the
        // socket open.
        new Handler().postDelayed(this::closeIfIdle, 5000);
    }

    private boolean isEventType(SubscriptionMessageRemote mappedMessage, String eventTypeConnectionUpdated) {
        return mappedMessage.message.event_type.equals(eventTypeConnectionUpdated);
    }

    private void closeIfIdle() {
        // Rechecks when the delay ends, so any listener added meanwhile cancels the close.
        if (listeners.size() <= 0) {
            close();
        }
    }

    private void notifyConnected() {
        for (ConnectionListener listener : listeners) {
                listener.onConnected();
        }
    }

    private void notifyDisconnected() {
        for (ConnectionListener listener : listeners) {
                listener.onDisconnected();
        }
    }

    private void notifyConnectionUpdated(Connection connection) {
        for (ConnectionListener listener : listeners) {
            listener.onConnectionUpdated(connection);
        }
    }

    private void notifyBadgeCount(Integer badgeCount) {
        for (ConnectionListener listener : listeners) {
            listener.onBadgeCountChanged(badgeCount);
        }
    }

    private void notifyMessage(Message message, Integer connectionId) {
        for (ConnectionListener listener : listeners) {
            listener.onMessageReceived(message, connectionId);
        }
    }

    public void addListener(ConnectionListener listener) {
        // Matching uses equals, so a listener added twice is registered and notified once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        // The only place manuallyClosed is reset, so after any close() reconnects on failure
        // resume only once some listener is added again.
        manuallyClosed = false;
    }

    public void removeListener(ConnectionListener listener) {
        if (listeners != null) {
            if (listener != null) {
                listeners.remove(listener);
            }

            // A null listener removes nothing but still triggers the idle check when the list is
            // empty.
            if (listeners.size() <= 0) {
                scheduleIdleClose();
            }
        }
    }

    public void resumeConnection() {
        closeIfSignedOut();
        // From nothing: state 0 calls connect (state 2); onOpen sets 3 and calls back here, which
        // subscribes (state 4); the confirm reply sets 5. In states 2, 4 and 5 a call only runs
        // the sign-out check, so repeated foreground or network events open no extra sockets.
        switch (state) {
            case 0:
                connect();
                break;
            case 3:
                subscribe();
                break;
            default:
                break;
        }
    }

    public boolean isSubscribed() {
        // True only after the server's confirmation and only for the account now in session, so an
        // account switch makes it false even before closeIfSignedOut runs.
        return state == 5 && subscribedUserId == session.getUserId();
    }

    public NetworkChangeReceiver.NetworkListener getListener() {
        return this;
    }

    @Override
    public void onNetworkChanged(Boolean isOnline) {
        if (isOnline) {
            Timber.i("internetON");
            resumeConnection();
        } else {
            Timber.i("internetOFF");
            // Closing here sets manuallyClosed, so no three-second retries run while offline;
            // coming back online resumes from state 0.
            close();
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        Timber.i("onClosed (" + String.valueOf(code) + "): " + reason);
        // The close handshake has finished; state 0 lets the delayed retry, if not closed on
        // purpose, connect afresh.
        state = 0;
        postDisconnected();
        if (!manuallyClosed) {
            scheduleReconnect();
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        // Answers the server's close with the normal-closure code 1000 so the handshake completes
        // and onClosed follows.
        webSocket.close(1000, null);
        Timber.i("onClosing (" + String.valueOf(code) + "): " + reason);
    }

    @Override
    public void close() {
        // Does nothing until a socket has been requested at least once.
        if (socket != null) {
            // Set before cancelling so callbacks from the cancelled socket do not schedule a
            // reconnect.
            manuallyClosed = true;
            WebSocket closeSocket;
            synchronized (this) {
                closeSocket = socket;
            }
            if (closeSocket != null) {
                // cancel drops the connection at once without a close handshake.
                closeSocket.cancel();
            }
            // State is reset here rather than in a callback, so resumeConnection can connect again
            // straight away.
            state = 0;
            postDisconnected();
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Timber.i("onFailure ");
        t.printStackTrace();
        // A failure from a socket that has since been replaced leaves the current one alone.
        if (webSocket != socket) {
            return;
        }
        // Same recovery as onClosed: state 0, notify listeners, retry after three seconds unless
        // closed on purpose.
        state = 0;
        postDisconnected();
        if (!manuallyClosed) {
            scheduleReconnect();
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Timber.i("onMessage: " + text);

        // Every frame is first read only for identifier and type; frames with no identifier are
        // ignored.
        SubscriptionTypeRemote confirmedSubscription = serializer.fromJson(text, SubscriptionTypeRemote.class);

        if (confirmedSubscription.identifier != null) {
            if (confirmedSubscription.type != null && confirmedSubscription.type.equals(SubscriptionTypeRemote.TYPE_CONFIRM_SUBSCRIPTION)) {
                // The subscription is live now, and only this reply triggers onConnected.
                state = 5;
                postConnected();
            }

            // A null type with an identifier marks a channel event; any other type, such as the
            // ping constant, gets no handling.
            if (confirmedSubscription.type == null && confirmedSubscription.identifier != null) {
                // The same text is parsed a second time into the full event shape.
                SubscriptionMessageRemote mappedMessage = serializer.fromJson(text, SubscriptionMessageRemote.class);

                if (isEventType(mappedMessage, SubscriptionMessageTypeRemote.EVENT_TYPE_CONNECTION_UPDATED)) {
                    postConnectionUpdated(connectionMapper.map(mappedMessage.message.data.connection));
                } else if (isEventType(mappedMessage, SubscriptionMessageTypeRemote.EVENT_TYPE_MESSAGE_CREATED)) {
                    MessageTypeRemote incomingMessage = mappedMessage.message.data.message;

                    // Wrapped in a one-item list to reuse the list mapper; the result is reversed,
                    // so listeners get its messages in the reverse of the mapper's order, each
                    // with the frame's connection_id.
                    List<Message> messages = messageMapper.toMessages(Collections.singletonList(incomingMessage));

                    Collections.reverse(messages);

                    for (Message message : messages) {
                        postMessage(message, mappedMessage.message.data.connection_id);
                    }
                } else if (isEventType(mappedMessage, SubscriptionMessageTypeRemote.EVENT_TYPE_INBOX_UPDATED)) {
                    Integer badgeCount = mappedMessage.message.data.badge_count;
                    // Frames with no badge count post nothing.
                    if (badgeCount != null) {
                        postBadgeCount(badgeCount);
                    }
                }
            }
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // The response's text includes the request URL, which carries the access token
        Timber.i("onOpen");
        // The opened socket replaces the field, then resumeConnection sees state 3 and sends the
        // subscribe request.
        state = 3;
        socket = webSocket;

        resumeConnection();
    }

    /**
     * Called on the main thread; onConnected follows a confirmed subscription, onDisconnected
     * follows close(), onClosed and a failure of the current socket.
     */
    public interface ConnectionListener {

        void onConnected();

        void onDisconnected();

        void onConnectionUpdated(Connection connection);

        void onBadgeCountChanged(Integer badgeCount);

        void onMessageReceived(Message newMessage, Integer connectionId);
    }
}
