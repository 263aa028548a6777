/*
 * Extracts the overview action items from a progress response. The remote items are handed to
 * OverviewActionMapper, which produces the ActivityFilter list.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.OverviewProgressRemote;
import com.evdara.model.ActivityFilter;

import java.util.ArrayList;
import java.util.List;

public class OverviewProgressMapper {

    private final OverviewActionMapper actionItemMapper;

    public OverviewProgressMapper(OverviewActionMapper actionItemMapper) {
        this.actionItemMapper = actionItemMapper;
    }

    public List<ActivityFilter> toActionItems(OverviewProgressRemote overviewProgressRemote) {
        List<ActivityFilter> actionItems = new ArrayList<>();
        // A null response, data block or action_items list each yield a new empty list. Otherwise
        // the list from OverviewActionMapper is returned as it is.
        if (overviewProgressRemote != null && overviewProgressRemote.data != null
                && overviewProgressRemote.data.action_items != null) {
            actionItems = actionItemMapper.toOverviewActions(overviewProgressRemote.data.action_items);
        }
        return actionItems;
    }
}
