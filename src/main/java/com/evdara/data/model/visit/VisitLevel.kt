/*
 * Two fixed levels, numbered 1 and 2, with no equals override, so they compare by instance.
 */
package com.evdara.data.model.visit

sealed class VisitLevel(val level: Int) {
    object FirstVisitLevel: VisitLevel(1)
    object SecondVisitLevel: VisitLevel(2)
}
