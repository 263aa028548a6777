/*
 * Holds a popup's header content as six non-null strings: an illustration reference, a title and
 * subtitle with their colors, and a background color. Equality, hashing and the string form all
 * cover the same six fields, so two headers built from the same values are interchangeable in
 * comparisons or as map keys.
 */
package com.evdara.model

import java.io.Serializable

class DynamicPopupModel1Header(
    val illustration: String,
    val title: String,
    val titleColor: String,
    val subtitle: String,
    val subtitleColor: String,
    val backgroundColor: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DynamicPopupModel1Header) return false

        if (illustration != other.illustration) return false
        if (title != other.title) return false
        if (titleColor != other.titleColor) return false
        if (subtitle != other.subtitle) return false
        if (subtitleColor != other.subtitleColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, over the same fields equals
     * compares, so equal headers hash alike.
     */
    override fun hashCode(): Int {
        var result = illustration.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + subtitleColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "DynamicPopupModel1Header(" +
            "illustration=$illustration," +
            " title=$title," +
            " titleColor=$titleColor," +
            " subtitle=$subtitle," +
            " subtitleColor=$subtitleColor," +
            " backgroundColor=$backgroundColor)"
    }

}
