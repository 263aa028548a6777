/*
 * Binds the included main-profile content layout, a LinearLayout that holds the gender and
 * occupation radio groups and their buttons, the study and work spinners, the birth date and name
 * fields with their error texts, and the pictures manager view. bind looks up all seventeen views
 * by id in a fixed order and builds the binding only when every one is found; otherwise it throws
 * naming the first missing id.
 */
package com.evdara.onboarding.mainprofile.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.picturemanagerview.PicturesManagerView;

import es.inmovens.badi.onboarding.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once a
 * binding exists.
 */
public final class ContentMainProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioGroup occupationRadioGroup;

  @NonNull
  public final RadioButton bothOccupationRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton nonBinaryRadio;

  @NonNull
  public final RadioButton studyOccupationRadio;

  @NonNull
  public final RadioButton workOccupationRadio;

  @NonNull
  public final Spinner studySpinner;

  @NonNull
  public final Spinner workSpinner;

  /**
   * The birth date is shown in a TextView rather than an EditText, and the birth date, name and
   * surname each have a separate TextView for their error messages.
   */
  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthErrorText;

  @NonNull
  public final TextView nameErrorText;

  @NonNull
  public final TextView surnameErrorText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText surnameEdit;

  @NonNull
  public final PicturesManagerView picturesManagerView;

  /**
   * The constructor stores the references as given without checking them; bind has already
   * rejected nulls.
   */
  private ContentMainProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup genderRadioGroup, @NonNull RadioGroup occupationRadioGroup,
      @NonNull RadioButton bothOccupationRadio, @NonNull RadioButton femaleRadio,
      @NonNull RadioButton maleRadio, @NonNull RadioButton nonBinaryRadio,
      @NonNull RadioButton studyOccupationRadio, @NonNull RadioButton workOccupationRadio,
      @NonNull Spinner studySpinner, @NonNull Spinner workSpinner, @NonNull TextView birthText,
      @NonNull TextView birthErrorText, @NonNull TextView nameErrorText,
      @NonNull TextView surnameErrorText, @NonNull EditText nameEdit, @NonNull EditText surnameEdit,
      @NonNull PicturesManagerView picturesManagerView) {
    this.rootView = rootView;
    this.genderRadioGroup = genderRadioGroup;
    this.occupationRadioGroup = occupationRadioGroup;
    this.bothOccupationRadio = bothOccupationRadio;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.nonBinaryRadio = nonBinaryRadio;
    this.studyOccupationRadio = studyOccupationRadio;
    this.workOccupationRadio = workOccupationRadio;
    this.studySpinner = studySpinner;
    this.workSpinner = workSpinner;
    this.birthText = birthText;
    this.birthErrorText = birthErrorText;
    this.nameErrorText = nameErrorText;
    this.surnameErrorText = surnameErrorText;
    this.nameEdit = nameEdit;
    this.surnameEdit = surnameEdit;
    this.picturesManagerView = picturesManagerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the content layout's own root, such as the included view passed from
   * ActivityMainProfileBinding; findViewById searches that view and its descendants.
   */
  @NonNull
  public static ContentMainProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.radio_group_onboarding_main_profile_choose_gender;
      // findViewById's generic result is cast at this assignment, so an id that belongs to a view
      // of another class throws ClassCastException instead of breaking out.
      RadioGroup genderRadioGroup = rootView.findViewById(id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_onboarding_main_profile_choose_occupation;
      RadioGroup occupationRadioGroup = rootView.findViewById(id);
      if (occupationRadioGroup == null) {
        break missingId;
      }

      id = R.id.radio_onboarding_main_profile_both_occupation;
      RadioButton bothOccupationRadio = rootView.findViewById(id);
      if (bothOccupationRadio == null) {
        break missingId;
      }

      // The gender radios are checked after both groups and the both-occupation radio. When
      // several views are absent, the reported id follows this order, not the layout's.
      id = R.id.radio_onboarding_main_profile_female;
      RadioButton femaleRadio = rootView.findViewById(id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.radio_onboarding_main_profile_male;
      RadioButton maleRadio = rootView.findViewById(id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.radio_onboarding_main_profile_non_binary;
      RadioButton nonBinaryRadio = rootView.findViewById(id);
      if (nonBinaryRadio == null) {
        break missingId;
      }

      id = R.id.radio_onboarding_main_profile_study_occupation;
      RadioButton studyOccupationRadio = rootView.findViewById(id);
      if (studyOccupationRadio == null) {
        break missingId;
      }

      id = R.id.radio_onboarding_main_profile_work_occupation;
      RadioButton workOccupationRadio = rootView.findViewById(id);
      if (workOccupationRadio == null) {
        break missingId;
      }

      // The spinners are only looked up here; this class sets no adapter or selection on them.
      id = R.id.spinner_onboarding_main_profile_type_occupation_study;
      Spinner studySpinner = rootView.findViewById(id);
      if (studySpinner == null) {
        break missingId;
      }

      id = R.id.spinner_onboarding_main_profile_type_occupation_work;
      Spinner workSpinner = rootView.findViewById(id);
      if (workSpinner == null) {
        break missingId;
      }

      id = R.id.text_onboarding_main_profile_birth;
      TextView birthText = rootView.findViewById(id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.text_onboarding_main_profile_error_birth;
      TextView birthErrorText = rootView.findViewById(id);
      if (birthErrorText == null) {
        break missingId;
      }

      id = R.id.text_onboarding_main_profile_error_name;
      TextView nameErrorText = rootView.findViewById(id);
      if (nameErrorText == null) {
        break missingId;
      }

      id = R.id.text_onboarding_main_profile_error_surname;
      TextView surnameErrorText = rootView.findViewById(id);
      if (surnameErrorText == null) {
        break missingId;
      }

      // The name and surname inputs are checked after all four text views, including their error
      // texts.
      id = R.id.text_onboarding_main_profile_name;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.text_onboarding_main_profile_surname;
      EditText surnameEdit = rootView.findViewById(id);
      if (surnameEdit == null) {
        break missingId;
      }

      // The custom PicturesManagerView is checked last, and a plain View under this id fails the
      // cast.
      id = R.id.view_onboarding_main_profile_pictures;
      PicturesManagerView picturesManagerView = rootView.findViewById(id);
      if (picturesManagerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a view that is not a LinearLayout,
      // even if all seventeen children were found.
      return new ContentMainProfileBinding((LinearLayout) rootView, genderRadioGroup,
          occupationRadioGroup, bothOccupationRadio, femaleRadio, maleRadio, nonBinaryRadio,
          studyOccupationRadio, workOccupationRadio, studySpinner, workSpinner, birthText,
          birthErrorText, nameErrorText, surnameErrorText, nameEdit, surnameEdit,
          picturesManagerView);
    }
    // This line is reached only through a break, and id still holds the last id tried, which is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
