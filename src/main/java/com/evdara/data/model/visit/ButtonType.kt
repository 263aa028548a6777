/*
 * A closed set of button styles, each carrying a type string: two fixed variants, plus a custom
 * one for any other string.
 */
package com.evdara.data.model.visit

import java.io.Serializable

sealed class ButtonType(open val type: String) : Serializable {

    object PrimaryButtonType: ButtonType("primary")
    object SecondaryButtonType: ButtonType("secondary")
    class CustomButtonType(type: String): ButtonType(type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * Comparing runtime classes means CustomButtonType("primary") never equals
         * PrimaryButtonType, while two CustomButtonType instances with the same string are equal.
         */
        if (javaClass != other?.javaClass) return false
        if (type != (other as ButtonType).type) return false
        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
