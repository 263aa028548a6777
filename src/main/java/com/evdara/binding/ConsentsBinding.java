/*
 * Gathers a consent screen's continue button, three checkboxes, their row layouts and text views
 * into one typed holder over a ConstraintLayout root. bind is the only way to build it: it looks
 * up fifteen child views in a fixed order, and the first lookup that returns null aborts
 * construction with a NullPointerException naming that view's resource name. There is no inflate
 * entry, so callers pass a view tree they obtained elsewhere, and every field is non-null once an
 * instance exists.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ConsentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  /**
   * Each checkbox is stored independently of its row layout and link text; nothing in this class
   * ties a box to its row.
   */
  @NonNull
  public final CheckBox marketingConsentCheckBox;

  @NonNull
  public final CheckBox privacyPolicyCheckBox;

  @NonNull
  public final CheckBox tosCheckBox;

  @NonNull
  public final ImageView consentsIcon;

  @NonNull
  public final LinearLayout marketingConsentLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout tosLayout;

  @NonNull
  public final TextView agreePrivacyText;

  @NonNull
  public final TextView agreeTosText;

  @NonNull
  public final TextView policyDescriptionText;

  @NonNull
  public final TextView marketingConsentText;

  @NonNull
  public final TextView policyTitleText;

  @NonNull
  public final TextView privacyPolicyLinkText;

  @NonNull
  public final TextView tosLinkText;

  /**
   * Private, so only bind can create an instance, and only after every lookup succeeded. Argument
   * order must match the field assignments, because swapping two CheckBox or TextView arguments
   * would still type-check.
   */
  private ConsentsBinding(@NonNull ConstraintLayout rootView, @NonNull Button continueButton,
      @NonNull CheckBox marketingConsentCheckBox, @NonNull CheckBox privacyPolicyCheckBox,
      @NonNull CheckBox tosCheckBox, @NonNull ImageView consentsIcon,
      @NonNull LinearLayout marketingConsentLayout, @NonNull LinearLayout privacyPolicyLayout,
      @NonNull LinearLayout tosLayout, @NonNull TextView agreePrivacyText,
      @NonNull TextView agreeTosText, @NonNull TextView policyDescriptionText,
      @NonNull TextView marketingConsentText, @NonNull TextView policyTitleText,
      @NonNull TextView privacyPolicyLinkText, @NonNull TextView tosLinkText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.marketingConsentCheckBox = marketingConsentCheckBox;
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.tosCheckBox = tosCheckBox;
    this.consentsIcon = consentsIcon;
    this.marketingConsentLayout = marketingConsentLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.tosLayout = tosLayout;
    this.agreePrivacyText = agreePrivacyText;
    this.agreeTosText = agreeTosText;
    this.policyDescriptionText = policyDescriptionText;
    this.marketingConsentText = marketingConsentText;
    this.policyTitleText = policyTitleText;
    this.privacyPolicyLinkText = privacyPolicyLinkText;
    this.tosLinkText = tosLinkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentsBinding bind(@NonNull View rootView) {
    // Reassigned before each findViewById so that, after a break, it names exactly the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported. For example,
      // if ivRequestConsents and tvTosLink are both missing, the message names ivRequestConsents,
      // which is checked fifth, and tvTosLink is never looked up.
      id = R.id.btnContinue;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cbMarketingConsent;
      CheckBox marketingConsentCheckBox = rootView.findViewById(id);
      if (marketingConsentCheckBox == null) {
        break missingId;
      }

      id = R.id.cbPrivacyPolicyConsent;
      CheckBox privacyPolicyCheckBox = rootView.findViewById(id);
      if (privacyPolicyCheckBox == null) {
        break missingId;
      }

      id = R.id.cbTosConsent;
      CheckBox tosCheckBox = rootView.findViewById(id);
      if (tosCheckBox == null) {
        break missingId;
      }

      id = R.id.ivRequestConsents;
      ImageView consentsIcon = rootView.findViewById(id);
      if (consentsIcon == null) {
        break missingId;
      }

      id = R.id.llMarketingConsent;
      LinearLayout marketingConsentLayout = rootView.findViewById(id);
      if (marketingConsentLayout == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicyConsent;
      LinearLayout privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.llTosConsent;
      LinearLayout tosLayout = rootView.findViewById(id);
      if (tosLayout == null) {
        break missingId;
      }

      id = R.id.text_agree_to_the_privacy_policy;
      TextView agreePrivacyText = rootView.findViewById(id);
      if (agreePrivacyText == null) {
        break missingId;
      }

      id = R.id.text_agree_to_the_tos;
      TextView agreeTosText = rootView.findViewById(id);
      if (agreeTosText == null) {
        break missingId;
      }

      id = R.id.text_description_policy;
      TextView policyDescriptionText = rootView.findViewById(id);
      if (policyDescriptionText == null) {
        break missingId;
      }

      id = R.id.text_marketing_consent;
      TextView marketingConsentText = rootView.findViewById(id);
      if (marketingConsentText == null) {
        break missingId;
      }

      id = R.id.text_title_policy;
      TextView policyTitleText = rootView.findViewById(id);
      if (policyTitleText == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyLink;
      TextView privacyPolicyLinkText = rootView.findViewById(id);
      if (privacyPolicyLinkText == null) {
        break missingId;
      }

      id = R.id.tvTosLink;
      TextView tosLinkText = rootView.findViewById(id);
      if (tosLinkText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root must itself be a
      // ConstraintLayout, or this cast throws a ClassCastException.
      return new ConsentsBinding((ConstraintLayout) rootView, continueButton,
          marketingConsentCheckBox, privacyPolicyCheckBox, tosCheckBox, consentsIcon,
          marketingConsentLayout, privacyPolicyLayout, tosLayout, agreePrivacyText, agreeTosText,
          policyDescriptionText, marketingConsentText, policyTitleText, privacyPolicyLinkText,
          tosLinkText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. An id
    // unknown to the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException; only the message, built by concat, identifies which
    // view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
