/*
 * Gives typed, non-null access to the room details form. inflate builds the layout and hands it to
 * bind, and bind finds 32 views under the root one by one, stopping at the first absent one.
 * Lookups run in the order the fields are declared, so when several views are absent the error
 * names the earliest. On success the views and the root, cast to ScrollView, go into one immutable
 * object. Nothing is looked up again, so views added or replaced after binding are not seen
 * through these fields.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.HouseRulesPickerView;
import com.evdara.views.DefaultInputSteppersView;

import es.inmovens.badi.R;

/**
 * The views of fragment_room_details that RoomDetailsFragment reads: room and property size, bed
 * type, flatmates, bedrooms, amenities and house rules.
 */
public final class FragmentRoomDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it was given to ScrollView, so any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;
  /**
   * The four bed-type radio buttons are fields separate from radioGroupBedType. bind looks each
   * one up by its own id anywhere under the root, not only inside the group.
   */
  @NonNull
  public final RadioButton buttonBedTypeDoubleBed;
  @NonNull
  public final RadioButton buttonBedTypeNoBed;
  @NonNull
  public final RadioButton buttonBedTypeSingleBed;
  @NonNull
  public final RadioButton buttonBedTypeSofaBed;
  /**
   * Both size inputs are found as EditText, so a plain TextView under either id fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText editPropertySize;
  @NonNull
  public final EditText editTextRoomSize;
  /**
   * The view under house_rules_picker must be a HouseRulesPickerView or a subclass of it for bind
   * to succeed.
   */
  @NonNull
  public final HouseRulesPickerView houseRulesPicker;
  /**
   * These four ImageView fields share one type. The constructor takes them by position, so
   * swapping two in the call in bind would still compile but bind the wrong images.
   */
  @NonNull
  public final ImageView imageAmenity1;
  @NonNull
  public final ImageView imageAmenity2;
  @NonNull
  public final ImageView imageAmenity3;
  @NonNull
  public final ImageView imageAmenity4;
  /**
   * Five DefaultInputSteppersView fields share a type, so, as with the images, only their position
   * in the constructor call keeps each stepper on its own field.
   */
  @NonNull
  public final DefaultInputSteppersView inputStepperBathrooms;
  @NonNull
  public final DefaultInputSteppersView inputStepperDoubleBedrooms;
  @NonNull
  public final DefaultInputSteppersView inputStepperFemaleTenant;
  @NonNull
  public final DefaultInputSteppersView inputStepperMaleTenant;
  @NonNull
  public final DefaultInputSteppersView inputStepperSingleBedrooms;
  /**
   * Eleven LinearLayout fields follow, the largest group of one type. Each comes from its own id
   * lookup, and none is checked to sit inside another.
   */
  @NonNull
  public final LinearLayout layoutAmenities;
  @NonNull
  public final LinearLayout layoutAmenitiesDefault;
  @NonNull
  public final LinearLayout layoutAmenitiesDisabled;
  @NonNull
  public final LinearLayout layoutAmenitiesSection;
  @NonNull
  public final LinearLayout layoutBedType;
  @NonNull
  public final LinearLayout layoutFlatmates;
  @NonNull
  public final LinearLayout layoutHouseRules;
  @NonNull
  public final LinearLayout layoutPropertyLift;
  @NonNull
  public final LinearLayout layoutPropertyOrientation;
  @NonNull
  public final LinearLayout layoutRoomOrientation;
  @NonNull
  public final LinearLayout layoutRoomSize;
  /**
   * Found by its own id, like the buttons. bind does not check that the four bed-type buttons are
   * its children.
   */
  @NonNull
  public final RadioGroup radioGroupBedType;
  @NonNull
  public final TextView textAmenityMore;
  @NonNull
  public final TextView textPropertySizeUnit;
  @NonNull
  public final TextView textRoomSizeUnit;
  /**
   * Kept as a plain View, so a view of any class under view_amenity_more passes the lookup without
   * a cast.
   */
  @NonNull
  public final View viewAmenityMore;

  private FragmentRoomDetailsBinding(@NonNull ScrollView rootView, @NonNull RadioButton buttonBedTypeDoubleBed, @NonNull RadioButton buttonBedTypeNoBed, @NonNull RadioButton buttonBedTypeSingleBed, @NonNull RadioButton buttonBedTypeSofaBed, @NonNull EditText editPropertySize, @NonNull EditText editTextRoomSize, @NonNull HouseRulesPickerView houseRulesPicker, @NonNull ImageView imageAmenity1, @NonNull ImageView imageAmenity2, @NonNull ImageView imageAmenity3, @NonNull ImageView imageAmenity4, @NonNull DefaultInputSteppersView inputStepperBathrooms, @NonNull DefaultInputSteppersView inputStepperDoubleBedrooms, @NonNull DefaultInputSteppersView inputStepperFemaleTenant, @NonNull DefaultInputSteppersView inputStepperMaleTenant, @NonNull DefaultInputSteppersView inputStepperSingleBedrooms, @NonNull LinearLayout layoutAmenities, @NonNull LinearLayout layoutAmenitiesDefault, @NonNull LinearLayout layoutAmenitiesDisabled, @NonNull LinearLayout layoutAmenitiesSection, @NonNull LinearLayout layoutBedType, @NonNull LinearLayout layoutFlatmates, @NonNull LinearLayout layoutHouseRules, @NonNull LinearLayout layoutPropertyLift, @NonNull LinearLayout layoutPropertyOrientation, @NonNull LinearLayout layoutRoomOrientation, @NonNull LinearLayout layoutRoomSize, @NonNull RadioGroup radioGroupBedType, @NonNull TextView textAmenityMore, @NonNull TextView textPropertySizeUnit, @NonNull TextView textRoomSizeUnit, @NonNull View viewAmenityMore) {
    this.rootView = rootView;
    this.buttonBedTypeDoubleBed = buttonBedTypeDoubleBed;
    this.buttonBedTypeNoBed = buttonBedTypeNoBed;
    this.buttonBedTypeSingleBed = buttonBedTypeSingleBed;
    this.buttonBedTypeSofaBed = buttonBedTypeSofaBed;
    this.editPropertySize = editPropertySize;
    this.editTextRoomSize = editTextRoomSize;
    this.houseRulesPicker = houseRulesPicker;
    this.imageAmenity1 = imageAmenity1;
    this.imageAmenity2 = imageAmenity2;
    this.imageAmenity3 = imageAmenity3;
    this.imageAmenity4 = imageAmenity4;
    this.inputStepperBathrooms = inputStepperBathrooms;
    this.inputStepperDoubleBedrooms = inputStepperDoubleBedrooms;
    this.inputStepperFemaleTenant = inputStepperFemaleTenant;
    this.inputStepperMaleTenant = inputStepperMaleTenant;
    this.inputStepperSingleBedrooms = inputStepperSingleBedrooms;
    this.layoutAmenities = layoutAmenities;
    this.layoutAmenitiesDefault = layoutAmenitiesDefault;
    this.layoutAmenitiesDisabled = layoutAmenitiesDisabled;
    this.layoutAmenitiesSection = layoutAmenitiesSection;
    this.layoutBedType = layoutBedType;
    this.layoutFlatmates = layoutFlatmates;
    this.layoutHouseRules = layoutHouseRules;
    this.layoutPropertyLift = layoutPropertyLift;
    this.layoutPropertyOrientation = layoutPropertyOrientation;
    this.layoutRoomOrientation = layoutRoomOrientation;
    this.layoutRoomSize = layoutRoomSize;
    this.radioGroupBedType = radioGroupBedType;
    this.textAmenityMore = textAmenityMore;
    this.textPropertySizeUnit = textPropertySizeUnit;
    this.textRoomSizeUnit = textRoomSizeUnit;
    this.viewAmenityMore = viewAmenityMore;
  }

  /**
   * Returns the same ScrollView on every call and creates no view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * A null parent works only with attachToParent false, because attaching calls addView on the
   * parent.
   */
  @NonNull
  public static FragmentRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type without adding the root yet. The value returned is the layout's own
    // top view.
    View root = inflater.inflate(R.layout.fragment_room_details, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflating keeps the returned root as the layout's top view
      // rather than the parent, and that top view is what bind casts to ScrollView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere. It only reads the tree and never inflates.
   */
  @NonNull
  public static FragmentRoomDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the block so the lines after the block can still read the id of the lookup
    // that failed.
    int id;
    // Each step writes id before its lookup, and a null result breaks out of this labelled block
    // with id still set. Reaching the end of the block returns, so control falls past the block
    // only on a miss.
    missingId: {
      id = R.id.button_bed_type_double_bed;
      // findViewById searches the root and all its descendants and returns the first match. The
      // assignment casts the result, so a view of another class under this id throws
      // ClassCastException instead of giving null.
      RadioButton buttonBedTypeDoubleBed = rootView.findViewById(id);
      if (buttonBedTypeDoubleBed == null) {
        // Example: if button_bed_type_double_bed is absent, no further lookups run, and the
        // exception names that id even when later views are also absent.
        break missingId;
      }

      id = R.id.button_bed_type_no_bed;
      RadioButton buttonBedTypeNoBed = rootView.findViewById(id);
      if (buttonBedTypeNoBed == null) {
        break missingId;
      }

      id = R.id.button_bed_type_single_bed;
      RadioButton buttonBedTypeSingleBed = rootView.findViewById(id);
      if (buttonBedTypeSingleBed == null) {
        break missingId;
      }

      id = R.id.button_bed_type_sofa_bed;
      RadioButton buttonBedTypeSofaBed = rootView.findViewById(id);
      if (buttonBedTypeSofaBed == null) {
        break missingId;
      }

      id = R.id.edit_property_size;
      EditText editPropertySize = rootView.findViewById(id);
      if (editPropertySize == null) {
        break missingId;
      }

      id = R.id.edit_text_room_size;
      EditText editTextRoomSize = rootView.findViewById(id);
      if (editTextRoomSize == null) {
        break missingId;
      }

      id = R.id.house_rules_picker;
      HouseRulesPickerView houseRulesPicker = rootView.findViewById(id);
      if (houseRulesPicker == null) {
        break missingId;
      }

      id = R.id.image_amenity1;
      ImageView imageAmenity1 = rootView.findViewById(id);
      if (imageAmenity1 == null) {
        break missingId;
      }

      id = R.id.image_amenity2;
      ImageView imageAmenity2 = rootView.findViewById(id);
      if (imageAmenity2 == null) {
        break missingId;
      }

      id = R.id.image_amenity3;
      ImageView imageAmenity3 = rootView.findViewById(id);
      if (imageAmenity3 == null) {
        break missingId;
      }

      id = R.id.image_amenity4;
      ImageView imageAmenity4 = rootView.findViewById(id);
      if (imageAmenity4 == null) {
        break missingId;
      }

      id = R.id.input_stepper_bathrooms;
      DefaultInputSteppersView inputStepperBathrooms = rootView.findViewById(id);
      if (inputStepperBathrooms == null) {
        break missingId;
      }

      id = R.id.input_stepper_double_bedrooms;
      DefaultInputSteppersView inputStepperDoubleBedrooms = rootView.findViewById(id);
      if (inputStepperDoubleBedrooms == null) {
        break missingId;
      }

      id = R.id.input_stepper_female_tenant;
      DefaultInputSteppersView inputStepperFemaleTenant = rootView.findViewById(id);
      if (inputStepperFemaleTenant == null) {
        break missingId;
      }

      id = R.id.input_stepper_male_tenant;
      DefaultInputSteppersView inputStepperMaleTenant = rootView.findViewById(id);
      if (inputStepperMaleTenant == null) {
        break missingId;
      }

      id = R.id.input_stepper_single_bedrooms;
      DefaultInputSteppersView inputStepperSingleBedrooms = rootView.findViewById(id);
      if (inputStepperSingleBedrooms == null) {
        break missingId;
      }

      id = R.id.layout_amenities;
      // The four amenity layouts are checked in a row. If layout_amenities_default is absent,
      // layout_amenities has already been found but is dropped, because nothing is kept on
      // failure.
      LinearLayout layoutAmenities = rootView.findViewById(id);
      if (layoutAmenities == null) {
        break missingId;
      }

      id = R.id.layout_amenities_default;
      LinearLayout layoutAmenitiesDefault = rootView.findViewById(id);
      if (layoutAmenitiesDefault == null) {
        break missingId;
      }

      id = R.id.layout_amenities_disabled;
      LinearLayout layoutAmenitiesDisabled = rootView.findViewById(id);
      if (layoutAmenitiesDisabled == null) {
        break missingId;
      }

      id = R.id.layout_amenities_section;
      LinearLayout layoutAmenitiesSection = rootView.findViewById(id);
      if (layoutAmenitiesSection == null) {
        break missingId;
      }

      id = R.id.layout_bed_type;
      LinearLayout layoutBedType = rootView.findViewById(id);
      if (layoutBedType == null) {
        break missingId;
      }

      id = R.id.layout_flatmates;
      LinearLayout layoutFlatmates = rootView.findViewById(id);
      if (layoutFlatmates == null) {
        break missingId;
      }

      id = R.id.layout_house_rules;
      LinearLayout layoutHouseRules = rootView.findViewById(id);
      if (layoutHouseRules == null) {
        break missingId;
      }

      id = R.id.layout_property_lift;
      LinearLayout layoutPropertyLift = rootView.findViewById(id);
      if (layoutPropertyLift == null) {
        break missingId;
      }

      id = R.id.layout_property_orientation;
      LinearLayout layoutPropertyOrientation = rootView.findViewById(id);
      if (layoutPropertyOrientation == null) {
        break missingId;
      }

      id = R.id.layout_room_orientation;
      LinearLayout layoutRoomOrientation = rootView.findViewById(id);
      if (layoutRoomOrientation == null) {
        break missingId;
      }

      id = R.id.layout_room_size;
      LinearLayout layoutRoomSize = rootView.findViewById(id);
      if (layoutRoomSize == null) {
        break missingId;
      }

      id = R.id.radio_group_bed_type;
      RadioGroup radioGroupBedType = rootView.findViewById(id);
      if (radioGroupBedType == null) {
        break missingId;
      }

      id = R.id.text_amenity_more;
      TextView textAmenityMore = rootView.findViewById(id);
      if (textAmenityMore == null) {
        break missingId;
      }

      id = R.id.text_property_size_unit;
      TextView textPropertySizeUnit = rootView.findViewById(id);
      if (textPropertySizeUnit == null) {
        break missingId;
      }

      id = R.id.text_room_size_unit;
      TextView textRoomSizeUnit = rootView.findViewById(id);
      if (textRoomSizeUnit == null) {
        break missingId;
      }

      id = R.id.view_amenity_more;
      View viewAmenityMore = rootView.findViewById(id);
      if (viewAmenityMore == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. With four RadioButtons, four
      // ImageViews, five steppers, eleven LinearLayouts and three TextViews, a swap within a group
      // still compiles.
      return new FragmentRoomDetailsBinding((ScrollView) rootView, buttonBedTypeDoubleBed, buttonBedTypeNoBed, buttonBedTypeSingleBed, buttonBedTypeSofaBed, editPropertySize, editTextRoomSize, houseRulesPicker, imageAmenity1, imageAmenity2, imageAmenity3, imageAmenity4, inputStepperBathrooms, inputStepperDoubleBedrooms, inputStepperFemaleTenant, inputStepperMaleTenant, inputStepperSingleBedrooms, layoutAmenities, layoutAmenitiesDefault, layoutAmenitiesDisabled, layoutAmenitiesSection, layoutBedType, layoutFlatmates, layoutHouseRules, layoutPropertyLift, layoutPropertyOrientation, layoutRoomOrientation, layoutRoomSize, radioGroupBedType, textAmenityMore, textPropertySizeUnit, textRoomSizeUnit, viewAmenityMore);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name such as
    // <package>:id/text_room_size_unit, so the message is readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
