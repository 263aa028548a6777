package com.evdara.common.utils.userview

import com.evdara.model.entity.User
import com.evdara.presentation.provider.UserProvider

class UserItemMapper(private val userProvider: UserProvider) {

    fun toUserItem(user: User): UserItem {

        val image = buildImageUrl(user)
        val nameAndAge = userProvider.getFormattedNameAndAge(user.name(), user.age())
        val occupation = userProvider.getFormattedOccupation(user.occupation())
        val languages = buildLanguages(user)

        return UserItem(image, nameAndAge, occupation, languages)
    }

    /**
     * Uses the cover picture's width-100 URL unless it is empty, then the first picture's. With
     * neither, returns an empty string.
     */
    private fun buildImageUrl(user: User): String {
        return when {
            user.coverPicture() != null && user.coverPicture().width100Url().isNotEmpty() -> user.coverPicture().width100Url()
            user.pictures() != null && !user.pictures().isEmpty -> user.pictures().firstPicture.width100Url()
            else -> ""
        }
    }

    /**
     * Prefers languages sorted by affinity, then the plain list. Null when both are empty, which
     * hides the languages row in UserView.
     */
    private fun buildLanguages(user: User): String? {
        return when {
            user.languagesSortedByAffinity().isNotEmpty() -> userProvider.formatLanguages(user.languagesSortedByAffinity())
            user.languages().isNotEmpty() -> userProvider.formatLanguages(user.languages())
            else -> null
        }
    }
}
