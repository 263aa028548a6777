package com.evdara.data.remote.entity

/**
 * Optional title and body labels, either of which may be null independently of the other.
 */
data class ExtraInfoRemote(
    val title: LabelRemote?,
    val body: LabelRemote?,
)
