/*
 * Static conversion of a metrics response into EnquiryMetrics: a null response gives
 * EnquiryMetrics.empty(), and otherwise the four fields are copied through the builder.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.MetricsRemote;
import com.evdara.model.EnquiryMetrics;

public class MetricsMapper {

    public static EnquiryMetrics toMetrics(MetricsRemote metrics) {
        EnquiryMetrics result = null;

        if (metrics == null) {
            result = EnquiryMetrics.empty();

        } else {
            // seeker_enquiries_response_ratio feeds enquiryResponseRate, and every value is copied
            // as given, with no scaling or defaults applied here.
            result = EnquiryMetrics.builder()
                    .bookings(metrics.bookings)
                    .lastConnection(metrics.last_connection)
                    .memberSince(metrics.member_since)
                    .enquiryResponseRate(metrics.seeker_enquiries_response_ratio)
                    .build();
        }

        return result;
    }

}
