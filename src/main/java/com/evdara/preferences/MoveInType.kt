/*
 * Closed set of move-in timing options, coded by the integers 1 to 3.
 */
package com.evdara.preferences

sealed class MoveInType(open val code: Int) {
    object MoveInTypeFlexible : MoveInType(1)
    object MoveInTypeFixed : MoveInType(2)
    object MoveInTypeNegotiable : MoveInType(3)
}
