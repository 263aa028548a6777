/*
 * View contract for the flatmate section: age bounds, selected ages and summary text, plus one
 * show call for each sex choice and each occupation choice.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.presentation.base.BaseView;

public interface FlatmateSectionView extends BaseView {
  void setAgeRange(int minAge, int maxAge);

  void setAgeRangeText(String range);

  void showFemaleSelected();

  void showAnyGenderSelected();

  void showMaleSelected();

  void showStudentSelected();

  void showAnyOccupationSelected();

  void showWorkerSelected();

  void setMaxAge(int maxAge);

  void setMinAge(int value);
}
