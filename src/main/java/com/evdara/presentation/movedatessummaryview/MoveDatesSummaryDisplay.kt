/*
 * Screen contract for the dates summary: one date line plus one label-and-value row.
 */
package com.evdara.presentation.movedatessummaryview

import com.evdara.presentation.base.ReadyView

interface MoveDatesSummaryDisplay : ReadyView {

    fun showMoveOutDate(value: String)

    fun showLabel(title: String)

    fun showValue(value: String)
}
