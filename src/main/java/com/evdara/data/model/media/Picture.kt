package com.evdara.data.model.media

import java.io.Serializable

/**
 * A picture, by its url.
 */
data class Picture(val url: String?) : Serializable
