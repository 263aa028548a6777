/*
 * Groups trust entries with a score held as text; both are optional.
 */
package com.evdara.data.remote.entity

data class TrustRemote(var items: List<TrustItemRemote>? = null,
                       var lister_score: String? = null)
