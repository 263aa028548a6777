package com.evdara.data.behavior

/**
 * Refreshes the feature flags.
 */
interface FeatureFlagsRefresher {
    /**
     * Returns nothing, so callers get no result or error from the call itself.
     */
    fun refresh()
}
