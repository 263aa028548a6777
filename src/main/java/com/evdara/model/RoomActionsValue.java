/*
 * Immutable RoomActions with eight non-null Boolean flags: unknown, publish, unpublish,
 * markAsRented, edit, delete, deleteWithReasons and share. Instances come only from the nested
 * Builder, which checks that every flag was set before calling the private constructor. Each flag
 * has one accessor named after it, and equality, hashing and toString use all eight.
 */
package com.evdara.model;

import java.util.Objects;

final class RoomActionsValue extends RoomActions {

    private final Boolean unknown;
    private final Boolean publish;
    private final Boolean unpublish;
    private final Boolean markAsRented;
    private final Boolean edit;
    private final Boolean delete;
    private final Boolean deleteWithReasons;
    private final Boolean share;

    /**
     * Private, so the only path is Builder.build. Because the builder never lets a null through,
     * every field here is non-null, and the unguarded equals and hashCode calls on fields rely on
     * that.
     */
    private RoomActionsValue(Boolean unknown, Boolean publish, Boolean unpublish, Boolean markAsRented,
                             Boolean edit, Boolean delete, Boolean deleteWithReasons, Boolean share) {
        this.unknown = unknown;
        this.publish = publish;
        this.unpublish = unpublish;
        this.markAsRented = markAsRented;
        this.edit = edit;
        this.delete = delete;
        this.deleteWithReasons = deleteWithReasons;
        this.share = share;
    }

    @Override
    public Boolean isDelete() {
        return delete;
    }

    /**
     * Accepts any RoomActions and compares flag by flag through its accessors, stopping at the
     * first mismatch. A null from the other object's accessor yields false, not an exception.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RoomActions) {
            RoomActions that = (RoomActions) o;
            return unknown.equals(that.getUnknown())
                    && publish.equals(that.isPublish())
                    && unpublish.equals(that.isUnpublish())
                    && markAsRented.equals(that.isMarkAsRented())
                    && edit.equals(that.isEdit())
                    && delete.equals(that.isDelete())
                    && deleteWithReasons.equals(that.isDeleteWithReasons())
                    && share.equals(that.isShare());
        }
        return false;
    }

    @Override
    public Boolean isDeleteWithReasons() {
        return deleteWithReasons;
    }

    @Override
    public Boolean isEdit() {
        return edit;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each of the eight fields is folded in by multiplying by 1000003 and
        // XORing its hash, in the same order equals uses, with int overflow wrapping. For example,
        // after the first field h is 1000003 XOR unknown.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= unknown.hashCode();
        h *= 1000003;
        h ^= publish.hashCode();
        h *= 1000003;
        h ^= unpublish.hashCode();
        h *= 1000003;
        h ^= markAsRented.hashCode();
        h *= 1000003;
        h ^= edit.hashCode();
        h *= 1000003;
        h ^= delete.hashCode();
        h *= 1000003;
        h ^= deleteWithReasons.hashCode();
        h *= 1000003;
        h ^= share.hashCode();
        return h;
    }

    @Override
    public Boolean isMarkAsRented() {
        return markAsRented;
    }

    @Override
    public Boolean isPublish() {
        return publish;
    }

    @Override
    public Boolean isShare() {
        return share;
    }

    @Override
    public Boolean getUnknown() {
        return unknown;
    }

    @Override
    public Boolean isUnpublish() {
        return unpublish;
    }

    @Override
    public String toString() {
        return "RoomActions{unknown=" + unknown + ", publish=" + publish + ", unpublish=" + unpublish
                + ", markAsRented=" + markAsRented + ", edit=" + edit + ", delete=" + delete
                + ", deleteWithReasons=" + deleteWithReasons + ", share=" + share + "}";
    }

    static final class Builder extends RoomActions.Builder {

        private Boolean unknown;
        private Boolean publish;
        private Boolean unpublish;
        private Boolean markAsRented;
        private Boolean edit;
        private Boolean delete;
        private Boolean deleteWithReasons;
        private Boolean share;

        @Override
        public RoomActions build() {
            // Checks all eight fields and appends the name of each unset one, so the exception
            // lists every missing property together. For example, the message is "Missing required
            // properties: edit share" when only those two setters were skipped.
            String missing = "";
            if (unknown == null) {
                missing += " unknown";
            }
            if (publish == null) {
                missing += " publish";
            }
            if (unpublish == null) {
                missing += " unpublish";
            }
            if (markAsRented == null) {
                missing += " markAsRented";
            }
            if (edit == null) {
                missing += " edit";
            }
            if (delete == null) {
                missing += " delete";
            }
            if (deleteWithReasons == null) {
                missing += " deleteWithReasons";
            }
            if (share == null) {
                missing += " share";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new RoomActionsValue(unknown, publish, unpublish, markAsRented, edit, delete,
                    deleteWithReasons, share);
        }

        @Override
        public RoomActions.Builder setDelete(Boolean value) {
            // Null is refused here rather than in build, so build's null checks only catch setters
            // that were never called.
            Objects.requireNonNull(value, "Null delete");
            this.delete = value;
            return this;
        }

        @Override
        public RoomActions.Builder setDeleteWithReasons(Boolean value) {
            Objects.requireNonNull(value, "Null deleteWithReasons");
            this.deleteWithReasons = value;
            return this;
        }

        @Override
        public RoomActions.Builder setEdit(Boolean value) {
            Objects.requireNonNull(value, "Null edit");
            this.edit = value;
            return this;
        }

        @Override
        public RoomActions.Builder setMarkAsRented(Boolean value) {
            Objects.requireNonNull(value, "Null markAsRented");
            this.markAsRented = value;
            return this;
        }

        @Override
        public RoomActions.Builder setPublish(Boolean value) {
            Objects.requireNonNull(value, "Null publish");
            this.publish = value;
            return this;
        }

        @Override
        public RoomActions.Builder setShare(Boolean value) {
            Objects.requireNonNull(value, "Null share");
            this.share = value;
            return this;
        }

        @Override
        public RoomActions.Builder setUnpublish(Boolean value) {
            Objects.requireNonNull(value, "Null unpublish");
            this.unpublish = value;
            return this;
        }

        /**
         * unknown is required like every other flag. If this setter is skipped, build fails with
         * unknown in the missing list.
         */
        public RoomActions.Builder setUnknown(Boolean value) {
            Objects.requireNonNull(value, "Null unknown");
            this.unknown = value;
            return this;
        }

    }

}
