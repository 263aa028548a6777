/*
 * Builds short profile summary strings by joining model values with the three injected formatters.
 * Languages go through LanguageFormatter, a worker's industry through WorkIndustryFormatter and a
 * student's study level through StudyLevelMapper. No state changes after construction.
 */
package com.evdara.presentation.common;

import com.evdara.model.AccommodationType;
import com.evdara.model.Choice;
import com.evdara.model.Occupation;
import com.evdara.model.Optional;

import java.util.List;

public class ProfileSummaryFormatter {

  private final LanguageFormatter languageFormatter;
  private final StudyLevelMapper optionFormatter;
  private final WorkIndustryFormatter industryFormatter;

  public ProfileSummaryFormatter(LanguageFormatter languageFormatter,
      StudyLevelMapper optionFormatter, WorkIndustryFormatter industryFormatter) {
    this.languageFormatter = languageFormatter;
    this.optionFormatter = optionFormatter;
    this.industryFormatter = industryFormatter;
  }

  public String formatLanguages(List<Choice> languages) {
    return languageFormatter.formatSpeaks(languages);
  }

  /**
   * Starts from the type's first name or ""; a present value follows ", ", so name "Flat" with
   * value 3 gives "Flat, 3", and no name gives ", 3".
   */
  public String formatWithValue(AccommodationType accommodationType, Optional<Integer> value) {
    String desc = "";
    if(accommodationType.hasName()) {
      desc = accommodationType.getFirstName();
    }
    if (!value.isAbsent()) {
      desc += ", " + String.valueOf(value.value());
    }
    return desc;
  }

  /**
   * An empty value adds nothing; value must not be null.
   */
  public String formatWithSuffix(AccommodationType accommodationType, String value) {
    String desc = "";
    if(accommodationType.hasName()) {
      desc = accommodationType.getFirstName();
    }
    if (!value.isEmpty()) {
      desc += " \u00b7 " + value;
    }
    return desc;
  }

  /**
   * The worker check runs first, so students who also work get the industry label, not the study
   * label; neither case yields "".
   */
  public String formatProfileItem(Occupation occupation) {
    String rest = "";
    if (occupation.isWorker() || occupation.isStudentAndWorker()) {
      rest = industryFormatter.formatWorkIndustry(occupation.getChildren());
    } else if (occupation.isStudent()) {
      rest = optionFormatter.getStudyLabel(occupation.getStudy());
    }
    return rest;
  }
}
