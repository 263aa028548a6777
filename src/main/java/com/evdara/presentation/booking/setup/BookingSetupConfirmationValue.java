/*
 * Holds the six row fields as final values and implements the getters, toString, equals and
 * hashCode over all of them. The constructor rejects null for every field, so equals and hashCode
 * can call methods on the fields without null checks. The int icon ids from the factories are
 * boxed to Integer on the way in.
 */
package com.evdara.presentation.booking.setup;

final class BookingSetupConfirmationValue extends BookingSetupConfirmation {
  private final String type;
  private final Integer iconDone;
  private final Integer iconPending;
  private final String title;
  private final String descriptionPending;
  private final String descriptionDone;

  /**
   * The checks run in parameter order, so when several arguments are null the exception names the
   * first one. For example, null type and title give "Null type".
   */
  BookingSetupConfirmationValue(
      String type,
      Integer iconDone,
      Integer iconPending,
      String title,
      String descriptionPending,
      String descriptionDone) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (iconDone == null) {
      throw new NullPointerException("Null iconDone");
    }
    this.iconDone = iconDone;
    if (iconPending == null) {
      throw new NullPointerException("Null iconPending");
    }
    this.iconPending = iconPending;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (descriptionPending == null) {
      throw new NullPointerException("Null descriptionPending");
    }
    this.descriptionPending = descriptionPending;
    if (descriptionDone == null) {
      throw new NullPointerException("Null descriptionDone");
    }
    this.descriptionDone = descriptionDone;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public Integer getIconDone() {
    return iconDone;
  }

  @Override
  public Integer getIconPending() {
    return iconPending;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getDescriptionPending() {
    return descriptionPending;
  }

  @Override
  public String getDescriptionDone() {
    return descriptionDone;
  }

  @Override
  public String toString() {
    return "BookingSetupConfirmation{"
        + "type=" + type + ", "
        + "iconDone=" + iconDone + ", "
        + "iconPending=" + iconPending + ", "
        + "title=" + title + ", "
        + "descriptionPending=" + descriptionPending + ", "
        + "descriptionDone=" + descriptionDone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BookingSetupConfirmation and compares through its getters, so a different
    // subclass with the same values is equal. The icons are compared with Integer.equals, which
    // matches by value, not by identity.
    if (o instanceof BookingSetupConfirmation) {
      BookingSetupConfirmation that = (BookingSetupConfirmation) o;
      return (this.type.equals(that.getType()))
           && (this.iconDone.equals(that.getIconDone()))
           && (this.iconPending.equals(that.getIconPending()))
           && (this.title.equals(that.getTitle()))
           && (this.descriptionPending.equals(that.getDescriptionPending()))
           && (this.descriptionDone.equals(that.getDescriptionDone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in turn multiplies by 1000003 and XORs in that field's
    // hash. The first step gives 1000003 ^ type.hashCode(). Overflow wraps in int arithmetic.
    // Because the same six fields are used, objects that are equal under equals get the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= iconDone.hashCode();
    h$ *= 1000003;
    h$ ^= iconPending.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= descriptionPending.hashCode();
    h$ *= 1000003;
    h$ ^= descriptionDone.hashCode();
    return h$;
  }

}
