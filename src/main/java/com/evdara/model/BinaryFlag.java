/*
 * Wraps a 0/1 integer as a flag: of() maps null and false to 0 and true to 1, and isSet() tests
 * for 1.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class BinaryFlag implements Serializable {

    public abstract Integer getValue();

    public static BinaryFlag of(Boolean set) {
        int value = 0;
        if (set != null && set) {
            value = 1;
        }

        return new AutoValue_ProfileType(value);
    }

    public boolean isSet() {
        return 1 == getValue();
    }

}
