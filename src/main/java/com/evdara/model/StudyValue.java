/*
 * Immutable MessageCount wrapping a non-null Integer exposed as getCount(). equals compares it
 * with the getCount() of any MessageCount, and the hash code is the integer's hash XOR-ed with a
 * fixed constant.
 */
package com.evdara.model;

import java.util.Objects;

final class StudyValue extends MessageCount {

    private final Integer levelId;

    StudyValue(Integer levelId) {
        // Checked here because equals and hashCode call methods on levelId without a null test.
        Objects.requireNonNull(levelId, "Null levelId");
        this.levelId = levelId;
    }

    @Override
    public Integer getCount() {
        return levelId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MessageCount) {
            MessageCount that = (MessageCount) o;
            return levelId.equals(that.getCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return levelId.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "Study{levelId=" + levelId + "}";
    }

}
