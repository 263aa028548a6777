package com.evdara.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

public abstract class DateFilter implements Serializable {

    @NonNull
    public static Builder builder() {
        return new PaymentValue.PaymentValueBuilder();
    }

    public abstract Boolean isSelected();

    public abstract Optional<Answer> getOptions();

    public abstract Optional<Badge> getFilters();

    /**
     * Counts the absent optionals (the steps left), so the result is 0 to 2 and isSelected does
     * not contribute. Options and filters both absent give 2.
     */
    public int countActive() {
        return (getOptions().isAbsent() ? 1 : 0)
                + (getFilters().isAbsent() ? 1 : 0);
    }

    public static abstract class Builder {

        @NonNull
        public abstract Builder setSelected(Boolean value);

        @NonNull
        public abstract Builder setOptions(Optional<Answer> value);

        @NonNull
        public abstract Builder setFilters(Optional<Badge> value);

        @NonNull
        public abstract DateFilter build();

    }

}
