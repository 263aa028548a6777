/*
 * Models an annotation attached to a chat message: its content, action and annotation type
 * strings, and optional heading, link and popup fields. A factory builds the concrete value class.
 * The message-kind checks hand this object to MessageTypes, while isLink, isPopup and isGuarantee
 * read the accessors directly.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Annotation implements Message, Serializable {
  public abstract String getActionType();

  public abstract String getAnnotationType();

  public abstract String getContent();

  public abstract Optional<String> getHeading();

  public abstract Optional<String> getLink();

  public abstract Optional<String> getLinkText();

  public abstract Optional<String> getPopupKey();

  public abstract Optional<String> getPopupKeyText();

  /**
   * Wraps the arguments in ConnectionMessageAnnotationValue, passing the fixed string "annotation"
   * ahead of them as its first constructor argument, so the argument order here must match that
   * constructor.
   */
  public static Annotation create(Integer id, String actionType, String annotationType, String content,
                                  Optional<String> heading, Optional<String> link, String sentAtFormatted,
                                  Optional<String> linkText, Optional<String> popupKey, Optional<String> popupKeyText) {
    return new ConnectionMessageAnnotationValue("annotation",
                                                     id,
                                                     actionType,
                                                     annotationType,
                                                     content,
                                                     heading,
                                                     link,
                                                     sentAtFormatted,
                                                     linkText,
                                                     popupKey,
                                                     popupKeyText);
  }

  public boolean isLink() {
    // The literal is the receiver, so a null action type gives false instead of throwing; the
    // match is case-sensitive.
    return "link".equals(getActionType());
  }

  public boolean isPopup() {
    return "popup".equals(getActionType());
  }

  public boolean isGuarantee() {
    // Presence is checked first so value() is read only when a key exists; the comparison ignores
    // case, so "BADI_GUARANTEE" also matches.
    return getPopupKey().isPresent() &&
        "badi_guarantee".equalsIgnoreCase(getPopupKey().value());
  }

  @Override
  public boolean isPicture() {
    return MessageTypes.isPicture(this);
  }

  @Override
  public boolean isText() {
    return MessageTypes.isText(this);
  }

  @Override
  public boolean isAnnotation() {
    return MessageTypes.isAnnotation(this);
  }

}
