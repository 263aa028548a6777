/*
 * Converts each id into a Level and gathers them in a HashSet, so equal Levels collapse and order
 * is lost; a null list gives an empty set.
 */
package com.evdara.mapping;

import com.evdara.model.Level;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Mapper for transform into type id to level
 */
public class IdSetMapper {

  public Set<Level> toLevels(List<Integer> ids) {
    Set<Level> levels = new HashSet<>();
    if (ids != null) {
      for (Integer listedId : ids) {
        Level level = Level.of(listedId);
        levels.add(level);
      }
    }
    return levels;
  }
}
