/*
 * Fetches the lister score when the screen starts and fills the view from the result. A present
 * score shows the "improve" title with the score and also hands it to the view through sendScore.
 * An empty result or an error both fall back to the "new" title with the score section hidden.
 * Results are applied only if getViewIfReady returns a view when they arrive, so a late response
 * after detach changes nothing.
 */
package com.evdara.presentation.overview

import com.evdara.common.utils.ResourceHelper
import com.evdara.model.Optional
import com.evdara.data.usecase.GetOverview
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import es.inmovens.badi.R
import timber.log.Timber

class ListerScorePresenter constructor(
    private val navigator: ScreenNavigator,
    private val resourceProvider: ResourceHelper,
    private val getListerScore: GetOverview
) : ReadinessPresenter<ListerScoreView>(), ListerScorePresenterContract {

    /**
     * Handles the single result of getListerScore; each onStart creates a fresh instance, so
     * nothing carries over between runs.
     */
    inner class ScoreSubscriber : SingleObserverBase<Optional<String>>() {

        /**
         * The base onError still runs after logging, and the view then gets the same layout as a
         * missing score.
         */
        override fun onError(exception: Throwable) {
            Timber.d(exception)
            super.onError(exception)
            getViewIfReady()?.run {
                showLoading()
                showNewScore()
            }
        }

        override fun onSuccess(listerScore: Optional<String>) {
            super.onSuccess(listerScore)
            getViewIfReady()?.run {
                showLoading()
                // value() is only unwrapped inside isPresent, which is what makes the two non-null
                // assertions hold.
                if (listerScore.isPresent) {
                    showImproveScore(listerScore.value()!!)
                    sendScore(this, listerScore.value()!!)
                } else {
                    showNewScore()
                }
            }
        }
    }

    private fun sendScore(view: ListerScoreView, score: String) {
        view.sendScore(score)
    }

    /**
     * Only the title differs from showNewScore; both use the same description text.
     */
    private fun showImproveScore(listerScore: String) {
        view.setTitle(resourceProvider.getStringOrEmpty(R.string.lister_score_element_new_title_improve))
        view.setDescription(resourceProvider.getStringOrEmpty(R.string.lister_score_element_new_text))
        view.setListerScore(listerScore)
    }

    /**
     * Hides the score section because there is no score value to show.
     */
    private fun showNewScore() {
        view.setTitle(resourceProvider.getStringOrEmpty(R.string.lister_score_element_new_title))
        view.setDescription(resourceProvider.getStringOrEmpty(R.string.lister_score_element_new_text))
        view.hideScoreSection()
    }

    override fun navigateBack() {
        navigator.openTrustListerExplanation()
    }

    /**
     * The request is started on every onStart with no guard, so each restart fetches the score
     * again.
     */
    override fun onStart() {
        getViewIfReady()?.hideLoading()
        getListerScore.execute(ScoreSubscriber())
    }
}
