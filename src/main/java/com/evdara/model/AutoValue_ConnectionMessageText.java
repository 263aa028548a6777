/*
 * Immutable value for a text message: type, id, formatted send time, content and a
 * SearchPreferences user, all required and null-checked in the constructor. The content field
 * backs getText and the user field backs getAction. equals therefore compares them against another
 * TextAnnotation's getText() and getAction() results. hashCode mixes the same five fields in
 * declaration order, keeping it consistent with equals.
 */
package com.evdara.model;

final class AutoValue_ConnectionMessageText extends TextAnnotation {

  private final String type;

  private final Integer id;

  private final String sentAtFormatted;

  private final String content;

  private final SearchPreferences user;

  /**
   * Checks and assigns one argument at a time, so the first null in parameter order decides the
   * exception message. For example, null content together with a null user gives "Null content".
   */
  AutoValue_ConnectionMessageText(
      String type,
      Integer id,
      String sentAtFormatted,
      String content,
      SearchPreferences user) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (sentAtFormatted == null) {
      throw new NullPointerException("Null sentAtFormatted");
    }
    this.sentAtFormatted = sentAtFormatted;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String getSentAtFormatted() {
    return sentAtFormatted;
  }

  @Override
  public String getText() {
    return content;
  }

  @Override
  public SearchPreferences getAction() {
    return user;
  }

  /**
   * Labels the fields by their stored names (content, user), not by the getter names getText and
   * getAction.
   */
  @Override
  public String toString() {
    return "ConnectionMessageText{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "sentAtFormatted=" + sentAtFormatted + ", "
        + "content=" + content + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextAnnotation) {
      TextAnnotation that = (TextAnnotation) o;
      return (this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && (this.sentAtFormatted.equals(that.getSentAtFormatted()))
           && (this.content.equals(that.getText()))
           && (this.user.equals(that.getAction()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= sentAtFormatted.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    h$ *= 1000003;
    h$ ^= user.hashCode();
    return h$;
  }

}
