/*
 * Holds typed references to the views of the fragment_room_creation_section_property layout, so
 * callers can reach each control without repeated lookups. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind resolves 53 child views by id in a fixed order,
 * then passes them with the root to the private constructor. The result cannot change: every field
 * is final and set once, so its references stay tied to the one tree they were found in. A failed
 * lookup stops binding and throws, so no object is built with null fields.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.HouseRulesPickerView;
import com.evdara.views.DefaultInputSteppersView;
import com.evdara.views.TitledVerticalLinearLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The 53 public fields
 * are in alphabetical order by name, which is also the order in which bind looks them up and the
 * constructor receives them.
 */
public final class RoomCreationSectionPropertyBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; it is exposed only through getRoot, and bind casts the
   * view it is given to this type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The sixteen RadioButton fields are references found by id and nothing more; this class keeps
   * no selection state, so the checked state must always be read from the views themselves.
   */
  @NonNull
  public final RadioButton buttonBedTypeDoubleBed;

  @NonNull
  public final RadioButton buttonBedTypeNoBed;

  @NonNull
  public final RadioButton buttonBedTypeSingleBed;

  @NonNull
  public final RadioButton buttonBedTypeSofaBed;

  @NonNull
  public final RadioButton buttonPropertyLiftNo;

  @NonNull
  public final RadioButton buttonPropertyLiftYes;

  @NonNull
  public final RadioButton buttonPropertyOrientationExterior;

  @NonNull
  public final RadioButton buttonPropertyOrientationInterior;

  @NonNull
  public final RadioButton buttonPropertyTypeApartment;

  @NonNull
  public final RadioButton buttonPropertyTypeColiving;

  @NonNull
  public final RadioButton buttonPropertyTypeDuplex;

  @NonNull
  public final RadioButton buttonPropertyTypePenthouse;

  @NonNull
  public final RadioButton buttonPropertyTypeSharedApartment;

  @NonNull
  public final RadioButton buttonPropertyTypeStudio;

  @NonNull
  public final RadioButton buttonRoomOrientationExterior;

  @NonNull
  public final RadioButton buttonRoomOrientationInterior;

  /**
   * The size inputs form two value/symbol pairs, one for the property and one for the room. All
   * four are bound as EditText, including the ones whose names mark a symbol.
   */
  @NonNull
  public final EditText editPropertySize;

  @NonNull
  public final EditText editPropertySizeSymbol;

  @NonNull
  public final EditText editTextRoomSize;

  @NonNull
  public final EditText editTextRoomSizeSymbol;

  /**
   * Four amenity images are bound as fixed, numbered slots. The layout must contain all four ids,
   * however many of them a caller actually fills.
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
   * DefaultInputSteppersView is a project view class. A view with the right id but another class
   * fails binding with ClassCastException when bind assigns it, not here.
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
   * layoutAmenities, layoutAmenitiesDefault and layoutAmenitiesDisabled are bound as plain
   * LinearLayout. They are looked up separately from the titled layoutAmenitiesSection.
   */
  @NonNull
  public final LinearLayout layoutAmenities;

  @NonNull
  public final LinearLayout layoutAmenitiesDefault;

  @NonNull
  public final LinearLayout layoutAmenitiesDisabled;

  /**
   * The twelve TitledVerticalLinearLayout fields are bound to that exact class or a subclass.
   * Replacing one of them in the layout with a plain LinearLayout would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final TitledVerticalLinearLayout layoutAmenitiesSection;

  @NonNull
  public final TitledVerticalLinearLayout layoutBedType;

  @NonNull
  public final TitledVerticalLinearLayout layoutFlatmates;

  @NonNull
  public final TitledVerticalLinearLayout layoutHouseRules;

  @NonNull
  public final TitledVerticalLinearLayout layoutNumberOfBathrooms;

  @NonNull
  public final TitledVerticalLinearLayout layoutNumberOfBedrooms;

  /**
   * Bound as plain LinearLayout, unlike the titled layout_ fields that come before and after it in
   * field order.
   */
  @NonNull
  public final LinearLayout layoutPropertyContent;

  @NonNull
  public final TitledVerticalLinearLayout layoutPropertyLift;

  @NonNull
  public final TitledVerticalLinearLayout layoutPropertyOrientation;

  @NonNull
  public final TitledVerticalLinearLayout layoutPropertySize;

  @NonNull
  public final TitledVerticalLinearLayout layoutPropertyType;

  @NonNull
  public final TitledVerticalLinearLayout layoutRoomOrientation;

  @NonNull
  public final TitledVerticalLinearLayout layoutRoomSize;

  /**
   * The five RadioGroup fields are looked up on their own. Binding does not check that any
   * RadioButton field actually sits inside the group its name suggests.
   */
  @NonNull
  public final RadioGroup radioGroupBedType;

  @NonNull
  public final RadioGroup radioGroupPropertyLift;

  @NonNull
  public final RadioGroup radioGroupPropertyOrientation;

  @NonNull
  public final RadioGroup radioGroupPropertyType;

  @NonNull
  public final RadioGroup radioGroupRoomOrientation;

  @NonNull
  public final TextView textAmenityMore;

  /**
   * Typed as RelativeLayout, so the element with this id must be a RelativeLayout or a subclass.
   * textAmenityMore is a separate lookup and need not be its child.
   */
  @NonNull
  public final RelativeLayout viewAmenityMore;

  /**
   * Last field in lookup order. HouseRulesPickerView is a project view and, like the steppers,
   * must match its declared class.
   */
  @NonNull
  public final HouseRulesPickerView viewHouseRules;

  /**
   * Private, so bind is the only way to build an instance. It makes no checks, and relies on bind
   * to pass non-null views in exactly this parameter order. The long argument list in bind's
   * constructor call must stay aligned with these parameters: several share a type and would
   * silently swap if misordered.
   */
  private RoomCreationSectionPropertyBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton buttonBedTypeDoubleBed, @NonNull RadioButton buttonBedTypeNoBed,
      @NonNull RadioButton buttonBedTypeSingleBed, @NonNull RadioButton buttonBedTypeSofaBed,
      @NonNull RadioButton buttonPropertyLiftNo, @NonNull RadioButton buttonPropertyLiftYes,
      @NonNull RadioButton buttonPropertyOrientationExterior,
      @NonNull RadioButton buttonPropertyOrientationInterior,
      @NonNull RadioButton buttonPropertyTypeApartment,
      @NonNull RadioButton buttonPropertyTypeColiving,
      @NonNull RadioButton buttonPropertyTypeDuplex, @NonNull RadioButton buttonPropertyTypePenthouse,
      @NonNull RadioButton buttonPropertyTypeSharedApartment,
      @NonNull RadioButton buttonPropertyTypeStudio,
      @NonNull RadioButton buttonRoomOrientationExterior,
      @NonNull RadioButton buttonRoomOrientationInterior, @NonNull EditText editPropertySize,
      @NonNull EditText editPropertySizeSymbol, @NonNull EditText editTextRoomSize,
      @NonNull EditText editTextRoomSizeSymbol, @NonNull ImageView imageAmenity1,
      @NonNull ImageView imageAmenity2, @NonNull ImageView imageAmenity3,
      @NonNull ImageView imageAmenity4, @NonNull DefaultInputSteppersView inputStepperBathrooms,
      @NonNull DefaultInputSteppersView inputStepperDoubleBedrooms,
      @NonNull DefaultInputSteppersView inputStepperFemaleTenant,
      @NonNull DefaultInputSteppersView inputStepperMaleTenant,
      @NonNull DefaultInputSteppersView inputStepperSingleBedrooms,
      @NonNull LinearLayout layoutAmenities, @NonNull LinearLayout layoutAmenitiesDefault,
      @NonNull LinearLayout layoutAmenitiesDisabled,
      @NonNull TitledVerticalLinearLayout layoutAmenitiesSection,
      @NonNull TitledVerticalLinearLayout layoutBedType,
      @NonNull TitledVerticalLinearLayout layoutFlatmates,
      @NonNull TitledVerticalLinearLayout layoutHouseRules,
      @NonNull TitledVerticalLinearLayout layoutNumberOfBathrooms,
      @NonNull TitledVerticalLinearLayout layoutNumberOfBedrooms,
      @NonNull LinearLayout layoutPropertyContent,
      @NonNull TitledVerticalLinearLayout layoutPropertyLift,
      @NonNull TitledVerticalLinearLayout layoutPropertyOrientation,
      @NonNull TitledVerticalLinearLayout layoutPropertySize,
      @NonNull TitledVerticalLinearLayout layoutPropertyType,
      @NonNull TitledVerticalLinearLayout layoutRoomOrientation,
      @NonNull TitledVerticalLinearLayout layoutRoomSize, @NonNull RadioGroup radioGroupBedType,
      @NonNull RadioGroup radioGroupPropertyLift,
      @NonNull RadioGroup radioGroupPropertyOrientation,
      @NonNull RadioGroup radioGroupPropertyType,
      @NonNull RadioGroup radioGroupRoomOrientation, @NonNull TextView textAmenityMore,
      @NonNull RelativeLayout viewAmenityMore, @NonNull HouseRulesPickerView viewHouseRules) {
    // Each assignment copies only the reference; the views still belong to the tree rooted at
    // rootView.
    this.rootView = rootView;
    this.buttonBedTypeDoubleBed = buttonBedTypeDoubleBed;
    this.buttonBedTypeNoBed = buttonBedTypeNoBed;
    this.buttonBedTypeSingleBed = buttonBedTypeSingleBed;
    this.buttonBedTypeSofaBed = buttonBedTypeSofaBed;
    this.buttonPropertyLiftNo = buttonPropertyLiftNo;
    this.buttonPropertyLiftYes = buttonPropertyLiftYes;
    this.buttonPropertyOrientationExterior = buttonPropertyOrientationExterior;
    this.buttonPropertyOrientationInterior = buttonPropertyOrientationInterior;
    this.buttonPropertyTypeApartment = buttonPropertyTypeApartment;
    this.buttonPropertyTypeColiving = buttonPropertyTypeColiving;
    this.buttonPropertyTypeDuplex = buttonPropertyTypeDuplex;
    this.buttonPropertyTypePenthouse = buttonPropertyTypePenthouse;
    this.buttonPropertyTypeSharedApartment = buttonPropertyTypeSharedApartment;
    this.buttonPropertyTypeStudio = buttonPropertyTypeStudio;
    this.buttonRoomOrientationExterior = buttonRoomOrientationExterior;
    this.buttonRoomOrientationInterior = buttonRoomOrientationInterior;
    this.editPropertySize = editPropertySize;
    this.editPropertySizeSymbol = editPropertySizeSymbol;
    this.editTextRoomSize = editTextRoomSize;
    this.editTextRoomSizeSymbol = editTextRoomSizeSymbol;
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
    this.layoutNumberOfBathrooms = layoutNumberOfBathrooms;
    this.layoutNumberOfBedrooms = layoutNumberOfBedrooms;
    this.layoutPropertyContent = layoutPropertyContent;
    this.layoutPropertyLift = layoutPropertyLift;
    this.layoutPropertyOrientation = layoutPropertyOrientation;
    this.layoutPropertySize = layoutPropertySize;
    this.layoutPropertyType = layoutPropertyType;
    this.layoutRoomOrientation = layoutRoomOrientation;
    this.layoutRoomSize = layoutRoomSize;
    this.radioGroupBedType = radioGroupBedType;
    this.radioGroupPropertyLift = radioGroupPropertyLift;
    this.radioGroupPropertyOrientation = radioGroupPropertyOrientation;
    this.radioGroupPropertyType = radioGroupPropertyType;
    this.radioGroupRoomOrientation = radioGroupRoomOrientation;
    this.textAmenityMore = textAmenityMore;
    this.viewAmenityMore = viewAmenityMore;
    this.viewHouseRules = viewHouseRules;
  }

  /**
   * Returns the same ScrollView that was passed to bind. The covariant return type spares callers
   * a cast from View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Callers must always pass parent and attachToParent; unlike VisitHelper, there is no
   * one-argument overload.
   */
  @NonNull
  public static RoomCreationSectionPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so LayoutInflater can
    // build the root's layout params from it; a null parent leaves the root without parent-derived
    // layout params.
    View root = inflater.inflate(es.inmovens.badi.R.layout.fragment_room_creation_section_property, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also wraps a view tree inflated elsewhere. rootView must itself be a ScrollView, or the cast
   * at the end throws ClassCastException, but only after all 53 lookups succeed.
   */
  @NonNull
  public static RoomCreationSectionPropertyBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code after the block. The block cannot be left by falling through, because its last
    // statement returns.
    missingId: {
      // The lookup reads id, so the assignment must come first. It also leaves id naming the view
      // being searched for, which is what the code after the block reports when a break happens.
      id = es.inmovens.badi.R.id.button_bed_type_double_bed;
      // findViewById searches rootView and its descendants. A view with this id but another class
      // fails with ClassCastException on this assignment, not at the null check below.
      RadioButton buttonBedTypeDoubleBed = rootView.findViewById(id);
      if (buttonBedTypeDoubleBed == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_bed_type_no_bed;
      RadioButton buttonBedTypeNoBed = rootView.findViewById(id);
      if (buttonBedTypeNoBed == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_bed_type_single_bed;
      RadioButton buttonBedTypeSingleBed = rootView.findViewById(id);
      if (buttonBedTypeSingleBed == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_bed_type_sofa_bed;
      RadioButton buttonBedTypeSofaBed = rootView.findViewById(id);
      if (buttonBedTypeSofaBed == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_property_lift_no;
      RadioButton buttonPropertyLiftNo = rootView.findViewById(id);
      if (buttonPropertyLiftNo == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_property_lift_yes;
      RadioButton buttonPropertyLiftYes = rootView.findViewById(id);
      if (buttonPropertyLiftYes == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_property_orientation_exterior;
      RadioButton buttonPropertyOrientationExterior = rootView.findViewById(id);
      if (buttonPropertyOrientationExterior == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_property_orientation_interior;
      RadioButton buttonPropertyOrientationInterior = rootView.findViewById(id);
      if (buttonPropertyOrientationInterior == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_property_type_apartment;
      RadioButton buttonPropertyTypeApartment = rootView.findViewById(id);
      if (buttonPropertyTypeApartment == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_property_type_coliving;
      RadioButton buttonPropertyTypeColiving = rootView.findViewById(id);
      if (buttonPropertyTypeColiving == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_property_type_duplex;
      RadioButton buttonPropertyTypeDuplex = rootView.findViewById(id);
      if (buttonPropertyTypeDuplex == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_property_type_penthouse;
      RadioButton buttonPropertyTypePenthouse = rootView.findViewById(id);
      if (buttonPropertyTypePenthouse == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_property_type_shared_apartment;
      RadioButton buttonPropertyTypeSharedApartment = rootView.findViewById(id);
      if (buttonPropertyTypeSharedApartment == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_property_type_studio;
      RadioButton buttonPropertyTypeStudio = rootView.findViewById(id);
      if (buttonPropertyTypeStudio == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_room_orientation_exterior;
      RadioButton buttonRoomOrientationExterior = rootView.findViewById(id);
      if (buttonRoomOrientationExterior == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.button_room_orientation_interior;
      RadioButton buttonRoomOrientationInterior = rootView.findViewById(id);
      if (buttonRoomOrientationInterior == null) {
        break missingId;
      }

      // Lookups run in field order. If edit_property_size is missing, the sixteen RadioButton
      // lookups before it have already succeeded, id equals R.id.edit_property_size, and the
      // exception names that view.
      id = es.inmovens.badi.R.id.edit_property_size;
      EditText editPropertySize = rootView.findViewById(id);
      if (editPropertySize == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.edit_property_size_symbol;
      EditText editPropertySizeSymbol = rootView.findViewById(id);
      if (editPropertySizeSymbol == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.edit_text_room_size;
      EditText editTextRoomSize = rootView.findViewById(id);
      if (editTextRoomSize == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.edit_text_room_size_symbol;
      EditText editTextRoomSizeSymbol = rootView.findViewById(id);
      if (editTextRoomSizeSymbol == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.image_amenity_1;
      ImageView imageAmenity1 = rootView.findViewById(id);
      if (imageAmenity1 == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.image_amenity_2;
      ImageView imageAmenity2 = rootView.findViewById(id);
      if (imageAmenity2 == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.image_amenity_3;
      ImageView imageAmenity3 = rootView.findViewById(id);
      if (imageAmenity3 == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.image_amenity_4;
      ImageView imageAmenity4 = rootView.findViewById(id);
      if (imageAmenity4 == null) {
        break missingId;
      }

      // From here the found views are cast to project view classes, so a layout that keeps the id
      // but changes the element's class fails here.
      id = es.inmovens.badi.R.id.input_stepper_bathrooms;
      DefaultInputSteppersView inputStepperBathrooms = rootView.findViewById(id);
      if (inputStepperBathrooms == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.input_stepper_double_bedrooms;
      DefaultInputSteppersView inputStepperDoubleBedrooms = rootView.findViewById(id);
      if (inputStepperDoubleBedrooms == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.input_stepper_female_tenant;
      DefaultInputSteppersView inputStepperFemaleTenant = rootView.findViewById(id);
      if (inputStepperFemaleTenant == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.input_stepper_male_tenant;
      DefaultInputSteppersView inputStepperMaleTenant = rootView.findViewById(id);
      if (inputStepperMaleTenant == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.input_stepper_single_bedrooms;
      DefaultInputSteppersView inputStepperSingleBedrooms = rootView.findViewById(id);
      if (inputStepperSingleBedrooms == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_amenities;
      LinearLayout layoutAmenities = rootView.findViewById(id);
      if (layoutAmenities == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_amenities_default;
      LinearLayout layoutAmenitiesDefault = rootView.findViewById(id);
      if (layoutAmenitiesDefault == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_amenities_disabled;
      LinearLayout layoutAmenitiesDisabled = rootView.findViewById(id);
      if (layoutAmenitiesDisabled == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_amenities_section;
      TitledVerticalLinearLayout layoutAmenitiesSection = rootView.findViewById(id);
      if (layoutAmenitiesSection == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_bed_type;
      TitledVerticalLinearLayout layoutBedType = rootView.findViewById(id);
      if (layoutBedType == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_flatmates;
      TitledVerticalLinearLayout layoutFlatmates = rootView.findViewById(id);
      if (layoutFlatmates == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_house_rules;
      TitledVerticalLinearLayout layoutHouseRules = rootView.findViewById(id);
      if (layoutHouseRules == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_number_of_bathrooms;
      TitledVerticalLinearLayout layoutNumberOfBathrooms = rootView.findViewById(id);
      if (layoutNumberOfBathrooms == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_number_of_bedrooms;
      TitledVerticalLinearLayout layoutNumberOfBedrooms = rootView.findViewById(id);
      if (layoutNumberOfBedrooms == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_property_content;
      LinearLayout layoutPropertyContent = rootView.findViewById(id);
      if (layoutPropertyContent == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_property_lift;
      TitledVerticalLinearLayout layoutPropertyLift = rootView.findViewById(id);
      if (layoutPropertyLift == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_property_orientation;
      TitledVerticalLinearLayout layoutPropertyOrientation = rootView.findViewById(id);
      if (layoutPropertyOrientation == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_property_size;
      TitledVerticalLinearLayout layoutPropertySize = rootView.findViewById(id);
      if (layoutPropertySize == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_property_type;
      TitledVerticalLinearLayout layoutPropertyType = rootView.findViewById(id);
      if (layoutPropertyType == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_room_orientation;
      TitledVerticalLinearLayout layoutRoomOrientation = rootView.findViewById(id);
      if (layoutRoomOrientation == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.layout_room_size;
      TitledVerticalLinearLayout layoutRoomSize = rootView.findViewById(id);
      if (layoutRoomSize == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.radio_group_bed_type;
      RadioGroup radioGroupBedType = rootView.findViewById(id);
      if (radioGroupBedType == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.radio_group_property_lift;
      RadioGroup radioGroupPropertyLift = rootView.findViewById(id);
      if (radioGroupPropertyLift == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.radio_group_property_orientation;
      RadioGroup radioGroupPropertyOrientation = rootView.findViewById(id);
      if (radioGroupPropertyOrientation == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.radio_group_property_type;
      RadioGroup radioGroupPropertyType = rootView.findViewById(id);
      if (radioGroupPropertyType == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.radio_group_room_orientation;
      RadioGroup radioGroupRoomOrientation = rootView.findViewById(id);
      if (radioGroupRoomOrientation == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.text_amenity_more;
      TextView textAmenityMore = rootView.findViewById(id);
      if (textAmenityMore == null) {
        break missingId;
      }

      id = es.inmovens.badi.R.id.view_amenity_more;
      RelativeLayout viewAmenityMore = rootView.findViewById(id);
      if (viewAmenityMore == null) {
        break missingId;
      }

      // Only once this last lookup succeeds are all 53 references known to be non-null.
      id = es.inmovens.badi.R.id.view_house_rules;
      HouseRulesPickerView viewHouseRules = rootView.findViewById(id);
      if (viewHouseRules == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after every lookup. A root of the wrong type is
      // therefore reported only when all child views were found.
      return new RoomCreationSectionPropertyBinding((ScrollView) rootView, buttonBedTypeDoubleBed,
          buttonBedTypeNoBed, buttonBedTypeSingleBed, buttonBedTypeSofaBed, buttonPropertyLiftNo,
          buttonPropertyLiftYes, buttonPropertyOrientationExterior,
          buttonPropertyOrientationInterior, buttonPropertyTypeApartment,
          buttonPropertyTypeColiving, buttonPropertyTypeDuplex, buttonPropertyTypePenthouse,
          buttonPropertyTypeSharedApartment, buttonPropertyTypeStudio,
          buttonRoomOrientationExterior, buttonRoomOrientationInterior, editPropertySize,
          editPropertySizeSymbol, editTextRoomSize, editTextRoomSizeSymbol, imageAmenity1,
          imageAmenity2, imageAmenity3, imageAmenity4, inputStepperBathrooms,
          inputStepperDoubleBedrooms, inputStepperFemaleTenant, inputStepperMaleTenant,
          inputStepperSingleBedrooms, layoutAmenities, layoutAmenitiesDefault,
          layoutAmenitiesDisabled, layoutAmenitiesSection, layoutBedType, layoutFlatmates,
          layoutHouseRules, layoutNumberOfBathrooms, layoutNumberOfBedrooms, layoutPropertyContent,
          layoutPropertyLift, layoutPropertyOrientation, layoutPropertySize, layoutPropertyType,
          layoutRoomOrientation, layoutRoomSize, radioGroupBedType, radioGroupPropertyLift,
          radioGroupPropertyOrientation, radioGroupPropertyType, radioGroupRoomOrientation,
          textAmenityMore, viewAmenityMore, viewHouseRules);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example <package>:id/edit_property_size, and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully bound object or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
