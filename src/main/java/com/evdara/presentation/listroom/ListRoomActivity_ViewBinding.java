/*
 * Connects the views of the list-room screen to fields of a ListRoomActivity and routes taps on
 * its checkboxes, buttons and texts to the activity's handler methods, using ButterKnife's Utils
 * lookups. The constructor searches source by resource id, casts each match to the type the
 * activity field expects, and gives every clickable view a DebouncingOnClickListener that calls
 * one target method. Each view that gets a listener is also kept in a private field here, so that
 * unbind can later detach the listener. The expected order is the constructor, then a single
 * unbind; a second unbind throws IllegalStateException because target has already been set to
 * null.
 */
package com.evdara.presentation.listroom;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class ListRoomActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is the check that
   * stops a second unbind.
   */
  private ListRoomActivity target;

  /**
   * This and the following View fields each hold one view that received a click listener in the
   * constructor, so unbind can reach it again without a new lookup.
   */
  private View billsIncludedView;

  private View billsNotIncludedView;

  private View fromNowView;

  private View fromDateView;

  private View toNoDateView;

  private View toDateView;

  private View oneMonthMinimumStayView;

  private View twoMonthsMinimumStayView;

  private View threeMonthsMinimumStayView;

  private View sixMonthsMinimumStayView;

  private View twelveMonthsMinimumStayView;

  private View singleBedView;

  private View doubleBedView;

  private View sofaBedView;

  private View unfurnishedView;

  private View fakeAmenitiesView;

  private View listRoomButtonView;

  /**
   * navigateToAddLocationView and the fields after it refer to views that are bound only for a
   * click method, with no matching activity field, so these fields are the only references to them
   * held here.
   */
  private View navigateToAddLocationView;

  private View removeFemaleTenantView;

  private View addFemaleTenantView;

  private View removeMaleTenantView;

  private View addMaleTenantView;

  private View editTenantsView;

  private View seeAllAmenitiesView;

  /**
   * source is the root to search, usually the activity's content view; every lookup here is
   * required, so a missing id or a view of the wrong class fails with an exception whose message
   * uses the quoted description string.
   */
  public ListRoomActivity_ViewBinding(ListRoomActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view: it is found, cast into the activity field
    // if there is one, stored in this binding's own field, and then given its listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call, so a layout whose view type
    // differs from the field's type fails here when the activity is bound, not later when the
    // field is used.
    target.listRoomActivityLayout = Utils.findRequiredViewAsType(source, R.id.activity_list_room, "field 'listRoomActivityLayout'", CoordinatorLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These section layouts are looked up without a requested class, so any view type at these ids
    // is accepted.
    target.picturesLayout = Utils.findRequiredView(source, R.id.layout_pictures, "field 'picturesLayout'");
    target.aboutTheRoomLayout = Utils.findRequiredView(source, R.id.layout_about_the_room, "field 'aboutTheRoomLayout'");
    target.availabilityLayout = Utils.findRequiredView(source, R.id.layout_availability, "field 'availabilityLayout'");
    target.whoLivesThereLayout = Utils.findRequiredView(source, R.id.layout_who_lives_there, "field 'whoLivesThereLayout'");
    target.tenantsLayout = Utils.findRequiredView(source, R.id.layout_tenants, "field 'tenantsLayout'");
    target.typeOfBedLayout = Utils.findRequiredView(source, R.id.layout_type_of_bed, "field 'typeOfBedLayout'");
    target.amenitiesLayout = Utils.findRequiredView(source, R.id.layout_amenities, "field 'amenitiesLayout'");
    target.picturesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_pictures, "field 'picturesRecyclerView'", RecyclerView.class);
    target.loadingImageProgress = Utils.findRequiredViewAsType(source, R.id.progress_loading_image, "field 'loadingImageProgress'", ProgressBar.class);
    target.charactersTitleRoomText = Utils.findRequiredViewAsType(source, R.id.text_title_room_characters, "field 'charactersTitleRoomText'", TextView.class);
    target.roomTitleLayout = Utils.findRequiredViewAsType(source, R.id.til_list_room_room_title, "field 'roomTitleLayout'", TextInputLayout.class);
    target.roomTitleEditText = Utils.findRequiredViewAsType(source, R.id.tied_list_room_room_title, "field 'roomTitleEditText'", TextInputEditText.class);
    target.roomLocationLayout = Utils.findRequiredViewAsType(source, R.id.til_list_room_location, "field 'roomLocationLayout'", TextInputLayout.class);
    target.roomLocationEditText = Utils.findRequiredViewAsType(source, R.id.tied_list_room_location, "field 'roomLocationEditText'", TextInputEditText.class);
    target.priceAttributesLayout = Utils.findRequiredViewAsType(source, R.id.layout_price_attributes, "field 'priceAttributesLayout'", LinearLayout.class);
    target.roomPriceEditText = Utils.findRequiredViewAsType(source, R.id.tied_list_room_price, "field 'roomPriceEditText'", TextInputEditText.class);
    target.currencyText = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'currencyText'", TextView.class);
    // For views that are both a field and a click target, the description names the field and the
    // method, so a missing id reports both; the cast is then a separate step that reports only the
    // field.
    view = Utils.findRequiredView(source, R.id.checkbox_bills_included, "field 'billsIncludedCheckbox' and method 'onClickBillsIncludedCheckbox'");
    target.billsIncludedCheckbox = Utils.castView(view, R.id.checkbox_bills_included, "field 'billsIncludedCheckbox'", CheckBox.class);
    billsIncludedView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a quick double tap on the checkbox calls the handler once rather than
    // toggling its logic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam turns the clicked View into the CheckBox parameter the handler expects; the
        // numbers give the argument positions in doClick and in the handler, and they appear only
        // in the message if the cast fails.
        target.onClickBillsIncludedCheckbox(Utils.castParam(clicked, "doClick", 0, "onClickBillsIncludedCheckbox", 0, CheckBox.class));
      }
    });
    // Bills-not-included follows the same pattern as bills-included, and its handler also receives
    // the clicked CheckBox, so the activity can read which box was tapped.
    view = Utils.findRequiredView(source, R.id.checkbox_bills_not_included, "field 'billsNotIncludedCheckbox' and method 'onClickBillsNotIncludedCheckbox'");
    target.billsNotIncludedCheckbox = Utils.castView(view, R.id.checkbox_bills_not_included, "field 'billsNotIncludedCheckbox'", CheckBox.class);
    billsNotIncludedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBillsNotIncludedCheckbox(Utils.castParam(clicked, "doClick", 0, "onClickBillsNotIncludedCheckbox", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_from_right_now, "field 'fromNowCheckBox' and method 'onClickAvailableFromNow'");
    target.fromNowCheckBox = Utils.castView(view, R.id.checkbox_from_right_now, "field 'fromNowCheckBox'", CheckBox.class);
    fromNowView = view;
    // The availability-date handlers take no argument, so the clicked view is not passed on; the
    // activity has to read fromNowCheckBox and the other date boxes through its own fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAvailableFromNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_from_date, "field 'fromDateCheckBox' and method 'onClickAvailableFromDate'");
    target.fromDateCheckBox = Utils.castView(view, R.id.checkbox_from_date, "field 'fromDateCheckBox'", CheckBox.class);
    fromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAvailableFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_to_no_date, "field 'toNoDateCheckBox' and method 'onClickAvailableToNoDate'");
    target.toNoDateCheckBox = Utils.castView(view, R.id.checkbox_to_no_date, "field 'toNoDateCheckBox'", CheckBox.class);
    toNoDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAvailableToNoDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_to_date, "field 'toDateCheckBox' and method 'onClickAvailableToDate'");
    target.toDateCheckBox = Utils.castView(view, R.id.checkbox_to_date, "field 'toDateCheckBox'", CheckBox.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAvailableToDate();
      }
    });
    // Each minimum-stay option gets its own handler method, and each handler receives the tapped
    // CheckBox, the same way the bills handlers do.
    view = Utils.findRequiredView(source, R.id.checkbox_minimum_stay_one_month, "field 'oneMonthMinimumStayCheckbox' and method 'onClickMinimumStayOneMonth'");
    target.oneMonthMinimumStayCheckbox = Utils.castView(view, R.id.checkbox_minimum_stay_one_month, "field 'oneMonthMinimumStayCheckbox'", CheckBox.class);
    oneMonthMinimumStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMinimumStayOneMonth(Utils.castParam(clicked, "doClick", 0, "onClickMinimumStayOneMonth", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_minimum_stay_two_months, "field 'twoMonthsMinimumStayCheckbox' and method 'onClickMinimumStayTwoMonths'");
    target.twoMonthsMinimumStayCheckbox = Utils.castView(view, R.id.checkbox_minimum_stay_two_months, "field 'twoMonthsMinimumStayCheckbox'", CheckBox.class);
    twoMonthsMinimumStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMinimumStayTwoMonths(Utils.castParam(clicked, "doClick", 0, "onClickMinimumStayTwoMonths", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_minimum_stay_three_months, "field 'threeMonthsMinimumStayCheckbox' and method 'onClickMinimumStayThreeMonths'");
    target.threeMonthsMinimumStayCheckbox = Utils.castView(view, R.id.checkbox_minimum_stay_three_months, "field 'threeMonthsMinimumStayCheckbox'", CheckBox.class);
    threeMonthsMinimumStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMinimumStayThreeMonths(Utils.castParam(clicked, "doClick", 0, "onClickMinimumStayThreeMonths", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_minimum_stay_six_months, "field 'sixMonthsMinimumStayCheckbox' and method 'onClickMinimumStaySixMonths'");
    target.sixMonthsMinimumStayCheckbox = Utils.castView(view, R.id.checkbox_minimum_stay_six_months, "field 'sixMonthsMinimumStayCheckbox'", CheckBox.class);
    sixMonthsMinimumStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMinimumStaySixMonths(Utils.castParam(clicked, "doClick", 0, "onClickMinimumStaySixMonths", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_minimum_stay_twelve_months, "field 'twelveMonthsMinimumStayCheckbox' and method 'onClickMinimumStayTwelveMonths'");
    target.twelveMonthsMinimumStayCheckbox = Utils.castView(view, R.id.checkbox_minimum_stay_twelve_months, "field 'twelveMonthsMinimumStayCheckbox'", CheckBox.class);
    twelveMonthsMinimumStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMinimumStayTwelveMonths(Utils.castParam(clicked, "doClick", 0, "onClickMinimumStayTwelveMonths", 0, CheckBox.class));
      }
    });
    // Tenant counts are plain text views updated by the activity; only the add and remove buttons
    // bound further down are clickable.
    target.numberFemaleTenantsText = Utils.findRequiredViewAsType(source, R.id.text_number_female_tenants, "field 'numberFemaleTenantsText'", TextView.class);
    target.numberMaleTenantsText = Utils.findRequiredViewAsType(source, R.id.text_number_male_tenants, "field 'numberMaleTenantsText'", TextView.class);
    target.tenantsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_tenants, "field 'tenantsRecyclerView'", RecyclerView.class);
    // Bed-type checkboxes, like the date boxes, call handlers with no parameter, so their checked
    // state must be read from the activity fields.
    view = Utils.findRequiredView(source, R.id.check_box_single_bed, "field 'singleBedCheckBox' and method 'onClickSingleBedCheckbox'");
    target.singleBedCheckBox = Utils.castView(view, R.id.check_box_single_bed, "field 'singleBedCheckBox'", CheckBox.class);
    singleBedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSingleBedCheckbox();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box_double_bed, "field 'doubleBedCheckBox' and method 'onClickDoubleBedCheckbox'");
    target.doubleBedCheckBox = Utils.castView(view, R.id.check_box_double_bed, "field 'doubleBedCheckBox'", CheckBox.class);
    doubleBedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDoubleBedCheckbox();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box_sofa_bed, "field 'sofaBedCheckBox' and method 'onClickSofaBedCheckbox'");
    target.sofaBedCheckBox = Utils.castView(view, R.id.check_box_sofa_bed, "field 'sofaBedCheckBox'", CheckBox.class);
    sofaBedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSofaBedCheckbox();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box_unfurnished, "field 'unfurnishedCheckBox' and method 'onClickUnfurnishedCheckbox'");
    target.unfurnishedCheckBox = Utils.castView(view, R.id.check_box_unfurnished, "field 'unfurnishedCheckBox'", CheckBox.class);
    unfurnishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUnfurnishedCheckbox();
      }
    });
    // A LinearLayout used as a click target: the whole layout area, not a single child, triggers
    // onClickFakeAmenitiesLayout.
    view = Utils.findRequiredView(source, R.id.layout_fake_amenities, "field 'fakeAmenitiesLayout' and method 'onClickFakeAmenitiesLayout'");
    target.fakeAmenitiesLayout = Utils.castView(view, R.id.layout_fake_amenities, "field 'fakeAmenitiesLayout'", LinearLayout.class);
    fakeAmenitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFakeAmenitiesLayout();
      }
    });
    target.amenitiesRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view_amenities, "field 'amenitiesRecycleView'", RecyclerView.class);
    target.charactersDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_list_room_description_characters, "field 'charactersDescriptionText'", TextView.class);
    target.roomDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.tied_list_room_description, "field 'roomDescriptionEditText'", TextInputEditText.class);
    // The button that triggers onClickListRoomButton; it is also stored as a typed field so the
    // activity can change it, for example enable or disable it.
    view = Utils.findRequiredView(source, R.id.button_list_room, "field 'listRoomButton' and method 'onClickListRoomButton'");
    target.listRoomButton = Utils.castView(view, R.id.button_list_room, "field 'listRoomButton'", Button.class);
    listRoomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListRoomButton();
      }
    });
    // The description names only a method, so no activity field is assigned;
    // navigateToAddLocationView is the only reference to this view kept in this class.
    view = Utils.findRequiredView(source, R.id.button_navigate_to_add_location, "method 'onClickLocationText'");
    navigateToAddLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLocationText();
      }
    });
    // The four tenant add and remove buttons are bound by method only; the counts they change are
    // shown in numberFemaleTenantsText and numberMaleTenantsText, which are bound above.
    view = Utils.findRequiredView(source, R.id.button_remove_female_tenant, "method 'onClickRemoveFemaleTenantButton'");
    removeFemaleTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRemoveFemaleTenantButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add_female_tenant, "method 'onClickAddFemaleTenantButton'");
    addFemaleTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddFemaleTenantButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_remove_male_tenant, "method 'onClickRemoveMaleTenantButton'");
    removeMaleTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRemoveMaleTenantButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add_male_tenant, "method 'onClickAddMaleTenantButton'");
    addMaleTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddMaleTenantButton();
      }
    });
    // A text view used as a button; setOnClickListener makes it clickable even if the layout did
    // not mark it so.
    view = Utils.findRequiredView(source, R.id.text_edit_tenants, "method 'onClickEditTenantsText'");
    editTenantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEditTenantsText();
      }
    });
    // Last binding; if any earlier lookup threw, the constructor never reached this point and no
    // binding object exists, so unbind never runs on a half-filled binding.
    view = Utils.findRequiredView(source, R.id.text_see_all_amenities, "method 'onClickSeeAllAmenitiesText'");
    seeAllAmenitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSeeAllAmenitiesText();
      }
    });
  }

  /**
   * Releases the views in two groups, first the activity fields and then the listeners; it has to
   * run after the constructor completes, because it dereferences every stored view without a null
   * check.
   */
  @Override
  public void unbind() {
    // A local copy is taken because this.target is cleared on the next lines while the method
    // still has to null that activity's fields.
    ListRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the rest of the work means a repeated call is rejected by the
    // check above, even if this call stops partway.
    this.target = null;

    // Setting every bound activity field to null stops the activity from keeping the view tree
    // after the unbind; code in the activity that runs later must allow for these fields being
    // null.
    target.listRoomActivityLayout = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.picturesLayout = null;
    target.aboutTheRoomLayout = null;
    target.availabilityLayout = null;
    target.whoLivesThereLayout = null;
    target.tenantsLayout = null;
    target.typeOfBedLayout = null;
    target.amenitiesLayout = null;
    target.picturesRecyclerView = null;
    target.loadingImageProgress = null;
    target.charactersTitleRoomText = null;
    target.roomTitleLayout = null;
    target.roomTitleEditText = null;
    target.roomLocationLayout = null;
    target.roomLocationEditText = null;
    target.priceAttributesLayout = null;
    target.roomPriceEditText = null;
    target.currencyText = null;
    target.billsIncludedCheckbox = null;
    target.billsNotIncludedCheckbox = null;
    target.fromNowCheckBox = null;
    target.fromDateCheckBox = null;
    target.toNoDateCheckBox = null;
    target.toDateCheckBox = null;
    target.oneMonthMinimumStayCheckbox = null;
    target.twoMonthsMinimumStayCheckbox = null;
    target.threeMonthsMinimumStayCheckbox = null;
    target.sixMonthsMinimumStayCheckbox = null;
    target.twelveMonthsMinimumStayCheckbox = null;
    target.numberFemaleTenantsText = null;
    target.numberMaleTenantsText = null;
    target.tenantsRecyclerView = null;
    target.singleBedCheckBox = null;
    target.doubleBedCheckBox = null;
    target.sofaBedCheckBox = null;
    target.unfurnishedCheckBox = null;
    target.fakeAmenitiesLayout = null;
    target.amenitiesRecycleView = null;
    target.charactersDescriptionText = null;
    target.roomDescriptionEditText = null;
    target.listRoomButton = null;

    // Each anonymous listener holds the constructor's target parameter, not this.target, so
    // clearing the listener is what actually stops a later click from reaching the activity and
    // lets the views stop referencing it.
    billsIncludedView.setOnClickListener(null);
    billsIncludedView = null;
    billsNotIncludedView.setOnClickListener(null);
    billsNotIncludedView = null;
    fromNowView.setOnClickListener(null);
    fromNowView = null;
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toNoDateView.setOnClickListener(null);
    toNoDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    oneMonthMinimumStayView.setOnClickListener(null);
    oneMonthMinimumStayView = null;
    twoMonthsMinimumStayView.setOnClickListener(null);
    twoMonthsMinimumStayView = null;
    threeMonthsMinimumStayView.setOnClickListener(null);
    threeMonthsMinimumStayView = null;
    sixMonthsMinimumStayView.setOnClickListener(null);
    sixMonthsMinimumStayView = null;
    twelveMonthsMinimumStayView.setOnClickListener(null);
    twelveMonthsMinimumStayView = null;
    singleBedView.setOnClickListener(null);
    singleBedView = null;
    doubleBedView.setOnClickListener(null);
    doubleBedView = null;
    sofaBedView.setOnClickListener(null);
    sofaBedView = null;
    unfurnishedView.setOnClickListener(null);
    unfurnishedView = null;
    fakeAmenitiesView.setOnClickListener(null);
    fakeAmenitiesView = null;
    listRoomButtonView.setOnClickListener(null);
    listRoomButtonView = null;
    // The method-only views get the same cleanup; because the activity has no field for them,
    // removing their listeners is their whole teardown.
    navigateToAddLocationView.setOnClickListener(null);
    navigateToAddLocationView = null;
    removeFemaleTenantView.setOnClickListener(null);
    removeFemaleTenantView = null;
    addFemaleTenantView.setOnClickListener(null);
    addFemaleTenantView = null;
    removeMaleTenantView.setOnClickListener(null);
    removeMaleTenantView = null;
    addMaleTenantView.setOnClickListener(null);
    addMaleTenantView = null;
    editTenantsView.setOnClickListener(null);
    editTenantsView = null;
    seeAllAmenitiesView.setOnClickListener(null);
    // After this line, every field of this binding and every bound field of the activity is null.
    seeAllAmenitiesView = null;
  }
}
