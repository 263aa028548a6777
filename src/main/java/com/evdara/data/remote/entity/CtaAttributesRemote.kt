package com.evdara.data.remote.entity

/**
 * All four fields are required; value stays text and is not parsed here.
 */
data class CtaAttributesRemote(val title: String,
                               val content: String,
                               val cta: String,
                               val value: String)
