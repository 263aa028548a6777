/*
 * Static helpers that build Android dialogs and route button clicks to small listener interfaces.
 * The void methods inflate a layout or create a dialog and show it themselves, while the methods
 * returning Dialog only create it, so the caller must call show() on the result. Most button
 * handlers dismiss the dialog first and then call the listener, so listener code runs while the
 * dialog is closing. Dialogs built with setCancelable(false) ignore the back button and close only
 * through their own handlers.
 */
package com.evdara.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;

import es.inmovens.badi.R;

public class DialogHelper {

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Callbacks for the two buttons of showForceUpdateDialog; showForceUpdateStoreDialog takes
     * StoreListener instead and offers no later option.
     */
    public interface ForceUpdateListener {
        void onStore();
        void onLater();
    }

    public interface ProfileListener {
        void onSkip();
        void onComplete();
    }

    /**
     * In each helper here that takes this listener, onPositive is tied to the positive button and
     * onNegative to the negative button.
     */
    public interface TwoChoiceListener {
        void onPositive();
        void onNegative();
    }

    public interface StoreListener {
        void onStore();
    }

    /**
     * Shows a fixed informational dialog whose close and accept buttons both just dismiss it;
     * nothing is reported back to the caller.
     */
    public static void showIncorrectLoginTypeDialog(Context context){
        LayoutInflater li = LayoutInflater.from(context);
        View dialogView = li.inflate(R.layout.dialog_incorrect_login_type, null, false);

        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setView(dialogView);
        // getWindow can return null, so the transparent drawable replacing the default dialog
        // background is applied only when a window exists.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ImageButton close = (ImageButton) dialogView.findViewById(R.id.button_close);
        Button accept = (Button) dialogView.findViewById(R.id.button_accept);

        close.setOnClickListener(view -> alertDialog.dismiss());

        accept.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * The dialog is shown only once playback starts and dismissed when playback ends, so its
     * visible lifetime follows the animation rather than the user.
     */
    public static void showAnimationDialog(Activity activity, final AnalyticsEvent animation) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_animation, null);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(view);
        // Not cancelable, so back presses cannot hide it before playback ends.
        dialog.setCancelable(false);

