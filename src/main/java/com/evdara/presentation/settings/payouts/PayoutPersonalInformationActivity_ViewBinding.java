/*
 * Binds PayoutPersonalInformationActivity to its layout with ButterKnife. The constructor looks up
 * every required view and stores it in the activity's fields. It adds text watchers to the name,
 * surname, address, city and postal code fields, each forwarding the final text to the matching
 * onXTyped method, and sets click listeners on the save and birth date buttons. unbind() undoes
 * all of this exactly once: it clears the activity's fields, removes each watcher and click
 * listener through the view references this class kept, and refuses a second call.
 */
package com.evdara.presentation.settings.payouts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class PayoutPersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind(); a null here marks the bindings as already released.
   */
  private PayoutPersonalInformationActivity target;

  /**
   * Each watched view and its watcher are kept together, so unbind() can remove exactly the
   * listener it added, even after the activity's field for that view has been cleared.
   */
  private View nameView;

  private TextWatcher nameTextWatcher;

  private View surnameView;

  private TextWatcher surnameTextWatcher;

  private View addressView;

  private TextWatcher addressTextWatcher;

  private View cityView;

  private TextWatcher cityTextWatcher;

  private View postalCodeView;

  private TextWatcher postalCodeTextWatcher;

  private View saveButtonView;

  private View birthdateButtonView;

  public PayoutPersonalInformationActivity_ViewBinding(final PayoutPersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception that includes the given description if the id is missing from the
    // layout or the view has a different type.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    // The view is looked up once and reused for the field, the saved reference and the watcher.
    view = Utils.findRequiredView(source, R.id.edit_name, "field 'nameEditText' and method 'onNameTyped'");
    target.nameEditText = Utils.castView(view, R.id.edit_name, "field 'nameEditText'", EditText.class);
    nameView = view;
    // Only afterTextChanged forwards anything, passing the whole edited text; the other two
    // callbacks are empty.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onNameTyped(editable);
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // Same pattern as the name field, forwarding to onSurnameTyped().
    view = Utils.findRequiredView(source, R.id.edit_surname, "field 'surnameEditText' and method 'onSurnameTyped'");
    target.surnameEditText = Utils.castView(view, R.id.edit_surname, "field 'surnameEditText'", EditText.class);
    surnameView = view;
    surnameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onSurnameTyped(editable);
      }
    };
    ((TextView) view).addTextChangedListener(surnameTextWatcher);
    // Bound without a watcher, so changes to the date field never reach the activity's callbacks.
    target.dateOfBirthEditText = Utils.findRequiredViewAsType(source, R.id.edit_date_of_birth, "field 'dateOfBirthEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_address, "field 'addressEditText' and method 'onAddressTyped'");
    target.addressEditText = Utils.castView(view, R.id.edit_address, "field 'addressEditText'", EditText.class);
    addressView = view;
    addressTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onAddressTyped(editable);
      }
    };
    ((TextView) view).addTextChangedListener(addressTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_city, "field 'cityEditText' and method 'onCityTyped'");
    target.cityEditText = Utils.castView(view, R.id.edit_city, "field 'cityEditText'", EditText.class);
    cityView = view;
    cityTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCityTyped(editable);
      }
    };
    ((TextView) view).addTextChangedListener(cityTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_postal_code, "field 'postalCodeEditText' and method 'onPostalCodeTyped'");
    target.postalCodeEditText = Utils.castView(view, R.id.edit_postal_code, "field 'postalCodeEditText'", EditText.class);
    postalCodeView = view;
    postalCodeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onPostalCodeTyped(editable);
      }
    };
    ((TextView) view).addTextChangedListener(postalCodeTextWatcher);
    // The country field is also bound without a watcher.
    target.countryEditText = Utils.findRequiredViewAsType(source, R.id.edit_country, "field 'countryEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_save, "field 'saveButton' and method 'onSaveButtonClick'");
    target.saveButton = Utils.castView(view, R.id.button_save, "field 'saveButton'", Button.class);
    saveButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding to
    // onSaveButtonClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveButtonClick();
      }
    });
    // This button has no activity field; only its click is bound. The reference kept here is
    // therefore the only one unbind() can use to clear the listener.
    view = Utils.findRequiredView(source, R.id.button_select_birthdate, "method 'onDateOfBirthClick'");
    birthdateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateOfBirthClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayoutPersonalInformationActivity target = this.target;
    // Reads and clears target first, so a second call finds null and throws instead of unbinding
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, including the views that have no
    // listeners.
    target.rootLayout = null;
    target.toolbar = null;
    target.progressView = null;
    target.nameEditText = null;
    target.surnameEditText = null;
    target.dateOfBirthEditText = null;
    target.addressEditText = null;
    target.cityEditText = null;
    target.postalCodeEditText = null;
    target.countryEditText = null;
    target.saveButton = null;

    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    // Each watcher is removed through its saved view before both references are dropped. Clearing
    // the view first would lose the object the removal call needs.
    nameTextWatcher = null;
    nameView = null;
    ((TextView) surnameView).removeTextChangedListener(surnameTextWatcher);
    surnameTextWatcher = null;
    surnameView = null;
    ((TextView) addressView).removeTextChangedListener(addressTextWatcher);
    addressTextWatcher = null;
    addressView = null;
    ((TextView) cityView).removeTextChangedListener(cityTextWatcher);
    cityTextWatcher = null;
    cityView = null;
    ((TextView) postalCodeView).removeTextChangedListener(postalCodeTextWatcher);
    postalCodeTextWatcher = null;
    postalCodeView = null;

    // Setting a null listener detaches the click handler from each button.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    birthdateButtonView.setOnClickListener(null);
    birthdateButtonView = null;
  }
}
