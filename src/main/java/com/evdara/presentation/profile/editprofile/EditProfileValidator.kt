/*
 * Holds null-tolerant checks on edit-profile fields. Checks taking model objects or lists return
 * false for null, while both website checks return true for null. URL checks share one private
 * helper, which accepts null or empty text and otherwise defers to the injected UrlValidator.
 */
package com.evdara.presentation.profile.editprofile

import com.evdara.common.utils.UrlValidator
import com.evdara.model.AccommodationType
import com.evdara.model.Choice
import com.evdara.model.ChildrenCount
import com.evdara.model.MessageCount
import com.evdara.model.Occupation
import com.evdara.model.Optional
import com.evdara.model.OptionalDate
import com.evdara.model.ResponseStatus
import com.evdara.model.SocialMediaLink

class EditProfileValidator(private val urlValidator: UrlValidator) {

    /**
     * All three conditions must hold; for example, a set date with flag false gives false.
     */
    fun isActiveAndFlagged(optional: OptionalDate?, flag: Boolean): Boolean {
        return optional != null && optional.isSet && flag
    }

    /**
     * Depends only on isPresent, not on the wrapped Boolean, so a present false still returns
     * true.
     */
    fun isTrueValue(optional: Optional<Boolean>?): Boolean {
        return optional != null && optional.isPresent
    }

    fun isWebsiteOrEmpty(url: SocialMediaLink?): Boolean {
        // A null link passes; otherwise the result is the helper's verdict on the link's value.
        return if (url == null) true else isEmptyOrInvalidUrl(url.value)
    }

    fun isPendingItemPresent(responseStatus: ResponseStatus?): Boolean {
        return responseStatus != null && !responseStatus.isUnanswered
    }

    fun isNotEmptyList(choices: List<Choice>?): Boolean {
        return choices != null && !choices.isEmpty()
    }

    /**
     * Gives the same result as isWebsiteOrEmpty for every input.
     */
    fun isWebsiteValid(url: SocialMediaLink?): Boolean {
        if (url == null) {
            return true
        }
        return isEmptyOrInvalidUrl(url.value)
    }

    /**
     * Returns true for null, for "" and for any string urlValidator accepts. For example, "abc"
     * passes only if the validator says it is a valid URL.
     */
    private fun isEmptyOrInvalidUrl(url: String?): Boolean {
        return url == null || url.isEmpty() || urlValidator.isValidUrl(url)
    }

    fun isFilledText(text: String?): Boolean {
        return text !== AccommodationType.unknownValue && text!!.length > 0
    }

    fun isNotFlagged(occupation: Occupation?): Boolean {
        return occupation != null && !occupation.isNone
    }

    /**
     * Generic form of isNotEmptyList for any element type.
     */
    fun <T> hasAnyItems(any: List<T>?): Boolean {
        return any != null && !any.isEmpty()
    }

    fun isNotCompleted(messageCount: MessageCount?): Boolean {
        return messageCount != null && !messageCount.isEmpty
    }

    fun isNonBlankText(text: String?): Boolean {
        return text !== AccommodationType.unknownValue && text!!.length > 0
    }

    fun isNotDeleted(children: ChildrenCount?): Boolean {
        return children != null && !children.isNone
    }
}
