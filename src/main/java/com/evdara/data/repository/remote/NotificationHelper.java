/*
 * Posts chat and plain notifications on Android. Chat messages are first gathered per message ID
 * in a static cache through addMessage, and showNotification then shows them as inbox lines under
 * that same ID, so a later call with the same ID redraws that notification. Plain notifications
 * from showSimpleNotification get a random ID each time and stand alone. The notification manager
 * is looked up lazily and kept per helper.
 */
package com.evdara.data.repository.remote;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;

import com.evdara.common.utils.ViewUtils;
import com.evdara.data.notification.PushNotificationHandler;
import com.evdara.model.PushNotificationLegacy;
import com.evdara.ui.image.ImageLoader;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@SuppressWarnings({"WeakerAccess", "unused"})
public class NotificationHelper extends ContextWrapper {
    // Static, so messages gathered through one helper are seen by every other helper in the
    // process; keyed by message ID.
    private static SparseArrayCompat<ArrayList<String>> messageCache = new SparseArrayCompat<>();
    private NotificationManager notificationManager;
    private Random random = new Random();

    public NotificationHelper(Context base) {
        super(base);
    }

    // The intent is wrapped with its parent stack, so Back from the opened screen leads through
    // the declared parents. A random request code keeps this PendingIntent apart from earlier
    // matching ones whose extras would otherwise be reused, and FLAG_ONE_SHOT lets it fire only
    // once.
    private PendingIntent createContentIntent(Intent intent) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(intent);
        return stackBuilder.getPendingIntent(random.nextInt(), PendingIntent.FLAG_ONE_SHOT);
    }

    // Built the same way as the content intent; used by simple notifications.
    private PendingIntent createReplyIntent(Intent intent) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(intent);
        return stackBuilder.getPendingIntent(random.nextInt(), PendingIntent.FLAG_ONE_SHOT);
    }

    // An empty message clears the list for that ID instead of adding a line; the message must be
    // non-null because isEmpty is called on it. The list is created on first use.
    public synchronized void addMessage(int forMessageId, String message) {
        ArrayList<String> messages = messageCache.get(forMessageId);
        if (messages == null) {
            messages = new ArrayList<>();
            messageCache.put(forMessageId, messages);
        }
        if (message.isEmpty()) {
            messages.clear();
        } else {
            messages.add(message);
        }
    }

    private synchronized ArrayList<String> getMessages(int forMessageId) {
        return messageCache.get(forMessageId);
    }

    // Drops the list for the ID, so the next message starts a fresh inbox.
    public synchronized void removeMessages(int forMessageId) {
        messageCache.remove(forMessageId);
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    // The summary uses the plural string with the count when there are several messages, else the
    // single-message string. Lines are added from the end of the list, so the newest shows first:
    // ["a","b","c"] gives c, b, a. A null title becomes an empty string.
    private NotificationCompat.InboxStyle buildInboxStyle(List<String> messages, String groupTitle) {
        String summary = messages.size() > 1 ?
                getString(R.string.notification_chat_multiple_messages_summary, messages.size()) :
                getString(R.string.notification_chat_single_message_summary);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle()
                .setBigContentTitle(groupTitle == null ? "" : groupTitle)
                .setSummaryText(summary);
        for (int messageIndex = messages.size() - 1; messageIndex >= 0; messageIndex--) {
            inboxStyle.addLine(messages.get(messageIndex));
        }
        return inboxStyle;
    }

    private Bitmap getLargeIcon() {
        return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
    }

    public void showMessageNotification(String channelId,
                                        Integer messageId,
                                        String title,
                                        String message,
                                        PushNotificationLegacy notification,
                                        Intent intent) {
        showNotification(channelId,
                messageId,
                title,
                message,
                notification.getLocKey(),
                notification.getUserName(),
                notification.getUserPicture(),
                intent
        );
    }

    // The message type is put on the intent before the PendingIntent is built, so the opened
    // screen can read it. For type "push_message" the big-text style is replaced by the inbox of
    // cached lines for messageId, so addMessage should have filled that ID first.
    public void showNotification(String channelId, Integer messageId, String title, String message,
                                 String messageType, String userName, String userPicture, Intent intent) {
        intent.putExtra(PushNotificationHandler.Companion.getExtraMessageType(), messageType);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(getNotificationIcon())
                .setColor(ContextCompat.getColor(this, R.color.habitat_tertiary))
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory("msg")
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(createContentIntent(intent));

        if (messageType.equals("push_message")) {
            List<String> messages = getMessages(messageId);
            NotificationCompat.InboxStyle inboxStyle = buildInboxStyle(messages, userName);
            notificationBuilder.setStyle(inboxStyle);

        }

        // A user picture is loaded directly into a Bitmap and cropped to a circle; the launcher
        // icon is used when there is no picture or loading returns null.
        if (userPicture != null) {
            Bitmap image = ImageLoader.INSTANCE.loadBitmapDefault(this, userPicture);
            if (image == null) {
                notificationBuilder.setLargeIcon(getLargeIcon());
            } else {
                notificationBuilder.setLargeIcon(ViewUtils.cropToCircle(image));
            }
        } else {
            notificationBuilder.setLargeIcon(getLargeIcon());
        }

        // Reusing messageId means a new message for the same ID updates the shown notification
        // instead of adding another.
        getNotificationManager().notify(messageId, notificationBuilder.build());
    }

    private int getNotificationIcon() {
        return R.drawable.ic_notification;
    }

    public void showSimpleNotification(String channelId,
                                       String title,
                                       String message,
                                       Intent intent) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(getLargeIcon())
                .setColor(ContextCompat.getColor(this, R.color.habitat_tertiary))
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory("msg")
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(createReplyIntent(intent));
        // A random ID keeps each simple notification separate instead of replacing the previous
        // one.
        getNotificationManager().notify(random.nextInt(), notificationBuilder.build());
    }
}
