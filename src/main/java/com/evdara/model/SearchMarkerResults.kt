/*
 * Pairs a list of marker items with an optional nextToken string and gives the pair value equality
 * over both fields.
 */
package com.evdara.model

class SearchMarkerResults(
        val items: List<MarkerItem>,
        val nextToken: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchMarkerResults) {
            return false
        }
        // The items lists are compared element by element through List equality, so order matters.
        if (items != other.items) {
            return false
        }
        if (nextToken != other.nextToken) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        // A null nextToken hashes as 0, so a result without a token hashes to 31 times the list
        // hash.
        result = HASH_CODE_MULTIPLIER * result + nextToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchMarkerResults(items=$items, next_token=$nextToken)"
    }

    companion object {

        private val HASH_CODE_MULTIPLIER = 31
    }
}
