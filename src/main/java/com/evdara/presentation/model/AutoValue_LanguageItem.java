/*
 * Immutable LanguageItem implementation with value equality and a Builder. Instances come only
 * from Builder.build(), which checks that languageId and userSpeak were set. So languageId is
 * never null in an instance, while language may be.
 */
package com.evdara.presentation.model;

final class AutoValue_LanguageItem extends LanguageItem {

  private final Integer languageId;

  private final String language;

  private final boolean userSpeak;

  private AutoValue_LanguageItem(
      final Integer languageId,
      final String language,
      final boolean userSpeak) {
    this.languageId = languageId;
    this.language = language;
    this.userSpeak = userSpeak;
  }

  @Override
  public String getLanguage() {
    return this.language;
  }

  @Override
  public Integer getLanguageId() {
    return this.languageId;
  }

  @Override
  public Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean isUserSpeak() {
    return this.userSpeak;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof LanguageItem) {
      final LanguageItem that = (LanguageItem) object;
      // Accepts any LanguageItem, not just this class. languageId is dereferenced directly because
      // build() rejects null, and language is compared null-safely.
      return this.languageId.equals(that.getLanguageId())
          && ((this.language == null) ? (that.getLanguage() == null) : this.language.equals(that.getLanguage()))
          && this.userSpeak == that.isUserSpeak();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals, multiplying by 1000003 before each XOR with
    // int overflow wrapping. userSpeak maps to 1231 or 1237 as Boolean.hashCode does, so equal
    // items hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.languageId.hashCode();
    h *= 1000003;
    h ^= (this.language == null) ? 0 : this.language.hashCode();
    h *= 1000003;
    h ^= this.userSpeak ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "LanguageItem{"
        + "languageId=" + languageId
        + ", language=" + language
        + ", userSpeak=" + userSpeak
        + "}";
  }

  static final class Builder extends LanguageItem.Builder {
    private Integer languageId;
    private String language;
    /**
     * Boxed so that an unset value stays null and build() can report it as missing.
     */
    private Boolean userSpeak;
    Builder() {
    }
    /**
     * Copies all three values from an existing item, which lets toBuilder() change one property
     * and build a new item.
     */
    private Builder(LanguageItem source) {
      this.languageId = source.getLanguageId();
      this.language = source.getLanguage();
      this.userSpeak = source.isUserSpeak();
    }
    @Override
    public LanguageItem.Builder setLanguageId(Integer languageId) {
      if (languageId == null) {
        throw new NullPointerException("Null languageId");
      }
      this.languageId = languageId;
      return this;
    }
    @Override
    public LanguageItem.Builder setLanguage(String language) {
      this.language = language;
      return this;
    }
    @Override
    public LanguageItem.Builder setUserSpeak(boolean userSpeak) {
      this.userSpeak = userSpeak;
      return this;
    }
    @Override
    public LanguageItem build() {
      // Collects the names of unset required properties. For example, a builder with neither set
      // throws "Missing required properties: languageId userSpeak".
      String missing = "";
      if (this.languageId == null) {
        missing += " languageId";
      }
      if (this.userSpeak == null) {
        missing += " userSpeak";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LanguageItem(
          this.languageId,
          this.language,
          this.userSpeak);
    }
  }

}
