/*
 * Immutable value implementation of BookingConfig, together with its builder. Builder setters
 * reject null with NullPointerException, and build lists every unset property and throws. Only
 * build calls the private constructor, so every field of a built instance is non-null. equals and
 * hashCode compare all nine properties by value, so two configs built from the same data match.
 * toBuilder copies an instance back into a builder, which lets the with-methods of BookingConfig
 * change one property and build a new instance.
 */
package com.evdara.presentation.booking;

import com.evdara.model.BookingStatus;
import com.evdara.model.Optional;
import com.evdara.model.Room;
import com.evdara.model.UserRole;

import java.util.Objects;

final class AutoValue_BookingConfig extends BookingConfig {

  private final Optional<Integer> connectionId;
  private final Integer userId;
  private final Integer otherUserId;
  private final Room room;
  private final UserRole userRole;
  private final Boolean isSending;
  private final BookingStatus bookingStatus;
  private final Optional<Integer> bookingRequestId;
  private final Optional<String> bookingReference;

  /**
   * Private, so instances come only from Builder.build, which has already checked that none of the
   * nine arguments is null.
   */
  private AutoValue_BookingConfig(
      Optional<Integer> connectionId,
      Integer userId,
      Integer otherUserId,
      Room room,
      UserRole userRole,
      Boolean isSending,
      BookingStatus bookingStatus,
      Optional<Integer> bookingRequestId,
      Optional<String> bookingReference) {
    this.connectionId = connectionId;
    this.userId = userId;
    this.otherUserId = otherUserId;
    this.room = room;
    this.userRole = userRole;
    this.isSending = isSending;
    this.bookingStatus = bookingStatus;
    this.bookingRequestId = bookingRequestId;
    this.bookingReference = bookingReference;
  }

  @Override
  public Optional<Integer> getConnectionId() {
    return connectionId;
  }

  @Override
  public Integer getUserId() {
    return userId;
  }

  @Override
  public Integer getOtherUserId() {
    return otherUserId;
  }

  @Override
  public Room getRoom() {
    return room;
  }

  @Override
  public UserRole getUserRole() {
    return userRole;
  }

  @Override
  public Boolean getIsSending() {
    return isSending;
  }

  @Override
  public BookingStatus getBookingStatus() {
    return bookingStatus;
  }

  @Override
  public Optional<Integer> getBookingRequestId() {
    return bookingRequestId;
  }

  @Override
  public Optional<String> getBookingReference() {
    return bookingReference;
  }

