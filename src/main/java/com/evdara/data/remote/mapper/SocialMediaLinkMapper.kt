/*
 * Copies the media and value of a remote social media link into a SocialMediaLink, one field to
 * one field.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.SocialMediaLinkRemote
import com.evdara.model.SocialMediaLink

class SocialMediaLinkMapper : Mapper<SocialMediaLinkRemote, SocialMediaLink> {
    override fun map(socialMediaLinkRemote: SocialMediaLinkRemote): SocialMediaLink {
        return SocialMediaLink(
                socialMediaLinkRemote.media,
                socialMediaLinkRemote.value
        )

    }
}
