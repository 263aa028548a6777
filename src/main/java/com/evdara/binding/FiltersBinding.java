/*
 * Collects typed references to the controls of a scrollable filter form (price inputs, amenity,
 * benefit, house-rule, stay-length and bed checkboxes, radio groups for availability, flatmate
 * gender, place type and sort order, and tenant-count controls) so that callers can use them
 * without their own lookups. The static bind method is the entry point. It looks up every view by
 * id in a fixed order from a root that must already be inflated, and stops at the first view it
 * cannot find. When every lookup succeeds, it passes the views to the private constructor. That
 * constructor stores each one in a final field, so an instance never changes after bind returns
 * it.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evdara.views.TitledVerticalLinearLayout;
import com.evdara.views.TwoLinedCheckbox;
import com.google.android.material.textfield.TextInputEditText;

import es.inmovens.badi.R;

/**
 * Each field is assigned exactly once, in the constructor. The constructor is private, so bind is
 * the only way shown to get an instance. Every field therefore refers to a view that was found
 * under the same root.
 */
public final class FiltersBinding implements ViewBinding {
  /**
   * The only private field. It is exposed through getRoot rather than directly, which is how the
   * ViewBinding interface hands the top-level view to whatever attaches it to a window or
   * fragment.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * These two are plain image views, not buttons. Nothing in this class attaches click handling,
   * so any increment or decrement of the tenant count must be wired by the caller.
   */
  @NonNull
  public final ImageView addMaximumTenantButton;

  @NonNull
  public final ImageView removeMaximumTenantButton;

  /**
   * This run of checkboxes is found under ids sharing the checkbox_amenity_ prefix. Each field
   * holds only the view; callers read or set its checked state themselves, and nothing here links
   * one box to another.
   */
  @NonNull
  public final CheckBox airConditioningCheckbox;

  @NonNull
  public final CheckBox balconyCheckbox;

  @NonNull
  public final CheckBox dishwasherCheckbox;

  @NonNull
  public final CheckBox doormanCheckbox;

  @NonNull
  public final CheckBox dryerCheckbox;

  @NonNull
  public final CheckBox elevatorCheckbox;

  @NonNull
  public final CheckBox furnishedCheckbox;

  @NonNull
  public final CheckBox gardenCheckbox;

  @NonNull
  public final CheckBox heatingCheckbox;

  @NonNull
  public final CheckBox parkingCheckbox;

  @NonNull
  public final CheckBox poolCheckbox;

  @NonNull
  public final CheckBox privateBathroomCheckbox;

  @NonNull
  public final CheckBox terraceCheckbox;

  @NonNull
  public final CheckBox tvCheckbox;

  @NonNull
  public final CheckBox washingMachineCheckbox;

  @NonNull
  public final CheckBox wheelchairFriendlyCheckbox;

  @NonNull
  public final CheckBox wifiCheckbox;

  @NonNull
  public final CheckBox windowCheckbox;

  /**
   * The id looked up for this field does not follow its name, so searching the ids for the field
   * name will not find it. Its type is TwoLinedCheckbox rather than CheckBox, so code that loops
   * over plain CheckBox fields must handle it separately.
   */
  @NonNull
  public final TwoLinedCheckbox platformCheckbox;

  /**
   * These four are found under ids prefixed checkbox_benefit_. Whether their checked state is
   * shown depends on the layout held in extraBenefitsLayout, not on anything in this class.
   */
  @NonNull
  public final CheckBox cleaningServicesCheckbox;

  @NonNull
  public final CheckBox contractOfferedCheckbox;

  @NonNull
  public final CheckBox maintenanceServiceCheckbox;

  @NonNull
  public final CheckBox registrationSupportCheckbox;

  @NonNull
  public final CheckBox doubleBedCheckbox;

  /**
   * The house-rule checkboxes are bound under ids prefixed checkbox_house_rule_. The field names
   * drop that prefix for two of them, pets and smoker, but not for couples.
   */
  @NonNull
  public final CheckBox houseRuleCouplesAcceptedCheckbox;

  @NonNull
  public final CheckBox petsFriendlyCheckbox;

  @NonNull
  public final CheckBox smokerFriendlyCheckbox;

