package com.evdara.common.utils;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import es.inmovens.badi.R;

/**
 * Builds the payout method legal text followed by a clickable terms and policy sentence.
 */
public final class TermsTextBuilder {

    /**
     * Create the {@code CharSequence} that will be rendered, with colors and links where they have
     * to be.
     *
     * @param activity The activity where this CharSequence will be used
     * @param color    The color to paint the clickable text
     * @param listener The listener to know when the text has been clicked
     * @return The CharSequence with the terms and policy sentence ready
     */
    public static CharSequence buildTermsText(final Activity activity, final int color, final ItemCallback listener) {
        final String termsAndPolicy = activity.getString(R.string.add_payment_card_conditions_and_policy);
        SpannableStringBuilder payoutMethodLegal = new SpannableStringBuilder(
                activity.getString(R.string.add_payout_method_legal) + " ");
        payoutMethodLegal.append(termsAndPolicy);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link styling. The color set afterwards overrides its
                // link color.
                super.updateDrawState(ds);
                ds.setColor(color);
            }

            @Override
            public void onClick(View widget) {
                final String stripeTerms = activity.getString(R.string.url_stripe_service_agreement_booking);
                listener.onMessage(stripeTerms);
            }
        };
        // The span starts at the total length minus the appended sentence's length, so it covers
        // exactly that sentence. Example: "Abc" + " " + "Terms" is 9 chars, giving a span from 4
        // to 9.
        payoutMethodLegal.setSpan(clickableSpan, payoutMethodLegal.length() - termsAndPolicy.length(),
                payoutMethodLegal.length(), 0);
        return payoutMethodLegal;
    }
}
