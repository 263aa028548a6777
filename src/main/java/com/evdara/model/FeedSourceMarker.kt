package com.evdara.model

/**
 * Marks the values that say where a search or a feed came from (entry point, origin, page,
 * sorting). Kept in the preferences by the search repository.
 */
interface FeedSourceMarker
