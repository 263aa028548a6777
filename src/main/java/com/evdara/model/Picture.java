/*
 * A picture message holding an id, a formatted send time, an image URL and an owner, created
 * through one factory that tags it with the string "picture"; the kind checks defer to
 * MessageTypes.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Picture implements Message, Serializable {
  public static Picture create(Integer id, String sentAtFormatted, String url, SearchPreferences owner) {
    return new AutoValue_ConnectionMessagePicture("picture",
            id,
            sentAtFormatted,
            url,
            owner);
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

  public abstract String getUrl();

  public abstract SearchPreferences getOwner();

}
