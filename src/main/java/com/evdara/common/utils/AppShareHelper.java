/*
 * Static helpers that start platform intents: a share chooser with an invite text, this app's
 * system settings page, and the store listing used for rating.
 */
package com.evdara.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ShareCompat;

import es.inmovens.badi.R;

public final class AppShareHelper {

    public static void shareApp(Activity activity) {
        String okHand = activity.getString(R.string.emoticon_ok_hand);
        String winkingFace = activity.getString(R.string.emoticon_winking_face);

        // The shared text is the invite subject, an emoticon and a blank line, then the body
        // template. The template's placeholders are filled, in order, with a second emoticon and
        // the download link.
        ShareCompat.IntentBuilder.from(activity).setType("text/plain")
                .setText(activity.getString(R.string.invite_friend_email_subject) + okHand + "\n\n" +
                        String.format(activity.getString(R.string.invite_friend_email_body), winkingFace, activity.getString(R.string.url_get_app)))
                .setChooserTitle(activity.getString(R.string.invite_friend_chooser)).startChooser();
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets this start an activity from a context that is not itself an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void rateApp(Activity activity) {
        openPlayStore(activity);
    }

    public static void openPlayStore(Context context) {
        Uri uri = Uri.parse("market://details?id=com.example.app");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // The store intent is started only when some app can handle it; otherwise the call does
        // nothing and no ActivityNotFoundException is raised.
        if (goToMarket.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(goToMarket);
        }
    }
}
