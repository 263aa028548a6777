/*
 * Connects SettingsFragment's three card fields and its switch text to views in the inflated
 * layout. It attaches a debounced click listener to each of nine tappable preference rows, each
 * forwarding to the matching fragment method. Every clickable view is kept in a field so unbind
 * can detach its listener, and unbind also nulls the fragment's view fields. Unbind may run only
 * once per binding.
 */
package com.evdara.presentation.settings;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * These fields are held only so unbind can remove the listeners; the switch view is also the one
   * assigned to switchPreferenceText.
   */
  private View switchView;

  private View payoutMyAccountView;

  private View paymentDataView;

  private View changePasswordView;

  private View inviteFriendView;

  private View rateAppView;

  private View partnerWithUsView;

  private View supportView;

  private View logOutView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.payoutMyAccountLayout = Utils.findRequiredViewAsType(source, R.id.layout_payout_my_account, "field 'payoutMyAccountLayout'", CardView.class);
    target.paymentDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_payment_data, "field 'paymentDataLayout'", CardView.class);
    target.changePasswordLayout = Utils.findRequiredViewAsType(source, R.id.layout_change_password, "field 'changePasswordLayout'", CardView.class);
    // The switch row is both a bound field and a click target, so it is looked up once and then
    // cast to TextView, which throws if the layout gives it another type.
    view = Utils.findRequiredView(source, R.id.pref_switch, "field 'switchPreferenceText' and method 'onClickSwitch'");
    target.switchPreferenceText = Utils.castView(view, R.id.pref_switch, "field 'switchPreferenceText'", TextView.class);
    switchView = view;
    // The debouncing listener ignores further debounced clicks until its posted re-enable runs, so
    // a quick double tap calls onClickSwitch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSwitch();
      }
    });
    // The remaining rows are click-only: no fragment field receives them, and a missing id throws
    // at bind time with an error naming the method.
    view = Utils.findRequiredView(source, R.id.pref_payout_my_account, "method 'onClickPayoutMyAccount'");
    payoutMyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPayoutMyAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.pref_payment_data, "method 'onClickPaymentData'");
    paymentDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPaymentData();
      }
    });
    view = Utils.findRequiredView(source, R.id.pref_change_password, "method 'onClickChangePassword'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.pref_invite_friend, "method 'onClickInviteAFriend'");
    inviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInviteAFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.pref_rate_app, "method 'onClickRateApp'");
    rateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRateApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.pref_partner_with_us, "method 'onClickPartnerWithUs'");
    partnerWithUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPartnerWithUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.pref_pref_category_support, "method 'onClickSupportAndHelp'");
    supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSupportAndHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.pref_logout, "method 'onClickLogOut'");
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogOut();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first means a repeated unbind throws "Bindings already cleared."
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so its retained instance holds no stale views between
    // onDestroyView and the next onCreateView.
    target.payoutMyAccountLayout = null;
    target.paymentDataLayout = null;
    target.changePasswordLayout = null;
    target.switchPreferenceText = null;

    // Detaching listeners stops the views from holding the fragment through the anonymous classes
    // after its view is gone.
    switchView.setOnClickListener(null);
    switchView = null;
    payoutMyAccountView.setOnClickListener(null);
    payoutMyAccountView = null;
    paymentDataView.setOnClickListener(null);
    paymentDataView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    inviteFriendView.setOnClickListener(null);
    inviteFriendView = null;
    rateAppView.setOnClickListener(null);
    rateAppView = null;
    partnerWithUsView.setOnClickListener(null);
    partnerWithUsView = null;
    supportView.setOnClickListener(null);
    supportView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
  }
}
