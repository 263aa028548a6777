/*
 * Supplies ProfileSummaryFormatter instances through the javax.inject Provider interface. It keeps
 * one provider per dependency, and each get() asks all three for a value and passes them to a new
 * formatter. The static create and newInstance methods build the factory or a formatter directly
 * from arguments.
 */
package com.evdara.presentation.common;

import javax.inject.Provider;

public final class ProfileSummaryFormatterFactory implements Provider<ProfileSummaryFormatter> {

  private final Provider<LanguageFormatter> languageFormatterProvider;

  private final Provider<StudyLevelMapper> optionFormatterProvider;

  private final Provider<WorkIndustryFormatter> industryFormatterProvider;

  public ProfileSummaryFormatterFactory(Provider<LanguageFormatter> languageFormatterProvider,
      Provider<StudyLevelMapper> optionFormatterProvider,
      Provider<WorkIndustryFormatter> industryFormatterProvider) {
    this.languageFormatterProvider = languageFormatterProvider;
    this.optionFormatterProvider = optionFormatterProvider;
    this.industryFormatterProvider = industryFormatterProvider;
  }

  @Override
  public ProfileSummaryFormatter get() {
    return newInstance(languageFormatterProvider.get(), optionFormatterProvider.get(),
        industryFormatterProvider.get());
  }

  public static ProfileSummaryFormatterFactory create(
      Provider<LanguageFormatter> languageFormatterProvider,
      Provider<StudyLevelMapper> optionFormatterProvider,
      Provider<WorkIndustryFormatter> industryFormatterProvider) {
    return new ProfileSummaryFormatterFactory(languageFormatterProvider, optionFormatterProvider,
        industryFormatterProvider);
  }

  /**
   * Skips the providers, so a caller already holding the three formatters can build the summary
   * formatter directly.
   */
  public static ProfileSummaryFormatter newInstance(LanguageFormatter languageFormatter,
      StudyLevelMapper optionFormatter, WorkIndustryFormatter industryFormatter) {
    return new ProfileSummaryFormatter(languageFormatter, optionFormatter, industryFormatter);
  }
}
