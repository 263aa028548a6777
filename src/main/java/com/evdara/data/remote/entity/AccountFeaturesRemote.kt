/*
 * Holds an account's feature flags as a remote data model, one nullable SimpleFlagFeatureRemote
 * per flag. The snake_case property names are used as they stand.
 */
package com.evdara.data.remote.entity

/**
 * Only immediate_connection defaults to null, so every other flag must be passed explicitly at
 * construction, even when it is null. Any flag may be absent, so callers must handle null before
 * reading it.
 */
data class AccountFeaturesRemote(
    val immediate_connection: SimpleFlagFeatureRemote? = null,
    val skip_enquiry_accept_and_decline: SimpleFlagFeatureRemote?,
    val seeker_move_out_months: SimpleFlagFeatureRemote?,
    val vod_upload: SimpleFlagFeatureRemote?,
    val vod_visualize: SimpleFlagFeatureRemote?,
    val express_visit: SimpleFlagFeatureRemote?,
    val release_cards_redesign: SimpleFlagFeatureRemote?,
    val room_card_contract_included: SimpleFlagFeatureRemote?,
    val pay_to_publish_plan: SimpleFlagFeatureRemote?,
    val standalone_boosting_plan: SimpleFlagFeatureRemote?,
    val listing_flow_professional_photos_service: SimpleFlagFeatureRemote?,
    val booking_use_checkout: SimpleFlagFeatureRemote?,
    val inbox_support_button: SimpleFlagFeatureRemote?,
    val booking_conditions_flow: SimpleFlagFeatureRemote?,
    val release_matching_model: SimpleFlagFeatureRemote?,
    val experiment_new_lister_enquiry_acceptance_screen: SimpleFlagFeatureRemote?,
    val enquiry_saved_message: SimpleFlagFeatureRemote?,
    val experiment_new_badi_plus_look_and_feel: SimpleFlagFeatureRemote?,
    val badi_gold_rebranding: SimpleFlagFeatureRemote?
)
