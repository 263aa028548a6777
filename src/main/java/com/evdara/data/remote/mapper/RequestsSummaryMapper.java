/*
 * Maps a RequestsSummaryRemote to a LimitOption: a null summary gives withoutLimit, otherwise
 * LimitOption.of its pending value.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.RequestsSummaryRemote;
import com.evdara.model.LimitOption;

public class RequestsSummaryMapper {

    public LimitOption map(RequestsSummaryRemote remote) {
        return remote == null ?
                LimitOption.withoutLimit() : LimitOption.of(remote.pending);
    }
}
