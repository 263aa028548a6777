/*
 * Handles each incoming Firebase Cloud Message through one of three paths. A message whose data
 * holds an mp_message key becomes a promotion notification. A push that Intercom recognises goes
 * to Intercom's own handler. Any other message has the JSON in its "message" data entry parsed
 * into a PushPayload, and a notification is built from the payload's type. A new
 * NotificationHelper is created per message and shared through a field, so the helper methods rely
 * on onMessageReceived having set it first. Each type chooses a channel, texts and an Intent to
 * MainActivity, ChatActivity or BookingRequestActivity.
 */
package com.evdara.data.repository.remote;

import android.content.Intent;

import com.evdara.BadiApplication;
import com.evdara.data.entity.remote.PushPayload;
import com.evdara.data.repository.local.PreferencesRepository;
import com.evdara.presentation.booking.BookingRequestActivity;
import com.evdara.presentation.chat.ChatActivity;
import com.evdara.presentation.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import es.inmovens.badi.R;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Random;

import javax.inject.Inject;

import com.evdara.common.utils.Logger;

//Class for listening Firebase Cloud Messages
public class MessagingService extends FirebaseMessagingService {

    private final IntercomPushClient intercomPushClient = new IntercomPushClient();
    /**
     * Replaced at the start of every onMessageReceived call and null before the first one;
     * showPromotionNotification and handleNotificationData read it without a null check.
     */
    private NotificationHelper notifier;
    /**
     * Gives a random notification id to most payload types; chat messages use the chat id instead.
     */
    private Random random = new Random();

    @Inject PreferencesRepository userRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // The system creates this service, so userRepository is field-injected here and is null
        // until this line runs.
        BadiApplication.getComponent(this).component().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.log("From: ".concat(remoteMessage.getFrom()));

