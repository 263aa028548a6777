/*
 * Connects VerifyProfileActivity to its layout. The constructor finds each required view by id in
 * source, stores it in the activity's matching field, and gives the four row layouts click
 * listeners that call the activity's click methods. unbind reverses this by nulling every field
 * and removing the four listeners. The binder keeps its own references to the row layouts because
 * the activity's fields are cleared before the listeners are removed. target doubles as the bound
 * flag, so a second unbind finds it null and throws.
 */
package com.evdara.presentation.profile.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.inmovens.badi.R;

public class VerifyProfileActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; checked there to reject a second call.
     */
    private VerifyProfileActivity target;

    /**
     * Kept here so unbind can still reach the clickable rows after the activity's fields are
     * nulled.
     */
    private View emailLayoutView;
    private View phoneNumberLayoutView;
    private View googleLayoutView;
    private View facebookLayoutView;

    /**
     * source must contain every id used below; each description string names the field and method,
     * so a failed lookup reports which binding broke.
     */
    public VerifyProfileActivity_ViewBinding(VerifyProfileActivity target, View source) {
        this.target = target;

        // Reused for each clickable row, assigned both to the activity field and to the kept
        // reference.
        View view;
        target.verifyProfileLayout = Utils.findRequiredViewAsType(source, R.id.layout_verify_profile, "field 'verifyProfileLayout'", CoordinatorLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.layout_email, "field 'emailLayout' and method 'onEmailClick'");
        target.emailLayout = view;
        emailLayoutView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // runs onEmailClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmailClick();
            }
        });
        // The row icon, description and arrow get no listeners.
        target.emailImage = Utils.findRequiredViewAsType(source, R.id.image_email, "field 'emailImage'", ImageView.class);
        target.emailDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_email_description, "field 'emailDescriptionText'", TextView.class);
        target.emailArrowImage = Utils.findRequiredViewAsType(source, R.id.image_email_arrow, "field 'emailArrowImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_phone_number, "field 'phoneNumberLayout' and method 'onPhoneNumberClick'");
        target.phoneNumberLayout = view;
        phoneNumberLayoutView = view;
        // Same debounced wiring for the phone row, calling onPhoneNumberClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneNumberClick();
            }
        });
        target.phoneNumberImage = Utils.findRequiredViewAsType(source, R.id.image_phone_number, "field 'phoneNumberImage'", ImageView.class);
        target.phoneDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_phone_number_description, "field 'phoneDescriptionText'", TextView.class);
        target.phoneArrowImage = Utils.findRequiredViewAsType(source, R.id.image_phone_number_arrow, "field 'phoneArrowImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_google, "field 'googleLayout' and method 'onGoogleClick'");
        target.googleLayout = view;
        googleLayoutView = view;
        // Same debounced wiring for the Google row, calling onGoogleClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoogleClick();
            }
        });
        target.googleImage = Utils.findRequiredViewAsType(source, R.id.image_google, "field 'googleImage'", ImageView.class);
        target.googleDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_google_description, "field 'googleDescriptionText'", TextView.class);
        target.googleArrowImage = Utils.findRequiredViewAsType(source, R.id.image_google_arrow, "field 'googleArrowImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_facebook, "field 'facebookLayout' and method 'onFacebookClick'");
        target.facebookLayout = view;
        facebookLayoutView = view;
        // Same debounced wiring for the Facebook row, calling onFacebookClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFacebookClick();
            }
        });
        target.facebookImage = Utils.findRequiredViewAsType(source, R.id.image_facebook, "field 'facebookImage'", ImageView.class);
        target.facebookDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_facebook_description, "field 'facebookDescriptionText'", TextView.class);
        target.facebookArrowImage = Utils.findRequiredViewAsType(source, R.id.image_facebook_arrow, "field 'facebookArrowImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied locally because the field is cleared before the view fields are nulled.
        VerifyProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binder counts as unbound even if a later line throws.
        this.target = null;

        // Drops the activity's view references.
        target.verifyProfileLayout = null;
        target.collapsingToolbar = null;
        target.toolbar = null;
        target.emailLayout = null;
        target.emailImage = null;
        target.emailDescriptionText = null;
        target.emailArrowImage = null;
        target.phoneNumberLayout = null;
        target.phoneNumberImage = null;
        target.phoneDescriptionText = null;
        target.phoneArrowImage = null;
        target.googleLayout = null;
        target.googleImage = null;
        target.googleDescriptionText = null;
        target.googleArrowImage = null;
        target.facebookLayout = null;
        target.facebookImage = null;
        target.facebookDescriptionText = null;
        target.facebookArrowImage = null;

        // Listeners are removed through the kept references, since the activity's fields are
        // already null.
        emailLayoutView.setOnClickListener(null);
        emailLayoutView = null;
        phoneNumberLayoutView.setOnClickListener(null);
        phoneNumberLayoutView = null;
        googleLayoutView.setOnClickListener(null);
        googleLayoutView = null;
        facebookLayoutView.setOnClickListener(null);
        facebookLayoutView = null;
    }
}
