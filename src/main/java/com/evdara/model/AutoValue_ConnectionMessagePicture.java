/*
 * Immutable value for a picture message: type, id, formatted send time, url and a
 * SearchPreferences owner, all required. The constructor rejects any null with a
 * NullPointerException naming the field, so the getters, equals and hashCode can dereference
 * fields without null checks. equals accepts any Picture and compares it through its getters, so
 * other Picture implementations holding the same values compare equal.
 */
package com.evdara.model;

final class AutoValue_ConnectionMessagePicture extends Picture {

  private final String type;

  private final Integer id;

  private final String sentAtFormatted;

  private final String url;

  private final SearchPreferences user;

  AutoValue_ConnectionMessagePicture(
      String type,
      Integer id,
      String sentAtFormatted,
      String url,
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
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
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
  public String getUrl() {
    return url;
  }

  /**
   * The owner is stored in the user field, which is why toString prints it as user=.
   */
  @Override
  public SearchPreferences getOwner() {
    return user;
  }

  @Override
  public String toString() {
    return "ConnectionMessagePicture{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "sentAtFormatted=" + sentAtFormatted + ", "
        + "url=" + url + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Picture) {
      Picture that = (Picture) o;
      return (this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && (this.sentAtFormatted.equals(that.getSentAtFormatted()))
           && (this.url.equals(that.getUrl()))
           && (this.user.equals(that.getOwner()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
   * field's hash. Int overflow simply wraps. Equal values give equal hashes because equals
   * compares the same five fields.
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
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= user.hashCode();
    return h$;
  }

}
