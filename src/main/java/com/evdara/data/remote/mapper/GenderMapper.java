/*
 * Turns a GenderFilter into the request string "mix", "male" or "female", checking mixed first,
 * and null for any other gender.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.GenderFilter;

public class GenderMapper {

  public String toGenderString(GenderFilter genderFilter) {
    return ((genderFilter.isMixed()) ? "mix" : (genderFilter.getGender().isMale())
        ? "male" : (genderFilter.getGender().isFemale())
        ? "female" : null);
  }
}
