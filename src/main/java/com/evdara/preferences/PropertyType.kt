/*
 * Closed set of property kinds, each object fixing an integer code from 1 to 3.
 */
package com.evdara.preferences

sealed class PropertyType(open val code: Int) {
    object PropertyTypeRoom : PropertyType(1)
    object PropertyTypeShared : PropertyType(2)
    object PropertyTypeWhole : PropertyType(3)
}
