/*
 * Implements Connection as an immutable value of nineteen fields. Values enter through the nested
 * Builder, whose setters reject null; build() refuses to proceed until every field has been set,
 * and the private constructor stores them as given. Getters return the stored values, and equals,
 * hashCode and toString walk the fields in the same declaration order. Most setter and getter
 * names differ from the field they reach; for example, setGoal and getGoal carry status. Exception
 * messages, the missing-property list and toString use the field names.
 */
package com.evdara.model;

import com.evdara.data.model.visit.Visit;
import java.util.List;
import java.util.Objects;

/**
 * Immutable value with nineteen required fields. Optional data sits in Optional wrappers that must
 * themselves be non-null, so absence is shown by the wrapper and never by null.
 */
final class ConnectionValue extends Connection {

  /**
   * Every setter rejects null with NullPointerException at call time and returns this for
   * chaining. Calling one twice keeps the last value.
   */
  static final class Builder extends Connection.Builder {
    /**
     * Each field stays null until its setter is called, and build() reads null as unset. Because
     * the setters reject null, a field cannot be cleared once it has been set.
     */
    private Boolean unknown;
    private Integer id;
    private ConnectionStatus status;
    private NotificationSettings actions;
    private Optional<ConnectionPrimaryActionType> primaryAction;
    private String nextStep;
    private List<String> categories;
    private SearchPreferences otherUser;
    private Room room;
    private Boolean hasNotifications;
    private String lastMessagePreview;
    private OptionalDate lastActivity;
    private String lastActivityFormatted;
    private Optional<Integer> bookingRequestId;
    private Optional<String> bookingReference;
    private Optional<Visit> visit;
    private Optional<Integer> visitId;
    private Optional<String> enquiryMessage;
    private Optional<NewConnectionActions> connectionActions;

    @Override
    public Connection build() {
      // Checks run in field order and collect every unset property, so one IllegalStateException
      // lists them all, e.g. "Missing required properties: visit visitId" when both were skipped.
      String missing = "";
      // Each name is appended with a leading space, so every name in the message follows a single
      // space, including the first one after the colon.
      if (unknown == null) {
        missing += " unknown";
      }
      if (id == null) {
        missing += " id";
      }
      if (status == null) {
        missing += " status";
      }
      if (actions == null) {
        missing += " actions";
      }
      // Optional fields count as missing until set. A value meant to be absent still needs an
      // Optional passed in, or build fails.
      if (primaryAction == null) {
        missing += " primaryAction";
      }
      if (nextStep == null) {
        missing += " nextStep";
      }
      if (categories == null) {
        missing += " categories";
      }
      if (otherUser == null) {
        missing += " otherUser";
      }
      if (room == null) {
        missing += " room";
      }
      if (hasNotifications == null) {
        missing += " hasNotifications";
      }
      if (lastMessagePreview == null) {
        missing += " lastMessagePreview";
      }
      if (lastActivity == null) {
        missing += " lastActivity";
      }
      if (lastActivityFormatted == null) {
        missing += " lastActivityFormatted";
      }
      if (bookingRequestId == null) {
        missing += " bookingRequestId";
      }
      if (bookingReference == null) {
        missing += " bookingReference";
      }
      if (visit == null) {
        missing += " visit";
      }
      if (visitId == null) {
        missing += " visitId";
      }
      if (enquiryMessage == null) {
        missing += " enquiryMessage";
      }
      if (connectionActions == null) {
        missing += " connectionActions";
      }
      // missing stays empty only when all nineteen checks pass. Otherwise nothing is built and the
      // builder keeps its values, so the caller can set the missing fields and call build() again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder is not reset, so a second build() returns an equal object sharing the same
      // field references.
      return new ConnectionValue(unknown, id, status, actions, primaryAction, nextStep, categories, otherUser, room,
          hasNotifications, lastMessagePreview, lastActivity, lastActivityFormatted, bookingRequestId,
          bookingReference, visit, visitId, enquiryMessage, connectionActions);
    }

    /**
     * Stores into actions, which getSettings returns. As in every setter, the check runs before
     * the assignment, so a rejected null leaves the previous value in place.
     */
    @Override
    public Connection.Builder setSettings(NotificationSettings actions) {
      Objects.requireNonNull(actions, "Null actions");
      this.actions = actions;
      return this;
    }

