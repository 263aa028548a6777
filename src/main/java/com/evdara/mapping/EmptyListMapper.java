/*
 * Maps any non-null Placeholder to an empty Place list and throws NullPointerException for null;
 * the placeholder's content is never read.
 */
package com.evdara.mapping;

import com.evdara.data.place.Place;
import com.evdara.place.extra.Placeholder;

import java.util.Collections;
import java.util.List;

public class EmptyListMapper {

  public List<Place> toEmptyList(Placeholder placeholder) {
    if (placeholder == null) {
      // a missing input is not supported
      throw new NullPointerException();
    }
    return Collections.emptyList();
  }

}
