/*
 * Builds and immediately shows a non-cancelable phone verification prompt; the positive button
 * calls onPositive and the platform Cancel button calls onNegative, so the user must choose one.
 */
package com.evdara.common.utils;

import android.content.Context;

import es.inmovens.badi.R;

public class VerifyPhoneDialog {

    public void showVerifyPhoneDialog(Context context, DialogHelper.TwoChoiceListener listener) {
        DialogHelper.showOptionalDialog(
                context,
                context.getString(R.string.dialog_verify_phone_title),
                context.getString(R.string.dialog_verify_phone_message),
                context.getString(R.string.dialog_verify_phone_button_positive),
                context.getString(android.R.string.cancel),
                false,
                listener
        ).show();
    }

}
