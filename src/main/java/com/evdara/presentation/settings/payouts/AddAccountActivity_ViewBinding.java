/*
 * Binds AddAccountActivity's views and click handlers by id and clears them again on unbind. The
 * constructor looks up each required view under source and assigns it to the matching activity
 * field; a missing view fails with the field's name in the message. It also routes the save and
 * add-country buttons to onClickSaveButton and onClickAddCountryLayout through debouncing
 * listeners. It keeps both button views so unbind can detach their listeners; unbind nulls the
 * activity's fields and may run only once.
 */
package com.evdara.presentation.settings.payouts;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AddAccountActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View saveButtonView;

  private View addCountryButtonView;

  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.activity_add_account, "field 'mainLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.countryOfResidenceTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_country_of_residence, "field 'countryOfResidenceTextInputEditText'", TextInputEditText.class);
    target.IBANLayout = Utils.findRequiredView(source, R.id.layout_IBAN, "field 'IBANLayout'");
    target.accountNumberLayout = Utils.findRequiredView(source, R.id.layout_account_number, "field 'accountNumberLayout'");
    target.bankAccountTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_bank_account, "field 'bankAccountTextInputEditText'", TextInputEditText.class);
    target.accountNumberInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_account_number, "field 'accountNumberInputEditText'", TextInputEditText.class);
    target.sortCode1InputEditText = Utils.findRequiredViewAsType(source, R.id.tied_sort_code_1, "field 'sortCode1InputEditText'", TextInputEditText.class);
    target.sortCode2InputEditText = Utils.findRequiredViewAsType(source, R.id.tied_sort_code_2, "field 'sortCode2InputEditText'", TextInputEditText.class);
    target.sortCode3InputEditText = Utils.findRequiredViewAsType(source, R.id.tied_sort_code_3, "field 'sortCode3InputEditText'", TextInputEditText.class);
    target.payoutInfoText = Utils.findRequiredViewAsType(source, R.id.text_payout_info, "field 'payoutInfoText'", TextView.class);
    // One lookup serves both the field and the click method; castView then checks that the view is
    // a Button.
    view = Utils.findRequiredView(source, R.id.button_add_account_save, "field 'addAccountSaveButton' and method 'onClickSaveButton'");
    target.addAccountSaveButton = Utils.castView(view, R.id.button_add_account_save, "field 'addAccountSaveButton'", Button.class);
    saveButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSaveButton();
      }
    });
    target.contentView = Utils.findRequiredView(source, R.id.content_add_account, "field 'contentView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    // This button only has a click method and no field, so it needs no cast.
    view = Utils.findRequiredView(source, R.id.button_add_country, "method 'onClickAddCountryLayout'");
    addCountryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddCountryLayout();
      }
    });
  }

  @Override
  public void unbind() {
    AddAccountActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.toolbar = null;
    target.countryOfResidenceTextInputEditText = null;
    target.IBANLayout = null;
    target.accountNumberLayout = null;
    target.bankAccountTextInputEditText = null;
    target.accountNumberInputEditText = null;
    target.sortCode1InputEditText = null;
    target.sortCode2InputEditText = null;
    target.sortCode3InputEditText = null;
    target.payoutInfoText = null;
    target.addAccountSaveButton = null;
    target.contentView = null;
    target.progressView = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    addCountryButtonView.setOnClickListener(null);
    addCountryButtonView = null;
  }
}