        AnimationPlayerView animationPlayerView = (AnimationPlayerView) view.findViewById(R.id.custom_animation);
        animationPlayerView.setAnimation(animation);
        animationPlayerView.setRepeatCount(0);
        animationPlayerView.setPlaybackListener(new AnimationPlayerView.PlaybackListener() {
            @Override
            public void onPlaybackStart() {
                dialog.show();
            }

            @Override
            public void onPlaybackEnd() {
                dialog.dismiss();
            }
        });
        animationPlayerView.play();
    }

    /**
     * Uses a translucent no-title platform theme; the layout must contain a view with id
     * parent_tip_view, whose tap dismisses the dialog.
     */
    @Deprecated
    public static void showTipDialog(Activity activity, int layout){
        final Dialog tipDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        tipDialog.setContentView(layout);
        tipDialog.findViewById(R.id.parent_tip_view).setOnClickListener(v -> tipDialog.dismiss());
        tipDialog.show();
    }

    /**
     * Like showTipDialog but with the app theme and a transparent window background; the same
     * parent_tip_view id is required in the layout.
     */
    public static void showTransparentTipDialog(Activity activity, int layout){

        final Dialog tipDialog = new Dialog(activity, R.style.Base_AppTheme);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // feature requests once content has been added.
        tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tipDialog.getWindow().setBackgroundDrawable(new ColorDrawable( activity.getResources().getColor(R.color.transparent)));
        tipDialog.setContentView(layout);
        tipDialog.findViewById(R.id.parent_tip_view).setOnClickListener(v -> tipDialog.dismiss());
        tipDialog.show();
    }

    /**
     * Returns an unshown, non-cancelable dialog, so the user must pick either the store or the
     * later button; each dismisses before notifying the listener.
     */
    public static Dialog showForceUpdateDialog(
            final Context context,
            final ForceUpdateListener listener
    ) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_force_update_title)
                .setMessage(R.string.dialog_force_update_text)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_force_update_store,
                        (dialog, id) -> {
                            dialog.dismiss();
                            listener.onStore();
                        })
                .setNegativeButton(R.string.dialog_force_update_later,
                        (dialog, i) -> {
                            dialog.dismiss();
                            listener.onLater();
                        })
                .create();
    }

    /**
     * Same as showForceUpdateDialog without the later button, leaving the store button as the only
     * way to close it.
     */
    public static Dialog showForceUpdateStoreDialog(
            final Context context,
            final StoreListener listener
    ) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_force_update_title)
                .setMessage(R.string.dialog_force_update_text)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_force_update_store,
                        (dialog, id) -> {
                            dialog.dismiss();
                            listener.onStore();
                        })
                .create();
    }

    /**
     * Only the OK button reports back; if cancelable is true and the user backs out, the listener
     * is never called.
     */
    public static Dialog showConfirmDialog(
            Context context, String title, String message,
            boolean cancelable,
            final ConfirmListener listener
    ) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok,
                        (dialog, i) -> {
                            dialog.dismiss();
                            listener.onConfirm();
                        })
                .create();
    }

    public static Dialog showMessageDialog(Context context,
                                            String title, String message,
                                            String okString
    ) {
        // A null listener still closes the dialog on click, because AlertDialog dismisses itself
        // after any button press.
        final DialogInterface.OnClickListener noClickListener = null;
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okString, noClickListener)
                .create();
    }

    /**
     * Delegates to showMessageDialog with the platform OK label as the only button.
     */
    public static Dialog showOkDialog(
            Context context,
            String title, String message
    ) {
        return showMessageDialog(context, title, message, context.getString(android.R.string.ok));
    }

    /**
     * Button roles: okString is the positive button calling onPositive, yesString the negative
     * button calling onNegative, and noString the neutral button, which only dismisses without
     * calling the listener.
     */
    public static Dialog showThreeButtonDialog(
            Context context, String title, String message,
            String okString, String yesString, String noString,
            final TwoChoiceListener listener
    ) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okString,
                        (dialog, which) -> {
                            dialog.dismiss();
                            listener.onPositive();
                        })
                .setNegativeButton(yesString,
                        (dialog, which) -> {
                            dialog.dismiss();
                            listener.onNegative();
                        })
                .setNeutralButton(noString,
                        (dialog, which) -> dialog.dismiss())
                .create();
    }

    /**
     * Only okString reaches the listener; noString just dismisses.
     */
    public static Dialog showTwoButtonDialog(
            Context context, String title, String message,
            String okString, String noString,
            final ConfirmListener listener
    ) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okString,
                        (dialog, which) -> {
                            dialog.dismiss();
                            listener.onConfirm();
                        })
                .setNegativeButton(noString,
                        (dialog, which) -> dialog.dismiss())
                .create();
    }

    /**
     * Both buttons notify the listener; when cancelable is true, backing out closes the dialog
     * with no callback at all.
     */
    public static Dialog showOptionalDialog(
            Context context, String title, String message,
            String positiveString, String negativeString,
            boolean cancelable,
            final TwoChoiceListener listener
    ) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveString,
                        (dialog, which) -> {
                            dialog.dismiss();
                            listener.onPositive();
                        })
                .setNegativeButton(negativeString,
                        (dialog, which) -> {
                            dialog.dismiss();
                            listener.onNegative();
                        })
                .create();
    }

    /**
     * Shows a profile prompt and records analytics: a show event before display, and a click or
     * close event together with the matching listener call.
     */
    public static void showCompleteProfileDialog(final Activity activity,
                                                 final ProfileListener listener)
    {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_complete_profile, null);

        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        final int defaultSeparatorMargin = activity.getResources().getDimensionPixelSize(R.dimen.separator_horizontal_margin);
        final int activityVerticalMargin = activity.getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin_android);
        // Left and right spacing use the separator margin and top and bottom use the activity
        // vertical margin, insetting the view inside the dialog frame.
        alertDialog.setView(dialogView,
                defaultSeparatorMargin,
                activityVerticalMargin,
                defaultSeparatorMargin,
                activityVerticalMargin);
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View completeProfile = dialogView.findViewById(R.id.button_complete_profile);
        View close = dialogView.findViewById(R.id.button_close);

        // The listener runs before tracking and dismissal, so if onComplete throws, neither the
        // click event nor the dismiss happens.
        completeProfile.setOnClickListener(view -> {
            listener.onComplete();
            Analytics.getInstance().track(AnalyticsEvents.profileCompleteCtaClick());
            alertDialog.dismiss();
        });

        close.setOnClickListener(view -> {
            listener.onSkip();
            Analytics.getInstance().track(AnalyticsEvents.profileCompleteCtaClose());
            alertDialog.dismiss();
        });

        // The show event is tracked every time this method runs, just before the dialog appears.
        Analytics.getInstance().track(AnalyticsEvents.profileCompleteCtaShow());
        alertDialog.show();
    }

}
