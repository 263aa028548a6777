package com.evdara.model;

import java.io.Serializable;

/**
 * Move-out window: the possible dates and the shortest and longest stay in months. Instances are
 * AutoValue_MoveOut.
 */
public abstract class MoveOut implements Serializable {

    public static MoveOut of(Span moveDates, Optional<Integer> minMonths, Optional<Integer> maxMonths) {
        return new AutoValue_MoveOut(moveDates, minMonths, maxMonths);
    }

    public abstract Span getMoveDates();

    public abstract Optional<Integer> getMinMonths();

    public abstract Optional<Integer> getMaxMonths();
}
