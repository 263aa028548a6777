package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.OverviewSummaryDataRemote;
import com.evdara.data.remote.entity.OverviewSummaryRemote;
import com.evdara.model.Section2;
import com.evdara.model.SearchResult2;

import java.util.List;

public class OverviewMapper {

    private final OverviewSectionMapper sectionMapper;

    public OverviewMapper(OverviewSectionMapper sectionMapper) {
        this.sectionMapper = sectionMapper;
    }

    /**
     * summary must not be null. toOverview checks it before calling this method.
     */
    private SearchResult2 toSummary(OverviewSummaryDataRemote summary) {

        // active_rooms is a boxed value. Null becomes 0 here so that unboxing into an int cannot
        // throw.
        int roomIds = summary.active_rooms != null
                ? summary.active_rooms
                : 0;

        // summary.sections is passed as-is, even when it is null.
        List<Section2> overviewSections = sectionMapper.toOverviewSections(summary.sections);

        return SearchResult2.create(summary.heading, roomIds, overviewSections);
    }

    public SearchResult2 toOverview(OverviewSummaryRemote summary) {

        SearchResult2 result;

        // A missing wrapper or missing data gives SearchResult2.empty(), so callers never receive
        // null.
        if (summary != null && summary.data != null) {
            result = toSummary(summary.data);
        } else {
            result = SearchResult2.empty();
        }

        return result;
    }
}