    /**
     * Stores into bookingReference, which getMessage returns. The NullPointerException message
     * names the field, not the setter.
     */
    @Override
    public Connection.Builder setMessage(Optional<String> bookingReference) {
      Objects.requireNonNull(bookingReference, "Null bookingReference");
      this.bookingReference = bookingReference;
      return this;
    }

    /**
     * Stores into bookingRequestId, which getListingId returns.
     */
    @Override
    public Connection.Builder setListingId(Optional<Integer> bookingRequestId) {
      Objects.requireNonNull(bookingRequestId, "Null bookingRequestId");
      this.bookingRequestId = bookingRequestId;
      return this;
    }

    /**
     * The list is stored as passed with no copy, here or in the constructor. Later changes by the
     * caller show in this object's getters, equals and hashCode.
     */
    @Override
    public Connection.Builder setTags(List<String> categories) {
      Objects.requireNonNull(categories, "Null categories");
      this.categories = categories;
      return this;
    }

    /**
     * Stores into connectionActions, which getAmenities returns.
     */
    @Override
    public Connection.Builder setAmenities(Optional<NewConnectionActions> connectionActions) {
      Objects.requireNonNull(connectionActions, "Null connectionActions");
      this.connectionActions = connectionActions;
      return this;
    }

    /**
     * Stores into enquiryMessage, which getLink returns.
     */
    @Override
    public Connection.Builder setLink(Optional<String> enquiryMessage) {
      Objects.requireNonNull(enquiryMessage, "Null enquiryMessage");
      this.enquiryMessage = enquiryMessage;
      return this;
    }

    /**
     * Stores into hasNotifications, which isRead returns.
     */
    @Override
    public Connection.Builder setRead(Boolean hasNotifications) {
      Objects.requireNonNull(hasNotifications, "Null hasNotifications");
      this.hasNotifications = hasNotifications;
      return this;
    }

    /**
     * id is the only field whose setter and getter share its name.
     */
    @Override
    public Connection.Builder setId(Integer id) {
      Objects.requireNonNull(id, "Null id");
      this.id = id;
      return this;
    }

    /**
     * Stores into lastActivity, which getDate returns.
     */
    @Override
    public Connection.Builder setDate(OptionalDate lastActivity) {
      Objects.requireNonNull(lastActivity, "Null lastActivity");
      this.lastActivity = lastActivity;
      return this;
    }

    /**
     * Stores into lastActivityFormatted, which getSubtitle returns. The string is kept as passed,
     * with no formatting here.
     */
    @Override
    public Connection.Builder setSubtitle(String lastActivityFormatted) {
      Objects.requireNonNull(lastActivityFormatted, "Null lastActivityFormatted");
      this.lastActivityFormatted = lastActivityFormatted;
      return this;
    }

    /**
     * Stores into lastMessagePreview, which getTitle returns.
     */
    @Override
    public Connection.Builder setTitle(String lastMessagePreview) {
      Objects.requireNonNull(lastMessagePreview, "Null lastMessagePreview");
      this.lastMessagePreview = lastMessagePreview;
      return this;
    }

    /**
     * Stores into nextStep, which getType returns.
     */
    @Override
    public Connection.Builder setType(String nextStep) {
      Objects.requireNonNull(nextStep, "Null nextStep");
      this.nextStep = nextStep;
      return this;
    }

    /**
     * Stores into otherUser, which getSender returns.
     */
    @Override
    public Connection.Builder setSender(SearchPreferences otherUser) {
      Objects.requireNonNull(otherUser, "Null otherUser");
      this.otherUser = otherUser;
      return this;
    }

    /**
     * Stores into primaryAction, which getCategory returns. When there is no action, pass
     * Optional.absent() rather than null.
     */
    @Override
    public Connection.Builder setCategory(Optional<ConnectionPrimaryActionType> primaryAction) {
      Objects.requireNonNull(primaryAction, "Null primaryAction");
      this.primaryAction = primaryAction;
      return this;
    }

    /**
     * Stores into room, which getSort returns.
     */
    @Override
    public Connection.Builder setSort(Room room) {
      Objects.requireNonNull(room, "Null room");
      this.room = room;
      return this;
    }

    /**
     * Stores into status, which getGoal returns.
     */
    @Override
    public Connection.Builder setGoal(ConnectionStatus status) {
      Objects.requireNonNull(status, "Null status");
      this.status = status;
      return this;
    }

