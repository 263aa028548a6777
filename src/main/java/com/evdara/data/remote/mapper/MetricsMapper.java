package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.MetricsRemote;
import com.evdara.model.EnquiryMetrics;

public class MetricsMapper {

    public static EnquiryMetrics toMetrics(MetricsRemote metrics) {
        EnquiryMetrics result = null;

        // A null response gives EnquiryMetrics.empty() rather than null.
        if (metrics == null) {
            result = EnquiryMetrics.empty();

        } else {
            // Each remote field is passed to the builder unchanged, with no defaults.
            result = EnquiryMetrics.builder()
                    .setBookings(metrics.bookings)
                    .setLastConnection(metrics.last_connection)
                    .setMemberSince(metrics.member_since)
                    .setSeekerEnquiriesResponseRatio(metrics.seeker_enquiries_response_ratio)
                    .build();
        }

        return result;
    }

}
