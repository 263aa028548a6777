/*
 * Flattens SocialMediaLinks back into a list for the remote layer. The four slots are always
 * visited in the order Facebook, Instagram, LinkedIn, Twitter, so elements keep that order.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.SocialMediaLinkRemote
import com.evdara.model.SocialMediaLink
import com.evdara.model.SocialMediaLinks

class SocialMediaLinkRemoteListMapper(private val socialMediaLinkRemoteMapper: SocialMediaLinkRemoteMapper) :
    Mapper<SocialMediaLinks, List<SocialMediaLinkRemote>> {

    override fun transform(item: SocialMediaLinks): List<SocialMediaLinkRemote> {
        // Null slots are skipped, so the list holds zero to four elements. For example, if only
        // Instagram and Twitter are set, the list has two elements with Instagram first.
        val result = ArrayList<SocialMediaLinkRemote>()

        var remote = item.facebook.toRemote()
        if (remote != null) result.add(remote)

        remote = item.instagram.toRemote()
        if (remote != null) result.add(remote)

        remote = item.linkedIn.toRemote()
        if (remote != null) result.add(remote)

        remote = item.twitter.toRemote()
        if (remote != null) result.add(remote)

        return result
    }

    /**
     * Each link goes through SocialMediaLinkRemoteMapper, so Instagram and Twitter handles lose a
     * leading "@".
     */
    private fun SocialMediaLink?.toRemote(): SocialMediaLinkRemote? {
        return this?.let { socialMediaLinkRemoteMapper.transform(it) }
    }
}
