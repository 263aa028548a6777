/*
 * Shows and collects flatmate preferences for a room being created: an age slider with two thumbs,
 * plus three gender and three occupation radio buttons. The presenter is injected in onAttach,
 * attached in onViewCreated and detached in onDestroyView. In between, it drives the screen
 * through the FlatmateSectionView methods, which check a radio button by its position in a bound
 * list or move a slider thumb. Input flows back the other way: thumb moves and radio clicks call
 * presenter methods, and visibility hints are forwarded once the presenter exists.
 */
package com.evdara.presentation.roomcreation.sections;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.di.component.RoomComponent;
import com.evdara.presentation.base.BaseFragment;

import es.inmovens.badi.R;

import io.apptik.widget.MultiSlider;

import java.util.List;

import javax.inject.Inject;

public class RoomCreationSectionFlatmateFragment extends BaseFragment implements
    FlatmateSectionView {

  @BindView(R.id.text_age_range)
  TextView ageRangeText;
  @BindView(R.id.multislider_preference_age)
  MultiSlider preferenceAgeMultiSlider;
  /**
   * The list order is male, female, any, which gives indices 0, 1 and 2 for the show…Selected
   * methods; reordering these ids changes which button each method checks.
   */
  @BindViews({R.id.button_preference_gender_male, R.id.button_preference_gender_female,
      R.id.button_preference_gender_any})
  List<RadioButton> preferenceGenderButtons;
  /**
   * The list order is working, studying, any, indexed 0, 1 and 2 by showWorkerSelected,
   * showStudentSelected and showAnyOccupationSelected.
   */
  @BindViews({R.id.button_preference_occupation_working, R.id.button_preference_occupation_studying,
      R.id.button_preference_occupation_any})
  List<RadioButton> preferenceOccupationButtons;
  /**
   * Set by injectRoomFlatmate in onAttach and null before that, which is why setUserVisibleHint
   * checks it.
   */
  @Inject
  FlatmatePresenter presenter;

  /**
   * Set in onCreateView and used in onDestroyView to clear the bound views.
   */
  private Unbinder unbinder;

  /**
   * Check the radio button of occupation preferences that corresponds to the given index.
   */
  private void checkOccupationButton(int index) {
    // index must be 0 to 2; any other value makes List.get throw IndexOutOfBoundsException.
    RadioButton button = preferenceOccupationButtons.get(index);
    button.setChecked(true);
  }

  /**
   * Check the radio button of gender preferences that corresponds to the given index.
   */
  private void checkGenderButton(int index) {
    RadioButton button = preferenceGenderButtons.get(index);
    button.setChecked(true);
  }

  /**
   * Reads the value from the thumb itself rather than from the value parameter, and chooses the
   * presenter call by the thumb's tag string; a thumb with any other tag, or no tag, is ignored.
   */
  private void onThumbValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb,
                                   int thumbIndex, int value) {

    final int v = thumb.getValue();
    if ("thumb 0".equals(thumb.getTag())) {
      presenter.setMinOccupants(v);
    } else if ("thumb 1".equals(thumb.getTag())) {
      presenter.setMinAge(v);
    }
  }

  public static RoomCreationSectionFlatmateFragment newInstance() {
    return new RoomCreationSectionFlatmateFragment();
  }

  @Override
  public void setAgeRange(int min, int max) {
    preferenceAgeMultiSlider.setMin(min);
    preferenceAgeMultiSlider.setMax(max);
    // Both thumbs get the same white circle drawable; getThumb(0) and getThumb(1) require the
    // slider to have at least two thumbs.
    preferenceAgeMultiSlider.getThumb(0).setThumb(ContextCompat.getDrawable(getContext(), R.drawable.img_circle_white));
    preferenceAgeMultiSlider.getThumb(1).setThumb(ContextCompat.getDrawable(getContext(), R.drawable.img_circle_white));
    preferenceAgeMultiSlider.setOnThumbValueChangeListener(this::onThumbValueChanged);
  }

  @Override
  public void setMaxAge(int age) {
    // Thumb 1 is the upper bound; setMinAge moves thumb 0.
    preferenceAgeMultiSlider.getThumb(1).setValue(age);
  }

  @Override
  public void showFemaleSelected() {
    checkGenderButton(1);
  }

  @Override
  public void showAnyOccupationSelected() {
    checkOccupationButton(2);
  }

  @Override
  public void showAnyGenderSelected() {
    checkGenderButton(2);
  }

  @Override
  public void showWorkerSelected() {
    checkOccupationButton(0);
  }

  @Override
  public void setAgeRangeText(String text) {
    ageRangeText.setText(text);
  }

  @Override
  public void showStudentSelected() {
    checkOccupationButton(1);
  }

  @Override
  public void setMinAge(int age) {
    preferenceAgeMultiSlider.getThumb(0).setValue(age);
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so presenter is non-null from attachment onward.
    getComponent(RoomComponent.class).injectRoomFlatmate(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_room_creation_section_flatmate, container, false);
    // Binding must happen before onViewCreated attaches the presenter, because presenter calls
    // write to the bound fields.
    unbinder = ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onDestroyView() {
    // After unbind the bound fields are null, so the presenter must not call back into the view
    // once this line has run.
    unbinder.unbind();
    presenter.detachView();
    super.onDestroyView();
  }

  @OnClick({R.id.button_preference_gender_male, R.id.button_preference_gender_female,
      R.id.button_preference_gender_any})
  void onPreferenceGenderClick(View v) {
    // One handler serves all three gender buttons, so it branches on the clicked view's id; the
    // default branch ignores any other id.
    switch (v.getId()) {
      case R.id.button_preference_gender_male:
        presenter.selectGenderOther();
        break;
      case R.id.button_preference_gender_female:
        presenter.selectGenderAny();
        break;
      case R.id.button_preference_gender_any:
        presenter.selectNoPreference();
        break;
      default:
        break;
    }
  }

  @OnClick({R.id.button_preference_occupation_working, R.id.button_preference_occupation_studying,
      R.id.button_preference_occupation_any})
  void onPreferenceOccupationClick(View v) {
    // Likewise branches on the id of whichever of the three occupation buttons was clicked.
    switch (v.getId()) {
      case R.id.button_preference_occupation_working:
        presenter.selectPetsNo();
        break;
      case R.id.button_preference_occupation_studying:
        presenter.selectSmokerYes();
        break;
      case R.id.button_preference_occupation_any:
        presenter.selectSmokerNo();
        break;
      default:
        break;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Attached only after the views are bound, so the presenter can call the setters and show
    // methods straight away.
    presenter.attachView(this);
  }

  @Override
  public void showMaleSelected() {
    checkGenderButton(0);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The framework can call this before onAttach has run injection, so a hint that arrives while
    // presenter is null is skipped and not forwarded later.
    if (presenter != null) {
      presenter.onVisibilityChanged(isVisibleToUser);
    }
  }

  // BaseView: this section has no loading, error or empty state of its own; the host activity
  // shows progress and errors for the whole flow.
  @Override
  public void showLoading() {
  }

  @Override
  public void onRequestStarted() {
  }

  @Override
  public void showError(String message) {
  }

  @Override
  public void showEmptyState() {
  }

  @Override
  public Context getViewContext() {
    // Returns null while the fragment is not attached.
    return getContext();
  }
}
