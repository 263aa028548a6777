package com.evdara.model

import java.io.Serializable

/**
 * A lister's trust details: the descriptions of what was checked and the lister score, if any.
 */
data class Trust(val items: List<String?>, val listerScore: Optional<String>) : Serializable
