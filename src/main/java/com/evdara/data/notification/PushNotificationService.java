package com.evdara.data.notification;

import com.evdara.BadiApplication;
import com.evdara.analytics.tracking.JsonMapper;
import com.evdara.data.remote.entity.PushNotificationRemote;
import com.evdara.data.remote.mapper.PushContentMapper;
import com.evdara.data.remote.mapper.PushNotificationMapper;
import com.evdara.data.remote.mapper.PushNotificationRemoteMapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the app's pushes and new push tokens; its fields are filled by
 * AppComponent.injectPushNotificationService (through PushNotificationInjector).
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

    @Override
    public void onCreate() {
        super.onCreate();
        BadiApplication.get(this).component().injectPushNotificationService(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        PushNotificationRemote notification = pushNotificationRemoteMapper.transform(remoteMessage.getData());
        if (notification.getLockey() != null) {
            pushNotificationLegacyClient.showNotification(pushNotificationLegacyMapper.transform(notification));
        }
    }
}
