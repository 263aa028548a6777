/*
 * Returns Model1 only for an exact match on its key; any other name, including null, becomes
 * CustomModel(name).
 */
package com.evdara.data.remote.mapper

import com.evdara.model.ModelVersion

class VisitPreferenceMapper {
    fun fromString(name: String?): ModelVersion {
        return when (name) {
            ModelVersion.Model1.key -> ModelVersion.Model1
            else -> ModelVersion.CustomModel(name)
        }
    }
}
