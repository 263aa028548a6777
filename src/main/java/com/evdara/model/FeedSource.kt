package com.evdara.model

/**
 * Where the rooms that the user views were listed (the room view source). Each source carries a
 * fixed string name; sources inside the signed-in user's own areas (listings, inbox, the
 * recommendations newsletter) are auth-required, and saving one of them resets the search
 * tracking values first.
 */
sealed class FeedSource(val name: String, val isAuthRequired: Boolean = false) : FeedSourceMarker {
    object NoneSource : FeedSource("none")
    object Search : FeedSource("search")
    object SimilarRoomsSource : FeedSource("similar-rooms")
    object UrlSource : FeedSource("url")
    object MyListingsSource : FeedSource("my-listings", isAuthRequired = true)
    object InboxSource : FeedSource("inbox", isAuthRequired = true)
    object RecommendationsNewsletterSource : FeedSource("recommendations-newsletter", isAuthRequired = true)
    class NamedFeedSource(collectionId: String) : FeedSource("collection-$collectionId")
}
