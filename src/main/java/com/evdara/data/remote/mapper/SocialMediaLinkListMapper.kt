/*
 * Maps each remote link through SocialMediaLinkMapper and files it into the SocialMediaLinks slot
 * for its network. A null list yields the default SocialMediaLinks().
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.SocialMediaLinkRemote
import com.evdara.model.SocialMediaLinks

class SocialMediaLinkListMapper(private val socialMediaLinkMapper: SocialMediaLinkMapper) :
    Mapper<List<SocialMediaLinkRemote>?, SocialMediaLinks> {

    override fun transform(socialMediaLinkRemote: List<SocialMediaLinkRemote>?): SocialMediaLinks {
        var result = SocialMediaLinks()

        socialMediaLinkRemote?.let {
            for (remote in socialMediaLinkRemote) {
                val socialMediaLink = socialMediaLinkMapper.map(remote)
                // The flags are checked in the order Facebook, Instagram, LinkedIn, Twitter, and
                // the first true one decides the slot. A link with none of these flags is dropped.
                // Because copy overwrites the slot, a later link for the same network replaces an
                // earlier one.
                when {
                    socialMediaLink.isFacebook -> result = result.copy(facebook = socialMediaLink)
                    socialMediaLink.isInstagram -> result = result.copy(instagram = socialMediaLink)
                    socialMediaLink.isLinkedin -> result = result.copy(linkedIn = socialMediaLink)
                    socialMediaLink.isTwitter -> result = result.copy(twitter = socialMediaLink)
                }
            }
        }
        return result
    }
}
