/*
 * Personal details (age, first and last name, nationality) built through a Builder. builder()
 * returns a PictureValue.Builder with the three strings preset to empty strings and age left
 * unset.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class PersonalDetails implements Serializable {

  public static PersonalDetails.Builder builder() {
    return new PictureValue
        .Builder()
        .setFirstName("")
        .setNationality("")
        .setLastName("");
  }

  public static PersonalDetails empty() {
    // Builds straight from those presets, so how an unset age is handled depends on PictureValue's
    // build.
    return builder().build();
  }

  public abstract Integer age();

  public abstract String firstName();

  public abstract String lastName();

  public abstract String nationality();

  public abstract static class Builder {

    public abstract Builder setAge(Integer value);

    public abstract Builder setFirstName(String value);

    public abstract Builder setLastName(String value);

    public abstract Builder setNationality(String value);

    public abstract PersonalDetails build();
  }

}
