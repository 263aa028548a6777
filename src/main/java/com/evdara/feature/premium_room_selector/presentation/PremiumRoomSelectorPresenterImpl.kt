/*
 * Lets the user pick one of their rooms for a premium plan and buy it. setPlan stores the plan,
 * starts billing with this presenter as its listener, requests the first page of rooms and tracks
 * the view. Pages are appended to presenterModel.rooms by RoomsCallback. The list is shown once
 * rooms are complete and either the list was shown before or the billing client is ready.
 * Otherwise onSkuDetailsLoaded shows it. A click or a single-room list stores the chosen room's
 * id, and onPurchaseRequested launches the purchase with it. The billing callbacks then show
 * success, error or pending. setPlan must run first, because every other path reads
 * presenterModel.plan.
 */
package com.evdara.feature.premium_room_selector.presentation

import androidx.annotation.StringRes
import com.evdara.common.utils.ResourceHelper
import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.core.fragment.isOne
import com.evdara.model.Room
import com.evdara.data.model.purchase.Plan
import com.evdara.data.model.purchase.PremiumPlanCategory
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.premium.GetRoomPremiumFeaturesUseCase
import com.evdara.billing.BillingRepository
import com.evdara.domain.preferences.AppPreferences
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import es.inmovens.badi.R

class PremiumRoomSelectorPresenterImpl(
    private val presenterModel: PresenterModel,
    private val getUpgradeableRoomsByPlan: GetRoomPremiumFeaturesUseCase,
    private val billingRepository: BillingRepository,
    private val navigator: ScreenNavigator,
    private val errorMessageFactory: ErrorHandler,
    private val analytics: Analytics,
    private val preferencesHelper: AppPreferences,
    private val resourceProvider: ResourceHelper,
) : ReadinessPresenter<PremiumRoomSelectorView>(), PremiumRoomSelectorPresenter {

    /**
     * StandaloneBoosting plans get the boosting string, and every other category gets the plus
     * string.
     */
    private fun pickText(@StringRes boostingResId: Int, @StringRes plusResId: Int): String =
        resourceProvider.getStringOrEmpty(
            when (presenterModel.plan.premiumPlanCategory) {
                is PremiumPlanCategory.StandaloneBoosting -> boostingResId
                else -> plusResId
            },
        )

    private fun getSuccessSubtitle(plan: Plan): String {
        // Each of the four categories is matched; BadiMatching and Uncategorized share the Plus
        // subtitle.
        val text = when (plan.premiumPlanCategory) {
            is PremiumPlanCategory.StandaloneBoosting -> R.string.boost_success_screen_text
            is PremiumPlanCategory.UpsellBadiPlus -> R.string.boost_and_plus_success_screen_text
            is PremiumPlanCategory.BadiMatching -> R.string.badi_plus_success_subtitle
            is PremiumPlanCategory.Uncategorized -> R.string.badi_plus_success_subtitle
        }
        return resourceProvider.getStringOrEmpty(text)
    }

    override val roomCount: Int get() = presenterModel.rooms.size

    override fun bindRoom(roomItemView: PremiumRoomSelectorRowView, index: Int, selected: Boolean) {
        // The caller's selected flag sets the row state first. selectOnlyRoom may then force the
        // row active.
        val room = presenterModel.rooms[index]
        roomItemView.loadImage(room.coverPicture.firstName())
        roomItemView.setTitle(room.title)
        if (selected) roomItemView.setActive() else roomItemView.setInactive()
        selectOnlyRoom(roomItemView, room)
    }

    private fun selectOnlyRoom(roomView: PremiumRoomSelectorRowView, room: Room) {
        // When isOne() holds for the room count, the row is selected without a click: its room id
        // is stored and the selection is shown.
        if (presenterModel.rooms.size.isOne()) {
            roomView.setActive()
            // selectedRoomIndex holds the room id, not the row position, and onPurchaseRequested
            // passes it on as resourceId.
            presenterModel.selectedRoomIndex = room.id
            viewIfReady?.showSelectedRoom()
        }
    }

    override fun onRoomClick(index: Int) {
        // The id is stored even when billing is not ready; onSkuDetailsLoaded shows the selection
        // later because it checks selectedRoomIndex.
        presenterModel.selectedRoomIndex = presenterModel.rooms[index].id
        if (billingRepository.isClientReady()) {
            viewIfReady?.showSelectedRoom()
        }
    }

    override fun detachView() {
        getUpgradeableRoomsByPlan.dispose()
        super.detachView()
    }

    override fun onBackPressed() {
        navigator.finishCancelled()
    }

    override fun setPlan(plan: Plan) {
        view?.run {
            showLoading()
            hideBillingError()
        }
        // The plan is stored before the rooms request and tracking, since both read
        // presenterModel.plan.
        presenterModel.plan = plan
        observeBilling()
        // true is passed as the second argument here, while onLoadMore passes false for later
        // pages.
        getUpgradeableRoomsByPlan.execute(plan.id, true, RoomsCallback())
        trackPlanViewed()
    }

    override fun onServiceDisconnected() {
        viewIfReady?.run {
            hideBillingError()
            hideBillingProgress()
        }
    }

    override fun onSkuDetailsLoaded() {
        // Shows the list only if the rooms have arrived and have not been shown yet, which covers
        // rooms that came back before billing was ready.
        if (presenterModel.isComplete && !presenterModel.isLoaded) {
            showRooms(presenterModel.rooms)
        }
        presenterModel.selectedRoomIndex?.let { viewIfReady?.showSelectedRoom() }
    }

    override fun onPurchaseRequested() {
        // Does nothing until a room is chosen. The purchase goes out with the plan's productId and
        // productReference and the chosen room id.
        presenterModel.selectedRoomIndex?.let { roomId ->
            presenterModel.plan.run {
                billingRepository.launchPurchaseFlow(
                    productId = productId,
                    resourceId = roomId,
                    productReference = productReference,
                )
            }
            // The purchase event is tracked as soon as the flow launches, not when it completes.
            trackPlanPurchased()
        }
    }

    override fun onPurchaseConsumed() {
        // Tracking is inside the view check, so a consumed purchase is only tracked while the view
        // is ready.
        viewIfReady?.run {
            hideBillingProgress()
            showSuccess(getSuccessSubtitle(presenterModel.plan))
            trackPlanSelected(presenterModel.selectedRoomIndex, preferencesHelper.getUserId())
        }
    }

    override fun onPurchaseError() {
        viewIfReady?.run {
            hideBillingProgress()
            // This callback receives no throwable, so a plain Exception is passed to mapError to
            // get an ErrorMvp for the view.
            showError(
                errorMessageFactory.mapError(
                    // Dummy exception
                    Exception(),
                ),
            )
        }
    }

    override fun onPurchasePending() {
        viewIfReady?.run {
            showPurchasePending()
        }
    }

    override fun onEmptyStateRetry() {
        navigator.finishCancelled()
    }

    override fun onLoadMore() {
        viewIfReady?.hideLoading()
        // invalidating is false, so RoomsCallback adds this page to the rooms already held.
        getUpgradeableRoomsByPlan.execute(
            roomId = presenterModel.plan.id,
            invalidating = false,
            useCaseObserver = RoomsCallback(),
        )
    }

    override fun onBillingReady() {
        // SKU details for the plan's productReference are requested only while isClientReady()
        // reports false.
        if (!billingRepository.isClientReady()) {
            billingRepository.querySkuDetails(listOf(presenterModel.plan.productReference))
        }
    }

    private fun observeBilling() {
        billingRepository.apply {
            start()
            // The presenter registers itself as the billing listener, which is how the onPurchase
            // and onSkuDetails callbacks reach it.
            listener = this@PremiumRoomSelectorPresenterImpl
        }
    }

    private fun showRooms(rooms: List<Room>) {
        viewIfReady?.run {
            // isLoaded is set only when the view is ready, so a list that arrives while the view
            // is away is shown later by onSkuDetailsLoaded.
            presenterModel.isLoaded = true
            hideLoading()
            // An empty list shows the empty state, with title and subtitle chosen by plan category
            // through pickText.
            if (rooms.isEmpty()) {
                showEmptyState(
                    pickText(
                        boostingResId = R.string.boosting_select_room_empty_title,
                        plusResId = R.string.badi_plus_select_room_empty_title,
                    ),
                    pickText(
                        boostingResId = R.string.boosting_select_room_empty_subtitle,
                        plusResId = R.string.badi_plus_select_room_empty_subtitle,
                    ),
                )
            } else {
                hideEmptyState()
                showRoomList()
            }
        }
    }

    private fun trackPlanPurchased() {
        // Uncategorized plans track nothing; each other category has its own event.
        when (presenterModel.plan.premiumPlanCategory) {
            is PremiumPlanCategory.BadiMatching -> {
                analytics.trackEvent(AnalyticsEvents.plusListingAccept())
            }

            is PremiumPlanCategory.UpsellBadiPlus -> {
                analytics.trackEvent(AnalyticsEvents.upsellBoostingListingContinue())
            }

            is PremiumPlanCategory.Uncategorized -> Unit
            is PremiumPlanCategory.StandaloneBoosting -> {
                analytics.trackEvent(AnalyticsEvents.standaloneBoostingListingContinue())
            }
        }
    }

    private fun trackPlanSelected(listingId: Int?, userId: Int) {
        // listingId may be null when no room was chosen, and it is passed through unchanged;
        // BadiMatching also sends the fixed "overview" value.
        when (presenterModel.plan.premiumPlanCategory) {
            is PremiumPlanCategory.BadiMatching -> {
                analytics.trackEvent(
                    AnalyticsEvents.plusSuccessView(
                        listingId,
                        userId,
                        "overview",
                    ),
                )
            }

            is PremiumPlanCategory.UpsellBadiPlus -> {
                analytics.trackEvent(
                    AnalyticsEvents.upsellBoostingSuccessView(
                        listingId,
                        userId,
                    ),
                )
            }
            is PremiumPlanCategory.Uncategorized -> Unit
            is PremiumPlanCategory.StandaloneBoosting -> {
                analytics.trackEvent(
                    AnalyticsEvents.standaloneBoostingSuccessView(
                        listingId,
                        userId,
                    ),
                )
            }
        }
    }

    private fun trackPlanViewed() {
        // Called once per setPlan, with the same category mapping as the purchase and success
        // tracking.
        when (presenterModel.plan.premiumPlanCategory) {
            is PremiumPlanCategory.BadiMatching -> {
                analytics.trackEvent(AnalyticsEvents.plusListingView())
            }

            is PremiumPlanCategory.UpsellBadiPlus -> {
                analytics.trackEvent(AnalyticsEvents.upsellBoostingListingView())
            }

            is PremiumPlanCategory.Uncategorized -> Unit
            is PremiumPlanCategory.StandaloneBoosting -> {
                analytics.trackEvent(AnalyticsEvents.standaloneBoostingListingView())
            }
        }
    }

    override fun onSuccessDismissed() {
        navigator.navigateUpFromRoomCreation()
    }

    /**
     * Used for the first page and for every page loaded later.
     */
    inner class RoomsCallback : SingleObserverBase<List<Room>>() {

        override fun handleError(exception: Throwable) {
            // On failure the loading state is cleared and the mapped error is shown; rooms and
            // isComplete stay as they were.
            viewIfReady?.run {
                hideLoading()
                showError(errorMessageFactory.mapError(exception))
            }
        }

        override fun onSuccess(rooms: List<Room>) {
            // A new list is built with the held rooms followed by the new page. For example, 3
            // held rooms and a page of 2 give 5 rooms, in that order.
            val merged = ArrayList<Room>().apply {
                addAll(presenterModel.rooms)
                addAll(rooms)
            }
            presenterModel.run {
                this.rooms = merged
                isComplete = true
            }
            // The list is shown now only if it was shown before or billing is ready; otherwise
            // onSkuDetailsLoaded shows it, since isComplete is now true.
            if (presenterModel.isLoaded || billingRepository.isClientReady()) {
                showRooms(merged)
            }
        }
    }

    companion object
}
