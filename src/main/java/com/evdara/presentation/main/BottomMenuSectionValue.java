/*
 * Holds an immutable bottom-menu entry whose three fields are all non-null. The only way to create
 * one is the nested builder, which rejects null in each setter and refuses to build while any
 * field is unset. Equality and hashing rely on that and read the fields without null checks.
 */
package com.evdara.presentation.main;

import androidx.fragment.app.Fragment;

final class BottomMenuSectionValue extends BottomMenuSection {
    private final Integer actionId;
    private final String title;
    private final Fragment section;
    /**
     * Private, so instances come only from the nested builder's build method.
     */
    private BottomMenuSectionValue(Integer actionId, String title, Fragment section) {
      this.actionId = actionId;
      this.title = title;
      this.section = section;
    }

    @Override
    public Integer getActionId() {
      return actionId;
    }

    @Override
    public Fragment getSection() {
      return section;
    }

    @Override
    public String getTitle() {
      return title;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Accepts any BottomMenuSection and reads the other side through its getters, so a different
      // subclass holding equal values also compares equal.
      if (o instanceof BottomMenuSection) {
        BottomMenuSection that = (BottomMenuSection) o;
        return (this.actionId.equals(that.getActionId()))
                && (this.title.equals(that.getTitle()))
                && (this.section.equals(that.getSection()));
      }
      return false;
    }

    @Override
    public int hashCode() {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
      // changes the result; int overflow simply wraps.
      h *= 1000003;
      h ^= this.actionId.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.section.hashCode();
      return h;
    }

    @Override
    public String toString() {
      return "BottomMenuSection{"
              + "actionId=" + actionId + ", "
              + "title=" + title + ", "
              + "section=" + section
              + "}";
    }

  static final class BottomMenuSectionValueBuilder extends BottomMenuSectionBuilder {
    private Integer actionId;
    private String title;
    private Fragment section;
    @Override
    public BottomMenuSectionBuilder setActionId(Integer actionId) {
      // Rejects null at once, so a field can never be set back to null before build.
      if (actionId == null) {
        throw new NullPointerException("Null actionId");
      }
      this.actionId = actionId;
      return this;
    }

    @Override
    public BottomMenuSectionBuilder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public BottomMenuSectionBuilder setSection(Fragment section) {
      if (section == null) {
        throw new NullPointerException("Null section");
      }
      this.section = section;
      return this;
    }

    @Override
    public BottomMenuSection build() {
      // Collects the name of every unset field, so a builder with only the title set fails with
      // "Missing required properties: actionId section".
      String missing = "";
      if (this.actionId == null) {
        missing += " actionId";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.section == null) {
        missing += " section";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new BottomMenuSectionValue(
              this.actionId,
              this.title,
              this.section);
    }
  }

}
