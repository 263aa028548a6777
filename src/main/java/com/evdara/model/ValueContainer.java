package com.evdara.model;

/**
 * Something that may hold a value. Present means not empty; see ValueContainerDefaults.
 */
public interface ValueContainer {

    Object value();

    boolean isEmpty();

    boolean isPresent();
}
