/*
 * Immutable ProfileCompleteness holding optional photo info, personal information, answer and
 * badge values plus a Boolean, exposed through getPhotos(), getVerifications(), getAnswers(),
 * getBadges() and hasAvatar(). Construction goes only through the nested builder: each setter
 * rejects null and stores its argument, and build() checks all five fields, throwing
 * IllegalStateException listing any unset ones before calling the private constructor. equals
 * compares the five accessor values of any ProfileCompleteness, and hashCode mixes the fields in
 * the same order.
 */
package com.evdara.model;

final class PayoutDetailsValue extends ProfileCompleteness {
  private final Optional<PhotoInfo> method;
  private final Optional<PayoutPersonalInformation> personalInformation;
  private final Optional<Answer> email;
  private final Optional<Badge> phone;
  private final Boolean missingData;

  @Override
  public Optional<Answer> getAnswers() {
    return email;
  }

  @Override
  public Optional<PhotoInfo> getPhotos() {
    return method;
  }

  @Override
  public Boolean hasAvatar() {
    return missingData;
  }

  @Override
  public Optional<PayoutPersonalInformation> getVerifications() {
    return personalInformation;
  }

  @Override
  public Optional<Badge> getBadges() {
    return phone;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileCompleteness) {
      ProfileCompleteness that = (ProfileCompleteness) o;
      // Comparison runs in field order and stops at the first mismatch; any ProfileCompleteness
      // implementation can match, not only this class.
      return (this.method.equals(that.getPhotos()))
           && (this.personalInformation.equals(that.getVerifications()))
           && (this.email.equals(that.getAnswers()))
           && (this.phone.equals(that.getBadges()))
           && (this.missingData.equals(that.hasAvatar()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, with int overflow wrapping, then XORs the next field's
    // hash, so swapping two equal-typed fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.method.hashCode();
    h *= 1000003;
    h ^= this.personalInformation.hashCode();
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.phone.hashCode();
    h *= 1000003;
    h ^= this.missingData.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PayoutDetails{"
        + "method=" + method + ", "
        + "personalInformation=" + personalInformation + ", "
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "missingData=" + missingData
        + "}";
  }

  /**
   * No null checks here; build() guarantees every argument is non-null before calling.
   */
  private PayoutDetailsValue(
      Optional<PhotoInfo> method,
      Optional<PayoutPersonalInformation> personalInformation,
      Optional<Answer> email,
      Optional<Badge> phone,
      Boolean missingData) {
    this.method = method;
    this.personalInformation = personalInformation;
    this.email = email;
    this.phone = phone;
    this.missingData = missingData;
  }

  /**
   * Mutable builder whose fields stay null until their setter runs; each setter returns this so
   * calls can be chained before build().
   */
  static final class PayoutDetailsValueBuilder extends ProfileCompletenessBuilder {
    private Optional<PhotoInfo> method;
    private Optional<PayoutPersonalInformation> personalInformation;
    private Optional<Answer> email;
    private Optional<Badge> phone;
    private Boolean missingData;
    @Override
    public ProfileCompleteness build() {
      // Names are appended with a leading space in field order, so a builder where only setPhotos
      // and setHasAvatar ran throws "Missing required properties: personalInformation email
      // phone".
      String missing = "";
      if (method == null) {
        missing += " method";
      }
      if (personalInformation == null) {
        missing += " personalInformation";
      }
      if (email == null) {
        missing += " email";
      }
      if (phone == null) {
        missing += " phone";
      }
      if (missingData == null) {
        missing += " missingData";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new PayoutDetailsValue(
          method,
          personalInformation,
          email,
          phone,
          missingData);
    }
    @Override
    public ProfileCompletenessBuilder setAnswers(Optional<Answer> email) {
      // Rejecting null here keeps null free to mean unset in build(); to store no answer, pass an
      // absent Optional instead.
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public ProfileCompletenessBuilder setPhotos(Optional<PhotoInfo> method) {
      if (method == null) {
        throw new NullPointerException("Null method");
      }
      this.method = method;
      return this;
    }
    @Override
    public ProfileCompletenessBuilder setHasAvatar(Boolean missingData) {
      if (missingData == null) {
        throw new NullPointerException("Null missingData");
      }
      this.missingData = missingData;
      return this;
    }
    @Override
    public ProfileCompletenessBuilder setVerifications(Optional<PayoutPersonalInformation> personalInformation) {
      if (personalInformation == null) {
        throw new NullPointerException("Null personalInformation");
      }
      this.personalInformation = personalInformation;
      return this;
    }
    @Override
    public ProfileCompletenessBuilder setBadges(Optional<Badge> phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
  }

}
