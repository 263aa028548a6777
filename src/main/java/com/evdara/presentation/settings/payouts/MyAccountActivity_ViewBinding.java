/*
 * Binds the account screen's views and click callbacks from a root view into a MyAccountActivity,
 * then releases them. The constructor finds each required view by resource id, stores it into the
 * activity's fields, and attaches debouncing click listeners to ten views. Those ten views are
 * also kept in this class's own fields. unbind may run once after construction: it nulls each
 * activity field the constructor set, detaches each stored listener and drops this binding's
 * references, so nothing here keeps the view tree reachable.
 */
package com.evdara.presentation.settings.payouts;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released, which unbind checks before doing anything.
   */
  private MyAccountActivity target;

  /**
   * Each of these ten fields holds a view that was given a click listener, so unbind can remove
   * the listener later. Only two of them also have an activity field, so for the other eight this
   * class holds the only reference.
   */
  private View navigateToVerifyPhoneView;

  private View navigateToVerifyEmailView;

  private View navigateToAddBankAccountView;

  private View editDateOfBirthView;

  private View saveView;

  private View nameView;

  private View surnameView;

  private View streetView;

  private View cityView;

  private View postalCodeView;

  /**
   * Looks up views in source top to bottom. If any id is missing, findRequiredView throws at that
   * point, and the quoted description is used to name the field or method in the error, leaving
   * earlier fields already set on target.
   */
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    // Reused for every view that needs a listener; it is copied into the matching private field
    // before being overwritten.
    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.activity_my_account, "field 'mainLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.myAccountTrustedView = Utils.findRequiredView(source, R.id.view_my_account_trusted, "field 'myAccountTrustedView'");
    target.countryOfResidenceTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_country_of_residence, "field 'countryOfResidenceTextInputLayout'", TextInputLayout.class);
    target.countryOfResidenceTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_country_of_residence, "field 'countryOfResidenceTextInputEditText'", TextInputEditText.class);
    target.bankAccountTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_bank_account, "field 'bankAccountTextInputLayout'", TextInputLayout.class);
    target.bankAccountTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_bank_account, "field 'bankAccountTextInputEditText'", TextInputEditText.class);
    target.accountInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_account_info, "field 'accountInfoLayout'", LinearLayout.class);
    target.nameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'nameTextInputLayout'", TextInputLayout.class);
    target.nameTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_name, "field 'nameTextInputEditText'", TextInputEditText.class);
    target.surnameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_surname, "field 'surnameTextInputLayout'", TextInputLayout.class);
    target.surnameTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_surname, "field 'surnameTextInputEditText'", TextInputEditText.class);
    target.dateOfBirthTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_date_of_birth, "field 'dateOfBirthTextInputLayout'", TextInputLayout.class);
    target.dateOfBirthTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_date_of_birth, "field 'dateOfBirthTextInputEditText'", TextInputEditText.class);
    target.contactPhoneTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_contact_phone, "field 'contactPhoneTextInputLayout'", TextInputLayout.class);
    target.contactPhoneTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_contact_phone, "field 'contactPhoneTextInputEditText'", TextInputEditText.class);
    // The description names both the field and the callback because this one view serves both;
    // castView then checks that it is a FrameLayout and throws if the layout uses another class.
    view = Utils.findRequiredView(source, R.id.button_navigate_to_verify_phone, "field 'navigateToVerifyPhoneButton' and method 'onClickNavigateToVerifyPhone'");
    target.navigateToVerifyPhoneButton = Utils.castView(view, R.id.button_navigate_to_verify_phone, "field 'navigateToVerifyPhoneButton'", FrameLayout.class);
    // Kept separately so unbind can still reach the view after it has nulled
    // target.navigateToVerifyPhoneButton.
    navigateToVerifyPhoneView = view;
    // The listener captures the constructor's final target parameter, not this.target, so it keeps
    // calling the activity until unbind removes it. ButterKnife's debouncing listener drops repeat
    // clicks that arrive too quickly, so the callback does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavigateToVerifyPhone();
      }
    });
    target.contactEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_contact_email, "field 'contactEmailTextInputLayout'", TextInputLayout.class);
    target.contactEmailTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_contact_email, "field 'contactEmailTextInputEditText'", TextInputEditText.class);
    // Same pattern as the phone button: one lookup feeds both the FrameLayout field and the
    // email-verification callback.
    view = Utils.findRequiredView(source, R.id.button_navigate_to_verify_email, "field 'navigateToVerifyEmailButton' and method 'onClickNavigateToVerifyEmail'");
    target.navigateToVerifyEmailButton = Utils.castView(view, R.id.button_navigate_to_verify_email, "field 'navigateToVerifyEmailButton'", FrameLayout.class);
    navigateToVerifyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavigateToVerifyEmail();
      }
    });
    target.streetTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_street, "field 'streetTextInputLayout'", TextInputLayout.class);
    target.streetTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_street, "field 'streetTextInputEditText'", TextInputEditText.class);
    target.cityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_city, "field 'cityTextInputLayout'", TextInputLayout.class);
    target.cityTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_city, "field 'cityTextInputEditText'", TextInputEditText.class);
    target.postalCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_postal_code, "field 'postalCodeTextInputLayout'", TextInputLayout.class);
    target.postalCodeTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_postal_code, "field 'postalCodeTextInputEditText'", TextInputEditText.class);
    // contentView and progressView are bound untyped, so the activity sees them only as View.
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    // Callback-only binding: the activity has no field for this button, so
    // navigateToAddBankAccountView is the only place it is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.button_navigate_to_add_bank_account, "method 'onClickNavigateToBankAccountLayout'");
    navigateToAddBankAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavigateToBankAccountLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_edit_date_of_birth, "method 'onClickEditDateOfBirth'");
    editDateOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditDateOfBirth();
      }
    });
    // The save button is bound only to onClickSave; the activity gets no reference to the button
    // itself.
    view = Utils.findRequiredView(source, R.id.button_my_account_save, "method 'onClickSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
    // The name, surname, street, city and postal code buttons are bound the same way, each to its
    // own callback with no activity field.
    view = Utils.findRequiredView(source, R.id.button_name, "method 'onClickName'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_surname, "method 'onClickSurname'");
    surnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSurname();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_street, "method 'onClickStreet'");
    streetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStreet();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_city, "method 'onClickCity'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_postal_code, "method 'onClickPostalCode'");
    postalCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPostalCode();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so that the null check and the field clearing below both use
    // the same activity after this.target is cleared.
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulls every activity field the constructor assigned, in the same order, so the activity no
    // longer points into the old view hierarchy.
    target.mainLayout = null;
    target.toolbar = null;
    target.myAccountTrustedView = null;
    target.countryOfResidenceTextInputLayout = null;
    target.countryOfResidenceTextInputEditText = null;
    target.bankAccountTextInputLayout = null;
    target.bankAccountTextInputEditText = null;
    target.accountInfoLayout = null;
    target.nameTextInputLayout = null;
    target.nameTextInputEditText = null;
    target.surnameTextInputLayout = null;
    target.surnameTextInputEditText = null;
    target.dateOfBirthTextInputLayout = null;
    target.dateOfBirthTextInputEditText = null;
    target.contactPhoneTextInputLayout = null;
    target.contactPhoneTextInputEditText = null;
    target.navigateToVerifyPhoneButton = null;
    target.contactEmailTextInputLayout = null;
    target.contactEmailTextInputEditText = null;
    target.navigateToVerifyEmailButton = null;
    target.streetTextInputLayout = null;
    target.streetTextInputEditText = null;
    target.cityTextInputLayout = null;
    target.cityTextInputEditText = null;
    target.postalCodeTextInputLayout = null;
    target.postalCodeTextInputEditText = null;
    target.contentView = null;
    target.progressView = null;

    // Listeners are removed through this binding's stored views because eight of these views have
    // no activity field and the other two were just nulled above. Setting each stored view to null
    // afterwards lets the views be collected along with the layout.
    navigateToVerifyPhoneView.setOnClickListener(null);
    navigateToVerifyPhoneView = null;
    navigateToVerifyEmailView.setOnClickListener(null);
    navigateToVerifyEmailView = null;
    navigateToAddBankAccountView.setOnClickListener(null);
    navigateToAddBankAccountView = null;
    editDateOfBirthView.setOnClickListener(null);
    editDateOfBirthView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    surnameView.setOnClickListener(null);
    surnameView = null;
    streetView.setOnClickListener(null);
    streetView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    postalCodeView.setOnClickListener(null);
    postalCodeView = null;
  }
}
