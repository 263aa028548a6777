/*
 * Deprecated settings value holding an enabled flag and optional tags, created through of().
 * createDefault gives a disabled value with no tags.
 */
package com.evdara.model;

import java.io.Serializable;

@Deprecated
public abstract class LegacySettings implements Serializable {

  public static LegacySettings of(Boolean enabled, Optional<String> tags) {
    return new StrongAuthenticationValue(enabled, tags);
  }

  public abstract Boolean getEnabled();

  public abstract Optional<String> getTags();

  public static LegacySettings createDefault() {
    return LegacySettings.of(Boolean.FALSE, Optional.<String>absent());
  }

}
