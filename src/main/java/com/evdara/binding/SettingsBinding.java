/*
 * Binds the settings fragment layout, a CoordinatorLayout with three cards and eight text views,
 * into one holder of non-null fields. The only inflate overload takes a parent and an attach flag
 * and then delegates to bind. bind looks up all eleven children in a fixed order, cards first, and
 * throws a NullPointerException naming the first missing one. No click or state logic lives here.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each card and the text view on the same topic are stored independently; nothing in this class
   * connects a card with its text.
   */
  @NonNull
  public final CardView changePasswordCard;

  @NonNull
  public final CardView payoutCard;

  @NonNull
  public final CardView switchRoleCard;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final TextView inviteFriendText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView payoutText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView rateAppText;

  @NonNull
  public final TextView switchText;

  private SettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView changePasswordCard,
      @NonNull CardView payoutCard, @NonNull CardView switchRoleCard, @NonNull TextView supportText,
      @NonNull TextView changePasswordText, @NonNull TextView inviteFriendText,
      @NonNull TextView logoutText, @NonNull TextView payoutText, @NonNull TextView privacyText,
      @NonNull TextView rateAppText, @NonNull TextView switchText) {
    this.rootView = rootView;
    this.changePasswordCard = changePasswordCard;
    this.payoutCard = payoutCard;
    this.switchRoleCard = switchRoleCard;
    this.supportText = supportText;
    this.changePasswordText = changePasswordText;
    this.inviteFriendText = inviteFriendText;
    this.logoutText = logoutText;
    this.payoutText = payoutText;
    this.privacyText = privacyText;
    this.rateAppText = rateAppText;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload; passing null and false gives a detached root.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the inflater returns the layout's own root instead of parent, which
    // bind relies on for its cast.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // If cvSwitchRole and tvPrefLogout are both missing, the break after the third lookup leaves
    // id at cvSwitchRole. The message names it, and tvPrefLogout is never checked.
    int id;
    missingId: {
      id = R.id.cvChangePassword;
      CardView changePasswordCard = rootView.findViewById(id);
      if (changePasswordCard == null) {
        break missingId;
      }

      id = R.id.cvPayoutMyAccount;
      CardView payoutCard = rootView.findViewById(id);
      if (payoutCard == null) {
        break missingId;
      }

      id = R.id.cvSwitchRole;
      CardView switchRoleCard = rootView.findViewById(id);
      if (switchRoleCard == null) {
        break missingId;
      }

      id = R.id.tvPrefCategorySupport;
      TextView supportText = rootView.findViewById(id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.tvPrefChangePassword;
      TextView changePasswordText = rootView.findViewById(id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.tvPrefInviteFriend;
      TextView inviteFriendText = rootView.findViewById(id);
      if (inviteFriendText == null) {
        break missingId;
      }

      id = R.id.tvPrefLogout;
      TextView logoutText = rootView.findViewById(id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.tvPrefPayoutMyAccount;
      TextView payoutText = rootView.findViewById(id);
      if (payoutText == null) {
        break missingId;
      }

      id = R.id.tvPrefPrivacy;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tvPrefRateApp;
      TextView rateAppText = rootView.findViewById(id);
      if (rateAppText == null) {
        break missingId;
      }

      id = R.id.tvPrefSwitch;
      TextView switchText = rootView.findViewById(id);
      if (switchText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The root must itself be a
      // CoordinatorLayout, or this cast throws a ClassCastException.
      return new SettingsBinding((CoordinatorLayout) rootView, changePasswordCard, payoutCard,
          switchRoleCard, supportText, changePasswordText, inviteFriendText, logoutText, payoutText,
          privacyText, rateAppText, switchText);
    }
    // getResourceName yields the full package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
