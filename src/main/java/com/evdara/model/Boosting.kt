package com.evdara.model

import java.io.Serializable

/**
 * Boosting state of a listing: isNew when boosted or active, enabled when it can (true) or can no
 * longer (false) be boosted, and the heading text.
 */
data class Boosting(val isNew: Boolean, val enabled: Optional<Boolean>, val text: Optional<String>) : Serializable
