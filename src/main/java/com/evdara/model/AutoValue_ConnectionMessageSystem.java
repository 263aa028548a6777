/*
 * Immutable value for a system message: type, id, formatted send time, text content, and two
 * optional parts, a primary action type and an action key. Every constructor argument is required.
 * An optional part with no value must be passed as an absent Optional, because a null Optional
 * throws NullPointerException just like a null string. equals matches any SystemAnnotation whose
 * getters return equal values, and hashCode mixes the same six fields.
 */
package com.evdara.model;

final class AutoValue_ConnectionMessageSystem extends SystemAnnotation {

  private final String type;

  private final Integer id;

  private final String sentAtFormatted;

  private final String content;

  /**
   * Holds an absent Optional rather than null when there is no value; the constructor guarantees
   * the field itself is never null.
   */
  private final Optional<ConnectionPrimaryActionType> primaryAction;

  private final Optional<MessageActionKey> actionKey;

  AutoValue_ConnectionMessageSystem(
      String type,
      Integer id,
      String sentAtFormatted,
      String content,
      Optional<ConnectionPrimaryActionType> primaryAction,
      Optional<MessageActionKey> actionKey) {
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
    if (primaryAction == null) {
      throw new NullPointerException("Null primaryAction");
    }
    this.primaryAction = primaryAction;
    if (actionKey == null) {
      throw new NullPointerException("Null actionKey");
    }
    this.actionKey = actionKey;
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
  public String getContent() {
    return content;
  }

  @Override
  public Optional<ConnectionPrimaryActionType> getPrimaryAction() {
    return primaryAction;
  }

  @Override
  public Optional<MessageActionKey> getActionKey() {
    return actionKey;
  }

  @Override
  public String toString() {
    return "ConnectionMessageSystem{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "sentAtFormatted=" + sentAtFormatted + ", "
        + "content=" + content + ", "
        + "primaryAction=" + primaryAction + ", "
        + "actionKey=" + actionKey
        + "}";
  }

  /**
   * Identity short-circuits first. Anything that is not a SystemAnnotation, including null, yields
   * false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SystemAnnotation) {
      SystemAnnotation that = (SystemAnnotation) o;
      return (this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && (this.sentAtFormatted.equals(that.getSentAtFormatted()))
           && (this.content.equals(that.getContent()))
           && (this.primaryAction.equals(that.getPrimaryAction()))
           && (this.actionKey.equals(that.getActionKey()));
    }
    return false;
  }

  /**
   * Mixes the fields in declaration order (type, id, sentAtFormatted, content, primaryAction,
   * actionKey), multiplying by 1000003 before each XOR. Reordering the steps changes every hash.
   */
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
    h$ ^= primaryAction.hashCode();
    h$ *= 1000003;
    h$ ^= actionKey.hashCode();
    return h$;
  }

}
