/*
 * Wires dependencies into a PushNotificationService from outside its constructor: each static
 * method takes the service and one collaborator and writes that collaborator straight into one
 * field, with no null check, copy or return value. The methods share no state and need no set
 * order, but each field keeps its prior value until its own setter runs. The fields they write
 * must be visible to this class in the same package.
 */
package com.evdara.data.notification;

import com.evdara.analytics.tracking.JsonMapper;
import com.evdara.data.remote.mapper.PushContentMapper;
import com.evdara.data.remote.mapper.PushNotificationMapper;
import com.evdara.data.remote.mapper.PushNotificationRemoteMapper;

public final class PushNotificationInjector {

    /**
     * Writes the JsonMapper into jsonSerializer. Every setter's method and parameter names differ
     * from the field it writes, so match each one by its parameter type and target field.
     */
    public static void setAnalyticsTracker(PushNotificationService instance, JsonMapper analyticsTracker) {
        // A null argument is stored as is, here and in every other setter.
        instance.jsonSerializer = analyticsTracker;
    }

    public static void setNotificationSettings(PushNotificationService instance, NotificationChannelManager notificationSettings) {
        instance.notificationChannelManager = notificationSettings;
    }

    public static void setNotificationTracker(PushNotificationService instance, NotificationDisplayer notificationTracker) {
        instance.pushNotificationClient = notificationTracker;
    }

    public static void setNotificationChannel(PushNotificationService instance, PushNotificationHandler notificationChannel) {
        instance.pushNotificationLegacyClient = notificationChannel;
    }

    public static void setAccountSettings(PushNotificationService instance, PushNotificationMapper accountSettings) {
        instance.pushNotificationLegacyMapper = accountSettings;
    }

    public static void setNotificationPreferences(PushNotificationService instance, PushContentMapper notificationPreferences) {
        instance.pushNotificationMapper = notificationPreferences;
    }

    public static void setNotificationStatus(PushNotificationService instance, PushNotificationRemoteMapper notificationStatus) {
        instance.pushNotificationRemoteMapper = notificationStatus;
    }

    public static void setNotificationFormatter(PushNotificationService instance, PushTokenUpdater notificationFormatter) {
        instance.pushNotificationTokenRefresher = notificationFormatter;
    }
}
