package com.evdara.model;

import java.io.Serializable;

/**
 * The mode the app runs in: 0 seeker (also the stored default), 1 lister. Instances are
 * AppModeValue.
 */
public abstract class UserRole implements Serializable {

    private static final int SEEKER = 0;
    private static final int LISTER = 1;

    public static UserRole of(Integer value) {
        return new AppModeValue(value);
    }

    public static UserRole createSeekerMode() {
        return of(SEEKER);
    }

    public static UserRole createListerMode() {
        return of(LISTER);
    }

    /**
     * Lister mode when the flag is true, seeker mode otherwise (null included).
     */
    public static UserRole forLister(Boolean lister) {
        return Boolean.TRUE.equals(lister) ? createListerMode() : createSeekerMode();
    }

    public abstract Integer getValue();

    public boolean isSeeker() {
        return SEEKER == getValue();
    }

    public boolean isLister() {
        return LISTER == getValue();
    }
}