        notifier = new NotificationHelper(this);
        notifier.init();
        // The promotion check comes first, so a message carrying mp_message is shown as a
        // promotion even if Intercom would also claim it.
        if (hasPromotionPayload(remoteMessage)) {
            showPromotionNotification(remoteMessage);
        } else if (intercomPushClient.isIntercomPush(remoteMessage.getData())) {
            intercomPushClient.handlePush(getApplication(), remoteMessage.getData());
        } else {
            // set notifications
            if (remoteMessage.getData().size() > 0) {
                Logger.log("Message data payload: ".concat(remoteMessage.getData().toString()));

                final PushPayload pushPayload = RemoteSource.Factory.jsonParser.parse(
                        remoteMessage.getData().get("message"), PushPayload.class);
                handleNotificationData(pushPayload);
            }
            if (remoteMessage.getNotification() != null) {
                Logger.log("Message Notification Body: " + remoteMessage.getNotification().getBody());
            }
        }
    }

    private boolean hasPromotionPayload(RemoteMessage remoteMessage) {
        // Guards against a null data map before looking for the mp_message key.
        return (remoteMessage.getData() != null) && (remoteMessage.getData().containsKey("mp_message"));
    }

    private void showPromotionNotification(RemoteMessage remoteMessage) {
        String mpTitle = remoteMessage.getData().get("mp_title");
        String mpBody = remoteMessage.getData().get("mp_message");
        String mpMessageId = remoteMessage.getData().get("mp_message_id");
        String mpCampaignId = remoteMessage.getData().get("mp_campaign_id");

        // The message and campaign ids travel as extras so MainActivity can read them when the
        // user taps the notification.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("mp_message_id", mpMessageId);
        intent.putExtra("mp_campaign_id", mpCampaignId);

        // Uses the overload that takes no id. If mp_title is missing the app name is the title,
        // e.g. data {mp_message: "Hi"} gives the app name as title and "Hi" as body.
        notifier.showNotification(getString(R.string.notification_notification_channel_id_promotion),
                mpTitle == null ? getString(R.string.app_name) : mpTitle, mpBody, intent);
    }

    private void handleNotificationData(PushPayload pushPayload) {
        // Default tap target for the types that have no dedicated screen, and for unknown types.
        Intent intent = new Intent(this, MainActivity.class);

        Intent chatIntent;
        String title = null;
        String body = null;

        // Switching on a String uses equals on the type; a null type throws a NullPointerException
        // before any case is tried.
        switch (pushPayload.type()) {
            case "push_user_request":
                title = getString(R.string.notification_new_request_title);
                // A missing sender name is formatted in as an empty string, so the text still
                // reads without a name.
                body = getString(R.string.notification_new_request_text,
                        (pushPayload.getName() != null) ? pushPayload.getName() : "");

                notifier.showNotification(getString(R.string.notification_notification_channel_id_request),
                        random.nextInt(), title, body, pushPayload, intent);
                break;

            case "push_user_match":
                title = getString(R.string.notification_new_match_title);
                body = getString(R.string.notification_new_match_text,
                            (pushPayload.getName() != null) ? pushPayload.getName() : "");

                chatIntent = new Intent(this, ChatActivity.class);
                // The extra key is a literal string, so it has to match the key ChatActivity reads
                // exactly, or the chat id is lost.
                chatIntent.putExtra("ChatActivity.EXTRA_CHAT_ID", pushPayload.getChatId());

                notifier.showNotification(getString(R.string.notification_notification_channel_id_match),
                        random.nextInt(), title, body, pushPayload, chatIntent);
                break;

            case "push_message":
                // The sender name becomes the title and the message text becomes the body; there
                // is no fixed resource title here.
                title = (pushPayload.getName() != null)
                        ? pushPayload.getName()
                        : "";
                chatIntent = new Intent(this, ChatActivity.class);
                chatIntent.putExtra("ChatActivity.EXTRA_CHAT_ID", pushPayload.getChatId());

                // No notification for the chat that is currently open
                if (!pushPayload.getChatId().equals(ChatActivity.currentChatId)) {
                    // Chat notifications use the chat id as their id rather than a random one, and
                    // notifier.cancel clears the earlier one for the same chat first. getChatId
                    // must be non-null, since equals and intValue are called on it.
                    notifier.cancel(pushPayload.getChatId().intValue(), pushPayload.getMessage());
                    notifier.showNotification(getString(R.string.notification_notification_channel_id_chat_messages),
                            pushPayload.getChatId(), title, pushPayload.getMessage(), pushPayload, chatIntent);
                }
                break;

            case "push_user_invitation":
                title = getString(R.string.notification_new_invitations_title);
                body = getString(R.string.notification_new_invitations_text,
                        (pushPayload.getName() != null) ? pushPayload.getName() : "");

                // Invitations share the request channel with new requests and pending-request
                // warnings.
                notifier.showNotification(getString(R.string.notification_notification_channel_id_request),
                        random.nextInt(), title, body, pushPayload, intent);
                break;

            case "push_republish":
                title = getString(R.string.notification_republish_room_title);
                body = getString(R.string.notification_republish_room_text);

                // Republish and unpublished warnings go to the my-room channel and open
                // MainActivity.
                notifier.showNotification(getString(R.string.notification_notification_channel_id_my_room),
                        random.nextInt(), title, body, pushPayload, intent);
                break;

            case "push_warning_unpublished":
                title = getString(R.string.notification_unpublished_room_title);
                body = getString(R.string.notification_unpublished_room_text);

                notifier.showNotification(getString(R.string.notification_notification_channel_id_my_room),
                        random.nextInt(), title, body, pushPayload, intent);
                break;

            case "push_warning_pending_requests":
                title = getString(R.string.notification_pending_requests_title);
                body = getString(R.string.notification_pending_requests_text);

                notifier.showNotification(getString(R.string.notification_notification_channel_id_request),
                        random.nextInt(), title, body, pushPayload, intent);
                break;

            case "push_booking_proposal_accepted":
                // The title is the localized text followed by two emoticon strings, appended in
                // this order.
                title = getString(R.string.notification_booking_proposal_accepted_title)
                        + getString(R.string.emoticon_key)
                        + getString(R.string.emoticon_white_heavy_check_mark);
                body = getString(R.string.notification_booking_proposal_accepted_text);

                // Accepted, rejected, expired and check-in notifications open
                // BookingRequestActivity with the proposal id. Created and about-to-expire
                // notifications open the chat instead.
                Intent bookingIntent = new Intent(this, BookingRequestActivity.class);
                bookingIntent.putExtra("BookingRequestActivity.EXTRA_PROPOSAL_ID", pushPayload.getProposalId());

                notifier.showNotification(getString(R.string.notification_notification_channel_id_booking),
                        random.nextInt(), title, body, pushPayload, bookingIntent);
                break;

            case "push_booking_proposal_rejected":
                title = getString(R.string.notification_booking_proposal_rejected_title)
                        + getString(R.string.emoticon_sleepy_face);
                body = getString(R.string.notification_booking_proposal_rejected_text, pushPayload.getName());

                bookingIntent = new Intent(this, BookingRequestActivity.class);
                bookingIntent.putExtra("BookingRequestActivity.EXTRA_PROPOSAL_ID", pushPayload.getProposalId());

                notifier.showNotification(getString(R.string.notification_notification_channel_id_booking),
                        random.nextInt(), title, body, pushPayload, bookingIntent);
                break;

            case "push_booking_proposal_created":
                // The title is formatted with the current user's stored name from
                // PreferencesRepository. The body is formatted with the other party's name from
                // the payload.
                title = getString(R.string.notification_booking_proposal_created_title, userRepository.getName())
                        + getString(R.string.emoticon_bellhop);
                body = getString(R.string.notification_booking_proposal_created_text, pushPayload.getName());

                chatIntent = new Intent(this, ChatActivity.class);
                chatIntent.putExtra("ChatActivity.EXTRA_CHAT_ID", pushPayload.getChatId());

                notifier.showNotification(getString(R.string.notification_notification_channel_id_booking),
                        random.nextInt(), title, body, pushPayload, chatIntent);
                break;

            case "push_booking_proposal_expired":
                title = getString(R.string.notification_booking_proposal_expired_title)
                        + getString(R.string.emoticon_hourglass);
                body = getString(R.string.notification_booking_proposal_expired_text, pushPayload.getName());

                bookingIntent = new Intent(this, BookingRequestActivity.class);
                bookingIntent.putExtra("BookingRequestActivity.EXTRA_PROPOSAL_ID", pushPayload.getProposalId());

                notifier.showNotification(getString(R.string.notification_notification_channel_id_booking),
                        random.nextInt(), title, body, pushPayload, bookingIntent);
                break;

            case "push_booking_proposal_about_to_expire":
                title = getString(R.string.notification_booking_proposal_about_to_expire_title);
                body = getString(R.string.notification_booking_proposal_about_to_expire_text, pushPayload.getName());

                chatIntent = new Intent(this, ChatActivity.class);
                chatIntent.putExtra("ChatActivity.EXTRA_CHAT_ID", pushPayload.getChatId());

                notifier.showNotification(getString(R.string.notification_notification_channel_id_booking),
                        random.nextInt(), title, body, pushPayload, chatIntent);
                break;

            case "push_booking_check_in_previous_day":
                title = getString(R.string.notification_booking_check_in_previous_day_title);
                body = getString(R.string.notification_booking_check_in_previous_day_text) +
                        getString(R.string.emoticon_raising_hands);

                bookingIntent = new Intent(this, BookingRequestActivity.class);
                bookingIntent.putExtra("BookingRequestActivity.EXTRA_PROPOSAL_ID", pushPayload.getProposalId());

                notifier.showNotification(getString(R.string.notification_notification_channel_id_booking),
                        random.nextInt(), title, body, pushPayload, bookingIntent);

                break;
            case "push_payout_created":
                title = getString(R.string.notification_booking_payout_created_title)
                        + getString(R.string.emoticon_smiling_face);
                // The payout amount from the payload is formatted into the body text; the
                // notification opens MainActivity.
                body = getString(R.string.notification_booking_payout_created_text, pushPayload.getAmount());

                notifier.showNotification(getString(R.string.notification_notification_channel_id_booking),
                        random.nextInt(), title, body, pushPayload, intent);
                break;

            case "push_room_booked_to_rented":
                title = getString(R.string.notification_booking_room_booked_to_rented_title);
                // The rented-room notice also formats the payload amount, but it posts to the
                // my-room channel rather than the booking channel.
                body = getString(R.string.notification_booking_room_booked_to_rented_text, pushPayload.getAmount());
                notifier.showNotification(getString(R.string.notification_notification_channel_id_my_room),
                        random.nextInt(), title, body, pushPayload, intent);
                break;

            default:
                // Any unrecognised type shows the payload's own body under the app name on the
                // promotion channel, using the overload that takes no id.
                body = pushPayload.getBody();

                notifier.showNotification(getString(R.string.notification_notification_channel_id_promotion),
                        getString(R.string.app_name), body, intent);
        }
    }
}
