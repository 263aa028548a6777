/*
 * Converts nullable minimum and maximum pending-week counts into a TimeSlotRange, choosing the
 * factory by which bounds are present.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.DurationState;
import com.evdara.model.TimeSlotRange;

public class PendingRangeMapper
{
    public TimeSlotRange map(Integer minPendingWeeks, Integer maxPendingWeeks)
    {
        TimeSlotRange result;
        // A null minimum yields enabled() even if a maximum is given: (null, 4) ignores the 4, (2,
        // null) gives from(2), (2, 4) gives of(2, 4).
        if (minPendingWeeks == null)
        {
            result = TimeSlotRange.enabled();
        }
        else
        {
            DurationState min = DurationState.of(minPendingWeeks);
            if (maxPendingWeeks == null)
            {
                result = TimeSlotRange.from(min);
            }
            else
            {
                DurationState max = DurationState.of(maxPendingWeeks);
                result = TimeSlotRange.of(min, max);
            }
        }
        return result;
    }
}
