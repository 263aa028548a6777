/*
 * Runs the signed-up app under Robolectric against the test API from AppRun.WithApi and checks
 * work that happens off screen: server feature flags applied when the launcher starts, analytics
 * for a plus deep link, the inbox socket dialing again after a connectivity broadcast, and
 * on-demand module installs. Most tests reach app objects through the application's component, so
 * what they check is what the running app holds. Effects that arrive asynchronously are awaited
 * with AppRun.waitUntil rather than read at once.
 */
package com.evdara.push;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.evdara.BadiApplication;
import com.evdara.analytics.AnalyticsEvent;
import com.evdara.data.behavior.ProductFeature;
import com.evdara.data.repository.remote.ConnectionsSocket;
import com.evdara.data.repository.remote.NetworkChangeReceiver;
import com.evdara.di.component.AppComponent;
import com.evdara.featuremodule.FeatureModule;
import com.evdara.featuremodule.FeatureModuleInstaller;
import com.evdara.featuremodule.FeatureModuleInstallerFactory;
import com.evdara.model.Message;
import com.evdara.model.Connection;
import com.evdara.presentation.deeplinkentry.DeepLinkEntryActivity;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.testing.AppRun;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The inbox socket on connectivity changes, on-demand modules, remote flags and analytics. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest extends AppRun.WithApi {

    /**
     * Reads the component from the application Robolectric is running, fetched again on each call.
     */
    private static AppComponent graph() {
        return BadiApplication.get(RuntimeEnvironment.getApplication()).component();
    }

    @Test
    public void accountFlagsFromTheServerTakeEffectWhenTheLauncherStarts() {
        AppRun.signUp("flo@rooms.example");
        // A fresh account starts without the flag; adding "vod_upload" to the server's user
        // afterwards means only a later fetch can turn it on.
        assertFalse(graph().getBehaviorProvider().isEnabled(ProductFeature.VOD_UPLOAD));
        api.state().user("flo@rooms.example").features.add("vod_upload");

        // Starting the launcher is what prompts that fetch; the flag is then polled for because it
        // arrives asynchronously.
        Robolectric.buildActivity(LogInActivity.class).setup();
        assertTrue(AppRun.waitUntil(() -> graph().getBehaviorProvider().isEnabled(ProductFeature.VOD_UPLOAD)));
    }

    @Test
    public void aPlusLinkIsTrackedWithPlanUserAndFeature() {
        AppRun.signUp("ana@rooms.example");
        // Subscribes before the link is opened so the screen-view event the home sends is
        // captured.
        TestObserver<AnalyticsEvent> events = graph().getAnalytics().events().test();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rooms.example/plans/plus/3?feature=room_viewers"));
        DeepLinkEntryActivity entry = Robolectric.buildActivity(DeepLinkEntryActivity.class, view).setup().get();
        // The entry activity only passes the link on; the intent it started builds the home that
        // routes the link and tracks it.
        Robolectric.buildActivity(MainActivity.class, shadowOf(entry).getNextStartedActivity()).setup();

        // Keeps the last matching event; if none arrives, plus stays null and the first assertion
        // below throws.
        AnalyticsEvent plus = null;
        for (AnalyticsEvent event : events.values()) {
            if (event.getName().equals("badi.plus.push_notification.screen.view")) {
                plus = event;
            }
        }
        // Traced from the link: the path segment 3 becomes room_id as an integer, and
        // feature=room_viewers becomes unlock.
        assertEquals(3, plus.getParams().get("room_id"));
        assertEquals(graph().getPreferencesHelper().getUserId(), plus.getParams().get("user_id"));
        assertEquals("room_viewers", plus.getParams().get("unlock"));
    }

    @Test
    public void connectivityBackMakesTheInboxSocketConnectAgain() {
        ConnectionsSocket socket = graph().getConnectionsSocket();
        AtomicInteger disconnected = new AtomicInteger();
        socket.addListener(new ConnectionsSocket.ConnectionListener() {
            @Override public void onConnected() { }
            @Override public void onDisconnected() { disconnected.incrementAndGet(); }
            @Override public void onConnectionUpdated(Connection connection) { }
            @Override public void onBadgeCountChanged(Integer badgeCount) { }
            @Override public void onMessageReceived(Message newMessage, Integer connectionId) { }
        });
        // The app comes to the front (the launcher): the socket dials the API host's cable; the
        // stand-in serves no web socket, so the attempt ends and the listeners hear that the inbox
        // is disconnected.
        AppRun.signUp("sol@rooms.example");
        assertTrue(AppRun.waitUntil(() -> disconnected.get() > 0));
        // Clears the count from the first failed dial so the next wait sees only a new attempt.
        disconnected.set(0);
        Context app = RuntimeEnvironment.getApplication();
        // The receiver is registered here by hand and bound to the socket's listener, so the
        // broadcast below reaches the socket.
        app.registerReceiver(new NetworkChangeReceiver(socket.getListener()), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // EXTRA_NO_CONNECTIVITY set to false marks the broadcast as connectivity being present.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        app.sendBroadcast(change);
        // The connectivity change makes it dial again.
        assertTrue(AppRun.waitUntil(() -> disconnected.get() > 0));
        // The new attempt also fails, so the socket ends unsubscribed.
        assertFalse(socket.isSubscribed());
    }

    @Test
    public void videoCallModuleIsInstalledOnDemandOnlyOnce() {
        // Builds the installer over a SplitInstallManager created for the Robolectric application.
        FeatureModuleInstaller installer = FeatureModuleInstallerFactory.newInstance(SplitInstallManagerFactory.create(RuntimeEnvironment.getApplication()));
        List<String> results = new ArrayList<>();
        // The callbacks are Kotlin functions, so each returns kotlin.Unit.INSTANCE; a failure adds
        // its error text, which makes it show in the list comparison.
        installer.install(FeatureModule.VIDEO_CALL, () -> { results.add("installed"); return kotlin.Unit.INSTANCE; },
                e -> { results.add(e.toString()); return kotlin.Unit.INSTANCE; });
        // The wait's result is ignored; a timeout still fails at the assertEquals below.
        AppRun.waitUntil(() -> !results.isEmpty());
        assertEquals(List.of("installed"), results);
        assertTrue(installer.isInstalled(FeatureModule.VIDEO_CALL));

        // Installed already, or a module that comes with the app: nothing is requested.
        installer.install(FeatureModule.VIDEO_CALL, () -> { results.add("again"); return kotlin.Unit.INSTANCE; },
                e -> kotlin.Unit.INSTANCE);
        installer.install(FeatureModule.LISTING_FLOW, () -> { results.add("listing"); return kotlin.Unit.INSTANCE; },
                e -> kotlin.Unit.INSTANCE);
        // The condition is already true; the assertion after it requires that neither later
        // install added anything to results.
        AppRun.waitUntil(() -> true);
        assertEquals(List.of("installed"), results);
    }
}
