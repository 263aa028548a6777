/*
 * Closed set of who moves in together, each object fixing a distinct integer code from 1 to 4.
 */
package com.evdara.preferences

sealed class MoveInGroup(val code: Int) {
    object MoveInGroupSingle : MoveInGroup(1)
    object MoveInGroupCouple : MoveInGroup(2)
    object MoveInGroupFamily : MoveInGroup(3)
    object MoveInGroupGroup : MoveInGroup(4)

}
