/*
 * Abstract serializable label with an optional amount; of() always wraps the given amount with
 * Optional.of in a LabeledValueImpl.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class LabeledValue implements Serializable {

    public static LabeledValue of(String label, Integer amount) {
        return new LabeledValueImpl(label, Optional.of(amount));
    }

    public abstract String getLabel();

    public abstract Optional<Integer> getAmount();
    
}
