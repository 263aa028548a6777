package com.evdara.model;

import java.io.Serializable;

/**
 * Limit setting whose factories pair a Boolean flag with a count and hand both to RequestsSummary.
 */
public abstract class LimitOption implements Serializable {

    public static LimitOption of(Integer count) {
        // A non-null count is passed with DISABLED (false) and that count. Null is passed with
        // ENABLED (true) and ZERO, the same pair withoutLimit() uses.
        if (count != null) {
            return new RequestsSummary(DISABLED, count);
        } else {
            return new RequestsSummary(ENABLED, ZERO);
        }
    }

    public static LimitOption withoutLimit() {
        return new RequestsSummary(ENABLED, ZERO);
    }

    public abstract Boolean isEnabled();

    public abstract Integer getCount();

    private static final Boolean ENABLED = Boolean.TRUE;
    private static final Boolean DISABLED = Boolean.FALSE;
    public static final Integer ZERO = 0;
}
