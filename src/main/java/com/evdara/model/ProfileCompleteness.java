/*
 * Profile-completeness value with optional photos, verifications, badges and answers plus an
 * avatar flag, built through ProfileCompletenessBuilder.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class ProfileCompleteness implements Serializable {

  public abstract Optional<PhotoInfo> getPhotos();

  public abstract Boolean hasAvatar();

  public abstract Optional<PayoutPersonalInformation> getVerifications();

  public abstract Optional<Badge> getBadges();

  public abstract Optional<Answer> getAnswers();

  /**
   * Returns a new builder on each call.
   */
  public static ProfileCompletenessBuilder builder() {
    return new PayoutDetailsValue.PayoutDetailsValueBuilder();
  }

  public abstract static class ProfileCompletenessBuilder {

    public abstract ProfileCompletenessBuilder setAnswers(Optional<Answer> answers);

    public abstract ProfileCompletenessBuilder setPhotos(Optional<PhotoInfo> photos);

    public abstract ProfileCompletenessBuilder setHasAvatar(Boolean hasAvatar);

    public abstract ProfileCompletenessBuilder setVerifications(Optional<PayoutPersonalInformation> verifications);

    public abstract ProfileCompletenessBuilder setBadges(Optional<Badge> badges);

    public abstract ProfileCompleteness build();

  }

  /**
   * Counts the absent items among photos, verifications, answers and badges, so the score runs
   * from 0 to 4 and rises as more is missing. hasAvatar is not counted. Example: with only photos
   * present, the score is 3.
   */
  public int calculateScore() {
    int score = 0;
    if (getPhotos().isAbsent()) {
      score++;
    }

    if (getVerifications().isAbsent()) {
      score++;
    }

    if (getAnswers().isAbsent()) {
      score++;
    }

    if (getBadges().isAbsent()) {
      score++;
    }

    return score;
  }

}
