/*
 * Connects AmenitiesActivity's twenty TextView fields and its close button to the views in a given
 * layout, and later cuts those links. The constructor looks up each view by resource id and writes
 * it straight into the activity's fields, so those fields must stay non-private. unbind() nulls
 * the same fields and removes the click listener. unbind() may run only once per binding, after
 * the constructor; a second call throws.
 */
package com.evdara.presentation.roomdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class AmenitiesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind(); a null target marks the binding as
   * cleared.
   */
  private AmenitiesActivity target;

  /**
   * Kept so unbind() can remove the click listener that the constructor installed.
   */
  private View closeButton;

  /**
   * Each lookup throws, naming the field, if the id is absent from view or the found view is not a
   * TextView, so the layout passed in must contain all twenty ids.
   */
  public AmenitiesActivity_ViewBinding(final AmenitiesActivity target, View view) {
    this.target = target;

    target.bedTypeText = Utils.findRequiredViewAsType(view, R.id.text_amenities_bed_type, "field 'bedTypeText'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(view, R.id.text_amenities_tv, "field 'tvText'", TextView.class);
    target.wifiText = Utils.findRequiredViewAsType(view, R.id.text_amenities_wifi, "field 'wifiText'", TextView.class);
    target.airConditioningText = Utils.findRequiredViewAsType(view, R.id.text_amenities_air_conditioning, "field 'airConditioningText'", TextView.class);
    target.parkingText = Utils.findRequiredViewAsType(view, R.id.text_amenities_parking, "field 'parkingText'", TextView.class);
    target.smokerFriendlyText = Utils.findRequiredViewAsType(view, R.id.text_amenities_smoker_friendly, "field 'smokerFriendlyText'", TextView.class);
    target.petFriendlyText = Utils.findRequiredViewAsType(view, R.id.text_amenities_pet_friendly, "field 'petFriendlyText'", TextView.class);
    target.elevatorText = Utils.findRequiredViewAsType(view, R.id.text_amenities_elevator, "field 'elevatorText'", TextView.class);
    target.heatingText = Utils.findRequiredViewAsType(view, R.id.text_amenities_heating, "field 'heatingText'", TextView.class);
    target.washingMachineText = Utils.findRequiredViewAsType(view, R.id.text_amenities_washing_machine, "field 'washingMachineText'", TextView.class);
    target.dryerText = Utils.findRequiredViewAsType(view, R.id.text_amenities_dryer, "field 'dryerText'", TextView.class);
    target.doormanText = Utils.findRequiredViewAsType(view, R.id.text_amenities_doorman, "field 'doormanText'", TextView.class);
    target.couplesAcceptedText = Utils.findRequiredViewAsType(view, R.id.text_amenities_couples_accepted, "field 'couplesAcceptedText'", TextView.class);
    target.furnishedText = Utils.findRequiredViewAsType(view, R.id.text_amenities_furnished, "field 'furnishedText'", TextView.class);
    target.poolText = Utils.findRequiredViewAsType(view, R.id.text_amenities_pool, "field 'poolText'", TextView.class);
    target.privateBathroomText = Utils.findRequiredViewAsType(view, R.id.text_amenities_private_bathroom, "field 'privateBathroomText'", TextView.class);
    target.terraceText = Utils.findRequiredViewAsType(view, R.id.text_amenities_terrace, "field 'terraceText'", TextView.class);
    target.windowText = Utils.findRequiredViewAsType(view, R.id.text_amenities_window, "field 'windowText'", TextView.class);
    target.dishwasher = Utils.findRequiredViewAsType(view, R.id.text_amenities_dishwasher, "field 'dishwasher'", TextView.class);
    target.wheelchairFriendlyText = Utils.findRequiredViewAsType(view, R.id.text_amenities_wheelchair_friendly, "field 'wheelchairFriendlyText'", TextView.class);
    // Found as a plain View because only its click listener is needed; it is not stored as a field
    // on the activity.
    closeButton = Utils.findRequiredView(view, R.id.button_close, "method 'onCloseButtonClick'");
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so one quick double tap does not run onCloseButtonClick twice.
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    AmenitiesActivity target = this.target;
    // Reading target into a local before clearing the field lets the rest of the method null the
    // views while this.target already marks the binding as done; a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bedTypeText = null;
    target.tvText = null;
    target.wifiText = null;
    target.airConditioningText = null;
    target.parkingText = null;
    target.smokerFriendlyText = null;
    target.petFriendlyText = null;
    target.elevatorText = null;
    target.heatingText = null;
    target.washingMachineText = null;
    target.dryerText = null;
    target.doormanText = null;
    target.couplesAcceptedText = null;
    target.furnishedText = null;
    target.poolText = null;
    target.privateBathroomText = null;
    target.terraceText = null;
    target.windowText = null;
    target.dishwasher = null;
    target.wheelchairFriendlyText = null;

    // Removing the listener drops the anonymous class's hold on the activity, which it captured as
    // target.
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