    /**
     * Public and an override here, so callers outside the package can set it.
     */
    @Override
    public Connection.Builder setSeen(Boolean unknown) {
      Objects.requireNonNull(unknown, "Null unknown");
      this.unknown = unknown;
      return this;
    }

    /**
     * Stores into visit, which getRoomKinds returns. visit and visitId are set separately, and
     * nothing here checks that they agree.
     */
    @Override
    public Connection.Builder setRoomKinds(Optional<Visit> visit) {
      Objects.requireNonNull(visit, "Null visit");
      this.visit = visit;
      return this;
    }

    /**
     * Stores into visitId, which getCount returns.
     */
    @Override
    public Connection.Builder setCount(Optional<Integer> visitId) {
      Objects.requireNonNull(visitId, "Null visitId");
      this.visitId = visitId;
      return this;
    }
  }

  /**
   * The fields mirror the builder's in the same order. They are final and assigned once in the
   * constructor, and none is null because build() checked them all.
   */
  private final Boolean unknown;
  private final Integer id;
  private final ConnectionStatus status;
  private final NotificationSettings actions;
  private final Optional<ConnectionPrimaryActionType> primaryAction;
  private final String nextStep;
  private final List<String> categories;
  private final SearchPreferences otherUser;
  private final Room room;
  private final Boolean hasNotifications;
  private final String lastMessagePreview;
  private final OptionalDate lastActivity;
  private final String lastActivityFormatted;
  private final Optional<Integer> bookingRequestId;
  private final Optional<String> bookingReference;
  private final Optional<Visit> visit;
  private final Optional<Integer> visitId;
  private final Optional<String> enquiryMessage;
  private final Optional<NewConnectionActions> connectionActions;

  /**
   * Does no null checks of its own. Being private, it is reached through build(), which has
   * already checked every field.
   */
  private ConnectionValue(Boolean unknown, Integer id, ConnectionStatus status, NotificationSettings actions,
                    Optional<ConnectionPrimaryActionType> primaryAction, String nextStep,
                    List<String> categories, SearchPreferences otherUser, Room room,
                    Boolean hasNotifications, String lastMessagePreview, OptionalDate lastActivity,
                    String lastActivityFormatted, Optional<Integer> bookingRequestId,
                    Optional<String> bookingReference, Optional<Visit> visit, Optional<Integer> visitId,
                    Optional<String> enquiryMessage, Optional<NewConnectionActions> connectionActions) {
    this.unknown = unknown;
    this.id = id;
    this.status = status;
    this.actions = actions;
    this.primaryAction = primaryAction;
    this.nextStep = nextStep;
    this.categories = categories;
    this.otherUser = otherUser;
    this.room = room;
    this.hasNotifications = hasNotifications;
    this.lastMessagePreview = lastMessagePreview;
    this.lastActivity = lastActivity;
    this.lastActivityFormatted = lastActivityFormatted;
    this.bookingRequestId = bookingRequestId;
    this.bookingReference = bookingReference;
    this.visit = visit;
    this.visitId = visitId;
    this.enquiryMessage = enquiryMessage;
    this.connectionActions = connectionActions;
  }

  /**
   * Returns unknown, the value set through setSeen.
   */
  @Override
  public Boolean isSeen() {
    return unknown;
  }

  @Override
  public Integer getId() {
    return id;
  }

  /**
   * Returns status, the value set through setGoal.
   */
  @Override
  public ConnectionStatus getGoal() {
    return status;
  }

  @Override
  public NotificationSettings getSettings() {
    return actions;
  }

  /**
   * Returns primaryAction, the value set through setCategory.
   */
  @Override
  public Optional<ConnectionPrimaryActionType> getCategory() {
    return primaryAction;
  }

  @Override
  public String getType() {
    return nextStep;
  }

  @Override
  public List<String> getTags() {
    return categories;
  }

  @Override
  public SearchPreferences getSender() {
    return otherUser;
  }

  @Override
  public Room getSort() {
    return room;
  }

  /**
   * Named without a get prefix; equals calls the same name on the other object.
   */
  @Override
  public Boolean isRead() {
    return hasNotifications;
  }

  @Override
  public String getTitle() {
    return lastMessagePreview;
  }

  @Override
  public OptionalDate getDate() {
    return lastActivity;
  }

  @Override
  public String getSubtitle() {
    return lastActivityFormatted;
  }

