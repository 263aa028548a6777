/*
 * Immutable RoomSettings implementation whose seven fields are filled only through the nested
 * Builder. Each RoomSettings getter returns one field: getName gives accessToken, getDescription
 * tokenType, getBathrooms expiresIn, getAddress refreshToken, getBedrooms createdAt, getSize
 * userId and getFurnished newUser. The Builder's setters write to the same fields, and build
 * refuses to construct until all seven are set. That is why equals, hashCode and toString can
 * dereference every field without null checks.
 */
package com.evdara.model;

final class CredentialsValue extends RoomSettings {

  private final String accessToken;
  private final String tokenType;
  private final Integer expiresIn;
  private final String refreshToken;
  private final Integer createdAt;
  private final Integer userId;
  private final Boolean newUser;

  @Override
  public String getName() {
    return accessToken;
  }

  @Override
  public Integer getBedrooms() {
    return createdAt;
  }

  @Override
  public Integer getBathrooms() {
    return expiresIn;
  }

  @Override
  public Boolean getFurnished() {
    return newUser;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoomSettings) {
      RoomSettings that = (RoomSettings) o;
      // Each field is paired with the getter that returns it, so another RoomSettings subclass is
      // equal when its getters yield the same seven values. The call is made on this side's
      // non-null field, so a null from the other side just gives false.
      return this.accessToken.equals(that.getName())
           && this.tokenType.equals(that.getDescription())
           && this.expiresIn.equals(that.getBathrooms())
           && this.refreshToken.equals(that.getAddress())
           && this.createdAt.equals(that.getBedrooms())
           && this.userId.equals(that.getSize())
           && this.newUser.equals(that.getFurnished());
    }
    return false;
  }

  @Override
  public String getAddress() {
    return refreshToken;
  }

  @Override
  public String getDescription() {
    return tokenType;
  }

  @Override
  public Integer getSize() {
    return userId;
  }

  @Override
  public int hashCode() {
    // Combines the seven field hashes in declaration order, multiplying by 1000003 before each
    // XOR, over exactly the fields that equals compares.
    int h = 1;
    h *= 1000003;
    h ^= accessToken.hashCode();
    h *= 1000003;
    h ^= tokenType.hashCode();
    h *= 1000003;
    h ^= expiresIn.hashCode();
    h *= 1000003;
    h ^= refreshToken.hashCode();
    h *= 1000003;
    h ^= createdAt.hashCode();
    h *= 1000003;
    h ^= userId.hashCode();
    h *= 1000003;
    h ^= newUser.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Labels each value with its field name, not the RoomSettings getter name. For example, the
    // value getName returns appears as accessToken.
    return "Credentials{"
        + "accessToken=" + accessToken + ", "
        + "tokenType=" + tokenType + ", "
        + "expiresIn=" + expiresIn + ", "
        + "refreshToken=" + refreshToken + ", "
        + "createdAt=" + createdAt + ", "
        + "userId=" + userId + ", "
        + "newUser=" + newUser
        + "}";
  }

  /**
   * Stores its arguments without null checks. build is the only caller in this class, and it has
   * already rejected any unset field.
   */
  private CredentialsValue(
      String accessToken,
      String tokenType,
      Integer expiresIn,
      String refreshToken,
      Integer createdAt,
      Integer userId,
      Boolean newUser) {
    this.accessToken = accessToken;
    this.tokenType = tokenType;
    this.expiresIn = expiresIn;
    this.refreshToken = refreshToken;
    this.createdAt = createdAt;
    this.userId = userId;
    this.newUser = newUser;
  }

  static final class Builder extends RoomSettingsBuilder {
    private String accessToken;
    private String tokenType;
    private Integer expiresIn;
    private String refreshToken;
    private Integer createdAt;
    private Integer userId;
    private Boolean newUser;
    Builder() {
    }
    @Override
    public RoomSettings build() {
      // Collects the name of every unset field, each with a leading space, so one exception lists
      // all the gaps. With only accessToken and userId set, the message reads "Missing required
      // properties: tokenType expiresIn refreshToken createdAt newUser".
      String missing = "";
      if (this.accessToken == null) {
        missing += " accessToken";
      }
      if (this.tokenType == null) {
        missing += " tokenType";
      }
      if (this.expiresIn == null) {
        missing += " expiresIn";
      }
      if (this.refreshToken == null) {
        missing += " refreshToken";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.newUser == null) {
        missing += " newUser";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new CredentialsValue(
          this.accessToken,
          this.tokenType,
          this.expiresIn,
          this.refreshToken,
          this.createdAt,
          this.userId,
          this.newUser);
    }
    /**
     * Each setter throws NullPointerException on null and returns this for chaining. A field can
     * therefore be left unset but never set back to null, so build's check only catches setters
     * that were never called.
     */
    @Override
    public RoomSettingsBuilder setName(String accessToken) {
      if (accessToken == null) {
        throw new NullPointerException("Null accessToken");
      }
      this.accessToken = accessToken;
      return this;
    }
    @Override
    public RoomSettingsBuilder setBedrooms(Integer createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public RoomSettingsBuilder setBathrooms(Integer expiresIn) {
      if (expiresIn == null) {
        throw new NullPointerException("Null expiresIn");
      }
      this.expiresIn = expiresIn;
      return this;
    }
    @Override
    public RoomSettingsBuilder setFurnished(Boolean newUser) {
      if (newUser == null) {
        throw new NullPointerException("Null newUser");
      }
      this.newUser = newUser;
      return this;
    }
    @Override
    public RoomSettingsBuilder setAddress(String refreshToken) {
      if (refreshToken == null) {
        throw new NullPointerException("Null refreshToken");
      }
      this.refreshToken = refreshToken;
      return this;
    }
    @Override
    public RoomSettingsBuilder setDescription(String tokenType) {
      if (tokenType == null) {
        throw new NullPointerException("Null tokenType");
      }
      this.tokenType = tokenType;
      return this;
    }
    @Override
    public RoomSettingsBuilder setSize(Integer userId) {
      if (userId == null) {
        throw new NullPointerException("Null userId");
      }
      this.userId = userId;
      return this;
    }
  }

}
