/*
 * Connects the flatmate section fragment to its inflated view. It fills the age text and slider
 * fields and sets debounced click listeners on the six preference radio buttons, which all forward
 * to the fragment's two click handlers. It then collects those buttons into the gender and
 * occupation lists, in male-female-any and working-studying-any order. unbind clears the
 * fragment's fields and the listeners once; a second call throws.
 */
package com.evdara.presentation.roomcreation.sections;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

import io.apptik.widget.MultiSlider;

public class RoomCreationSectionFlatmateFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as spent.
   */
  private RoomCreationSectionFlatmateFragment target;

  /**
   * These six fields exist only so unbind can remove their listeners; the same views also appear
   * in the fragment's two lists.
   */
  private View genderMaleView;

  private View genderFemaleView;

  private View genderAnyView;

  private View occupationWorkingView;

  private View occupationStudyingView;

  private View occupationAnyView;

  public RoomCreationSectionFlatmateFragment_ViewBinding(
      final RoomCreationSectionFlatmateFragment target, View source) {
    this.target = target;

    View view;
    target.ageRangeText = Utils.findRequiredViewAsType(source, R.id.text_age_range, "field 'ageRangeText'", TextView.class);
    target.preferenceAgeMultiSlider = Utils.findRequiredViewAsType(source, R.id.multislider_preference_age, "field 'preferenceAgeMultiSlider'", MultiSlider.class);
    // Each listener passes the clicked view through, so onPreferenceGenderClick can branch on its
    // id.
    view = Utils.findRequiredView(source, R.id.button_preference_gender_male, "method 'onPreferenceGenderClick'");
    genderMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreferenceGenderClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_preference_gender_female, "method 'onPreferenceGenderClick'");
    genderFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreferenceGenderClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_preference_gender_any, "method 'onPreferenceGenderClick'");
    genderAnyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreferenceGenderClick(v);
      }
    });
    // The occupation buttons follow the same pattern, forwarding to onPreferenceOccupationClick.
    view = Utils.findRequiredView(source, R.id.button_preference_occupation_working, "method 'onPreferenceOccupationClick'");
    occupationWorkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreferenceOccupationClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_preference_occupation_studying, "method 'onPreferenceOccupationClick'");
    occupationStudyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreferenceOccupationClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_preference_occupation_any, "method 'onPreferenceOccupationClick'");
    occupationAnyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreferenceOccupationClick(v);
      }
    });
    // listFilteringNull builds the list in argument order, which fixes the indices
    // checkGenderButton uses. Views already looked up above are fetched again here, this time
    // typed as RadioButton.
    target.preferenceGenderButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.button_preference_gender_male, "field 'preferenceGenderButtons'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.button_preference_gender_female, "field 'preferenceGenderButtons'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.button_preference_gender_any, "field 'preferenceGenderButtons'", RadioButton.class));
    // The argument order fixes the indices checkOccupationButton uses: working 0, studying 1, any
    // 2.
    target.preferenceOccupationButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.button_preference_occupation_working, "field 'preferenceOccupationButtons'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.button_preference_occupation_studying, "field 'preferenceOccupationButtons'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.button_preference_occupation_any, "field 'preferenceOccupationButtons'", RadioButton.class));
  }

  @Override
  public void unbind() {
    RoomCreationSectionFlatmateFragment target = this.target;
    // Guards against a second unbind; this.target is nulled before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the views be released with their hierarchy while the
    // fragment itself stays alive.
    target.ageRangeText = null;
    target.preferenceAgeMultiSlider = null;
    target.preferenceGenderButtons = null;
    target.preferenceOccupationButtons = null;

    // Each anonymous listener holds the fragment, so removing them ends that link.
    genderMaleView.setOnClickListener(null);
    genderMaleView = null;
    genderFemaleView.setOnClickListener(null);
    genderFemaleView = null;
    genderAnyView.setOnClickListener(null);
    genderAnyView = null;
    occupationWorkingView.setOnClickListener(null);
    occupationWorkingView = null;
    occupationStudyingView.setOnClickListener(null);
    occupationStudyingView = null;
    occupationAnyView.setOnClickListener(null);
    occupationAnyView = null;
  }
}
