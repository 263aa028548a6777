package com.evdara.data.notification;

import android.content.Context;

import com.evdara.BadiApplication;
import com.evdara.analytics.tracking.JsonMapper;
import com.evdara.common.utils.AppLifecycleObserver;
import com.evdara.common.utils.MediaResources;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.data.remote.entity.PushNotificationRemote;
import com.evdara.data.remote.mapper.NotificationMapper;
import com.evdara.data.remote.mapper.PushContentMapper;
import com.evdara.data.remote.mapper.PushNotificationMapper;
import com.evdara.data.remote.mapper.PushNotificationRemoteMapper;
import com.evdara.model.PushNotification;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

/**
 * Receives the app's pushes and new push tokens; its fields are filled by
 * AppComponent.injectPushNotificationService (through PushNotificationInjector).
 * A payload with a lockey is a legacy push (PushNotificationHandler, tap opens MainActivity); one
 * with an action_link is a deep-link push (NotificationMapper, tap opens DeepLinkEntryActivity),
 * shown or not by its receiver_state and whether the app is in the foreground.
 */
public class PushNotificationService extends FirebaseMessagingService {

    JsonMapper jsonSerializer;
    NotificationChannelManager notificationChannelManager;
    NotificationDisplayer pushNotificationClient;
    PushNotificationHandler pushNotificationLegacyClient;
    PushNotificationMapper pushNotificationLegacyMapper;
    PushContentMapper pushNotificationMapper;
    PushNotificationRemoteMapper pushNotificationRemoteMapper;
    PushTokenUpdater pushNotificationTokenRefresher;

    private NotificationMapper notificationMapper;
    private final AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver();
    private final Random random = new Random();

    @Override
    public void onCreate() {
        super.onCreate();
        BadiApplication.get(this).component().injectPushNotificationService(this);
        Context context = getApplicationContext();
        MediaResources mediaResources = new MediaResources(context);
        notificationMapper = new NotificationMapper(context, new ResourceHelper(context), mediaResources,
                new PendingIntentFactory(context), new NotificationIconProvider(mediaResources),
                new NotificationStyleFactory());
        appLifecycleObserver.register(null);
        notificationChannelManager.createChannels();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        PushNotificationRemote notification = pushNotificationRemoteMapper.transform(remoteMessage.getData());
        if (notification.getLockey() != null) {
            pushNotificationLegacyClient.showNotification(pushNotificationLegacyMapper.transform(notification));
        } else if (notification.getAction_link() != null) {
            showPushNotification(pushNotificationMapper.transform(notification));
        }
    }

    @Override
    public void onNewToken(String token) {
        pushNotificationTokenRefresher.updatePushToken(token);
    }

    private void showPushNotification(PushNotification push) {
        boolean foreground = appLifecycleObserver.getInForeground();
        boolean shown = push.isAnyReceiver()
                || (push.isForegroundReceiver() && foreground)
                || (push.isBackgroundReceiver() && !foreground);
        if (!shown) {
            return;
        }
        notificationChannelManager.createChannel(push.getCategory());
        // One notification a thread: a later push of the same thread replaces the earlier one.
        int id = push.getThreadId() != null ? push.getThreadId() : random.nextInt();
        pushNotificationClient.show(id, notificationMapper.transform(push));
    }
}
