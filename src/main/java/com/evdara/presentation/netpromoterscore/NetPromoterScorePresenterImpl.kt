/*
 * Drives the survey sheet. Each page calls a show method that records its section in the shared
 * model and updates the page counter, while user input is folded into the Score held there.
 * onNextPressed picks the next step from the current section: it saves the score through the use
 * case, then starts an in-app review, asks for a written answer, shows thanks or closes. The view
 * may be detached, so every view call is null-safe.
 */
package com.evdara.presentation.netpromoterscore

import com.evdara.model.Score
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.nps.SaveNetPromoterScoreUseCase
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.model.NetPromoterScoreSection

class NetPromoterScorePresenterImpl(
    private val model: NetPromoterScoreModel,
    private val saveNetPromoterScoreUseCase: SaveNetPromoterScoreUseCase,
    private val inAppReviewManager: InAppReviewManager
) : ReadinessPresenter<NetPromoterScoreView>(), NetPromoterScorePresenter {

    override fun initialize(id: Int, trigger: Int?, thresholdPromoter: Int?) {
        // A promoter threshold of 8 is used when none is given
        val score = Score
            .builder()
            .setBase(id)
            .setThreshold(thresholdPromoter ?: 8)
            .build()
        model.netPromoterScore = score
        model.threshold = trigger
    }

    override fun showIntro() {
        model.netPromoterScoreSection = NetPromoterScoreSection.none()
        view?.showFollowUp()
    }

    override fun showScoreSection() {
        model.netPromoterScoreSection = NetPromoterScoreSection.detractor()
        view?.setPageCounter(model.netPromoterScoreSection.label)
    }

    override fun onScoreSelected(selectedScore: String) {
        // Throws NumberFormatException if the text is not a decimal integer; for example "7"
        // parses to 7.
        val score = Integer.parseInt(selectedScore)
        model.netPromoterScore = model.netPromoterScore.withScore(score)
        view?.enableButton()
    }

    override fun onClose() {
        view?.dismissSheet()
        view?.navigateBack()
    }

    override fun showThanks() {
        model.netPromoterScoreSection = NetPromoterScoreSection.promoter()
        view?.setPageCounter(model.netPromoterScoreSection.label)
        view?.setDoneLabel()
    }

    override fun onAnswerTyped(typedAnswer: String) {
        model.netPromoterScore = model.netPromoterScore.withLabel(typedAnswer)
    }

    override fun showAnswer() {
        model.netPromoterScoreSection = NetPromoterScoreSection.passive()
        view?.setPageCounter(model.netPromoterScoreSection.label)
    }

    override fun onNextPressed() {
        // Branches are checked in order. None matches for a detractor section whose score is not
        // valid, or for the none section, so the press is then ignored.
        when {
            model.netPromoterScoreSection.isDetractor && model.netPromoterScore.isValid -> submitScore()
            model.netPromoterScoreSection.isPassive -> showThanksOnly()
            model.netPromoterScoreSection.isPromoter -> completeWithoutSection()
        }
    }

    private fun showThanksOnly() {
        saveScore(model.netPromoterScore)
        view?.showThanksSheet()
    }

    private fun submitScore() {
        saveScore(model.netPromoterScore)
        // When the score is above its threshold, the review flow runs and the thanks page follows
        // once it finishes; otherwise the user is asked for a written answer.
        if (model.netPromoterScore.isAboveThreshold()) {
            inAppReviewManager.launchReviewFlow(object : InAppReviewManager.ReviewListener {
                override fun onFinished() {
                    view?.showThanksSheet()
                }
            })
        } else {
            view?.showAnswerSheet()
        }
    }

    private fun completeWithoutSection() {
        view?.dismissSheet()
        view?.navigateBack()
        // Resets the section after closing, so a later press falls through every branch of
        // onNextPressed.
        model.netPromoterScoreSection = NetPromoterScoreSection.none()
    }

    private fun saveScore(score: Score) = saveNetPromoterScoreUseCase.execute(
        score,
        ScoreSaveCallback(this)
    )

    /**
     * Passes the saved Score back, so the model holds whatever the use case returned.
     */
    private class ScoreSaveCallback(private val presenter: NetPromoterScorePresenterImpl) :
        SingleObserverBase<Score>() {

        override fun onSuccess(netPromoterScore: Score) = presenter.onScoreSaved(netPromoterScore)
    }

    private fun onScoreSaved(score: Score) {
        model.netPromoterScore = score
    }
}