  /**
   * The second TwoLinedCheckbox in the class. Like platformCheckbox, it is bound with the same
   * null check as the plain checkboxes.
   */
  @NonNull
  public final TwoLinedCheckbox individualsAgenciesCheckbox;

  /**
   * The stay-length options are independent CheckBox views, not radio buttons. Any combination,
   * including none or all three, can be checked unless caller code makes them exclusive.
   */
  @NonNull
  public final CheckBox longStayCheckbox;

  @NonNull
  public final CheckBox mediumStayCheckbox;

  /**
   * The bed-type options are also independent checkboxes. No-bed sits beside single, double and
   * sofa bed with no rule here that clears the others when it is checked.
   */
  @NonNull
  public final CheckBox noBedCheckbox;

  @NonNull
  public final CheckBox shortStayCheckbox;

  @NonNull
  public final CheckBox singleBedCheckbox;

  @NonNull
  public final CheckBox sofaBedCheckbox;

  /**
   * Container views are bound alongside the controls, so callers can show, hide or fill whole
   * sections. For example, they can switch between flatmatesContentLayout and
   * flatmatesNotNecessaryLayout without looking up their children again.
   */
  @NonNull
  public final TitledVerticalLinearLayout extraBenefitsLayout;

  @NonNull
  public final LinearLayout flatmatesContentLayout;

  @NonNull
  public final LinearLayout flatmatesNotNecessaryLayout;

  /**
   * The price inputs hold free text. Callers must parse it and handle an empty field or a
   * non-numeric string, because this class does no conversion or range checking between minimum
   * and maximum.
   */
  @NonNull
  public final TextInputEditText maximumPriceInput;

  @NonNull
  public final TextInputEditText minimumPriceInput;

  /**
   * The radio buttons are kept as separate fields even though the groups below are bound too.
   * Callers can check or compare a specific option directly, for example by comparing its id with
   * a group's checked id.
   */
  @NonNull
  public final RadioButton availableDateButton;

  @NonNull
  public final RadioButton availableNowButton;

  @NonNull
  public final RadioButton genderMixButton;

  @NonNull
  public final RadioButton genderAnyButton;

  @NonNull
  public final RadioButton genderOnlyFemalesButton;

  @NonNull
  public final RadioButton genderOnlyMalesButton;

  @NonNull
  public final RadioButton placeTypeAnyButton;

  @NonNull
  public final RadioButton placeTypeEntirePropertyButton;

  @NonNull
  public final RadioButton placeTypePrivateRoomButton;

  @NonNull
  public final RadioButton placeTypeSharedRoomButton;

  @NonNull
  public final RadioButton sortByPriceHighToLowButton;

  @NonNull
  public final RadioButton sortByPriceLowToHighButton;

  @NonNull
  public final RadioButton sortByRecentButton;

  @NonNull
  public final RadioButton sortByRelevanceButton;

  /**
   * A RadioGroup reports its selection through getCheckedRadioButtonId, which returns -1 when
   * nothing is checked. Code reading these groups must expect -1 as well as the id of one of the
   * buttons above.
   */
  @NonNull
  public final RadioGroup availableFromGroup;

  @NonNull
  public final RadioGroup flatmateGenderGroup;

  @NonNull
  public final RadioGroup placeTypeGroup;

  @NonNull
  public final RadioGroup sortByGroup;

  /**
   * These two text views show the tenant count and its description. The add and remove image views
   * do not update them, so callers must keep the number and its text in step.
   */
  @NonNull
  public final TextView tenantsNumberText;

  @NonNull
  public final TextView tenantsDescriptionText;

  @NonNull
  public final TextView lengthOfStayText;

