/*
 * Converts a SearchPreferences record into the strings UserView shows. Text formatting is
 * delegated to ProfileSummaryFormatter, and the image and language sources are chosen by fallback.
 */
package com.evdara.common.utils.userview

import com.evdara.model.SearchPreferences
import com.evdara.presentation.common.ProfileSummaryFormatter

class UserItemMapper(private val userProvider: ProfileSummaryFormatter) {

    fun toUserItem(user: SearchPreferences): UserItem {

        val image = buildImageUrl(user)
        val nameAndAge = userProvider.formatWithValue(user.accommodation, user.distance)
        val occupation = userProvider.formatProfileItem(user.duration)
        val languages = buildLanguages(user)

        return UserItem(image, nameAndAge, occupation, languages)
    }

    private fun buildImageUrl(user: SearchPreferences): String {
        return when {
            // Uses sort's firstName when it is present and non-empty, otherwise the first location
            // entry's firstName, otherwise an empty string.
            user.sort != null && user.sort.firstName().isNotEmpty() -> user.sort.firstName()
            user.location != null && !user.location.isEmpty() -> user.location.first().firstName()
            else -> ""
        }
    }

    private fun buildLanguages(user: SearchPreferences): String? {
        return when {
            // selectedChoices takes priority over choices. The result is null when both are empty,
            // which makes UserView hide the languages line.
            user.selectedChoices.isNotEmpty() -> userProvider.formatLanguages(user.selectedChoices)
            user.choices.isNotEmpty() -> userProvider.formatLanguages(user.choices)
            else -> null
        }
    }
}
