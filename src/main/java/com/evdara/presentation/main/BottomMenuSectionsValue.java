/*
 * Stores the section list behind BottomMenuSections, rejects null, and delegates equals, hashCode
 * and toString to the list itself.
 */
package com.evdara.presentation.main;

import java.util.List;

final class BottomMenuSectionsValue extends BottomMenuSections {
    private final List<BottomMenuSection> sections;
    BottomMenuSectionsValue(List<BottomMenuSection> sections) {
      // BottomMenuSections.of already maps null to an empty list, so this only fires on direct
      // construction.
      if (sections == null) {
        throw new NullPointerException("Null list");
      }
      this.sections = sections;
    }

    @Override
    public List<BottomMenuSection> getSections() {
      return sections;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares with any BottomMenuSections by list equality, which is element by element and
      // depends on order.
      if (o instanceof BottomMenuSections) {
        BottomMenuSections that = (BottomMenuSections) o;
        return (this.sections.equals(that.getSections()));
      }
      return false;
    }

    @Override
    public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= this.sections.hashCode();
      return h;
    }

    @Override
    public String toString() {
      return "BottomMenuSections{"
              + "list=" + sections
              + "}";
    }
}
