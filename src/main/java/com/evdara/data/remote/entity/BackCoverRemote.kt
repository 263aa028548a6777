/*
 * Describes a back cover by its background, hint and cta parts, each nullable.
 */
package com.evdara.data.remote.entity

data class BackCoverRemote(
        val background: BackgroundRemote?,
        val hint: HintRemote?,
        val cta: CtaRemote?
)
