/*
 * Connects the room-amenities activity to its inflated layout. The constructor looks up the apply
 * and close buttons and eighteen amenity check boxes in the source view. It sends clicks on the
 * two buttons to the activity's handler methods and stores the check boxes on the activity as a
 * single array. unbind undoes this once and throws on a second call. Every listed id must exist in
 * source when the constructor runs, because each lookup is required.
 */
package com.evdara.presentation.roomcreation.amenities;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class ListRoomAmenitiesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the activity's field can be cleared; null afterwards marks the binding as
   * spent.
   */
  private ListRoomAmenitiesActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View applyButtonView;

  private View closeButtonView;

  public ListRoomAmenitiesActivity_ViewBinding(final ListRoomAmenitiesActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.button_list_room_amenities_apply, "method 'onClickApplyListRoomAmenitiesButton'");
    applyButtonView = view;
    // A debouncing listener ignores a click that arrives before the previous click's re-enable has
    // run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApplyListRoomAmenitiesButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseButtonClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });
    // The array keeps the argument order, from tv first to wheelchair-friendly last, so code that
    // reads amenitiesCheckBoxArray by position depends on this order. arrayFilteringNull drops
    // nulls, but each required lookup has already thrown for a missing id.
    target.amenitiesCheckBoxArray = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.button_tv, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_wifi, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_air_conditioning, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_parking, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_elevator, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_heating, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_washing_machine, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_dryer, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_doorman, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_furnished, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_pool, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_private_bathroom, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_balcony, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_terrace, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_garden, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_window, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_dishwasher, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_wheelchair_friendly, "field 'amenitiesCheckBoxArray'", CheckBox.class));
  }

  @Override
  public void unbind() {
    ListRoomAmenitiesActivity target = this.target;
    // Guards against a second unbind; this.target is nulled before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amenitiesCheckBoxArray = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous classes.
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
