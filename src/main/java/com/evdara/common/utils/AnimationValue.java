/*
 * Immutable AnalyticsEvent holding a single non-null name, which it returns as the event name,
 * with equality by name against any AnalyticsEvent.
 */
package com.evdara.common.utils;

final class AnimationValue extends AnalyticsEvent {

  private final String name;

  AnimationValue(String name) {
    // A null name is rejected here, so equals and hashCode can dereference it without checks.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public String getEventName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnalyticsEvent) {
      AnalyticsEvent that = (AnalyticsEvent) o;
      return (this.name.equals(that.getEventName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Animation{"
        + "name=" + name
        + "}";
  }

}
