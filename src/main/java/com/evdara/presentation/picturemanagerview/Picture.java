/*
 * Immutable picture value in one of three shapes: a local drawable resource, a remote picture with
 * an id and url, or an empty placeholder. The factories fill unused fields with -1 or an empty
 * string, and the predicates test for those markers.
 */
package com.evdara.presentation.picturemanagerview;

import java.io.Serializable;

public abstract class Picture implements Serializable {

    private static final Integer NO_RESOURCE = -1;
    private static final Integer NO_ID = Picture.NO_RESOURCE;

    public abstract Integer getResourceId();

    public abstract Integer getPictureId();

    public abstract String getUrl();

    public static Picture ofResource(Integer resource) {

        return new PictureValue(
                resource,
                NO_ID,
                ""
        );
    }

    public static Picture ofUrl(Integer id, String url) {

        return new PictureValue(
                NO_RESOURCE,
                id,
                url
        );
    }

    public static Picture empty() {
        return new PictureValue(
                NO_RESOURCE,
                NO_ID,
                ""
        );
    }

    public boolean hasResourceId() {
        return !NO_RESOURCE.equals(this.getResourceId());
    }

    /**
     * Needs all three conditions: no resource, an id other than -1 and a non-empty url. ofUrl(-1,
     * url) is therefore neither remote nor a placeholder.
     */
    public boolean isRemote() {
        return NO_RESOURCE.equals(this.getResourceId()) && !NO_ID.equals(this.getPictureId())
                && !"".equalsIgnoreCase(this.getUrl());
    }

    /**
     * The id is ignored here: ofUrl(5, "") counts as a placeholder, just as empty() does.
     */
    public boolean isPlaceholder() {
        return NO_RESOURCE.equals(this.getResourceId()) && "".equalsIgnoreCase(this.getUrl());
    }
}
