/*
 * Converts the overview summary response into an OverviewSummary. toOverview checks the wrapper
 * and its data, then toSummary fills in the heading, the active room count and the sections,
 * passing the sections list to OverviewSectionMapper.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.OverviewSummaryDataRemote;
import com.evdara.data.remote.entity.OverviewSummaryRemote;
import com.evdara.model.OverviewSection;
import com.evdara.model.OverviewSummary;

import java.util.List;

public class OverviewMapper {

    private final OverviewSectionMapper sectionMapper;

    public OverviewMapper(OverviewSectionMapper sectionMapper) {
        this.sectionMapper = sectionMapper;
    }

    /**
     * Expects non-null data, and only toOverview calls it, after its null check.
     */
    private OverviewSummary toSummary(OverviewSummaryDataRemote summary) {

        // A missing active_rooms count becomes 0, which avoids a NullPointerException when the
        // boxed value is unboxed into the int.
        int roomIds = summary.active_rooms != null
                ? summary.active_rooms
                : 0;

        // The sections list is handed over exactly as received from the response.
        List<OverviewSection> overviewSections = sectionMapper.toOverviewSections(summary.sections);

        return OverviewSummary.create(summary.heading, roomIds, overviewSections);
    }

    public OverviewSummary toOverview(OverviewSummaryRemote summary) {

        OverviewSummary result;

        // A missing wrapper or missing data gives OverviewSummary.empty(), so callers never receive
        // null.
        if (summary != null && summary.data != null) {
            result = toSummary(summary.data);
        } else {
            result = OverviewSummary.empty();
        }

        return result;
    }
}
