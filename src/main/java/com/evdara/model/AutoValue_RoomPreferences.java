/*
 * Immutable room preferences: an unknown flag, a biological sex filter, a gender preference, an
 * occupation type and an age preference. Values are made only through
 * AutoValue_RoomPreferencesBuilder, whose setters reject null and whose build() rejects any
 * property left unset. That is why the private constructor stores its arguments unchecked, and why
 * equals and hashCode can dereference every field. toBuilder seeds a builder from an existing
 * instance, which lets RoomPreferences' with-methods change one field and rebuild a copy.
 */
package com.evdara.model;

final class AutoValue_RoomPreferences extends RoomPreferences {

  private final Boolean unknown;

  private final GenderFilter biologicalSex;

  private final GenderPreference gender;

  private final OccupationType occupation;

  private final AgePreference ages;

  /**
   * Private, so only the nested builder's build() calls it, after confirming every property is
   * set.
   */
  private AutoValue_RoomPreferences(
      Boolean unknown,
      GenderFilter biologicalSex,
      GenderPreference gender,
      OccupationType occupation,
      AgePreference ages) {
    this.unknown = unknown;
    this.biologicalSex = biologicalSex;
    this.gender = gender;
    this.occupation = occupation;
    this.ages = ages;
  }

  @Override
  public Boolean getUnknown() {
    return unknown;
  }

  @Override
  public GenderFilter getBiologicalSex() {
    return biologicalSex;
  }

  @Override
  public GenderPreference getGender() {
    return gender;
  }

  @Override
  public OccupationType getOccupation() {
    return occupation;
  }

  @Override
  public AgePreference getAges() {
    return ages;
  }

  /**
   * Labels use the longer names biologicalSexPreference, genderPreference, occupationPreference
   * and agesPreference, the same names as in the builder's error messages.
   */
  @Override
  public String toString() {
    return "RoomPreferences{"
        + "unknown=" + unknown + ", "
        + "biologicalSexPreference=" + biologicalSex + ", "
        + "genderPreference=" + gender + ", "
        + "occupationPreference=" + occupation + ", "
        + "agesPreference=" + ages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoomPreferences) {
      RoomPreferences that = (RoomPreferences) o;
      return (this.unknown.equals(that.getUnknown()))
           && (this.biologicalSex.equals(that.getBiologicalSex()))
           && (this.gender.equals(that.getGender()))
           && (this.occupation.equals(that.getOccupation()))
           && (this.ages.equals(that.getAges()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= unknown.hashCode();
    h$ *= 1000003;
    h$ ^= biologicalSex.hashCode();
    h$ *= 1000003;
    h$ ^= gender.hashCode();
    h$ *= 1000003;
    h$ ^= occupation.hashCode();
    h$ *= 1000003;
    h$ ^= ages.hashCode();
    return h$;
  }

  /**
   * The returned builder starts with all five properties copied, so build() succeeds even if no
   * setter is called.
   */
  @Override
  public RoomPreferencesBuilder toBuilder() {
    return new AutoValue_RoomPreferences.AutoValue_RoomPreferencesBuilder(this);
  }

  static final class AutoValue_RoomPreferencesBuilder extends RoomPreferences.RoomPreferencesBuilder {

    private Boolean unknown;

    private GenderFilter biologicalSex;

    private GenderPreference gender;

    private OccupationType occupation;

    private AgePreference ages;

    /**
     * Empty builder used by RoomPreferences.newBuilder; every field starts null until set.
     */
    AutoValue_RoomPreferencesBuilder() {
    }

    /**
     * Copies through the getters rather than the fields, so any RoomPreferences implementation can
     * seed a builder.
     */
    private AutoValue_RoomPreferencesBuilder(RoomPreferences source) {
      this.unknown = source.getUnknown();
      this.biologicalSex = source.getBiologicalSex();
      this.gender = source.getGender();
      this.occupation = source.getOccupation();
      this.ages = source.getAges();
    }

    /**
     * Each setter throws NullPointerException on null and returns this for chaining. The messages
     * use the longer property names, e.g. "Null genderPreference".
     */
    @Override
    public RoomPreferencesBuilder setUnknown(Boolean unknown) {
      if (unknown == null) {
        throw new NullPointerException("Null unknown");
      }
      this.unknown = unknown;
      return this;
    }

    @Override
    public RoomPreferencesBuilder setBiologicalSex(GenderFilter biologicalSex) {
      if (biologicalSex == null) {
        throw new NullPointerException("Null biologicalSexPreference");
      }
      this.biologicalSex = biologicalSex;
      return this;
    }

    @Override
    public RoomPreferencesBuilder setGender(GenderPreference gender) {
      if (gender == null) {
        throw new NullPointerException("Null genderPreference");
      }
      this.gender = gender;
      return this;
    }

    @Override
    public RoomPreferencesBuilder setOccupation(OccupationType occupation) {
      if (occupation == null) {
        throw new NullPointerException("Null occupationPreference");
      }
      this.occupation = occupation;
      return this;
    }

    @Override
    public RoomPreferencesBuilder setAges(AgePreference ages) {
      if (ages == null) {
        throw new NullPointerException("Null agesPreference");
      }
      this.ages = ages;
      return this;
    }

    @Override
    public RoomPreferences build() {
      // Collects every unset property before failing, so one exception lists all gaps. For
      // example, with only unknown and ages set, the message is "Missing required properties:
      // biologicalSexPreference genderPreference occupationPreference".
      String missing = "";
      if (this.unknown == null) {
        missing += " unknown";
      }
      if (this.biologicalSex == null) {
        missing += " biologicalSexPreference";
      }
      if (this.gender == null) {
        missing += " genderPreference";
      }
      if (this.occupation == null) {
        missing += " occupationPreference";
      }
      if (this.ages == null) {
        missing += " agesPreference";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RoomPreferences(
          this.unknown,
          this.biologicalSex,
          this.gender,
          this.occupation,
          this.ages);
    }

  }

}
