package com.evdara.presentation.myrooms;

/**
 * What the lister just did to one of their rooms, passed to a RoomStateListener so the screen
 * showing the room can refresh it, or leave it when it was deleted.
 */
public final class RoomActionMvp {

    enum Type { MODIFIED, REFRESHED, RENTED, UNPUBLISHED, DELETED }

    private final Type type;

    private RoomActionMvp(Type type) {
        this.type = type;
    }

    public static RoomActionMvp modified() {
        return new RoomActionMvp(Type.MODIFIED);
    }

    public static RoomActionMvp refreshed() {
        return new RoomActionMvp(Type.REFRESHED);
    }

    public static RoomActionMvp rented() {
        return new RoomActionMvp(Type.RENTED);
    }

    public static RoomActionMvp unpublished() {
        return new RoomActionMvp(Type.UNPUBLISHED);
    }

    public static RoomActionMvp deleted() {
        return new RoomActionMvp(Type.DELETED);
    }

    public boolean isDelete() {
        return type == Type.DELETED;
    }

    @Override
    public String toString() {
        return "RoomActionMvp(" + type + ")";
    }
}
