package com.evdara.presentation.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.main.MainActivity;

/**
 * Screens the login flow leaves to: the e-mail sign-in and sign-up screen, and the home screen
 * once the user is logged in.
 */
final class LoginHelper {

    private LoginHelper() {
    }

    static void openEmailLogin(Activity activity) {
        activity.startActivity(SignActivity.createSimpleIntent(activity));
    }

    /**
     * The account name prefills the e-mail field of both tabs.
     */
    static void openEmailLoginWithAccount(Context context, String accountName) {
        context.startActivity(SignActivity.createIntent(context, accountName));
    }

    /**
     * The home screen becomes the only activity of the task, so back does not return to login.
     */
    static void openMain(Activity activity) {
        Intent intent = MainActivity.newIntent(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
