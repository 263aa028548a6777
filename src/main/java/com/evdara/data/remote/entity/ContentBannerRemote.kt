package com.evdara.data.remote.entity

/**
 * position has no range check here; inbox_connection_id may be null.
 */
data class ContentBannerRemote(val background: BackgroundRemote,
                               val hint: HintRemote,
                               val cta: CtaRemote,
                               val position: Int,
                               val action: String,
                               val inbox_connection_id: Int?)
