/*
 * Binds the fragment_room_creation_section_room layout, whose ScrollView root holds eleven check
 * boxes, four edit texts, one spinner and six container layouts, three of them
 * TitledVerticalLinearLayout. inflate builds the tree and gives its root to bind. bind looks up
 * all twenty-two views by id in a fixed order and constructs the binding only when every one is
 * found. The binding stores references only; it reads no values and sets no listeners, so all form
 * behaviour lives in whatever code uses these fields.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdara.views.TitledVerticalLinearLayout;

import es.inmovens.badi.R;

public final class FragmentRoomCreationSectionRoomBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * buttonMaximumStay and buttonMinimumStay are typed CheckBox. The lookup in bind assigns to
   * CheckBox, so a view of another type under these ids throws ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final CheckBox buttonMaximumStay;

  @NonNull
  public final CheckBox buttonMinimumStay;

  @NonNull
  public final CheckBox checkboxBillsIncluded;

  @NonNull
  public final CheckBox checkboxCleaningService;

  @NonNull
  public final CheckBox checkboxDepositNotRequired;

  @NonNull
  public final CheckBox checkboxFromToday;

  @NonNull
  public final CheckBox checkboxMaintenanceService;

  @NonNull
  public final CheckBox checkboxRentalContract;

  @NonNull
  public final CheckBox checkboxSupportToRegister;

  @NonNull
  public final CheckBox checkboxToNoDate;

  /**
   * checkboxToNoDate and checkboxToNoDateSwitch have distinct ids and are both required. Dropping
   * either from the layout makes bind throw.
   */
  @NonNull
  public final CheckBox checkboxToNoDateSwitch;

  /**
   * The deposit amount and currency are separate EditText fields, like the price pair below. bind
   * never reads or checks their text.
   */
  @NonNull
  public final EditText editTextDepositAmount;

  @NonNull
  public final EditText editTextDepositCurrency;

  /**
   * layoutAvailability, layoutDeposit and layoutPrice use the custom TitledVerticalLinearLayout
   * type. The layout must declare that class, or a subclass, for these ids.
   */
  @NonNull
  public final TitledVerticalLinearLayout layoutAvailability;

  /**
   * layoutBerlinDisclaimer, layoutExtraBenefits and layoutRoomContent are plain LinearLayout
   * fields. Any LinearLayout subclass in the layout also satisfies the lookup.
   */
  @NonNull
  public final LinearLayout layoutBerlinDisclaimer;

  @NonNull
  public final TitledVerticalLinearLayout layoutDeposit;

  @NonNull
  public final LinearLayout layoutExtraBenefits;

  @NonNull
  public final TitledVerticalLinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutRoomContent;

  @NonNull
  public final EditText priceAmountEdit;

  @NonNull
  public final EditText priceCurrencyEdit;

  /**
   * The spinner is only looked up here. Its adapter and selection are left entirely to the code
   * that holds this binding.
   */
  @NonNull
  public final Spinner spinnerCleaningServices;

  /**
   * Private, so instances come only from bind, which passes views it has already found non-null.
   * The constructor itself does no checks and simply stores each reference in order.
   */
  private FragmentRoomCreationSectionRoomBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox buttonMaximumStay, @NonNull CheckBox buttonMinimumStay,
      @NonNull CheckBox checkboxBillsIncluded, @NonNull CheckBox checkboxCleaningService,
      @NonNull CheckBox checkboxDepositNotRequired, @NonNull CheckBox checkboxFromToday,
      @NonNull CheckBox checkboxMaintenanceService, @NonNull CheckBox checkboxRentalContract,
      @NonNull CheckBox checkboxSupportToRegister, @NonNull CheckBox checkboxToNoDate,
      @NonNull CheckBox checkboxToNoDateSwitch, @NonNull EditText editTextDepositAmount,
      @NonNull EditText editTextDepositCurrency,
      @NonNull TitledVerticalLinearLayout layoutAvailability,
      @NonNull LinearLayout layoutBerlinDisclaimer, @NonNull TitledVerticalLinearLayout layoutDeposit,
      @NonNull LinearLayout layoutExtraBenefits, @NonNull TitledVerticalLinearLayout layoutPrice,
      @NonNull LinearLayout layoutRoomContent, @NonNull EditText priceAmountEdit,
      @NonNull EditText priceCurrencyEdit, @NonNull Spinner spinnerCleaningServices) {
    this.rootView = rootView;
    this.buttonMaximumStay = buttonMaximumStay;
    this.buttonMinimumStay = buttonMinimumStay;
    this.checkboxBillsIncluded = checkboxBillsIncluded;
    this.checkboxCleaningService = checkboxCleaningService;
    this.checkboxDepositNotRequired = checkboxDepositNotRequired;
    this.checkboxFromToday = checkboxFromToday;
    this.checkboxMaintenanceService = checkboxMaintenanceService;
    this.checkboxRentalContract = checkboxRentalContract;
    this.checkboxSupportToRegister = checkboxSupportToRegister;
    this.checkboxToNoDate = checkboxToNoDate;
    this.checkboxToNoDateSwitch = checkboxToNoDateSwitch;
    this.editTextDepositAmount = editTextDepositAmount;
    this.editTextDepositCurrency = editTextDepositCurrency;
    this.layoutAvailability = layoutAvailability;
    this.layoutBerlinDisclaimer = layoutBerlinDisclaimer;
    this.layoutDeposit = layoutDeposit;
    this.layoutExtraBenefits = layoutExtraBenefits;
    this.layoutPrice = layoutPrice;
    this.layoutRoomContent = layoutRoomContent;
    this.priceAmountEdit = priceAmountEdit;
    this.priceCurrencyEdit = priceCurrencyEdit;
    this.spinnerCleaningServices = spinnerCleaningServices;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false lets a non-null parent supply layout params while attaching
   * stays under this method's control. With attachToParent true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentRoomCreationSectionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_creation_section_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the fields come out the same in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentRoomCreationSectionRoomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups follow field order, twenty-two in all. Example: if checkbox_from_today is missing,
    // the first five lookups succeed, the sixth returns null, and the message names
    // checkbox_from_today; none of the sixteen later ids are searched.
    missingId: {
      id = R.id.button_maximum_stay;
      CheckBox buttonMaximumStay = rootView.findViewById(id);
      if (buttonMaximumStay == null) {
        break missingId;
      }

      id = R.id.button_minimum_stay;
      CheckBox buttonMinimumStay = rootView.findViewById(id);
      if (buttonMinimumStay == null) {
        break missingId;
      }

      id = R.id.checkbox_bills_included;
      CheckBox checkboxBillsIncluded = rootView.findViewById(id);
      if (checkboxBillsIncluded == null) {
        break missingId;
      }

      id = R.id.checkbox_cleaning_service;
      CheckBox checkboxCleaningService = rootView.findViewById(id);
      if (checkboxCleaningService == null) {
        break missingId;
      }

      id = R.id.checkbox_deposit_not_required;
      CheckBox checkboxDepositNotRequired = rootView.findViewById(id);
      if (checkboxDepositNotRequired == null) {
        break missingId;
      }

      id = R.id.checkbox_from_today;
      CheckBox checkboxFromToday = rootView.findViewById(id);
      if (checkboxFromToday == null) {
        break missingId;
      }

      id = R.id.checkbox_maintenance_service;
      CheckBox checkboxMaintenanceService = rootView.findViewById(id);
      if (checkboxMaintenanceService == null) {
        break missingId;
      }

      id = R.id.checkbox_rental_contract;
      CheckBox checkboxRentalContract = rootView.findViewById(id);
      if (checkboxRentalContract == null) {
        break missingId;
      }

      id = R.id.checkbox_support_to_register;
      CheckBox checkboxSupportToRegister = rootView.findViewById(id);
      if (checkboxSupportToRegister == null) {
        break missingId;
      }

      id = R.id.checkbox_to_no_date;
      CheckBox checkboxToNoDate = rootView.findViewById(id);
      if (checkboxToNoDate == null) {
        break missingId;
      }

      // This is the last of the eleven check box lookups; after it come the deposit edit texts.
      id = R.id.checkbox_to_no_date_switch;
      CheckBox checkboxToNoDateSwitch = rootView.findViewById(id);
      if (checkboxToNoDateSwitch == null) {
        break missingId;
      }

      id = R.id.edit_text_deposit_amount;
      EditText editTextDepositAmount = rootView.findViewById(id);
      if (editTextDepositAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_deposit_currency;
      EditText editTextDepositCurrency = rootView.findViewById(id);
      if (editTextDepositCurrency == null) {
        break missingId;
      }

      // From here some lookups assign to TitledVerticalLinearLayout. A null result is reported as
      // missing, but a view of the wrong type throws ClassCastException before the null check is
      // reached.
      id = R.id.layout_availability;
      TitledVerticalLinearLayout layoutAvailability = rootView.findViewById(id);
      if (layoutAvailability == null) {
        break missingId;
      }

      id = R.id.layout_berlin_disclaimer;
      LinearLayout layoutBerlinDisclaimer = rootView.findViewById(id);
      if (layoutBerlinDisclaimer == null) {
        break missingId;
      }

      id = R.id.layout_deposit;
      TitledVerticalLinearLayout layoutDeposit = rootView.findViewById(id);
      if (layoutDeposit == null) {
        break missingId;
      }

      id = R.id.layout_extra_benefits;
      LinearLayout layoutExtraBenefits = rootView.findViewById(id);
      if (layoutExtraBenefits == null) {
        break missingId;
      }

      id = R.id.layout_price;
      TitledVerticalLinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_room_content;
      LinearLayout layoutRoomContent = rootView.findViewById(id);
      if (layoutRoomContent == null) {
        break missingId;
      }

      // The price edit texts follow the container layouts in the order. A missing price field is
      // therefore reported only after all six layouts have been found.
      id = R.id.price_amount_edit;
      EditText priceAmountEdit = rootView.findViewById(id);
      if (priceAmountEdit == null) {
        break missingId;
      }

      id = R.id.price_currency_edit;
      EditText priceCurrencyEdit = rootView.findViewById(id);
      if (priceCurrencyEdit == null) {
        break missingId;
      }

      id = R.id.spinner_cleaning_services;
      Spinner spinnerCleaningServices = rootView.findViewById(id);
      if (spinnerCleaningServices == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; anything else throws ClassCastException
      // here, after all lookups have passed.
      return new FragmentRoomCreationSectionRoomBinding((ScrollView) rootView, buttonMaximumStay,
          buttonMinimumStay, checkboxBillsIncluded, checkboxCleaningService,
          checkboxDepositNotRequired, checkboxFromToday, checkboxMaintenanceService,
          checkboxRentalContract, checkboxSupportToRegister, checkboxToNoDate,
          checkboxToNoDateSwitch, editTextDepositAmount, editTextDepositCurrency,
          layoutAvailability, layoutBerlinDisclaimer, layoutDeposit, layoutExtraBenefits,
          layoutPrice, layoutRoomContent, priceAmountEdit, priceCurrencyEdit,
          spinnerCleaningServices);
    }
    // The failed id becomes its full resource name for the exception text, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
