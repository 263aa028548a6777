/*
 * Holds application feature flags; the operation lockdown flag is nullable, so it may be absent.
 */
package com.evdara.data.remote.entity.application

import com.evdara.data.remote.entity.SimpleFlagFeatureRemote

data class ApplicationFeaturesRemote(
    val operation_lockdown: SimpleFlagFeatureRemote?
)
