/*
 * Answers toggle queries without reading any stored state: every TestSetting and ProductFeature is
 * reported disabled whatever its defaultValue, so DEBUG_API_FEATURES, whose default is true, still
 * reads false here, and every flag is reported overridable. The inner when is an expression with
 * no else branch, so the compiler demands a branch for each ProductFeature constant, and a new
 * constant needs one here.
 */
package com.evdara.data.behavior

/**
 * Dummy class (local features disabled by default).
 */
class LocalFeatureToggles : FeatureToggles {

    /**
     * Fixed at 3, while SharedPreferencesFeatureToggles reports 2.
     */
    override val version = 3

    override fun isEnabled(feature: FeatureFlag): Boolean = when (feature) {
        is TestSetting -> false
        is ProductFeature -> when (feature) {
            ProductFeature.SEEKER_MOVE_OUT_MONTHS -> false
            ProductFeature.VOD_UPLOAD -> false
            ProductFeature.VOD_VISUALIZE -> false
            ProductFeature.EXPRESS_VISIT -> false
            ProductFeature.BOOSTING -> false
            ProductFeature.PROFESSIONAL_PHOTOS_SERVICE -> false
            ProductFeature.SHOW_TRANSACTIONS -> false
            ProductFeature.BOOKING_USE_CHECKOUT -> false
            ProductFeature.INBOX_SUPPORT_BUTTON -> false
            ProductFeature.BOOKING_CONDITIONS_FLOW -> false
            ProductFeature.MATCHING_MODEL -> false
            ProductFeature.NEW_ENQUIRY_RESPONSE_SCREEN -> false
            ProductFeature.ENQUIRY_SAVED_MESSAGE -> false
            ProductFeature.BADI_PLUS_NEW_DESIGN -> false
            ProductFeature.BADI_GOLD_REBRANDING -> false
        }
    }

    override fun isOverridable(feature: FeatureFlag): Boolean = true
}
