/*
 * Holds a non-null count of children: of() turns a null count into 0, none() is of(0), and
 * isNone() tests for zero.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class ChildrenCount implements Serializable {

    public abstract Integer getCount();

    public static ChildrenCount of(Integer count) {
        return new WorkValue(count == null ? 0 : count);
    }

    public static ChildrenCount none() {
        return of(0);
    }

    public boolean isNone() {
        return getCount() == 0;
    }

}
