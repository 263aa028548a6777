/*
 * Opens a text share chooser for a room link, with separate message templates for one's own room
 * and for any other room.
 */
package com.evdara.common.utils;

import android.app.Activity;

import androidx.core.app.ShareCompat;

import es.inmovens.badi.R;

import java.util.Locale;

public final class RoomShareHelper {

    private static void shareText(Activity activity, String text) {
        ShareCompat.IntentBuilder.from(activity).setType("text/plain").setText(text).setChooserTitle(R.string.text_share_room_chooser).startChooser();
    }

    public static void shareMyRoom(Activity activity, Integer roomId) {
        // The template receives, in order, the social account name, the site address joined with
        // the room path prefix, and the room id. Formatting uses the default locale.
        String shareText = String.format(Locale.getDefault(), activity.getString(R.string.text_share_my_room),
                activity.getString(R.string.social_account), "https://www.rooms.example" +
                        activity.getString(R.string.url_room_prefix), roomId);
        shareText(activity, shareText);
    }

    public static void shareRoom(Activity activity, Integer roomId) {
        String shareText = String.format(Locale.getDefault(), activity.getString(R.string.text_share_room),
                activity.getString(R.string.social_account), "https://www.rooms.example" +
                        activity.getString(R.string.url_room_prefix), roomId);
        shareText(activity, shareText);
    }
}
