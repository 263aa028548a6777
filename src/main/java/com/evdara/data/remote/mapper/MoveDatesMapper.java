/*
 * Turns a move-dates response into a Span of two OptionalDate bounds, and returns null when the
 * response itself is null.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.MoveDatesRemote;
import com.evdara.model.OptionalDate;
import com.evdara.model.Span;

public class MoveDatesMapper {

    public Span toMoveDates(MoveDatesRemote moveDates) {

        Span result = null;

        if (moveDates != null) {
            // Each bound starts unset and is replaced only when its date is present, so a response
            // with only min_date gives a Span with a set minimum and an unset maximum.
            OptionalDate min = OptionalDate.unset();
            OptionalDate max = OptionalDate.unset();

            if (moveDates.min_date != null) {
                min = OptionalDate.of(moveDates.min_date);
            }

            if (moveDates.max_date != null) {
                max = OptionalDate.of(moveDates.max_date);
            }

            result = Span.of(min, max);
        }

        return result;

    }

}
