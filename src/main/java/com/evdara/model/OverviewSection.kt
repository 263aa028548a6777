/*
 * Classifies an overview section by its type string: each flag compares type with one fixed,
 * case-sensitive literal, and hasKnownType is true when any of the seven flags matches.
 */
package com.evdara.model

/**
 * A section inside the overview.
 */
interface OverviewSection {
    val type: String
    val isListingsStatuses: Boolean get() = type == "listings_statuses"
    val isPendingReviews: Boolean get() = type == "pending_reviews"
    val isListARoom: Boolean get() = type == "list_a_room"
    val isRoomsCards: Boolean get() = type == "rooms_cards"
    val isListerScore: Boolean get() = type == "lister_score"
    val isHeader: Boolean get() = type == "header"
    val isBecomeTrustedUser: Boolean get() = type == "become_trusted_user"

    /**
     * Example: type "header" gives true, while "promo" or "Header" gives false because no flag
     * matches.
     */
    val hasKnownType: Boolean
        get() = isHeader ||
            isRoomsCards ||
            isPendingReviews ||
            isListARoom ||
            isListingsStatuses ||
            isBecomeTrustedUser ||
            isListerScore

    /**
     * The empty companion lets extensions be called on OverviewSection itself.
     */
    companion object
}
