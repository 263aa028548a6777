/*
 * Opens a user's social media profile with the VIEW intent, after turning the stored link into a
 * URL according to its type. Unknown types and a null link produce no URL, and nothing is opened.
 */
package com.evdara.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evdara.model.SocialMediaLink

class SocialLinkOpener(private val context: Context) {

    private fun buildUrl(socialMedia: SocialMediaLink?): String? {
        val url = if (socialMedia != null) {
            when (socialMedia.type) {
                // For these two types, the stored value is a handle substituted for %s in the
                // template. For Facebook and LinkedIn, the value is used as the full URL.
                TYPE_TWITTER -> String.format(TWITTER_URL, socialMedia.value)
                TYPE_INSTAGRAM -> String.format(INSTAGRAM_URL, socialMedia.value)
                TYPE_FACEBOOK -> socialMedia.value
                TYPE_LINKEDIN -> socialMedia.value
                else -> null
            }
        } else {
            null
        }
        return url
    }

    /**
     * Returns Unit when startActivity was called and null when no URL could be built, so callers
     * can branch with ?:. No FLAG_ACTIVITY_NEW_TASK is added, so the context must be able to start
     * an activity as is.
     */
    fun openLink(socialMedia: SocialMediaLink?): Unit? {
        val url = buildUrl(socialMedia)
        return if (url != null) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(i)
            Unit
        } else {
            null
        }
    }

    companion object {
        const val TYPE_TWITTER = "twitter"
        const val TYPE_INSTAGRAM = "instagram"
        const val TYPE_FACEBOOK = "facebook"
        const val TYPE_LINKEDIN = "linkedin"

        const val INSTAGRAM_URL = "https://www.instagram.com/%s"
        const val TWITTER_URL = "https://twitter.com/%s"
    }
}
