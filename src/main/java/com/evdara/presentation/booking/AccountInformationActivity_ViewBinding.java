/*
 * Connects an AccountInformationActivity's layout to its view fields and click handlers, and later
 * undoes that wiring. The constructor finds each view under the given source view by resource id,
 * casts it to the field's type where needed, and stores it on the target. Clickable views get a
 * DebouncingOnClickListener that forwards to the matching handler on the target, and the view is
 * kept in a private field here. unbind() nulls every bound field on the target, removes those
 * listeners and drops the kept views, so it must follow construction and may run only once.
 */
package com.evdara.presentation.booking;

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

public class AccountInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what marks the binding as
   * already released.
   */
  private AccountInformationActivity target;

  /**
   * This and the nine fields below hold the views that got click listeners, so unbind can detach
   * each listener even though most of these views have no field on the target.
   */
  private View viewNavigateToVerifyPhone;

  private View viewNavigateToVerifyEmail;

  private View viewNavigateToAddBankAccount;

  private View viewEditDateOfBirth;

  private View viewNextAccountInformation;

  private View viewName;

  private View viewSurname;

  private View viewStreet;

  private View viewCity;

  private View viewPostalCode;

  /**
   * Lookups run in order and each one is required, so a missing id or wrong view type raises an
   * error at that step and leaves the target only partly bound; the quoted strings name the field
   * or method for that error message.
   */
  public AccountInformationActivity_ViewBinding(final AccountInformationActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for every clickable view: it is assigned, copied into its own
    // private field, then given a listener before the next lookup overwrites it.
    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.activity_account_information, "field 'mainLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
    // The verify-phone button is both a field and a click target, so it is found once as a plain
    // View, cast to FrameLayout for the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_navigate_to_verify_phone, "field 'navigateToVerifyPhoneButton' and method 'onClickNavigateToVerifyPhone'");
    target.navigateToVerifyPhoneButton = Utils.castView(view, R.id.button_navigate_to_verify_phone, "field 'navigateToVerifyPhoneButton'", FrameLayout.class);
    viewNavigateToVerifyPhone = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's final parameter rather than this.target, so the listener keeps
        // working regardless of the binding field; unbind removes these listeners instead of
        // relying on that field.
        target.onClickNavigateToVerifyPhone();
      }
    });
    target.contactEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_contact_email, "field 'contactEmailTextInputLayout'", TextInputLayout.class);
    target.contactEmailTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_contact_email, "field 'contactEmailTextInputEditText'", TextInputEditText.class);
    // Same field-plus-handler pattern as the verify-phone button, with its own private reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.button_navigate_to_verify_email, "field 'navigateToVerifyEmailButton' and method 'onClickNavigateToVerifyEmail'");
    target.navigateToVerifyEmailButton = Utils.castView(view, R.id.button_navigate_to_verify_email, "field 'navigateToVerifyEmailButton'", FrameLayout.class);
    viewNavigateToVerifyEmail = view;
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
    // Bound as plain View with no cast, so any view type carrying these ids is accepted.
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    // From here on the clickable views bind only a handler, not a target field, so the private
    // field set on the next line is the only reference kept to each of them.
    view = Utils.findRequiredView(source, R.id.button_navigate_to_add_bank_account, "method 'onClickNavigateToBankAccountLayout'");
    viewNavigateToAddBankAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavigateToBankAccountLayout();
      }
    });
    // Clicks on the date-of-birth edit button go to onClickEditDateOfBirth; the date text field
    // itself was bound separately above.
    view = Utils.findRequiredView(source, R.id.button_edit_date_of_birth, "method 'onClickEditDateOfBirth'");
    viewEditDateOfBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditDateOfBirth();
      }
    });
    // The next-step button has no field on the target, only its click handler.
    view = Utils.findRequiredView(source, R.id.button_next_account_information, "method 'onClickNextAccountInformation'");
    viewNextAccountInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNextAccountInformation();
      }
    });
    // The name, surname, street, city and postal-code buttons each follow the same pattern, each
    // routed to its own handler on the target.
    view = Utils.findRequiredView(source, R.id.button_name, "method 'onClickName'");
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_surname, "method 'onClickSurname'");
    viewSurname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSurname();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_street, "method 'onClickStreet'");
    viewStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStreet();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_city, "method 'onClickCity'");
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_postal_code, "method 'onClickPostalCode'");
    viewPostalCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPostalCode();
      }
    });
  }

  @Override
  public void unbind() {
    AccountInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views; this must
    // cover exactly the fields the constructor assigned.
    target.mainLayout = null;
    target.toolbar = null;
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

    // Each listener is removed before its reference is cleared. The listener holds the activity,
    // so leaving it on the view would keep the activity reachable through that view, and reversing
    // the two steps would call setOnClickListener on null.
    viewNavigateToVerifyPhone.setOnClickListener(null);
    viewNavigateToVerifyPhone = null;
    viewNavigateToVerifyEmail.setOnClickListener(null);
    viewNavigateToVerifyEmail = null;
    viewNavigateToAddBankAccount.setOnClickListener(null);
    viewNavigateToAddBankAccount = null;
    viewEditDateOfBirth.setOnClickListener(null);
    viewEditDateOfBirth = null;
    viewNextAccountInformation.setOnClickListener(null);
    viewNextAccountInformation = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewSurname.setOnClickListener(null);
    viewSurname = null;
    viewStreet.setOnClickListener(null);
    viewStreet = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    // Last of the ten clickable views; after this the binding holds no view or activity references
    // at all.
    viewPostalCode.setOnClickListener(null);
    viewPostalCode = null;
  }
}
