/*
 * Room occupant preferences (ages, biological sex, gender, occupation) plus an unknown flag that
 * turns every preference check false. Each has- and is- method first requires the value to be
 * known, then tests one part, and the age checks also keep within 18 to 99. createDefault and
 * createUnknown share defaultBuilder's values and differ only in the flag. Each with-method clears
 * the flag while replacing one part.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class RoomPreferences implements Serializable {

  private static final int MIN_LEGAL_AGE = 18;
  private static final int MAX_LEGAL_AGE = 99;

  public abstract AgePreference getAges();

  public abstract GenderFilter getBiologicalSex();

  public abstract GenderPreference getGender();

  public abstract OccupationType getOccupation();

  public abstract Boolean getUnknown();

  public abstract RoomPreferencesBuilder toBuilder();

  public static RoomPreferencesBuilder newBuilder() {
    return new AutoValue_RoomPreferences.AutoValue_RoomPreferencesBuilder()
        .setUnknown(Boolean.FALSE);
  }

  public abstract static class RoomPreferencesBuilder {

    public abstract RoomPreferencesBuilder setAges(AgePreference age);

    public abstract RoomPreferencesBuilder setBiologicalSex(GenderFilter gender);

    public abstract RoomPreferencesBuilder setGender(GenderPreference gender);

    public abstract RoomPreferencesBuilder setOccupation(OccupationType occupation);

    public abstract RoomPreferencesBuilder setUnknown(Boolean unknown);

    public abstract RoomPreferences build();

  }

  public static RoomPreferences createUnknown() {
    return defaultBuilder()
        .setUnknown(Boolean.TRUE)
        .build();
  }

  private static RoomPreferencesBuilder defaultBuilder() {
    GenderFilter biologicalSex = GenderFilter.fromString("any");
    GenderPreference gender = GenderPreference.allGenders();
    OccupationType occupation = OccupationType.fromString("worker_and_student");
    // Ages default to MIN_LEGAL_AGE through 35, that is 18 to 35.
    AgePreference ages = AgePreference.of(MIN_LEGAL_AGE, 35);
    return newBuilder()
        .setUnknown(Boolean.FALSE)
        .setBiologicalSex(biologicalSex)
        .setGender(gender)
        .setOccupation(occupation)
        .setAges(ages);
  }

  /**
   * Requires a known value with set ages whose span overlaps 18..99: max at least 18 and min at
   * most 99. Example: ages 16 to 30 pass, since 30 ≥ 18 and 16 ≤ 99.
   */
  private boolean isAcceptable() {
    return !getUnknown() && !getAges().isUnset() &&
           getAges().getMaxAge() >= MIN_LEGAL_AGE && getAges().getMinAge() <= MAX_LEGAL_AGE;
  }

  private boolean isAgeInRange(int age) {
    return age >= MIN_LEGAL_AGE && age <= MAX_LEGAL_AGE;
  }

  public static RoomPreferences createDefault() {
    return defaultBuilder().build();
  }

  /**
   * Requires a known value whose biological sex filter is not none and is any.
   */
  public boolean hasAnySexPreference() {
    return hasSexPreference() && getBiologicalSex().isAny();
  }

  public boolean hasMaleSexPreference() {
    return hasSexPreference() && getBiologicalSex().getGender().isMale();
  }

  public boolean hasFemaleSexPreference() {
    return hasSexPreference() && getBiologicalSex().getGender().isFemale();
  }

  public boolean isOccupationAny() {
    return hasOccupationPreference() && getOccupation().isUnknown();
  }

  public boolean hasWorkerOccupation() {
    return hasOccupationPreference() && getOccupation().getOccupation().isWorker();
  }

  public boolean hasStudentOccupation() {
    return hasOccupationPreference() && getOccupation().getOccupation().isStudent();
  }

  /**
   * With ages 16 to 30 this is false because 16 is below 18, while isMaxAgeAllowed is true for 30.
   */
  public boolean isMinAgeAllowed() {
    return isAcceptable() && isAgeInRange(getAges().getMinAge());
  }

  public boolean isMaxAgeAllowed() {
    return isAcceptable() && isAgeInRange(getAges().getMaxAge());
  }

  public boolean hasSexPreference() {
    return !getUnknown() && !getBiologicalSex().isNone();
  }

  /**
   * A worker_and_student occupation counts as no preference, as does an unknown value.
   */
  public boolean hasOccupationPreference() {
    return !getUnknown() && !getOccupation().isWorkerAndStudent();
  }

  /**
   * Clearing unknown matters: on a value from createUnknown, a with-method makes every check
   * consult the stored parts again.
   */
  public RoomPreferences withAges(AgePreference ages) {
    return toBuilder()
        .setUnknown(Boolean.FALSE)
        .setAges(ages)
        .build();
  }

  public RoomPreferences withBiologicalSex(GenderFilter biologicalSex) {
    return toBuilder()
        .setUnknown(Boolean.FALSE)
        .setBiologicalSex(biologicalSex)
        .build();
  }

  public RoomPreferences withOccupation(OccupationType occupation) {
    return toBuilder()
        .setUnknown(Boolean.FALSE)
        .setOccupation(occupation)
        .build();
  }

}
