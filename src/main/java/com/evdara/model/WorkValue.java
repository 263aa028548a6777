/*
 * Immutable ChildrenCount wrapping one non-null Integer, stored as industryId and returned by
 * getCount(); equality and hash use that value alone.
 */
package com.evdara.model;

final class WorkValue extends ChildrenCount {

    private final Integer industryId;

    WorkValue(Integer industryId) {
        if (industryId == null) {
            throw new NullPointerException("Null industryId");
        }
        this.industryId = industryId;
    }

    @Override
    public Integer getCount() {
        return industryId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ChildrenCount with an equal getCount() is equal, whatever its class.
        if (o instanceof ChildrenCount) {
            ChildrenCount that = (ChildrenCount) o;
            return (this.industryId.equals(that.getCount()));
        }
        return false;
    }

    /**
     * For industryId 7: h = 1 * 1000003 = 1000003, then 1000003 ^ 7 = 1000004.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.industryId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Work{"
                + "industryId=" + industryId
                + "}";
    }
}
