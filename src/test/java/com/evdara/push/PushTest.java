/*
 * These tests drive the push messaging service directly. Each test builds a new service through
 * Robolectric and hands it either a RemoteMessage made from key/value pairs or a new token. It
 * then checks one of two results: what the shadow NotificationManager has posted, or which devices
 * the inherited api state has recorded for an account. A tap is imitated by reading the intent
 * stored in a notification's content PendingIntent, then starting the target activity with that
 * intent.
 */
package com.evdara.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evdara.BadiApplication;
import com.evdara.data.notification.PushNotificationService;
import com.evdara.data.repository.remote.InstanceIDService;
import com.evdara.presentation.deeplinkentry.DeepLinkEntryActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.testing.AppRun;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes handed to the app's messaging service, their taps, and a new push token. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppRun.WithApi {

    /**
     * A new service is built and created on every call, so no message or token shares service
     * state with an earlier one; create() runs onCreate before anything is handed to it.
     */
    private static PushNotificationService service() {
        return Robolectric.buildService(PushNotificationService.class).create().get();
    }

    /**
     * Arguments alternate key and value, so an odd count throws at keysAndValues[i + 1]. For
     * example, message("id", "31") yields a data bundle of {from=sender, id=31}. A pair whose key
     * is "from" would overwrite the sender put in first.
     */
    private static RemoteMessage message(String... keysAndValues) {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(data);
    }

    /**
     * Returns every notification the shadow manager holds, not just new ones, so callers compare
     * counts or take the last entry as the one just posted.
     */
    private static List<Notification> posted() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Reads the intent inside the content PendingIntent without sending it, so the test chooses
     * how to start the target.
     */
    private static Intent tap(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void legacyPushOpensTheHomeOnTheInboxTab() {
        AppRun.signUp("pat@rooms.example");
        // This push has no title or body of its own: lockey selects the match strings, and locargs
        // fills the text's argument, giving notification_new_match_text with "Marta".
        service().onMessageReceived(message("lockey", "push_user_match", "locargs", "Marta", "id", "31", "user_name", "Marta"));

        Notification notification = posted().get(posted().size() - 1);
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.notification_new_match_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notification_new_match_text, "Marta"), notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.notification_notification_channel_id_match), notification.getChannelId());

        // The tap opens the home, which selects the tab the push type names.
        Intent intent = tap(notification);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the home through create, start and resume with the tapped intent, which is
        // the path a real tap would take.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        // Polled rather than checked once, since the tab may be selected only after setup returns.
        assertTrue(AppRun.waitUntil(() -> tabs.getSelectedItemId() == R.id.action_inbox));
    }

    @Test
    public void deepLinkPushOpensTheEntryWithItsThread() {
        // Counted first because later assertions check growth from this number, not absolute
        // totals.
        int before = posted().size();
        service().onMessageReceived(message("title", "Marta", "body", "Is the room free?", "category", "chat_messages",
                "thread_id", "7", "action_link", "https://www.rooms.example/conversation/7"));

        assertEquals(before + 1, posted().size());
        Notification notification = posted().get(posted().size() - 1);
        assertEquals("Marta", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Is the room free?", notification.extras.getString(Notification.EXTRA_TEXT));
        // The push's category is used as the channel id as it stands.
        assertEquals("chat_messages", notification.getChannelId());
        Intent intent = tap(notification);
        assertEquals(DeepLinkEntryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.rooms.example/conversation/7", intent.getDataString());
        // thread_id arrives as the string "7" but is read back as an int extra; the default of 0
        // would expose a missing extra.
        assertEquals(7, intent.getIntExtra("PushNotificationDeepLinker.EXTRA_THREAD_ID", 0));

        // A silent push and one meant for the foreground (the app is not in it) show nothing.
        service().onMessageReceived(promotion("silent"));
        service().onMessageReceived(promotion("foreground"));
        // Still before + 1: neither promotion was posted.
        assertEquals(before + 1, posted().size());

        // With the home in front, signed up from the launcher: the push meant for the foreground shows, one for the background not.
        AppRun.home(AppRun.signUp("fay@rooms.example"));
        service().onMessageReceived(promotion("foreground"));
        assertEquals(before + 2, posted().size());
        // The promotion's title equals its receiver_state, so the newest title names which
        // promotion was shown.
        assertEquals("foreground", posted().get(posted().size() - 1).extras.getString(Notification.EXTRA_TITLE));
        service().onMessageReceived(promotion("background"));
        // Still before + 2: the background promotion is dropped while the home is in front.
        assertEquals(before + 2, posted().size());
    }

    private static RemoteMessage promotion(String receiverState) {
        return message("title", receiverState, "body", "b", "category", "promotion",
                "receiver_state", receiverState, "action_link", "https://www.rooms.example/favorites");
    }

    /**
     * Only string tokens are collected; a device with no token key or a JSON null token is
     * skipped.
     */
    private static List<String> devices(String email) {
        List<String> tokens = new java.util.ArrayList<>();
        synchronized (api.state()) { // the server adds devices under this lock
            for (com.google.gson.JsonObject device : api.state().user(email).devices) {
                if (device.has("token") && !device.get("token").isJsonNull()) {
                    tokens.add(device.get("token").getAsString());
                }
            }
        }
        return tokens;
    }

    @Test
    public void newTokenRegistersTheDeviceOnlyWithASession() {
        AppRun.signUp("tom@rooms.example");
        // With a session, the token is registered as a device of the signed-in account.
        service().onNewToken("token-1");
        assertTrue(AppRun.waitUntil(() -> devices("tom@rooms.example").contains("token-1")));

        AppRun.signOut();
        service().onNewToken("token-2");
        AppRun.waitUntil(() -> true);
        // After sign-out, token-2 never reaches the account, which still lists only token-1.
        assertEquals(List.of("token-1"), devices("tom@rooms.example"));
        // The unregistered token is still kept in preferences.
        assertEquals("token-2", BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().getDeviceToken());
    }

    @Test
    public void olderTokenServiceRegistersTheDeviceAsVersion501() {
        AppRun.signUp("old@rooms.example");
        // The older service reads the token from FirebaseInstanceId, which has none here.
        Robolectric.buildService(InstanceIDService.class).create().get().onTokenRefresh();
        // Passes once any device of the account reports app_version 5.0.1; its token is not
        // checked.
        assertTrue(AppRun.waitUntil(() -> {
            synchronized (api.state()) { // the server adds devices under this lock
                return api.state().user("old@rooms.example").devices.stream()
                        .anyMatch(device -> device.has("app_version") && "5.0.1".equals(device.get("app_version").getAsString()));
            }
        }));
    }
}
