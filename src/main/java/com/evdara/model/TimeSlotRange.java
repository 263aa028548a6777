/*
 * Holds a minimum and maximum DurationState plus an enabled flag, and every factory and copy
 * method builds through the one private create. Only enabled() sets the flag true; of, unset,
 * from, withMin and withMax all pass false, so changing either bound clears it. getHourOptions and
 * getFixedHourOptions turn the range into lists of selectable hours.
 */
package com.evdara.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class TimeSlotRange implements Serializable {

    @NonNull
    public static TimeSlotRange of(@Nullable final DurationState minimum,
                                   @Nullable final DurationState maximum) {
        return create(false, minimum, maximum);
    }

    @NonNull
    private static TimeSlotRange create(final boolean isEnabled,
                                        @Nullable final DurationState minimum,
                                        @Nullable final DurationState maximum) {
        return new StayIntervalValue(isEnabled, minimum, maximum);
    }

    @NonNull
    public static TimeSlotRange unset() {
        return create(
                false,
                DurationState.ofSpecial(),
                DurationState.ofZero()
        );
    }

    @NonNull
    public static TimeSlotRange enabled() {
        return create(
                true,
                DurationState.ofZero(),
                DurationState.ofZero()
        );
    }

    @NonNull
    public static TimeSlotRange from(final DurationState minimum) {
        return create(
                false,
                minimum,
                DurationState.ofZero()
        );
    }

    @NonNull
    public abstract DurationState getMin();

    @NonNull
    public abstract DurationState getMax();

    @NonNull
    public abstract Boolean isEnabled();

    /**
     * Builds the values from min to max inclusive, max - min + 1 of them, preceded by -1 when
     * isSpecial is set. If min exceeds max the loop adds nothing, leaving only the -1 or an empty
     * list.
     */
    private List<Integer> hourValues(int min, final int max, final boolean isSpecial) {
        final List<Integer> minOptions = new ArrayList<>();
        if (isSpecial) {
            minOptions.add(-1);
        }
        for (int i = min; i <= max; i++) {
            minOptions.add(i);
        }
        return minOptions;
    }

    @NonNull
    public List<Integer> getHourOptions() {
        // A zero minimum starts the list at 1, otherwise it starts at the minimum's hours, and the
        // list always ends at 24 with -1 first. A zero minimum gives -1 then 1 to 24, 25 entries.
        // A five-hour minimum gives -1 then 5 to 24, 21 entries.
        final int min = getMin().isZero()
                ? 1
                : getMin().getHours();
        final int max = 24;
        return hourValues(min, max, true);
    }

    @NonNull
    public List<Integer> getFixedHourOptions() {
        // Always the same 24 entries, 1 to 24 with no leading -1, whatever the stored bounds are.
        final int min = 1;
        final int max = 24;
        return hourValues(min, max, false);
    }

    @NonNull
    public TimeSlotRange withMax(@NonNull final DurationState newMax) {
        return create(false, getMin(), newMax);
    }

    @NonNull
    public TimeSlotRange withMin(@NonNull final DurationState newMin) {
        return create(false, newMin, getMax());
    }

}
