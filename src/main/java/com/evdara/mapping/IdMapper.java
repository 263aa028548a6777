/*
 * Turns a list's first id into a PlaceType, e.g. [3, 7] gives PlaceType.of(3); null or empty lists
 * give createUnknown().
 */
package com.evdara.mapping;

import com.evdara.model.PlaceType;

import java.util.List;

public class IdMapper {

  public PlaceType toFirstId(List<Integer> ids) {
    if (ids == null || ids.isEmpty()) {
      return PlaceType.createUnknown();
    }
    return PlaceType.of(ids.get(0));
  }

}
