/*
 * Serializable set of seven permitted-action flags plus an unknown marker, built through
 * RoomActionsValue's Builder. builder() presets the marker to false, while createDefault sets it
 * true and turns every action off. The count helpers sum the seven action flags and ignore the
 * marker.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class RoomActions implements Serializable {

    public abstract Boolean isPublish();

    public abstract Boolean isUnpublish();

    public abstract Boolean isMarkAsRented();

    public abstract Boolean isEdit();

    public abstract Boolean isDelete();

    public abstract Boolean isDeleteWithReasons();

    public abstract Boolean isShare();

    public abstract Boolean getUnknown();

    public abstract static class Builder {

        public abstract Builder setPublish(Boolean publish);

        public abstract Builder setUnpublish(Boolean unpublish);

        public abstract Builder setMarkAsRented(Boolean markAsRented);

        public abstract Builder setEdit(Boolean edit);

        public abstract Builder setDelete(Boolean delete);

        public abstract Builder setDeleteWithReasons(Boolean deleteWithReasons);

        public abstract Builder setShare(Boolean share);

        public abstract RoomActions build();

    }

    public static Builder builder() {
        return new RoomActionsValue.Builder()
                .setUnknown(false);
    }

    public static RoomActions createDefault() {
        return new RoomActionsValue.Builder().setUnknown(true)
                .setPublish(false)
                .setUnpublish(false)
                .setMarkAsRented(false)
                .setEdit(false)
                .setDelete(false)
                .setDeleteWithReasons(false)
                .setShare(false)
                .build();
    }

    /**
     * Each Boolean is unboxed for its if test, so a null flag throws NullPointerException.
     */
    private int countTrueFlags() {
        int count = 0;
        if (isPublish()) {
            count++;
        }
        if (isUnpublish()) {
            count++;
        }
        if (isMarkAsRented()) {
            count++;
        }
        if (isEdit()) {
            count++;
        }
        if (isDelete()) {
            count++;
        }
        if (isDeleteWithReasons()) {
            count++;
        }
        if (isShare()) {
            count++;
        }
        return count;
    }

    /**
     * With publish and edit true and all others false the count is 2, so hasMultiple is true while
     * isSingle and isNone are false. For any instance, exactly one of the three holds.
     */
    public boolean hasMultiple() {
        return countTrueFlags() > 1;
    }

    public boolean isSingle() {
        return countTrueFlags() == 1;
    }

    public boolean isNone() {
        return countTrueFlags() == 0;
    }

}
