/*
 * Drives the overview screen: it loads the overview summary, renders each section in order and,
 * when the summary contains a pending-reviews section, loads reviews to show the review banner.
 * OverviewState holds the shared state: the current summary, the isVisible flag that keeps a
 * second summary request from starting while one is running, and the review id and URL used by the
 * banner. The flow is onResume, then the summary request, then section rendering, then the
 * optional reviews request, then scrollToFirstUnread. Detaching disposes both use cases and clears
 * isVisible so the next onResume loads again.
 */
package com.evdara.presentation.overview

import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.core.fragment.isUrl
import com.evdara.common.utils.ItemCallback
import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.model.OverviewHeaderSection
import com.evdara.model.OverviewSummary
import com.evdara.model.OverviewSection
import com.evdara.reviews.ReviewDetail
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.overview.GetOverviewSummary
import com.evdara.domain.usecase.interactors.GetReviewsUseCase
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.premium.PremiumSource

class OverviewSummaryPresenter constructor(
    private val presenterModel: OverviewState,
    private val getOverviewSummaryUseCase: GetOverviewSummary,
    private val getPendingReviewsUseCase: GetReviewsUseCase,
    private val errorMessageFactory : ErrorHandler,
    private val navigator: ScreenNavigator,
    private val analytics: Analytics,
    private val preferencesHelper: AppPreferences,
    private val behaviorProvider: FeatureFlagManager,
    private val moduleNavigator: ModuleNavigator,
    private val webViewLauncher: ItemCallback
) : ReadinessPresenter<OverviewView>(), OverviewPresenter {

    private inner class OverviewSummarySubscriber : SingleObserverBase<OverviewSummary>() {

        override fun onSuccess(overviewSummary: OverviewSummary) {

            // Read before the summary is replaced, so the title animates only when the previous
            // summary was empty, as on the first load; later reloads just set the title.
            val shouldAnimate = presenterModel.overviewSummary.isEmpty

            presenterModel.overviewSummary = overviewSummary

            getViewIfReady()?.run {
                when (shouldAnimate) {
                    true -> {
                        animateTitle(overviewSummary.query)
                    }
                    else -> {
                        setTitle(overviewSummary.query)
                    }
                }
                showLoading()
                // Sections are cleared before showSections so a reload replaces the list instead
                // of appending to it.
                clearSections()
                navigateToTab(overviewSummary.count)

                showSections()
            }

            // Runs even with no view ready, because the reviews request only checks the view when
            // its own result arrives.
            loadPendingReviewsIfNeeded()

            // Clearing the in-flight flag here and in onError lets the next onResume request the
            // summary again.
            presenterModel.isVisible = false
        }

        /**
         * Maps the failure to an error model for the view and releases the in-flight flag just as
         * success does.
         */
        override fun onError(exception: Throwable) {
            val error = errorMessageFactory.mapError(exception)
            getViewIfReady()?.run {
                showLoading()
                attachPresenter(error)
            }

            presenterModel.isVisible = false
        }
    }

    inner class ReviewsSubscriber : SingleObserverBase<List<ReviewDetail>>() {

        /**
         * Only the first review is used, and only if it has a submit URL; its id and URL are
         * stored for analytics and for the banner click, then the banner is shown.
         */
        override fun onSuccess(reviews: List<ReviewDetail>) {

            reviews.firstOrNull()?.let {
                if (!it.submitUrl.isNullOrEmpty()) {
                    presenterModel.amount = it.id
                    presenterModel.listerScore = it.submitUrl!!
                    scrollToFirstUnread()
                }
            }
        }
    }

    override fun loadData() {
        getView()?.run {
            hideLoading()
            showEmptyListerScore("         ")
        }
        updateUserPhoto()
    }

    /**
     * Disposes both requests and resets isVisible, because a disposed request never reaches
     * onSuccess or onError to reset it.
     */
    override fun detachView() {
        super.detachView()
        getOverviewSummaryUseCase.dispose()
        getPendingReviewsUseCase.dispose()
        presenterModel.isVisible = false
    }

    override fun onListerScoreClicked() {
        navigator.openTrustListerExplanation()
    }

    override fun onReviewBannerClicked() {
        analytics.trackEvent(AnalyticsEvents.reviewPendingBannerClickOverview(presenterModel.amount))

        // The stored URL is opened only when isUrl accepts it; otherwise the click is tracked and
        // nothing more happens.
        if (presenterModel.listerScore.isUrl()) {
            webViewLauncher.onMessage(presenterModel.listerScore)
        }
    }

    override fun onCreateRoomClicked() {
        moduleNavigator.openListingFlow(getView())
    }

    override fun onVerifyClicked() {
        navigator.openBookingSetupForScreen(getView())
    }

    override fun onResume() {
        updateUserPhoto()
        loadOverviewSummaryIfNeeded()
    }

    /**
     * isPlaceHolder is worked out from the old text before it is overwritten, so only the first
     * title after the blank text gets the pulse and later titles are set plainly.
     */
    override fun onTitleChanged(title: String) {
        // The blank text is the placeholder shown before any lister score arrived
        val isPlaceHolder = presenterModel.placeholderText
            .equals("         ", ignoreCase = true)
        presenterModel.placeholderText = title
        when (isPlaceHolder) {
            true -> getViewIfReady()?.showListerScoreWithPulse(title)
            false -> getViewIfReady()?.setListerScore(title)
        }
    }

    private fun loadPendingReviewsIfNeeded() {
        val hasPendingReviews = presenterModel.overviewSummary.items.any { it.isPendingReviews }
        if (hasPendingReviews) {
            getPendingReviewsUseCase.execute(ReviewsSubscriber())
        }
    }

    /**
     * isVisible is set to true before execute, so repeated onResume calls while a request is
     * running do not start a duplicate request.
     */
    private fun loadOverviewSummaryIfNeeded() {
        if (!presenterModel.isVisible) {
            presenterModel.isVisible = true
            getOverviewSummaryUseCase.execute(OverviewSummarySubscriber())
        }
    }

    /**
     * Passes each item's position in the full list, which showHeaderSection uses to tell the top
     * header (position 0) from the others.
     */
    private fun showSections() {
        presenterModel.overviewSummary.let {
            if (it.items.isNotEmpty()) {
                for (i in 0 until it.items.size) {
                    showSection(i, it.items[i])
                }
            }
        }
    }

    /**
     * The view is updated only when a photo is stored; with no photo the view keeps its current
     * picture.
     */
    private fun updateUserPhoto() {
        preferencesHelper.userPhoto?.let {
            getViewIfReady()?.loadProfilePicture(preferencesHelper.userPhoto)
        }
    }

    private fun showSection(index: Int, section: OverviewSection) {
        // The first matching flag wins; a section must be an OverviewHeaderSection when isHeader
        // is true for the cast to succeed, and sections matching no flag, such as pending reviews,
        // render nothing here.
        when {
            section.isHeader -> showHeaderSection(index, section as OverviewHeaderSection)
            section.isRoomsCards -> getViewIfReady()?.showRoomsSection(presenterModel.overviewSummary.count)
            section.isListARoom -> getViewIfReady()?.showCreateRoomBanner()
            section.isListingsStatuses -> getViewIfReady()?.showProgressSection()
            section.isListerScore -> getViewIfReady()?.showEmptyRoomsSection()
            section.isBecomeTrustedUser -> getViewIfReady()?.showVerifyBanner()
        }
    }

    private fun showHeaderSection(index: Int, section: OverviewHeaderSection) {
        when (index) {
            // At position 0 the feature flags can add banners before the top header:
            // SHOW_TRANSACTIONS calls showNothing, and MATCHING_MODEL adds the Gold banner when
            // BADI_GOLD_REBRANDING is on and the Plus banner when it is off.
            0 -> {
                if (behaviorProvider.isEnabled(ProductFeature.SHOW_TRANSACTIONS)) {
                    getViewIfReady()?.showNothing()
                }
                if (behaviorProvider.isEnabled(ProductFeature.MATCHING_MODEL)) {
                    when (behaviorProvider.isEnabled(ProductFeature.BADI_GOLD_REBRANDING)) {
                        true -> getViewIfReady()?.showBadiGoldBanner()
                        false -> getViewIfReady()?.showBadiPlusBanner()
                    }
                }
                getViewIfReady()?.showTopHeader(section)
            }
            else -> getViewIfReady()?.showBottomHeader(section)
        }
    }

    override fun onBadiPlusClicked() {
        trackOverviewView()
        moduleNavigator.createBadiPlusArgs(getView(), PremiumSource.Unknown)
    }

    private fun trackOverviewView() {
        analytics.trackEvent(AnalyticsEvents
            .plusBannerClick(preferencesHelper.userId, "overview"))
    }

    override fun onRoomsSectionSelected(index: Int) {
        presenterModel.count = index
    }

    /**
     * Uses the id stored by ReviewsSubscriber for the "shown" event, then places the banner at the
     * pending-reviews section's index in the current summary; indexOfFirst gives -1 if that
     * summary has no such section.
     */
    private fun scrollToFirstUnread() {

        analytics.trackEvent(AnalyticsEvents.reviewPendingBannerShownOverview(presenterModel.amount))
        val pendingReviewsIndex = presenterModel.overviewSummary
            .items
            .indexOfFirst { section: OverviewSection ->
                section.isPendingReviews
            }

        getViewIfReady()?.showReviewBanner(pendingReviewsIndex)
    }

}