  /**
   * Returns bookingRequestId, the value set through setListingId.
   */
  @Override
  public Optional<Integer> getListingId() {
    return bookingRequestId;
  }

  @Override
  public Optional<String> getMessage() {
    return bookingReference;
  }

  /**
   * Returns visit, the value set through setRoomKinds.
   */
  @Override
  public Optional<Visit> getRoomKinds() {
    return visit;
  }

  /**
   * Returns visitId, the value set through setCount.
   */
  @Override
  public Optional<Integer> getCount() {
    return visitId;
  }

  @Override
  public Optional<String> getLink() {
    return enquiryMessage;
  }

  @Override
  public Optional<NewConnectionActions> getAmenities() {
    return connectionActions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Connection and compares all nineteen values in field order through its
    // getters. The && chain stops at the first difference, and a null from the other object's
    // getter yields false.
    if (o instanceof Connection) {
      Connection that = (Connection) o;
      // Each field is compared with its own equals against the other object's matching getter. For
      // the Optional fields the result follows that Optional's equals, and for categories it
      // follows List equality of elements in order.
      return unknown.equals(that.isSeen())
          && id.equals(that.getId())
          && status.equals(that.getGoal())
          && actions.equals(that.getSettings())
          && primaryAction.equals(that.getCategory())
          && nextStep.equals(that.getType())
          && categories.equals(that.getTags())
          && otherUser.equals(that.getSender())
          && room.equals(that.getSort())
          && hasNotifications.equals(that.isRead())
          && lastMessagePreview.equals(that.getTitle())
          && lastActivity.equals(that.getDate())
          && lastActivityFormatted.equals(that.getSubtitle())
          && bookingRequestId.equals(that.getListingId())
          && bookingReference.equals(that.getMessage())
          && visit.equals(that.getRoomKinds())
          && visitId.equals(that.getCount())
          && enquiryMessage.equals(that.getLink())
          && connectionActions.equals(that.getAmenities());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same multiply-then-XOR step runs for each field, in the order of equals. Int overflow
    // wraps, which does not harm a hash. With unknown false, the first step gives 1000003 XOR 1237
    // = 1001110.
    int h = 1;
    // With unknown true, the first step gives 1000003 XOR 1231 = 1001100. The next multiply folds
    // that into the id's contribution, so field order changes the result.
    h *= 1000003;
    h ^= unknown.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= actions.hashCode();
    h *= 1000003;
    h ^= primaryAction.hashCode();
    h *= 1000003;
    h ^= nextStep.hashCode();
    h *= 1000003;
    h ^= categories.hashCode();
    h *= 1000003;
    h ^= otherUser.hashCode();
    h *= 1000003;
    h ^= room.hashCode();
    h *= 1000003;
    h ^= hasNotifications.hashCode();
    h *= 1000003;
    h ^= lastMessagePreview.hashCode();
    h *= 1000003;
    h ^= lastActivity.hashCode();
    h *= 1000003;
    h ^= lastActivityFormatted.hashCode();
    h *= 1000003;
    h ^= bookingRequestId.hashCode();
    h *= 1000003;
    h ^= bookingReference.hashCode();
    h *= 1000003;
    h ^= visit.hashCode();
    h *= 1000003;
    h ^= visitId.hashCode();
    h *= 1000003;
    h ^= enquiryMessage.hashCode();
    h *= 1000003;
    h ^= connectionActions.hashCode();
    // Two ConnectionValue objects that are equal field by field produce the same h, because each
    // step uses the matching field's hashCode in the same order.
    return h;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order, with Optional wrappers and nested values shown
    // through their own toString.
    return "Connection{unknown=" + unknown + ", id=" + id + ", status=" + status + ", actions=" + actions
        + ", primaryAction=" + primaryAction + ", nextStep=" + nextStep + ", categories=" + categories
        + ", otherUser=" + otherUser + ", room=" + room + ", hasNotifications=" + hasNotifications
        + ", lastMessagePreview=" + lastMessagePreview + ", lastActivity=" + lastActivity
        + ", lastActivityFormatted=" + lastActivityFormatted + ", bookingRequestId=" + bookingRequestId
        + ", bookingReference=" + bookingReference + ", visit=" + visit + ", visitId=" + visitId
        + ", enquiryMessage=" + enquiryMessage + ", connectionActions=" + connectionActions + "}";
  }

}