  /**
   * Produces a single line naming every property, with the Optional fields printed through their
   * own toString.
   */
  @Override
  public String toString() {
    return "BookingConfig{connectionId=" + connectionId + ", userId=" + userId + ", otherUserId=" + otherUserId
        + ", room=" + room + ", userRole=" + userRole + ", isSending=" + isSending + ", bookingStatus="
        + bookingStatus + ", bookingRequestId=" + bookingRequestId + ", bookingReference=" + bookingReference + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BookingConfig, not only this class, and compares through the getters, so another
    // subclass with equal properties counts as equal.
    if (o instanceof BookingConfig) {
      BookingConfig that = (BookingConfig) o;
      // Dereferences this instance's fields without null checks, which holds because build refuses
      // nulls.
      return connectionId.equals(that.getConnectionId())
          && userId.equals(that.getUserId())
          && otherUserId.equals(that.getOtherUserId())
          && room.equals(that.getRoom())
          && userRole.equals(that.getUserRole())
          && isSending.equals(that.getIsSending())
          && bookingStatus.equals(that.getBookingStatus())
          && bookingRequestId.equals(that.getBookingRequestId())
          && bookingReference.equals(that.getBookingReference());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the nine field hashes in the same order as equals: multiply by the odd constant
    // 1000003, then XOR in the next hash. Starting from h = 1, the first step gives 1000003 ^
    // connectionId.hashCode(), and int overflow simply wraps. Equal configs therefore hash alike,
    // as equals requires.
    int h = 1;
    h *= 1000003;
    h ^= connectionId.hashCode();
    h *= 1000003;
    h ^= userId.hashCode();
    h *= 1000003;
    h ^= otherUserId.hashCode();
    h *= 1000003;
    h ^= room.hashCode();
    h *= 1000003;
    h ^= userRole.hashCode();
    h *= 1000003;
    h ^= isSending.hashCode();
    h *= 1000003;
    h ^= bookingStatus.hashCode();
    h *= 1000003;
    h ^= bookingRequestId.hashCode();
    h *= 1000003;
    h ^= bookingReference.hashCode();
    return h;
  }

  /**
   * Returns a mutable copy so one property can be replaced without touching this instance.
   */
  @Override
  public BookingConfig.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable and not synchronized; an unset property stays null until build checks it.
   */
  static final class Builder extends BookingConfig.Builder {
    private Optional<Integer> connectionId;
    private Integer userId;
    private Integer otherUserId;
    private Room room;
    private UserRole userRole;
    private Boolean isSending;
    private BookingStatus bookingStatus;
    private Optional<Integer> bookingRequestId;
    private Optional<String> bookingReference;
    /**
     * Leaves every property null; BookingConfig.builder fills in six defaults before callers see
     * the builder.
     */
    Builder() {
    }
    /**
     * Copies all nine properties, so calling build with no further setter calls yields an equal
     * config.
     */
    private Builder(BookingConfig source) {
      this.connectionId = source.getConnectionId();
      this.userId = source.getUserId();
      this.otherUserId = source.getOtherUserId();
      this.room = source.getRoom();
      this.userRole = source.getUserRole();
      this.isSending = source.getIsSending();
      this.bookingStatus = source.getBookingStatus();
      this.bookingRequestId = source.getBookingRequestId();
      this.bookingReference = source.getBookingReference();
    }
    @Override
    public BookingConfig.Builder setConnectionId(Optional<Integer> connectionId) {
      // Each setter fails fast with NullPointerException, so an absent value must be passed as
      // Optional.absent rather than null.
      Objects.requireNonNull(connectionId, "Null connectionId");
      this.connectionId = connectionId;
      return this;
    }
    @Override
    public BookingConfig.Builder setUserId(Integer userId) {
      Objects.requireNonNull(userId, "Null userId");
      this.userId = userId;
      return this;
    }
    @Override
    public BookingConfig.Builder setOtherUserId(Integer otherUserId) {
      Objects.requireNonNull(otherUserId, "Null otherUserId");
      this.otherUserId = otherUserId;
      return this;
    }
    @Override
    public BookingConfig.Builder setRoom(Room room) {
      Objects.requireNonNull(room, "Null room");
      this.room = room;
      return this;
    }
    @Override
    public BookingConfig.Builder setUserRole(UserRole userRole) {
      Objects.requireNonNull(userRole, "Null userRole");
      this.userRole = userRole;
      return this;
    }
    @Override
    public BookingConfig.Builder setIsSending(Boolean isSending) {
      Objects.requireNonNull(isSending, "Null isSending");
      this.isSending = isSending;
      return this;
    }
    @Override
    public BookingConfig.Builder setBookingStatus(BookingStatus bookingStatus) {
      Objects.requireNonNull(bookingStatus, "Null bookingStatus");
      this.bookingStatus = bookingStatus;
      return this;
    }
    @Override
    public BookingConfig.Builder setBookingRequestId(Optional<Integer> bookingRequestId) {
      Objects.requireNonNull(bookingRequestId, "Null bookingRequestId");
      this.bookingRequestId = bookingRequestId;
      return this;
    }
    @Override
    public BookingConfig.Builder setBookingReference(Optional<String> bookingReference) {
      Objects.requireNonNull(bookingReference, "Null bookingReference");
      this.bookingReference = bookingReference;
      return this;
    }
    @Override
    public BookingConfig build() {
      // Collects a space-prefixed name for each unset property. With the defaults from
      // BookingConfig.builder, forgetting setUserId and setUserRole gives the message 'Missing
      // required properties: userId userRole'.
      String missing = "";
      if (connectionId == null) {
        missing += " connectionId";
      }
      if (userId == null) {
        missing += " userId";
      }
      if (otherUserId == null) {
        missing += " otherUserId";
      }
      if (room == null) {
        missing += " room";
      }
      if (userRole == null) {
        missing += " userRole";
      }
      if (isSending == null) {
        missing += " isSending";
      }
      if (bookingStatus == null) {
        missing += " bookingStatus";
      }
      if (bookingRequestId == null) {
        missing += " bookingRequestId";
      }
      if (bookingReference == null) {
        missing += " bookingReference";
      }
      // Any missing property aborts with IllegalStateException, so no partial config is ever
      // built.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BookingConfig(
          this.connectionId,
          this.userId,
          this.otherUserId,
          this.room,
          this.userRole,
          this.isSending,
          this.bookingStatus,
          this.bookingRequestId,
          this.bookingReference);
    }
  }

}
