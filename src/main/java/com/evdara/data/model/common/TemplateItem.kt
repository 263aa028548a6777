/*
 * An immutable pairing of a country code with its Fields, compared and hashed on both; if Fields
 * does not override equals, matching templates compare by the Fields instance.
 */
package com.evdara.data.model.common

class TemplateItem(val countryCode: String, val fields: Fields) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateItem) return false
        if (this.countryCode != other.countryCode) return false
        if (this.fields != other.fields) return false
        return true
    }

    /**
     * The country code hash times 31, plus the fields hash, follows the two checks in equals.
     */
    override fun hashCode(): Int {
        var result = this.countryCode.hashCode() * 31
        result += this.fields.hashCode()
        return result
    }

    override fun toString(): String = "TemplateItem(countryCode=$countryCode, fields=$fields)"
}
