package com.evdara.data.behavior

interface FeatureToggles {
    /**
     * Are the app-behavior features enabled or not.
     */
    fun isEnabled(feature: FeatureFlag): Boolean

    /**
     * Indicates the version of the current implementation of the Feature Toggles.
     */
    val version: Int

    /**
     * SharedPreferencesFeatureToggles and LocalFeatureToggles return true here for every flag.
     */
    fun isOverridable(feature: FeatureFlag): Boolean
}
