/*
 * Builds move-in Preferences from a response: the availability and accuracy flags, plus an
 * optional date Span produced by the injected MoveDatesMapper.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.MoveInDataRemote;
import com.evdara.data.remote.entity.MoveInRemote;
import com.evdara.model.Optional;
import com.evdara.model.Preferences;
import com.evdara.model.Span;

public class MoveInMapper {

    private final MoveDatesMapper moveDatesMapper;

    public MoveInMapper(MoveDatesMapper moveDatesMapper) {
        this.moveDatesMapper = moveDatesMapper;
    }

    public Preferences toMoveIn(MoveInRemote moveInRemote) {

        Preferences result = null;

        // Returns null when the wrapper or its data is missing, so callers must handle a null
        // result.
        if (moveInRemote != null && moveInRemote.data != null) {
            MoveInDataRemote data = moveInRemote.data;
            // A null Boolean flag defaults to false, so is_available null with is_accurate true
            // gives available=false and exact=true.
            boolean available = data.is_available != null ? data.is_available.booleanValue() : false;
            boolean exact = data.is_accurate != null ? data.is_accurate.booleanValue() : false;

            Span moveInDates = null;

            // moveInDates stays null when move_in is absent, and otherwise MoveDatesMapper
            // converts it.
            if(data.move_in != null) {
                moveInDates = moveDatesMapper.toMoveDates(data.move_in);
            }

            result = Preferences.of(available, exact, Optional.of(moveInDates));
        }

        return result;

    }

}
