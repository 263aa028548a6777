/*
 * Named comparisons of an Int against zero and one; isPositive excludes zero.
 */
package com.evdara.core.fragment

fun Int.isZero(): Boolean {
    return this == 0
}

fun Int.isOne(): Boolean {
    return this == 1
}

fun Int.isPositive(): Boolean {
    return this > 0
}
