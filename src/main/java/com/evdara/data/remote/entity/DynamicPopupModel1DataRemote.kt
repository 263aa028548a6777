/*
 * Full popup content: a header, an ordered list of body items, a required primary action and an
 * optional secondary one.
 */
package com.evdara.data.remote.entity

data class DynamicPopupModel1DataRemote(
    val header: DynamicPopupModel1HeaderRemote,
    val body: List<DynamicPopupModel1BodyRemote>,
    val primary_cta: DynamicPopupCtaRemote,
    val secondary_cta: DynamicPopupCtaRemote?,
)
