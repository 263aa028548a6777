/*
 * Connects the filter screen's layout to a FiltersActivity: the constructor looks up each view by
 * resource id, stores it in the activity's fields, and routes clicks and check changes to the
 * activity's handler methods. Views that carry a listener are also kept in this object's own
 * fields so that unbind can detach those listeners later. unbind reverses both steps and may run
 * only once per instance. The three gender buttons are bound twice, once with a checked-change
 * listener and once as members of genderCheckboxArray.
 */
package com.evdara.presentation.search;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class FiltersActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the flag that says whether bindings
   * are still live.
   */
  private FiltersActivity target;

  /**
   * Each listener-bearing view is held here, not read back from the activity, because several have
   * no activity field and unbind still needs them to clear their listeners.
   */
  private View availableNowView;

  private View availableDateView;

  private View genderAllFemaleView;

  private View genderAllMaleView;

  private View genderBothView;

  private View applyFiltersView;

  private View addMinimumTenantView;

  private View removeMinimumTenantView;

  private View addMaximumTenantView;

  private View removeMaximumTenantView;

  /**
   * Every lookup is "required": if an id is absent from source, or the view is not of the
   * requested class, the ButterKnife utility throws, and the message includes the quoted
   * description string.
   */
  public FiltersActivity_ViewBinding(final FiltersActivity target, View source) {
    this.target = target;

    // A single local is reused for each view that needs both a cast into a field and a listener.
    View view;
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.priceEditText = Utils.findRequiredViewAsType(source, R.id.tied_filters_price, "field 'priceEditText'", TextInputEditText.class);
    // The description names both the field and the method, so a missing checkbox yields an error
    // pointing at both bindings.
    view = Utils.findRequiredView(source, R.id.checkbox_filters_available_now, "field 'availableNowCheckBox' and method 'onClickAvailableNow'");
    target.availableNowCheckBox = Utils.castView(view, R.id.checkbox_filters_available_now, "field 'availableNowCheckBox'", CheckBox.class);
    availableNowView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap should not run
    // onClickAvailableNow twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvailableNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_filters_available_date, "field 'availableDateCheckBox' and method 'onClickAvailableDate'");
    target.availableDateCheckBox = Utils.castView(view, R.id.checkbox_filters_available_date, "field 'availableDateCheckBox'", CheckBox.class);
    availableDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvailableDate();
      }
    });
    target.minimumTenantsText = Utils.findRequiredViewAsType(source, R.id.text_number_minimum_tenants, "field 'minimumTenantsText'", TextView.class);
    target.minimumTenantsDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_number_minimum_tenants_description, "field 'minimumTenantsDescriptionText'", TextView.class);
    target.maximumTenantsText = Utils.findRequiredViewAsType(source, R.id.text_number_maximum_tenants, "field 'maximumTenantsText'", TextView.class);
    target.maximumTenantsDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_number_maximum_tenants_description, "field 'maximumTenantsDescriptionText'", TextView.class);
    // No field is assigned here; the view is only saved so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.button_gender_all_female, "method 'onGenderCheckedChanged'");
    genderAllFemaleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The same handler serves all three gender buttons; it receives the button itself and its
        // new state, and it runs on unchecking as well as checking, so p1 is false when a button
        // is cleared.
        target.onGenderCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_gender_all_male, "method 'onGenderCheckedChanged'");
    genderAllMaleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_gender_both, "method 'onGenderCheckedChanged'");
    genderBothView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderCheckedChanged(p0, p1);
      }
    });
    // Applying filters is a plain click with no field; any state the handler needs must be read
    // from the fields bound above.
    view = Utils.findRequiredView(source, R.id.button_filters_apply, "method 'onClickApplyFiltersButton'");
    applyFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApplyFiltersButton();
      }
    });
    // The four tenant buttons only trigger handlers; the counts they change are shown through
    // minimumTenantsText and maximumTenantsText, bound earlier.
    view = Utils.findRequiredView(source, R.id.button_add_minimum_tenant, "method 'onClickAddMinimumTenant'");
    addMinimumTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddMinimumTenant();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_remove_minimum_tenant, "method 'onClickRemoveMinimumTenant'");
    removeMinimumTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveMinimumTenant();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add_maximum_tenant, "method 'onClickAddMaximumTenant'");
    addMaximumTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddMaximumTenant();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_remove_maximum_tenant, "method 'onClickRemoveMaximumTenant'");
    removeMaximumTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveMaximumTenant();
      }
    });
    // Array order follows argument order, so code that indexes these arrays depends on it: bed
    // types run 0 sofa bed, 1 single, 2 double, 3 unfurnished, and the nineteen amenities run from
    // 0 TV to 18 wheelchair friendly.
    target.bedTypeCheckBoxArray = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.button_sofa_bed, "field 'bedTypeCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_single_bed, "field 'bedTypeCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_double_bed, "field 'bedTypeCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_unfurnished, "field 'bedTypeCheckBoxArray'", CheckBox.class));
    target.amenitiesCheckBoxArray = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.button_tv, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_wifi, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_air_conditioning, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_parking, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_smoker_friendly, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_pets_friendly, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_elevator, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_heating, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_washing_machine, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_dryer, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_doorman, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_couples_accepted, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_furnished, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_pool, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_private_bathroom, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_terrace, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_window, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_dishwasher, "field 'amenitiesCheckBoxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_wheelchair_friendly, "field 'amenitiesCheckBoxArray'", CheckBox.class));
    // These are the same three views given gender listeners above, now cast to CheckBox, so each
    // gender button must be a CheckBox in the layout or this cast fails.
    target.genderCheckboxArray = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.button_gender_all_female, "field 'genderCheckboxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_gender_all_male, "field 'genderCheckboxArray'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.button_gender_both, "field 'genderCheckboxArray'", CheckBox.class));
  }

  /**
   * Clears every field this binding set on the activity and every listener it attached, so the
   * activity and its views no longer hold references to each other through this object.
   */
  @Override
  public void unbind() {
    FiltersActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first; if a later step throws, a retry still fails fast here.
    this.target = null;

    // Only fields are nulled here; the views themselves are untouched and keep their state.
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.priceEditText = null;
    target.availableNowCheckBox = null;
    target.availableDateCheckBox = null;
    target.minimumTenantsText = null;
    target.minimumTenantsDescriptionText = null;
    target.maximumTenantsText = null;
    target.maximumTenantsDescriptionText = null;
    target.bedTypeCheckBoxArray = null;
    target.amenitiesCheckBoxArray = null;
    target.genderCheckboxArray = null;

    // The anonymous listeners capture the final target parameter, so clearing them is what stops
    // each view keeping the activity reachable; the gender views must be cast back to
    // CompoundButton to reach setOnCheckedChangeListener.
    availableNowView.setOnClickListener(null);
    availableNowView = null;
    availableDateView.setOnClickListener(null);
    availableDateView = null;
    ((CompoundButton) genderAllFemaleView).setOnCheckedChangeListener(null);
    genderAllFemaleView = null;
    ((CompoundButton) genderAllMaleView).setOnCheckedChangeListener(null);
    genderAllMaleView = null;
    ((CompoundButton) genderBothView).setOnCheckedChangeListener(null);
    genderBothView = null;
    // The remaining click listeners are cleared in the same order they were attached in the
    // constructor.
    applyFiltersView.setOnClickListener(null);
    applyFiltersView = null;
    addMinimumTenantView.setOnClickListener(null);
    addMinimumTenantView = null;
    removeMinimumTenantView.setOnClickListener(null);
    removeMinimumTenantView = null;
    addMaximumTenantView.setOnClickListener(null);
    addMaximumTenantView = null;
    removeMaximumTenantView.setOnClickListener(null);
    removeMaximumTenantView = null;
  }
}
