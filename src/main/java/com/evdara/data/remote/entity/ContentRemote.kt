package com.evdara.data.remote.entity

/**
 * A kind of ElementRemote with required content and an optional icon.
 */
data class ContentRemote(val content: String,
                         val icon: String?) : ElementRemote()
