package com.evdara.model

/**
 * url is a var, so it can be reassigned after construction.
 */
data class BackCoverPicture(
        override var url: String?,
        override val hint: Hint?,
        override val cta: Cta?
) : ListingBase(url, hint, cta)
