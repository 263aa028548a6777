/*
 * Carries two nullable counts of enquiries, fast-track and standard, in public fields.
 */
package com.evdara.data.remote.entity;

public class EnquiryStatsRemote {
    public Integer fast_track_enquiries;
    public Integer standard_enquiries;
}
