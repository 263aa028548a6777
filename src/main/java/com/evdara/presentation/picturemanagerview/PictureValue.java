/*
 * Concrete immutable Picture holding the three fields, with null checks in the constructor and
 * value-based equals, hashCode and toString.
 */
package com.evdara.presentation.picturemanagerview;

final class PictureValue extends Picture {
    private final Integer resourceId;
    private final Integer pictureId;
    private final String url;

    /**
     * Each field is checked before it is assigned, so a null argument throws NullPointerException
     * and no half-filled object is returned.
     */
    PictureValue(Integer resourceId, Integer pictureId, String url) {
        if (resourceId == null) {
            throw new NullPointerException("Null resourceId");
        }
        this.resourceId = resourceId;
        if (pictureId == null) {
            throw new NullPointerException("Null id");
        }
        this.pictureId = pictureId;
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
    }

    @Override
    public Integer getPictureId() {
        return this.pictureId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Picture through its getters, so equality depends only on resource
        // id, picture id and url, not on the concrete class.
        if (o instanceof Picture) {
            Picture that = (Picture) o;
            return (this.resourceId.equals(that.getResourceId())) && (this.pictureId.equals(
                    that.getPictureId())) && (this.url.equals(that.getUrl()));
        }
        return false;
    }

    @Override
    public Integer getResourceId() {
        return this.resourceId;
    }

    @Override
    public int hashCode() {
        // Mixes in the same three fields that equals compares, multiplying by 1000003 and xoring
        // each hash in turn, so equal values hash equally.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.resourceId.hashCode();
        h$ *= 1000003;
        h$ ^= this.pictureId.hashCode();
        h$ *= 1000003;
        h$ ^= this.url.hashCode();
        return h$;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        return "PictureMvp{"
                + "resourceId=" + this.resourceId + ", "
                + "id=" + this.pictureId + ", "
                + "url=" + this.url
                + "}";
    }
}
