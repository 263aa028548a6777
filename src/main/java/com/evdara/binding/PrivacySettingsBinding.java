/*
 * Binds a settings layout rooted at a ScrollView to its two SwitchCompat toggles and a description
 * text, and exposes the root twice, as getRoot and as scrollView. Only bind is offered, so the
 * caller inflates the layout itself and passes its root in. bind throws naming the first absent
 * child.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class PrivacySettingsBinding implements ViewBinding {
    private final ScrollView rootView;

    /**
     * Not looked up by id; bind fills it with the root itself, so scrollView == getRoot() always
     * holds.
     */
    public final ScrollView scrollView;

    public final SwitchCompat switchMarketing;

    public final SwitchCompat switchSms;

    public final TextView textPrivacyDescription;

    private PrivacySettingsBinding(ScrollView rootView, ScrollView scrollView,
            SwitchCompat switchMarketing, SwitchCompat switchSms, TextView textPrivacyDescription) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.switchMarketing = switchMarketing;
        this.switchSms = switchSms;
        this.textPrivacyDescription = textPrivacyDescription;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static PrivacySettingsBinding bind(View rootView) {
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // before any missing id can be reported.
        ScrollView scrollView = (ScrollView) rootView;

        // A missing view breaks out of the block with its id set.
        int id;
        // The switches are checked before the text, and the first one absent is the id named in
        // the exception.
        missingId: {
            id = R.id.switch_marketing;
            SwitchCompat switchMarketing = rootView.findViewById(id);
            if (switchMarketing == null) {
                break missingId;
            }

            id = R.id.switch_sms;
            SwitchCompat switchSms = rootView.findViewById(id);
            if (switchSms == null) {
                break missingId;
            }

            id = R.id.text_privacy_description;
            TextView textPrivacyDescription = rootView.findViewById(id);
            if (textPrivacyDescription == null) {
                break missingId;
            }

            // This casts the same root again, and it cannot fail once the first cast has passed;
            // both fields end up holding one object.
            return new PrivacySettingsBinding((ScrollView) rootView, scrollView, switchMarketing,
                    switchSms, textPrivacyDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