  /**
   * The parameters follow the same order in which bind looks the views up. Most share a type such
   * as CheckBox or RadioButton, so swapping two arguments would still compile and silently bind
   * the wrong control.
   */
  private FiltersBinding(@NonNull NestedScrollView rootView, @NonNull ImageView addMaximumTenantButton,
      @NonNull ImageView removeMaximumTenantButton, @NonNull CheckBox airConditioningCheckbox,
      @NonNull CheckBox balconyCheckbox, @NonNull CheckBox dishwasherCheckbox,
      @NonNull CheckBox doormanCheckbox, @NonNull CheckBox dryerCheckbox,
      @NonNull CheckBox elevatorCheckbox, @NonNull CheckBox furnishedCheckbox,
      @NonNull CheckBox gardenCheckbox, @NonNull CheckBox heatingCheckbox,
      @NonNull CheckBox parkingCheckbox, @NonNull CheckBox poolCheckbox,
      @NonNull CheckBox privateBathroomCheckbox, @NonNull CheckBox terraceCheckbox,
      @NonNull CheckBox tvCheckbox, @NonNull CheckBox washingMachineCheckbox,
      @NonNull CheckBox wheelchairFriendlyCheckbox, @NonNull CheckBox wifiCheckbox,
      @NonNull CheckBox windowCheckbox, @NonNull TwoLinedCheckbox platformCheckbox,
      @NonNull CheckBox cleaningServicesCheckbox, @NonNull CheckBox contractOfferedCheckbox,
      @NonNull CheckBox maintenanceServiceCheckbox, @NonNull CheckBox registrationSupportCheckbox,
      @NonNull CheckBox doubleBedCheckbox, @NonNull CheckBox houseRuleCouplesAcceptedCheckbox,
      @NonNull CheckBox petsFriendlyCheckbox, @NonNull CheckBox smokerFriendlyCheckbox,
      @NonNull TwoLinedCheckbox individualsAgenciesCheckbox, @NonNull CheckBox longStayCheckbox,
      @NonNull CheckBox mediumStayCheckbox, @NonNull CheckBox noBedCheckbox,
      @NonNull CheckBox shortStayCheckbox, @NonNull CheckBox singleBedCheckbox,
      @NonNull CheckBox sofaBedCheckbox, @NonNull TitledVerticalLinearLayout extraBenefitsLayout,
      @NonNull LinearLayout flatmatesContentLayout,
      @NonNull LinearLayout flatmatesNotNecessaryLayout,
      @NonNull TextInputEditText maximumPriceInput, @NonNull TextInputEditText minimumPriceInput,
      @NonNull RadioButton availableDateButton, @NonNull RadioButton availableNowButton,
      @NonNull RadioButton genderMixButton, @NonNull RadioButton genderAnyButton,
      @NonNull RadioButton genderOnlyFemalesButton, @NonNull RadioButton genderOnlyMalesButton,
      @NonNull RadioButton placeTypeAnyButton, @NonNull RadioButton placeTypeEntirePropertyButton,
      @NonNull RadioButton placeTypePrivateRoomButton,
      @NonNull RadioButton placeTypeSharedRoomButton,
      @NonNull RadioButton sortByPriceHighToLowButton,
      @NonNull RadioButton sortByPriceLowToHighButton, @NonNull RadioButton sortByRecentButton,
      @NonNull RadioButton sortByRelevanceButton, @NonNull RadioGroup availableFromGroup,
      @NonNull RadioGroup flatmateGenderGroup, @NonNull RadioGroup placeTypeGroup,
      @NonNull RadioGroup sortByGroup, @NonNull TextView tenantsNumberText,
      @NonNull TextView tenantsDescriptionText, @NonNull TextView lengthOfStayText) {
    // No null checks are repeated here. The @NonNull annotations are not enforced at run time;
    // non-null holds only because bind refuses to continue past a missing view.
    this.rootView = rootView;
    this.addMaximumTenantButton = addMaximumTenantButton;
    this.removeMaximumTenantButton = removeMaximumTenantButton;
    this.airConditioningCheckbox = airConditioningCheckbox;
    this.balconyCheckbox = balconyCheckbox;
    this.dishwasherCheckbox = dishwasherCheckbox;
    this.doormanCheckbox = doormanCheckbox;
    this.dryerCheckbox = dryerCheckbox;
    this.elevatorCheckbox = elevatorCheckbox;
    this.furnishedCheckbox = furnishedCheckbox;
    this.gardenCheckbox = gardenCheckbox;
    this.heatingCheckbox = heatingCheckbox;
    this.parkingCheckbox = parkingCheckbox;
    this.poolCheckbox = poolCheckbox;
    this.privateBathroomCheckbox = privateBathroomCheckbox;
    this.terraceCheckbox = terraceCheckbox;
    this.tvCheckbox = tvCheckbox;
    this.washingMachineCheckbox = washingMachineCheckbox;
    this.wheelchairFriendlyCheckbox = wheelchairFriendlyCheckbox;
    this.wifiCheckbox = wifiCheckbox;
    this.windowCheckbox = windowCheckbox;
    this.platformCheckbox = platformCheckbox;
    this.cleaningServicesCheckbox = cleaningServicesCheckbox;
    this.contractOfferedCheckbox = contractOfferedCheckbox;
    this.maintenanceServiceCheckbox = maintenanceServiceCheckbox;
    this.registrationSupportCheckbox = registrationSupportCheckbox;
    this.doubleBedCheckbox = doubleBedCheckbox;
    this.houseRuleCouplesAcceptedCheckbox = houseRuleCouplesAcceptedCheckbox;
    this.petsFriendlyCheckbox = petsFriendlyCheckbox;
    this.smokerFriendlyCheckbox = smokerFriendlyCheckbox;
    this.individualsAgenciesCheckbox = individualsAgenciesCheckbox;
    this.longStayCheckbox = longStayCheckbox;
    this.mediumStayCheckbox = mediumStayCheckbox;
    this.noBedCheckbox = noBedCheckbox;
    this.shortStayCheckbox = shortStayCheckbox;
    this.singleBedCheckbox = singleBedCheckbox;
    this.sofaBedCheckbox = sofaBedCheckbox;
    this.extraBenefitsLayout = extraBenefitsLayout;
    this.flatmatesContentLayout = flatmatesContentLayout;
    this.flatmatesNotNecessaryLayout = flatmatesNotNecessaryLayout;
    this.maximumPriceInput = maximumPriceInput;
    this.minimumPriceInput = minimumPriceInput;
    this.availableDateButton = availableDateButton;
    this.availableNowButton = availableNowButton;
    this.genderMixButton = genderMixButton;
    this.genderAnyButton = genderAnyButton;
    this.genderOnlyFemalesButton = genderOnlyFemalesButton;
    this.genderOnlyMalesButton = genderOnlyMalesButton;
    this.placeTypeAnyButton = placeTypeAnyButton;
    this.placeTypeEntirePropertyButton = placeTypeEntirePropertyButton;
    this.placeTypePrivateRoomButton = placeTypePrivateRoomButton;
    this.placeTypeSharedRoomButton = placeTypeSharedRoomButton;
    this.sortByPriceHighToLowButton = sortByPriceHighToLowButton;
    this.sortByPriceLowToHighButton = sortByPriceLowToHighButton;
    this.sortByRecentButton = sortByRecentButton;
    this.sortByRelevanceButton = sortByRelevanceButton;
    this.availableFromGroup = availableFromGroup;
    this.flatmateGenderGroup = flatmateGenderGroup;
    this.placeTypeGroup = placeTypeGroup;
    this.sortByGroup = sortByGroup;
    this.tenantsNumberText = tenantsNumberText;
    this.tenantsDescriptionText = tenantsDescriptionText;
    this.lengthOfStayText = lengthOfStayText;
  }

