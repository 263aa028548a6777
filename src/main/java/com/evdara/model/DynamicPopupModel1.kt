/*
 * Serializable popup description made of a screen type, a header, an ordered list of body items, a
 * required primary text action and an optional secondary one.
 */
package com.evdara.model

import java.io.Serializable

data class DynamicPopupModel1(
        private val popupScreenType: ConversationFlag,
        private val header: DynamicPopupModel1Header,
        private val body: List<BodyItem>,
        private val primaryCta: TextCtaItem,
        private val secondaryCta: TextCtaItem?
        ) : Serializable  {

    fun getBody() = body

    fun getHeader() = header

    fun getPopupScreenType() = popupScreenType

    fun getPrimaryCta() = primaryCta

    fun getSecondaryCta() = secondaryCta
}
