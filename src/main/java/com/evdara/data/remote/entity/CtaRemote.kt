package com.evdara.data.remote.entity

/**
 * color stays a raw string, not parsed here; icon may be null.
 */
data class CtaRemote(val content: String,
                     val color: String,
                     val icon: String?)
