/*
 * Converts a popup CTA from the server into the TextCtaItem subtype chosen by its action type.
 * Close gives a plain text item, Alert gives an item carrying an alert title, content and button
 * text, and Deeplink gives an item carrying the link value.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.DynamicPopupCtaRemote
import com.evdara.model.AlertOneButtonTextCtaItem
import com.evdara.model.CloseTextCtaItem
import com.evdara.model.CtaType
import com.evdara.model.DeeplinkTextCtaItem
import com.evdara.model.TextCtaItem

class DynamicPopupCtaMapper(
        private val ctaTypeMapper: ActionTypeParser
) {
    fun map(remote: DynamicPopupCtaRemote?): TextCtaItem? = remote?.let {
        // The when has no else branch, so a new CtaType subtype needs its own branch here. Custom
        // types map to null, and so does a null remote.
        when (ctaTypeMapper.parse(remote.action.type)) {
            CtaType.Close -> mapText(remote.content)
            CtaType.Alert -> mapLinkCta(remote)
            CtaType.Deeplink -> mapValueCta(remote)
            is CtaType.Custom -> null
        }
    }

    /**
     * The alert's title, content and button come from action.attrs, while the item's own text
     * comes from remote.content.
     */
    private fun mapLinkCta(remote: DynamicPopupCtaRemote) = AlertOneButtonTextCtaItem(
            content2 = remote.content,
            alertTitle = remote.action.attrs!!.title,
            alertContent = remote.action.attrs.content,
            alertCta = remote.action.attrs.cta
    )

    private fun mapValueCta(remote: DynamicPopupCtaRemote) = DeeplinkTextCtaItem(
            content = remote.content,
            value = remote.action.attrs!!.value
    )

    private fun mapText(text: String) = CloseTextCtaItem(text)
}
