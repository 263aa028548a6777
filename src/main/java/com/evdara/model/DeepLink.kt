/*
 * Wraps a link whose scheme, host, path, segments and query map were already split apart, and
 * answers questions about it. Page checks search the path, or the whole uri for draft links, with
 * containsMatchIn. This finds the pattern anywhere rather than as a full match, so one check can
 * be true for longer paths too. Query helpers read the map by key and give null when the key is
 * absent.
 */
package com.evdara.model

import java.io.Serializable

data class DeepLink(
        private val uri: String,
        private val scheme: String,
        private val host: String,
        private val path: String,
        private val pathSegments: List<String>,
        private val query: String?,
        private val queryParams: Map<String, String>
) : Serializable {

    companion object

    private fun getQueryParam(key: String) = queryParams[key]

    private fun hasQueryParam(param: String) = queryParams.containsKey(param)

    fun isBookingNewPage() = Regex("/booking/new/\\d+").containsMatchIn(path)

    fun isBookingRequestRecoverPage() = Regex("/booking/requests/\\d+/recover").containsMatchIn(path)

    /**
     * Also true for "/booking/requests/7/reply" and "/booking/requests/7/recover", so those
     * narrower checks have to be tried before this one.
     */
    fun isBookingRequestPage() = Regex("/booking/requests/\\d+").containsMatchIn(path)

    fun isBookingRequestReplyPage() = Regex("/booking/requests/\\d+/reply").containsMatchIn(path)

    fun isBoostingPlanPage() = Regex("/plans/boosting").containsMatchIn(path)

    fun isConversationPage() = Regex("/conversation/\\d+").containsMatchIn(path)

    /**
     * Reads uri rather than path because the draft marker sits in the query; \W accepts any
     * non-word character before draft, as in "/list/new?draft=3".
     */
    fun isNewListDraftLink() = Regex("/list/new\\Wdraft=").containsMatchIn(uri)

    fun isDynamicPopupPage() = Regex("/dynamic_popup").containsMatchIn(path)

    fun isUserEditPage() = Regex("/users/edit").containsMatchIn(path)

    fun isFavoritesPage() = Regex("/favorites").containsMatchIn(path)

    fun isRecommendedUsersEmailLink(): Boolean {
        // Needs utm_source equal to email and utm_campaign equal to recommended_users; the
        // null-safe equals already makes a missing key false.
        return hasQueryParam("utm_source") && getQueryParam("utm_source").equals("email") &&
                hasQueryParam("utm_campaign") && getQueryParam("utm_campaign").equals("recommended_users")
    }

    fun isGuestsPage() = Regex("/guests").containsMatchIn(path)

    fun isInboxPage() = Regex("/inbox").containsMatchIn(path)

    fun isLoginParam(): Boolean {
        if (queryParams.containsKey("login")) {
            queryParams["login"]?.let {
                // toBoolean is true only for "true" in any letter case, so "1" or "yes" give
                // false, as does a missing key.
                return it.toBoolean()
            }
        }
        return false
    }

    fun isMyProfilePage() = Regex("/my-profile").containsMatchIn(path)

    fun isListingsPage() = Regex("/listings").containsMatchIn(path)

    fun isNpsPage() = Regex("/nps/\\d+").containsMatchIn(path)

    fun isPreferencesPage() = Regex("/preferences").containsMatchIn(path)

    /**
     * Matches any path containing /list, including "/listings" and "/list/new", so narrower checks
     * must come first.
     */
    fun isListPage() = Regex("/list").containsMatchIn(path)

    fun isRoomPage() = Regex("/room/\\d+").containsMatchIn(path)

    fun isRoomEditPage() = Regex("/rooms/edit/\\d+").containsMatchIn(path)

    /**
     * Needs the trailing slash: "/s/madrid" matches, while "/s" alone does not.
     */
    fun isSearchPage() = Regex("/s/").containsMatchIn(path)

    fun isUrlPage() = Regex("/url").containsMatchIn(path)

    fun isVideoCallPage() = Regex("/videocall").containsMatchIn(path)

    fun isVisitsPage() = Regex("/visits/\\d+").containsMatchIn(path)

    fun getCategory() = getQueryParam("category")

    fun getDraft() = getQueryParam("draft")

    fun getFeature() = getQueryParam("feature")

    fun getFocus() = getQueryParam("focus")

    fun getFromConnection() = getQueryParam("from_connection")

    /**
     * Returns last numeric segment from path.
     * E.g. for "/conversation/123/videocall" will return 123.
     * for "/rooms/123/edit" will return 123.
     */
    fun getNumericPathSegment(): Int? {
        // Each segment that parses overwrites the result, so for ["a","4","b","9"] the result is
        // 9; it stays null when no segment is numeric.
        var result: Int? = null
        pathSegments.forEach {
            try {
                // toInt also accepts a sign, so "-3" counts, while digits beyond the Int range
                // throw and are skipped.
                result = it.toInt()
            } catch (e: NumberFormatException) {
            }
        }
        return result
    }

    fun getPage() = getQueryParam("page")

    fun getPathSegments() = pathSegments

    fun getQuery() = query

    fun getSearchQuery() = getQueryParam("q")

    fun getThreshold() = getQueryParam("threshold")

    fun getTrigger() = getQueryParam("trigger")

    fun getType() = getQueryParam("type")

    fun getUri() = uri

    fun getVerifyCode() = getQueryParam("verify-code")

    fun hasCategory() = hasQueryParam("category")

    fun hasDraft() = hasQueryParam("draft")

    fun hasFocus() = hasQueryParam("focus")

    /**
     * True only when open_flow is present with exactly the value enquiry, letter case included.
     */
    fun isEnquiryFlow() = hasQueryParam("open_flow") && getQueryParam("open_flow") == "enquiry"

    fun hasPage() = hasQueryParam("page")

    fun hasStatusParam() = hasQueryParam("status")

    fun statusParam() = getQueryParam("status")

    fun hasSearchQuery() = hasQueryParam("q")

    fun hasVerifyCode() = hasQueryParam("verify-code")

    fun isPlansPlusPage() = Regex("/plans/plus").containsMatchIn(path)

    fun isBookingDetailsPage() = Regex("/booking/details/").containsMatchIn(path)
}
