/*
 * Lists the product flags that can be configured at runtime, each carrying the key used to look up
 * its stored value and a default. No constant passes enabledByDefault, so every product flag
 * defaults to false. Title and description are private, so code outside the enum cannot read them.
 * LocalFeatureToggles switches over every constant without an else branch, so adding a constant
 * here also needs a branch there.
 */
package com.evdara.data.behavior

/**
 * Add features here to make the app behavior configurable at runtime.
 */
enum class ProductFeature(
    override val key: String,
    private val title: String,
    private val description: String,
    private val enabledByDefault: Boolean = false
) : FeatureFlag {

    /**
     * The key, not the constant name, is what SharedPreferencesFeatureToggles looks up, so
     * renaming a constant keeps its stored value, while changing a key leaves the old value behind
     * under the old key.
     */
    SEEKER_MOVE_OUT_MONTHS(
        key = "seeker_move_out_months",
        title = "For seekers, show a dropdown selector of months and move out in months in the booking summary in a booking request",
        description = "For seekers, replace the move out selector date during a booking request " +
            "creation with a dropdown list of months and show the move out summary info in months too"
    ),

    VOD_UPLOAD(
        key = "vod_upload",
        title = "Video-on-Demand upload",
        description = "Enable uploading room videos for listers"
    ),

    VOD_VISUALIZE(
        key = "vod_visualize",
        title = "Video-on-Demand visualization",
        description = "Enable visualizing room videos for seekers"
    ),

    EXPRESS_VISIT(
        key = "express_visit",
        title = "Express Visit",
        description = "Enable video call as a new type of visit"
    ),

    /**
     * The key differs from the constant name: BOOSTING is stored under standalone_boosting_plan.
     */
    BOOSTING(
        key = "standalone_boosting_plan",
        title = "Boosting",
        description = "Stand-alone Boosting product separated from regular premium plan"
    ),

    PROFESSIONAL_PHOTOS_SERVICE(
        key = "listing_flow_professional_photos_service",
        title = "Professional Photos Service",
        description = "Show the option of marking interest in the professional photos service " +
            "in the listing flow"
    ),

    SHOW_TRANSACTIONS(
        key = "show_transactions",
        title = "Show transactions",
        description = "[WIP] Show transactions in overview"
    ),

    BOOKING_USE_CHECKOUT(
        key = "booking_use_checkout",
        title = "Booking Stripe Checkout",
        description = "Use Stripe Checkout for bookings"
    ),

    INBOX_SUPPORT_BUTTON(
        key = "inbox_support_button",
        title = "Inbox support button",
        description = "Show a button in Inbox to let the user chat with CX"
    ),

    BOOKING_CONDITIONS_FLOW(
        key = "booking_conditions_flow",
        title = "[WIP] Booking conditions flow",
        description = "Let the lister set up the booking conditions in the flow."
    ),

    /**
     * Stored under release_matching_model, not under a key derived from the constant name.
     */
    MATCHING_MODEL(
        key = "release_matching_model",
        title = "Nestly Matching",
        description = "Enable the new Nestly Matching premium model"
    ),

    /**
     * Key and constant name differ here too; the stored value is read from the experiment_
     * prefixed key.
     */
    NEW_ENQUIRY_RESPONSE_SCREEN(
        key = "experiment_new_lister_enquiry_acceptance_screen",
        title = "New Enquiry response screen",
        description = "Show the new Enquiry response screen for listers"
    ),

    ENQUIRY_SAVED_MESSAGE(
        key = "enquiry_saved_message",
        title = "Save enquiry message feature",
        description = "Add the possibility to save the enquiry message for later use"
    ),

    /**
     * Also read from an experiment_ prefixed key that does not match the constant name.
     */
    BADI_PLUS_NEW_DESIGN(
        key = "experiment_new_badi_plus_look_and_feel",
        title = "New design for Nestly Plus",
        description = "Temporary local flag used for developing a new Activity that renders " +
            "the new design for Nestly Plus"
    ),

    BADI_GOLD_REBRANDING(
        key = "badi_gold_rebranding",
        title = "Nestly Gold Rebranding",
        description = "Feature flag for migration Nestly Plus -> Nestly Gold UIs"
    );

    /**
     * Returns enabledByDefault, which is false for every constant here;
     * SharedPreferencesFeatureToggles returns this value when nothing is stored under the key.
     */
    override val defaultValue: Boolean
        get() = enabledByDefault
}
