/*
 * Converts a SocialMediaLink model into a SocialMediaLinkRemote entity, copying type into media
 * and normalising the handle.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.SocialMediaLinkRemote
import com.evdara.model.SocialMediaLink

class SocialMediaLinkRemoteMapper : Mapper<SocialMediaLink, SocialMediaLinkRemote> {

    override fun transform(socialMediaLink: SocialMediaLink): SocialMediaLinkRemote {
        return SocialMediaLinkRemote(
            media = socialMediaLink.type,
            value = socialMediaLink.formatHandle()
        )
    }

    private fun SocialMediaLink.formatHandle(): String {
        return when (type) {
            "instagram", "twitter" -> value.removePrefix("@")
            else -> value
        }
    }
}
