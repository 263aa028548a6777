/*
 * Turns a MoveOutInfoRemote into a MoveOut model, using the injected MoveDatesMapper for the dates
 * and wrapping the minimum and maximum month counts in Optional.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.MoveOutInfoRemote;
import com.evdara.model.MoveOut;
import com.evdara.model.Optional;

public class MoveOutInfoMapper
{
    private final MoveDatesMapper dateMapper;

    public MoveOutInfoMapper(MoveDatesMapper dateMapper)
    {
        this.dateMapper = dateMapper;
    }

    public MoveOut map(MoveOutInfoRemote source)
    {
        return MoveOut.of(dateMapper.toMoveDates(source), Optional.of(source.min_months), Optional.of(source.max_months));
    }
}
