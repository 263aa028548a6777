package com.evdara.data.remote.entity

/**
 * Carries a single picture URL and no other sizes.
 */
data class CoverPictureRemote(val width_500_url: String)