  /**
   * The return type is narrowed from View to NestedScrollView, which the interface allows. Callers
   * get the scroll container without a cast, and that is safe because bind already cast the root
   * before construction.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be the inflated root itself, a NestedScrollView, with every listed
   * id somewhere in its tree. A missing id ends in a NullPointerException after the block. A wrong
   * root type passes every lookup and then fails the cast with a ClassCastException.
   */
  @NonNull
  public static FiltersBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found ends in an exception naming its id.
    int id;
    // The labeled block replaces a chain of nested ifs. Any break jumps straight past the return
    // to the error path. The label and the later String local share the name missingId, which Java
    // allows because labels and variables use separate namespaces.
    missingId: {
      // The id is assigned before its lookup rather than after. After a break, id therefore still
      // names the view that was not found, and the first statement of the block assigning it is
      // what makes id definitely assigned at the error path.
      id = R.id.button_add_maximum_tenant;
      // findViewById searches this view and its descendants, and the result is cast to the
      // declared local type. A view with this id but a different class throws ClassCastException
      // here rather than taking the null path. If two views share an id, only the first one found
      // is bound.
      ImageView addMaximumTenantButton = rootView.findViewById(id);
      if (addMaximumTenantButton == null) {
        break missingId;
      }

      id = R.id.button_remove_maximum_tenant;
      ImageView removeMaximumTenantButton = rootView.findViewById(id);
      if (removeMaximumTenantButton == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_air_conditioning;
      CheckBox airConditioningCheckbox = rootView.findViewById(id);
      if (airConditioningCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_balcony;
      CheckBox balconyCheckbox = rootView.findViewById(id);
      if (balconyCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_dishwasher;
      CheckBox dishwasherCheckbox = rootView.findViewById(id);
      if (dishwasherCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_doorman;
      CheckBox doormanCheckbox = rootView.findViewById(id);
      if (doormanCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_dryer;
      CheckBox dryerCheckbox = rootView.findViewById(id);
      if (dryerCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_elevator;
      CheckBox elevatorCheckbox = rootView.findViewById(id);
      if (elevatorCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_furnished;
      CheckBox furnishedCheckbox = rootView.findViewById(id);
      if (furnishedCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_garden;
      CheckBox gardenCheckbox = rootView.findViewById(id);
      if (gardenCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_heating;
      CheckBox heatingCheckbox = rootView.findViewById(id);
      if (heatingCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_parking;
      CheckBox parkingCheckbox = rootView.findViewById(id);
      if (parkingCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_pool;
      CheckBox poolCheckbox = rootView.findViewById(id);
      if (poolCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_private_bathroom;
      CheckBox privateBathroomCheckbox = rootView.findViewById(id);
      if (privateBathroomCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_terrace;
      CheckBox terraceCheckbox = rootView.findViewById(id);
      if (terraceCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_tv;
      CheckBox tvCheckbox = rootView.findViewById(id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_washing_machine;
      CheckBox washingMachineCheckbox = rootView.findViewById(id);
      if (washingMachineCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_wheelchair_friendly;
      CheckBox wheelchairFriendlyCheckbox = rootView.findViewById(id);
      if (wheelchairFriendlyCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_wifi;
      CheckBox wifiCheckbox = rootView.findViewById(id);
      if (wifiCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_amenity_window;
      CheckBox windowCheckbox = rootView.findViewById(id);
      if (windowCheckbox == null) {
        break missingId;
      }

      // This id breaks the naming pattern of the surrounding ids, but it is checked the same way.
      // Renaming it in the layout without changing this line would make every bind fail with that
      // id in the message.
      id = R.id.checkboxBadi;
      TwoLinedCheckbox platformCheckbox = rootView.findViewById(id);
      if (platformCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_benefit_cleaning_services;
      CheckBox cleaningServicesCheckbox = rootView.findViewById(id);
      if (cleaningServicesCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_benefit_contract_offered;
      CheckBox contractOfferedCheckbox = rootView.findViewById(id);
      if (contractOfferedCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_benefit_maintenance_service;
      CheckBox maintenanceServiceCheckbox = rootView.findViewById(id);
      if (maintenanceServiceCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_benefit_registration_support;
      CheckBox registrationSupportCheckbox = rootView.findViewById(id);
      if (registrationSupportCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_double_bed;
      CheckBox doubleBedCheckbox = rootView.findViewById(id);
      if (doubleBedCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_house_rule_couples_accepted;
      CheckBox houseRuleCouplesAcceptedCheckbox = rootView.findViewById(id);
      if (houseRuleCouplesAcceptedCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_house_rule_pets_friendly;
      CheckBox petsFriendlyCheckbox = rootView.findViewById(id);
      if (petsFriendlyCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_house_rule_smoker_friendly;
      CheckBox smokerFriendlyCheckbox = rootView.findViewById(id);
      if (smokerFriendlyCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_individuals_agencies;
      TwoLinedCheckbox individualsAgenciesCheckbox = rootView.findViewById(id);
      if (individualsAgenciesCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_long_stay;
      CheckBox longStayCheckbox = rootView.findViewById(id);
      if (longStayCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_medium_stay;
      CheckBox mediumStayCheckbox = rootView.findViewById(id);
      if (mediumStayCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_no_bed;
      CheckBox noBedCheckbox = rootView.findViewById(id);
      if (noBedCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_short_stay;
      CheckBox shortStayCheckbox = rootView.findViewById(id);
      if (shortStayCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_single_bed;
      CheckBox singleBedCheckbox = rootView.findViewById(id);
      if (singleBedCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_sofa_bed;
      CheckBox sofaBedCheckbox = rootView.findViewById(id);
      if (sofaBedCheckbox == null) {
        break missingId;
      }

      // A custom TitledVerticalLinearLayout is required, not any LinearLayout. The layout must
      // declare this exact class at this id, or the assignment fails with a ClassCastException.
      id = R.id.layout_extra_benefits;
      TitledVerticalLinearLayout extraBenefitsLayout = rootView.findViewById(id);
      if (extraBenefitsLayout == null) {
        break missingId;
      }

      id = R.id.layout_flatmates_content;
      LinearLayout flatmatesContentLayout = rootView.findViewById(id);
      if (flatmatesContentLayout == null) {
        break missingId;
      }

      id = R.id.layout_flatmates_not_necessary;
      LinearLayout flatmatesNotNecessaryLayout = rootView.findViewById(id);
      if (flatmatesNotNecessaryLayout == null) {
        break missingId;
      }

      // The maximum price is looked up before the minimum because the lookups follow the order of
      // the ids, not the order of the fields on screen. Reordering the lookups changes only which
      // id is reported when several are missing.
      id = R.id.maximum_filters_price;
      TextInputEditText maximumPriceInput = rootView.findViewById(id);
      if (maximumPriceInput == null) {
        break missingId;
      }

      id = R.id.minimum_filters_price;
      TextInputEditText minimumPriceInput = rootView.findViewById(id);
      if (minimumPriceInput == null) {
        break missingId;
      }

      id = R.id.radio_button_filter_available_date;
      RadioButton availableDateButton = rootView.findViewById(id);
      if (availableDateButton == null) {
        break missingId;
      }

      id = R.id.radio_button_filter_available_now;
      RadioButton availableNowButton = rootView.findViewById(id);
      if (availableNowButton == null) {
        break missingId;
      }

      id = R.id.radio_button_filter_flatmate_gender_a_mix;
      RadioButton genderMixButton = rootView.findViewById(id);
      if (genderMixButton == null) {
        break missingId;
      }

      id = R.id.radio_button_filter_flatmate_gender_any;
      RadioButton genderAnyButton = rootView.findViewById(id);
      if (genderAnyButton == null) {
        break missingId;
      }

      id = R.id.radio_button_filter_flatmate_gender_only_females;
      RadioButton genderOnlyFemalesButton = rootView.findViewById(id);
      if (genderOnlyFemalesButton == null) {
        break missingId;
      }

      id = R.id.radio_button_filter_flatmate_gender_only_males;
      RadioButton genderOnlyMalesButton = rootView.findViewById(id);
      if (genderOnlyMalesButton == null) {
        break missingId;
      }

      id = R.id.radio_button_filter_place_type_any;
      RadioButton placeTypeAnyButton = rootView.findViewById(id);
      if (placeTypeAnyButton == null) {
        break missingId;
      }

      id = R.id.radio_button_filter_place_type_entire_property;
      RadioButton placeTypeEntirePropertyButton = rootView.findViewById(id);
      if (placeTypeEntirePropertyButton == null) {
        break missingId;
      }

      id = R.id.radio_button_filter_place_type_private_room;
      RadioButton placeTypePrivateRoomButton = rootView.findViewById(id);
      if (placeTypePrivateRoomButton == null) {
        break missingId;
      }

      id = R.id.radio_button_filter_place_type_shared_room;
      RadioButton placeTypeSharedRoomButton = rootView.findViewById(id);
      if (placeTypeSharedRoomButton == null) {
        break missingId;
      }

      id = R.id.radio_button_sort_by_price_high_to_low;
      RadioButton sortByPriceHighToLowButton = rootView.findViewById(id);
      if (sortByPriceHighToLowButton == null) {
        break missingId;
      }

      id = R.id.radio_button_sort_by_price_low_to_high;
      RadioButton sortByPriceLowToHighButton = rootView.findViewById(id);
      if (sortByPriceLowToHighButton == null) {
        break missingId;
      }

      id = R.id.radio_button_sort_by_recent;
      RadioButton sortByRecentButton = rootView.findViewById(id);
      if (sortByRecentButton == null) {
        break missingId;
      }

      id = R.id.radio_button_sort_by_relevance;
      RadioButton sortByRelevanceButton = rootView.findViewById(id);
      if (sortByRelevanceButton == null) {
        break missingId;
      }

      id = R.id.radio_group_filter_available_from;
      RadioGroup availableFromGroup = rootView.findViewById(id);
      if (availableFromGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_filter_flatmate_gender;
      RadioGroup flatmateGenderGroup = rootView.findViewById(id);
      if (flatmateGenderGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_filter_place_type;
      RadioGroup placeTypeGroup = rootView.findViewById(id);
      if (placeTypeGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_sort_by;
      RadioGroup sortByGroup = rootView.findViewById(id);
      if (sortByGroup == null) {
        break missingId;
      }

      // The last three lookups are text views. Reaching the return below means every earlier
      // lookup returned a non-null view of the expected type.
      id = R.id.text_number_maximum_tenants;
      TextView tenantsNumberText = rootView.findViewById(id);
      if (tenantsNumberText == null) {
        break missingId;
      }

      id = R.id.text_number_maximum_tenants_description;
      TextView tenantsDescriptionText = rootView.findViewById(id);
      if (tenantsDescriptionText == null) {
        break missingId;
      }

      id = R.id.textview_filters_length_of_stay;
      TextView lengthOfStayText = rootView.findViewById(id);
      if (lengthOfStayText == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all lookups succeed. A root of another
      // type is therefore reported as a ClassCastException, never as a missing view. Arguments are
      // passed by position and must stay aligned with the constructor's parameter list.
      return new FiltersBinding((NestedScrollView) rootView, addMaximumTenantButton,
          removeMaximumTenantButton, airConditioningCheckbox, balconyCheckbox, dishwasherCheckbox,
          doormanCheckbox, dryerCheckbox, elevatorCheckbox, furnishedCheckbox, gardenCheckbox,
          heatingCheckbox, parkingCheckbox, poolCheckbox, privateBathroomCheckbox,
          terraceCheckbox, tvCheckbox, washingMachineCheckbox, wheelchairFriendlyCheckbox,
          wifiCheckbox, windowCheckbox, platformCheckbox, cleaningServicesCheckbox,
          contractOfferedCheckbox, maintenanceServiceCheckbox, registrationSupportCheckbox,
          doubleBedCheckbox, houseRuleCouplesAcceptedCheckbox, petsFriendlyCheckbox,
          smokerFriendlyCheckbox, individualsAgenciesCheckbox, longStayCheckbox, mediumStayCheckbox,
          noBedCheckbox, shortStayCheckbox, singleBedCheckbox, sofaBedCheckbox,
          extraBenefitsLayout, flatmatesContentLayout, flatmatesNotNecessaryLayout, maximumPriceInput,
          minimumPriceInput, availableDateButton, availableNowButton, genderMixButton, genderAnyButton,
          genderOnlyFemalesButton, genderOnlyMalesButton, placeTypeAnyButton, placeTypeEntirePropertyButton,
          placeTypePrivateRoomButton, placeTypeSharedRoomButton, sortByPriceHighToLowButton,
          sortByPriceLowToHighButton, sortByRecentButton, sortByRelevanceButton, availableFromGroup,
          flatmateGenderGroup, placeTypeGroup, sortByGroup, tenantsNumberText, tenantsDescriptionText,
          lengthOfStayText);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, if the
    // air-conditioning checkbox is absent, the first two lookups succeed, the third breaks, and
    // the message reads "Missing required view with ID:
    // <package>:id/checkbox_amenity_air_conditioning".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned. Callers never receive a
    // partly filled binding and must fix the layout or pass the right root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
