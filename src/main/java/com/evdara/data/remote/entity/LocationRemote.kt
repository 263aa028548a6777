package com.evdara.data.remote.entity

/**
 * Open rather than data class, so it can be subclassed but uses identity equality; both fields
 * default to null.
 */
open class LocationRemote(val q: String? = null,
                          val place_id: String? = null)
