/*
 * Turns an incoming legacy push payload into a system notification that opens MainActivity.
 * showNotification switches on the payload's loc key, and each known key picks localized title and
 * message strings plus a channel id, then passes them with the Intent to NotificationHelper. The
 * strings are sometimes formatted with the sender's user name, a room title, expiry hours or the
 * name stored in AppPreferences. Several booking keys also put the connection id on the Intent,
 * and chat messages put the notification id there. Chat messages are shown only while
 * AppLifecycleObserver reports the app as in the background, so the observer is registered when
 * the handler is built. Unrecognised keys fall back to a plain notification on the promotion
 * channel.
 */
package com.evdara.data.notification

import android.content.Context
import android.content.Intent

import com.evdara.common.utils.AppLifecycleObserver
import com.evdara.data.repository.remote.NotificationHelper
import com.evdara.domain.preferences.AppPreferences
import com.evdara.model.PushNotificationLegacy
import com.evdara.presentation.main.MainActivity

import es.inmovens.badi.R

import java.util.Random

/**
 * Holds no per-notification state: every call to showNotification builds a fresh Intent, so extras
 * from one push never leak into the next. The Random instance supplies the id-slot value for every
 * non-chat notification.
 */
class PushNotificationHandler(
    private val context: Context,
    private val notificationHelper: NotificationHelper,
    private val random: Random,
    private val preferencesHelper: AppPreferences,
    private val appLifecycleObserver: AppLifecycleObserver
) {

    init {
        // Registered once, at construction, so the observer is already set up by the time the
        // push_message branch reads isInBackground. Creating a second handler registers the same
        // observer again.
        appLifecycleObserver.register()
    }

    companion object {
        /**
         * Extra keys are prefixed with the class's simple name, giving for example
         * "PushNotificationHandler.EXTRA_ID". Whatever reads these extras from MainActivity must
         * build the same strings, so renaming this class changes the keys.
         */
        val extraId = PushNotificationHandler::class.java.simpleName + ".EXTRA_ID"
        val extraMessageType = PushNotificationHandler::class.java.simpleName + ".EXTRA_MESSAGE_TYPE"
        val extraConnectionId = PushNotificationHandler::class.java.simpleName + ".EXTRA_CONNECTION_ID"
    }

    /**
     * Handles one payload per call and either posts exactly one notification or, for a chat
     * message while the app is in the foreground, posts nothing.
     */
    fun showNotification(notification: PushNotificationLegacy) {
        // The same Intent object is handed to NotificationHelper. Extras are added to it in the
        // branches below before that call, so they must be put on before showMessageNotification
        // runs.
        val intent = Intent(context, MainActivity::class.java)

        // Matching is on exact string equality. A key with different case or extra whitespace is
        // not recognised and falls through to the generic else branch.
        when (notification.getLocKey()) {

            "push_user_match" -> {
                val title = context.getString(R.string.notification_new_match_title)
                // The Elvis fallback formats an empty string into the template when the payload
                // has no user name, so the text still renders, only without a name.
                val message = context.getString(R.string.notification_new_match_text, notification.getUserName() ?: "")
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_match)
                // A fresh random int goes in the slot where the chat branch passes the message's
                // own notification id. Each non-chat push therefore gets an unrelated value, for
                // example 1843021 and then -57710, instead of reusing one fixed value.
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_user_request" -> {
                val title = context.getString(R.string.notification_new_request_title)
                val message = context.getString(R.string.notification_new_request_text, notification.getUserName() ?: "")
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_request)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_booking_proposal_not_possible_lister" -> {
                val title = context.getString(R.string.notification_booking_proposal_not_possible_lister_title)
                val message = context.getString(R.string.notification_booking_proposal_not_possible_lister_text, notification.getUserName())
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_booking)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_user_invitation" -> {
                val title = context.getString(R.string.notification_new_invitations_title)
                val message = context.getString(R.string.notification_new_invitations_text, notification.getUserName() ?: "")
                // Invitations reuse the request channel rather than having their own, so a user's
                // settings for that channel cover both requests and invitations.
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_request)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_booking_proposal_not_possible_seeker" -> {
                val title = context.getString(R.string.notification_booking_proposal_not_possible_seeker_title)
                val message = context.getString(R.string.notification_booking_proposal_not_possible_seeker_text, notification.getUserName())
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_booking)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_booking_proposal_about_to_expire" -> {
                val title = context.getString(R.string.notification_booking_proposal_about_to_expire_title)
                // The template takes two arguments in this order: the user name first, then the
                // hours until expiry from the payload.
                val message = context.getString(R.string.notification_booking_proposal_about_to_expire_text, notification.getUserName(), notification.getExpiresInHours())
                // The connection id goes on the Intent so that MainActivity receives it as an
                // extra. The expired, payment required, rejected seeker, recently created and
                // created booking branches add it in the same way.
                intent.putExtra(extraConnectionId, notification.getConnectionId())
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_booking)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_room_booked_to_rented" -> {
                val title = context.getString(R.string.notification_booking_room_booked_to_rented_title)
                val message = context.getString(R.string.notification_booking_room_booked_to_rented_text, notification.getRoomTitle())
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_my_room)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_booking_proposal_expired" -> {
                // The hourglass emoticon comes from a string resource and is appended after the
                // localized title text, not placed inside the translation.
                val title = context.getString(R.string.notification_booking_proposal_expired_title) + context.getString(R.string.emoticon_hourglass)
                val message = context.getString(R.string.notification_booking_proposal_expired_text, notification.getUserName())
                intent.putExtra(extraConnectionId, notification.getConnectionId())
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_booking)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_unpublish_warning" -> {
                val title = context.getString(R.string.notification_unpublish_warning_title)
                val message = context.getString(R.string.notification_unpublish_warning_text)
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_my_room)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_booking_check_in_previous_day" -> {
                val title = context.getString(R.string.notification_booking_check_in_previous_day_title)
                // Here the emoticon is appended to the message body, while other branches attach
                // theirs to the title.
                val message = context.getString(R.string.notification_booking_check_in_previous_day_text) + context.getString(R.string.emoticon_raising_hands)
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_booking)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_payout_created" -> {
                val title = context.getString(R.string.notification_booking_payout_created_title) + context.getString(R.string.emoticon_smiling_face)
                val message = context.getString(R.string.notification_booking_payout_created_text, notification.getRoomTitle())
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_booking)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_booking_proposal_payment_required" -> {
                val title = context.getString(R.string.notification_booking_proposal_payment_required_title)
                val message = context.getString(R.string.notification_booking_proposal_payment_required_text)
                intent.putExtra(extraConnectionId, notification.getConnectionId())
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_booking)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_message" -> {
                // While the app is in the foreground, chat pushes are dropped without any
                // notification. Nothing is added to NotificationHelper's message store in that
                // case either.
                if (appLifecycleObserver.isInBackground) {
                    // The chat notification's title is the sender's name alone, with no template.
                    // It is empty when the payload carries no name.
                    val title = notification.getUserName() ?: ""
                    // Unlike the connection id, the notification id is stored as a String extra,
                    // so it must be read back with getStringExtra, not as an int.
                    intent.putExtra(extraId, notification.getNotificationId().toString())
                    // addMessage runs before showMessageNotification, so the preview is already
                    // recorded in NotificationHelper under this id when the notification is
                    // posted.
                    notificationHelper.addMessage(notification.getNotificationId(), notification.getPreview())
                    val notificationChannelId = context.getString(R.string.notification_notification_channel_id_chat_messages)
                    // Uses the payload's own notification id instead of a random one, so every
                    // message of the same conversation id goes through the same id. The raw
                    // preview is used as the body, with no template.
                    notificationHelper.showMessageNotification(
                        notificationChannelId, notification.getNotificationId(), title, notification.getPreview(), notification, intent
                    )
                }
                return
            }

            "push_booking_proposal_rejected_lister" -> {
                val title = context.getString(R.string.notification_booking_proposal_rejected_lister_title)
                val message = context.getString(R.string.notification_booking_proposal_rejected_lister_text, notification.getUserName())
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_booking)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_second_inactivity_warning" -> {
                // Both inactivity warnings put their emoticon before the title text, the reverse
                // of the booking titles that append one.
                val title = context.getString(R.string.emoticon_mobile_with_arrow) + context.getString(R.string.notification_second_inactivity_warning_title)
                val message = context.getString(R.string.notification_second_inactivity_warning_text)
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_my_room)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_first_inactivity_warning" -> {
                val title = context.getString(R.string.emoticon_person_raising_hand) + context.getString(R.string.notification_first_inactivity_warning_title)
                val message = context.getString(R.string.notification_first_inactivity_warning_text)
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_my_room)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_booking_proposal_rejected_seeker" -> {
                val title = context.getString(R.string.notification_booking_proposal_rejected_seeker_title)
                val message = context.getString(R.string.notification_booking_proposal_rejected_seeker_text, notification.getUserName())
                intent.putExtra(extraConnectionId, notification.getConnectionId())
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_booking)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_booking_proposal_accepted" -> {
                // The title is three resources joined in order: the localized text, then a key
                // emoticon, then a check-mark emoticon.
                val title = context.getString(R.string.notification_booking_proposal_accepted_title) +
                        context.getString(R.string.emoticon_key) +
                        context.getString(R.string.emoticon_white_heavy_check_mark)
                val message = context.getString(R.string.notification_booking_proposal_accepted_text)
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_booking)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_republish" -> {
                val title = context.getString(R.string.notification_republish_room_title)
                val message = context.getString(R.string.notification_republish_room_text)
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_my_room)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_booking_proposal_recently_created" -> {
                val title = context.getString(R.string.notification_booking_proposal_recently_created_title)
                val message = context.getString(R.string.notification_booking_proposal_recently_created_text, notification.getUserName())
                intent.putExtra(extraConnectionId, notification.getConnectionId())
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_booking)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            "push_booking_proposal_created" -> {
                // The title is formatted with the name stored in AppPreferences, while the message
                // uses the name from the payload. The two names therefore come from different
                // sources.
                val title = context.getString(R.string.notification_booking_proposal_created_title, preferencesHelper.getUserName())
                val message = context.getString(R.string.notification_booking_proposal_created_text, notification.getUserName(), notification.getExpiresInHours())
                intent.putExtra(extraConnectionId, notification.getConnectionId())
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_booking)
                notificationHelper.showMessageNotification(
                    notificationChannelId, random.nextInt(), title, message, notification, intent
                )
            }

            else -> {
                // The fallback title is just the app name, because no localized template exists
                // for an unknown key.
                val title = context.getString(R.string.app_name)
                // The payload's loc args are used directly as the visible message body.
                val message = notification.getLocArgs()
                val notificationChannelId = context.getString(R.string.notification_notification_channel_id_promotion)
                // showSimpleNotification takes neither the payload nor an id, so the generic path
                // cannot link the post to a specific notification id.
                notificationHelper.showSimpleNotification(
                    notificationChannelId, title, message, intent
                )
            }
        }
    }
}
