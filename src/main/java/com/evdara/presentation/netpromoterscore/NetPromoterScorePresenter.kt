package com.evdara.presentation.netpromoterscore

import com.evdara.presentation.base.PresenterLifecycle

/**
 * Shared by the sheet and its child pages; every page drives the same presenter instance.
 */
interface NetPromoterScorePresenter : PresenterLifecycle<NetPromoterScoreView> {
    /**
     * Must be called before the sheet is shown; trigger and thresholdPromoter may be null.
     */
    fun initialize(id: Int, trigger: Int?, thresholdPromoter: Int?)

    /**
     * Clear the section and show the first page
     */
    fun showIntro()

    /**
     * Switch to the score section and update the page counter
     */
    fun showScoreSection()

    /**
     * The score has been entered
     */
    fun onScoreSelected(selectedScore: String)

    /**
     * Close without any further action
     */
    fun onClose()

    /**
     * Switch to the thanks section and update the page counter
     */
    fun showThanks()

    /** The answer has been typed */
    fun onAnswerTyped(typedAnswer: String)

    /**
     * Switch to the answer section and update the page counter
     */
    fun showAnswer()

    /**
     * Next button was pressed
     */
    fun onNextPressed()
}
