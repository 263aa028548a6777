/*
 * Decides which analytics events go to Firebase and renames them for it. Membership is checked
 * against the event's original name, so the list holds names as they are before any renaming.
 */
package com.evdara.analytics

object FirebaseEventFilter {
    /**
     * Names must match exactly and case-sensitively; FirebaseEventTracker's filter drops any event
     * whose name is missing here.
     */
    private val standardEvents = listOf(
            "account.sign.button.click.success",
            "user.onboarding.seeker_button.click",
            "user.onboarding.lister_button.click",
            "profile.edit.form.show",
            "profile.edit.form.save.success",
            "user_onboarding_particular_button_click",
            "user_onboarding_professional_button_click",
            "search.result.shown.success",
            "room.detail.show",
            "enquiry.button.clicked",
            "enquiry.sent",
            "room.list.form.create",
            "room.list.form.property.show",
            "room.home.button.click",
            "booking_request.button.clicked",
            "booking_request.sent",
            "upload_picture",
            "recent_searches_error_when_retrieving_from_prefs",
            "mute_microphone_error",
            "purchase_validation_error",
            "app_launch_badi_rooms_click",
            "app_launch_badi_marketplace_click",
            "app_launch_badi_distribution_dialog_open",
            "search_screen_collection_selected",
            "search_screen_collection_room_selected",
            "search_screen_city_selected",
            "search_screen_city_district_selected",
            "search_screen_search_clicked")
    
    fun isStandardEvent(event: AnalyticsEvent) = standardEvents.contains(event.name)

    /**
     * Replaces every dot with an underscore and passes on the same params map, e.g.
     * "room.detail.show" becomes "room_detail_show"; names that already use underscores come back
     * unchanged.
     */
    fun toFirebaseEvent(event: AnalyticsEvent): AnalyticsEvent = AnalyticsEvent(name = event.name.replace(".", "_"), params = event.params)
}
