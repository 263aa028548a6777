/*
 * Lists the app's on-demand feature modules, pairing each module name with a fully qualified
 * activity class name, a video flag and a description. Other code reads these through the three
 * getters. FeatureModuleInstaller uses the module name and the video flag to decide whether to
 * request a download. The activity class is kept only as a string.
 */
package com.evdara.featuremodule

/**
 * description is stored but has no getter, so it is readable only inside this enum.
 */
enum class FeatureModule(private val moduleName: String, private val requiresVideo: Boolean, private val activityClass: String, private val description: String) {
    /**
     * VIDEO_CALL is the only entry with requiresVideo set to true, which makes it the only module
     * FeatureModuleInstaller.install will actually request.
     */
    VIDEO_CALL(
        moduleName = "video_call",
        requiresVideo = true,
        activityClass = "com.evdara.feature.video_call.presentation.VideoCallActivity",
        description = "Visit type 'express' implementation: video-calls using Sinch SDK"
    ),
    REPORT_ROOM("report_room", false, "com.evdara.feature.report_room.presentation.ReportRoomActivity", "Report room"),
    REPORT_USER("report_user", false, "com.evdara.feature.report_user.presentation.ReportUserActivity", "Report user"),
    RECOMMENDATIONS("recommendations", false, "com.evdara.feature.recommendations.presentation.RecommendationsActivity", "Recommendations"),
    ONBOARDING("onboarding", false, "com.evdara.feature.onboarding.presentation.mainprofile.MainProfileActivity", "Onboarding"),
    LISTING_FLOW("listing_flow", false, "com.evdara.feature.listing_flow.presentation.ListingFlowActivity", "Listing Flow"),
    ROOM_VIEWER("room_viewer", false, "com.evdara.feature.room_viewers.presentation.RoomViewerActivity", "Room Viewer"),
    BOOSTING_STANDALONE("boosting_standalone", false, "com.evdara.feature.boosting.presentation.standalone.BoostingStandaloneActivity", "Boosting screen used as a stand-alone product"),
    BOOSTING_UPSELL("boosting_upsell", false, "com.evdara.feature.boosting.presentation.upsell.BoostingUpsellActivity", "Boosting screen used as an upselling product inside the Homeshare Premium purchase flow"),
    BADI_PLUS("badi_plus", false, "com.evdara.feature.badiplus.presentation.badiplus.BadiPlusActivity", "Homeshare Premium"),
    BADI_PLUS_NEW("badi_plus_new", false, "com.evdara.feature.badiplus.presentation.badiplus.BadiPlusNewActivity", "Homeshare Premium New Design"),
    VISIT_SCHEDULE_FLOW("visit_schedule_flow", false, "com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowActivity", "Visit Schedule Flow"),
    VISIT_RESCHEDULE("visit_reschedule", false, "com.evdara.feature.visits.presentation.reschedule.VisitRescheduleActivity", "Visit Reschedule"),
    ENQUIRY_RESPONSE("enquiry_response", false, "com.evdara.feature.enquiry_response.presentation.EnquiryResponseActivity", "Enquiry Response"),
    ONBOARDING_LISTER("onboarding_lister", false, "com.evdara.feature.onboarding_lister.presentation.OnboardingListerActivity", "New single-screen onboarding flow for Listers"),
    PREMIUM_ROOM_SELECTOR("premium_room_selector", false, "com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorActivity", "Room selector screen to purchase a premium plan for the selected room"),
    /**
     * This lone semicolon ends the entry list so that member functions can follow.
     */
    ;

    /**
     * Activities are referred to by a name string, so no compile-time dependency on the module's
     * code exists, and a renamed activity is not caught by the compiler.
     */
    fun getActivityClass(): String = activityClass
    fun isRequiresVideo(): Boolean = requiresVideo
    /**
     * isInstalled compares this string against the split names in the manager's installedModules,
     * so it must match the module's split name exactly.
     */
    fun getModuleName(): String = moduleName
}
