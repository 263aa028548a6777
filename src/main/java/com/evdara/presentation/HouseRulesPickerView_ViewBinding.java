/*
 * Binding object that ButterKnife.bind creates for HouseRulesPickerView. The constructor looks up
 * the layout group and the three checkboxes in source, stores them in the target's fields, and
 * routes each checkbox's check changes to target.onHouseRulesCheckedChanged. unbind reverses this
 * once, nulling the target's fields and the stored checkbox references and removing the listeners.
 */
package com.evdara.presentation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class HouseRulesPickerView_ViewBinding implements Unbinder {
  private HouseRulesPickerView target;

  /**
   * Kept apart from the target's fields so unbind can still clear the listeners after nulling
   * those fields.
   */
  private View smokerFriendlyView;

  private View petFriendlyView;

  private View couplesAcceptedView;

  public HouseRulesPickerView_ViewBinding(final HouseRulesPickerView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from source, and castView throws if the view has
    // the wrong type, so a layout mismatch fails at bind time rather than later.
    target.houseRulesLayout = Utils.findRequiredViewAsType(source, R.id.layout_house_rules_items, "field 'houseRulesLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.button_house_rule_smoker_friendly, "field 'smokerFriendlyHouseRuleButton' and method 'onHouseRulesCheckedChanged'");
    target.smokerFriendlyHouseRuleButton = Utils.castView(view, R.id.button_house_rule_smoker_friendly, "field 'smokerFriendlyHouseRuleButton'", CheckBox.class);
    smokerFriendlyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onHouseRulesCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_house_rule_pet_friendly, "field 'petFriendlyHouseRuleButton' and method 'onHouseRulesCheckedChanged'");
    target.petFriendlyHouseRuleButton = Utils.castView(view, R.id.button_house_rule_pet_friendly, "field 'petFriendlyHouseRuleButton'", CheckBox.class);
    petFriendlyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onHouseRulesCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_house_rule_couples_accepted, "field 'couplesAcceptedHouseRuleButton' and method 'onHouseRulesCheckedChanged'");
    target.couplesAcceptedHouseRuleButton = Utils.castView(view, R.id.button_house_rule_couples_accepted, "field 'couplesAcceptedHouseRuleButton'", CheckBox.class);
    couplesAcceptedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onHouseRulesCheckedChanged(button, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    HouseRulesPickerView target = this.target;
    // A second unbind throws, which is why the picker nulls its unbinder after calling this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are cleared first, and then each listener is detached so the checkboxes no
    // longer reference the picker.
    target.houseRulesLayout = null;
    target.smokerFriendlyHouseRuleButton = null;
    target.petFriendlyHouseRuleButton = null;
    target.couplesAcceptedHouseRuleButton = null;

    ((CompoundButton) smokerFriendlyView).setOnCheckedChangeListener(null);
    smokerFriendlyView = null;
    ((CompoundButton) petFriendlyView).setOnCheckedChangeListener(null);
    petFriendlyView = null;
    ((CompoundButton) couplesAcceptedView).setOnCheckedChangeListener(null);
    couplesAcceptedView = null;
  }
}
