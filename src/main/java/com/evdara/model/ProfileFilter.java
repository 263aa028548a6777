/*
 * Filter values, some optional, set through a Builder. builder() returns an
 * AutoValue_ProfileFilter.Builder that implements the setters and build.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class ProfileFilter implements Serializable {

  public static ProfileFilter.Builder builder() {
    return new AutoValue_ProfileFilter.Builder();
  }

  public abstract Optional<String> name();

  public abstract Optional<String> location();

  public abstract String type();

  public abstract String status();

  public abstract String code();

  public abstract Optional<String> coordinates();

  public abstract String label();

  public abstract static class Builder {

    /**
     * Each setter returns the builder, so calls chain before a final build(). The Optional setters
     * take an Optional rather than a raw String, so callers wrap each value first.
     */
    public abstract Builder setType(String value);

    public abstract Builder setBounds(Optional<String> value);

    public abstract Builder setCode(String value);

    public abstract Builder setCoordinates(Optional<String> value);

    public abstract Builder setLabel(String value);

    public abstract Builder setLocation(Optional<String> value);

    public abstract Builder setStatus(String value);

    public abstract ProfileFilter build();

  }

}
