/*
 * Assembles a DynamicPopupModel1 from its remote form: the metadata type becomes a
 * ConversationFlag, the header is flattened here, and body items and calls to action go to the
 * injected mappers.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.DynamicPopupModel1HeaderRemote
import com.evdara.data.remote.entity.DynamicPopupModel1Remote
import com.evdara.model.DynamicPopupModel1
import com.evdara.model.DynamicPopupModel1Header

class PopUpMapper(
        private val popUpScreenTypeMapper: PopUpScreenTypeMapper,
        private val bodyItemMapper: PopupBodyMapper,
        private val ctaItemMapper: DynamicPopupCtaMapper
) {

    private fun mapHeader(remote: DynamicPopupModel1HeaderRemote)
            : DynamicPopupModel1Header {
        // Title and subtitle objects are each split into separate content and color arguments, in
        // the order the header constructor expects.
        return DynamicPopupModel1Header(
                remote.illustration,
                remote.title.content,
                remote.title.color,
                remote.subtitle.content,
                remote.subtitle.color,
                remote.background_color
        )
    }

    fun map(item: DynamicPopupModel1Remote): DynamicPopupModel1 {
        // Missing metadata passes null to fromType, which yields Closable; the primary call to
        // action must map to a non-null value or the !! throws NullPointerException, while the
        // secondary one may map to null.
        return DynamicPopupModel1(
                popUpScreenTypeMapper.fromType(item.metadata?.type),
                mapHeader(item.data.header),
                bodyItemMapper.mapBodyItems(item.data.body),
                ctaItemMapper.map(item.data.primary_cta)!!,
                ctaItemMapper.map(item.data.secondary_cta)
        )
    }
}
