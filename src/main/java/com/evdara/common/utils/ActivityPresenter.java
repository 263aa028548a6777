package com.evdara.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import es.inmovens.badi.R;

/**
 * Starts the outside screens that a presenter asks for from the activity it works in: an email
 * to write (to the given address, or to the support address) and the help pages.
 */
public class ActivityPresenter {

    private final Activity activity;
    private final ResourceHelper resourceHelper;

    public ActivityPresenter(Activity activity, ResourceHelper resourceHelper) {
        this.activity = activity;
        this.resourceHelper = resourceHelper;
    }

    public void sendEmail(String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    /** An email to the support address, with no subject or text. */
    public void sendEmail() {
        sendEmail(resourceHelper.getStringOrEmpty(R.string.email_feedback), "", "");
    }

    /** "Chat with us" on the support screen: writes to the support address. */
    public void openEditProfile() {
        sendEmail();
    }

    public void openHelp() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resourceHelper.getStringOrEmpty(R.string.url_faqs))));
    }
}
