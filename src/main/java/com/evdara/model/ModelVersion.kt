/*
 * Names a model version by key: Model1 is fixed, and CustomModel takes any nullable key.
 */
package com.evdara.model

import java.io.Serializable

sealed class ModelVersion(open val key: String?) : Serializable {
    object Model1 : ModelVersion("model_1")
    class CustomModel(key: String?) : ModelVersion(key)
}
