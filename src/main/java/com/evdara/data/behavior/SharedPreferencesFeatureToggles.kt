/*
 * Reads each flag from the private preferences file runtime.featureflags under the flag's key,
 * falling back to its defaultValue when no value is stored there.
 */
package com.evdara.data.behavior

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesFeatureToggles(applicationContext: Context) : FeatureToggles {

    override val version = 2

    private val preferences: SharedPreferences = applicationContext
        .getSharedPreferences("runtime.featureflags", Context.MODE_PRIVATE)

    override fun isEnabled(feature: FeatureFlag): Boolean {
        return preferences.getBoolean(feature.key, feature.defaultValue)
    }

    override fun isOverridable(feature: FeatureFlag) = true
}
