/*
 * Drives the room viewers list: it maps a room, pages its viewers through a use case, binds each
 * one into item views and reacts to results from screens it opens. When the matching-model flag is
 * on, each loaded page starts a premium capability check, and a successful one starts a paid
 * capability check that sets canProceed in the shared model. An invite click either goes through
 * that paid check or opens the invitation screen directly, depending on those flags. Results
 * returned by request code update the room's boosting and premium state, refresh the bottom bar,
 * or drop a viewer and fetch more when the list empties. Most view calls go through readyView or a
 * safe call on view, so that view work is skipped while neither yields a view.
 */
package com.evdara.feature.room_viewers.presentation

import com.evdara.common.utils.ItemCallback
import com.evdara.error.ErrorHandler
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.model.AccommodationType
import com.evdara.model.Optional
import com.evdara.model.Room
import com.evdara.model.SearchPreferences
import com.evdara.data.model.purchase.CapabilityInfo
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase
import com.evdara.domain.usecase.premium.HasPremiumCapabilityUseCase
import com.evdara.domain.preferences.AppPreferences
import com.evdara.feature.recommendations.presentation.SelectedTenant
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.roomviewers.domain.BoostingState
import com.evdara.roomviewers.domain.RoomMapper
import com.evdara.roomviewers.domain.RoomViewer
import com.evdara.roomviewers.domain.RoomViewerListUseCase
import com.evdara.roomviewers.domain.RoomViewers
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.common.ProfileSummaryFormatter
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.premium.PremiumSource

class RoomViewersPresenter(
    private val presenterModel: RoomViewersModel,
    private val getContactViewer: RoomViewerListUseCase,
    private val isPremiumFeatureUseCase: HasPremiumCapabilityUseCase,
    private val hasPayedPremiumCapabilityUseCase: CheckPremiumCapabilityUseCase,
    private val userProvider: ProfileSummaryFormatter,
    private val behaviorProvider: FeatureFlagManager,
    private val navigator: ScreenNavigator,
    private val preferencesHelper: AppPreferences,
    private val errorMessageFactory: ErrorHandler,
    private val roomViewerNavigator: RoomViewerNavigator,
    private val roomMapper: RoomMapper,
    private val moduleNavigator: ModuleNavigator,
    private val webViewLauncher: ItemCallback
) : ReadinessPresenter<RoomViewerView>(), RoomViewersListContract {

    /**
     * Callbacks act on the screen only through this getter and skip their view work when it yields
     * null.
     */
    private val readyView get() = viewIfReady

    /**
     * Set by the first successful page; together with nextCursor it tells fetchRoomViewers whether
     * another request is needed, since before it is set a null cursor still means the first page
     * must be fetched.
     */
    private var firstPageLoaded = false

    /**
     * Entry point: the room is mapped into the model first because every later method dereferences
     * search with !!. The first page is requested with a null cursor, and RoomViewersObserver
     * appends its result to viewers.
     */
    override fun showRoomViewerDialog(room: Room, infoMessage: String?) {
        presenterModel.search = roomMapper.map(room)
        presenterModel.infoMessage = infoMessage
        view?.let {
            it.hideLoading()
            it.showMessage(presenterModel.search!!.title)
        }
        getContactViewer.execute(presenterModel.search!!.id, null, RoomViewersObserver())
    }

    /**
     * Delegates to showPhotoHint, which shows the send-invitation element on the ready view.
     */
    override fun showLoading() {
        showPhotoHint()
    }

    /**
     * Opens a premium module chosen by the room: a premium room gets the boosting flow, any other
     * the createBadiPlusArgs flow tagged with the RoomViewers capability; search must already be
     * set.
     */
    override fun hideLoading() {
        val room = presenterModel.search!!;
        if (room.isPremium) {
            moduleNavigator.createBoostingStandaloneArgs(
                view,
                PremiumSource.Known(roomId = room.id)
            )
        } else {
            moduleNavigator.createBadiPlusArgs(
                view,
                PremiumSource.Known(
                    roomId = room.id,
                    capabilityType = CapabilityType.RoomViewers
                )
            )
        }
    }

    /**
     * Item count for the list; it follows removals because removeViewer edits this same list.
     */
    override fun getRoomViewersCount() = presenterModel.viewers.size

    override fun onInviteClicked(
        roomViewerView: RoomViewerItemView,
        position: Int
    ) {
        trackRoomViewerView(roomViewerView, position)
        // With the matching model, premium access is checked before the invitation can be sent
        if (isMatchingFeatureEnabled() && presenterModel.isLoading && !presenterModel.canProceed) {
            // isLoading holds the last premium-feature result and canProceed is set by a granting
            // CapabilityObserver or a plus-flow result; e.g. flag on, isLoading true, canProceed
            // false sends the click to the paid check instead of the invitation.
            requestPremiumCapability()
        } else {
            openRoomViewer(roomViewerView, position)
        }
    }

    /**
     * position indexes viewers directly, so it must lie within the current list or the lookup
     * throws.
     */
    override fun onRoomViewerClicked(position: Int) {
        navigator.openUserDetail(
            SearchPreferences.withAge(presenterModel.viewers[position].id)
        )
    }

    /**
     * Each of the three use cases started by this presenter is disposed before the base class
     * releases the view.
     */
    override fun detachView() {
        getContactViewer.dispose()
        isPremiumFeatureUseCase.dispose()
        hasPayedPremiumCapabilityUseCase.dispose()
        super.detachView()
    }

    /**
     * With a null cursor after the first page and no viewers left, this shows the empty state
     * instead of making a request.
     */
    override fun onRetry() {
        fetchRoomViewers()
    }

    /**
     * Hands the stored message to webViewLauncher only when showRoomViewerDialog received one.
     */
    override fun showEmpty() {
        presenterModel.infoMessage?.let(webViewLauncher::onMessage)
    }

    override fun onPageChanged(
        resultCode: Int,
        result: Int,
        resultOk: Int,
        position: Int,
        shouldBlock: Boolean
    ) {
        // Only results equal to resultOk are handled; any other result leaves the state unchanged.
        if (result != resultOk) return
        // Branches are tried in order: a send-invitation result with shouldBlock shows an error,
        // while one without shouldBlock falls to else and removes the viewer, as does any unlisted
        // code.
        when {
            resultCode == REQUEST_SEND_INVITATION && shouldBlock -> {
                view?.showError()
            }
            resultCode == REQUEST_BADI_PLUS -> {
                // After the plus flow the room is marked premium and not boosted, and canProceed
                // becomes true, so the next invite click opens the invitation directly.
                presenterModel.let { model ->
                    model.search = model.search!!.copy(
                        boosting = BoostingState.NotBoosted,
                        isPremium = true
                    )
                    model.canProceed = true
                    model.isSending = false
                    updateBottomBar()
                }
            }
            resultCode == REQUEST_BOOST -> {
                // Unlike the plus branch, this tolerates a null search and then skips the update.
                presenterModel.search?.let { model ->
                    presenterModel.search = model.copy(boosting = BoostingState.Boosted)
                    updateBottomBar()
                }
            }
            else -> removeViewerAt(position)
        }
    }

    override fun onBackPressed() {
        if (readyView != null) {
            // search must already be set here, since its id is read with !!.
            navigator.openRoomDetailById(view, presenterModel.search!!.id)
        }
    }

    /**
     * Called per row; position indexes into the viewers accumulated over all loaded pages.
     */
    override fun bindViewHolder(roomViewerView: RoomViewerItemView, position: Int) {
        val roomViewer = presenterModel.viewers[position]
        bindRoomViewer(roomViewerView, roomViewer)
    }

    private fun bindRoomViewer(
        view: RoomViewerItemView,
        roomViewer: RoomViewer
    ) {
        // ok holds the result of firstName() on pictures, which the item view loads as its image.
        val ok = roomViewer.pictures.firstName()
        view.loadImage(ok)
        // The formatter combines name and age: firstName goes through AccommodationType.of with
        // AccommodationType.unknownValue as second argument, and age is wrapped with Optional.of.
        view.setNameAndAge(
            userProvider.formatWithValue(
                AccommodationType.of(roomViewer.firstName, AccommodationType.unknownValue),
                Optional.of(roomViewer.age)
            )
        )
        view.setOccupation(userProvider.formatProfileItem(roomViewer.occupation))
        view.setLanguages(userProvider.formatLanguages(roomViewer.languages))
        // Every bind shows the invite button again, so a rebound row shows it whatever its earlier
        // item did.
        view.showInviteButton()
    }

    /**
     * Handles the premium-feature check that each loaded page starts while matching is on.
     */
    private inner class PremiumCheckObserver : SingleObserverBase<Boolean>() {

        /**
         * On failure the mapped error is handed to the view through attachPresenter.
         */
        override fun onError(exception: Throwable) {
            readyView?.showLoading()
            readyView?.attachPresenter(errorMessageFactory.mapError(exception))
        }

        /**
         * The result is stored in isLoading, which onInviteClicked reads as its gate. Only when
         * available is isSending reset before the paid check starts, so its CapabilityObserver
         * does not open the premium module on a blocked result.
         */
        override fun onSuccess(available: Boolean) {
            readyView?.let {
                presenterModel.isLoading = available
                it.showLoading()
                if (available) {
                    updateMatchingState()
                    it.hideLoading()
                    presenterModel.isSending = false
                    hasPayedPremiumCapabilityUseCase.execute(
                        CapabilityType.RoomViewers,
                        presenterModel.search!!.id,
                        CapabilityObserver()
                    )
                }
                // Runs whether or not the capability is available, so the tip logic runs after
                // every successful check.
                markMatchingHintShown()
            }
        }
    }

    /**
     * Shared by the check after a loaded page and by requestPremiumCapability; isSending tells the
     * two callers apart.
     */
    private inner class CapabilityObserver : SingleObserverBase<CapabilityInfo>() {

        override fun onError(exception: Throwable) {
            readyView?.let {
                it.showLoading()
                it.attachPresenter(errorMessageFactory.mapError(exception))
            }
        }

        override fun onSuccess(capabilityInfo: CapabilityInfo) {
            readyView?.showLoading()
            // Only a RoomViewers capability without granted access blocks; any other capability
            // type is treated as allowed.
            val shouldBlock = when (capabilityInfo.capabilityType) {
                is CapabilityType.RoomViewers -> !capabilityInfo.isAccessGranted
                else -> false
            }
            // E.g. access granted gives canProceed true; blocked after an invite click (isSending
            // true) gives canProceed false and opens the plus flow; blocked after the automatic
            // check only resets isSending.
            if (!shouldBlock) {
                presenterModel.canProceed = true
            } else {
                if (presenterModel.isSending) {
                    presenterModel.canProceed = false
                    openPremiumModule()
                } else {
                    presenterModel.isSending = false
                }
            }
        }
    }

    /**
     * Receives every page of viewers, the first from showRoomViewerDialog and later ones from
     * fetchRoomViewers.
     */
    private inner class RoomViewersObserver : SingleObserverBase<RoomViewers>() {

        /**
         * Failure shows the retry element and the mapped error, then refreshes the bottom bar,
         * which needs search to be set.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            readyView?.let {
                it.showLoading()
                it.onRetry()
                it.attachPresenter(errorMessageFactory.mapError(exception))
            }
            updateBottomBar()
        }

        override fun onSuccess(roomViewers: RoomViewers) {
            super.onSuccess(roomViewers)
            // Marked before the data is processed, so a later null cursor ends paging.
            firstPageLoaded = true
            readyView?.showLoading()
            // Pages are appended, keeping earlier items in place; null entries are dropped.
            presenterModel.viewers.addAll(roomViewers.viewers.filterNotNull())
            // A null token here means no further page exists.
            presenterModel.nextCursor = roomViewers.nextToken
            if (isMatchingFeatureEnabled()) {
                view.hideLoading()
                // A new premium check starts for each page while matching is on.
                isPremiumFeatureUseCase.execute(
                    CapabilityType.RoomViewers,
                    PremiumCheckObserver()
                )
            }
            // Picks the empty layout or the list from all accumulated viewers, not only this page.
            updateEmptyState()
        }
    }

    /**
     * isSending is set before the request so CapabilityObserver treats a blocked result as coming
     * from a click and opens the premium module.
     */
    private fun requestPremiumCapability() {
        readyView?.hideLoading()
        presenterModel.isSending = true
        hasPayedPremiumCapabilityUseCase.execute(
            CapabilityType.RoomViewers,
            presenterModel.search!!.id,
            CapabilityObserver()
        )
    }

    /**
     * position is passed on as a viewer id; when the last viewer goes, the next page is requested
     * or the empty state is shown.
     */
    private fun removeViewerAt(position: Int) {
        removeViewer(position)
        if (presenterModel.viewers.isEmpty()) {
            fetchRoomViewers()
        }
    }

    private fun isMatchingFeatureEnabled(): Boolean {
        // Read on every call, so each check sees the flag's current value.
        return behaviorProvider.isEnabled(ProductFeature.MATCHING_MODEL)
    }

    private fun openPremiumModule() {
        moduleNavigator.createBadiPlusArgs(
            view,
            PremiumSource.Known(
                roomId = presenterModel.search!!.id,
                capabilityType = CapabilityType.RoomViewers
            )
        )
    }

    /**
     * The invite button stays hidden while the invitation screen is launched; search and the
     * viewer at position must exist.
     */
    private fun openRoomViewer(
        view: RoomViewerItemView,
        position: Int
    ) {
        presenterModel.let {
            view.hideInviteButton()
            val search = it.search
            val roomViewer = it.viewers[position]
            roomViewerNavigator.openSendInvitation(search!!, roomViewer)
            view.showInviteButton()
        }
    }

    /**
     * Removal happens in place, and the reassignment stores the same list object; the removed
     * index is then passed to showRoomViewersCount.
     */
    private fun removeViewer(positionToRemove: Int) {
        // Lookup is by id, so a result for a viewer no longer in the list removes nothing.
        val index = indexOfRoomViewer(positionToRemove)
        if (isValidIndex(index)) {
            val updatedViewers = presenterModel.viewers
            updatedViewers.removeAt(index)
            presenterModel.viewers = updatedViewers
            view?.showRoomViewersCount(index)
        }
    }

    /**
     * Progress is shown or hidden by the matching flag; this runs only after a premium check
     * reports availability.
     */
    private fun updateMatchingState() {
        if (isMatchingFeatureEnabled()) {
            readyView?.showProgress()
        } else {
            readyView?.hideProgress()
        }
    }

    /**
     * An empty list gets the details layout, the retry element and the bottom bar; otherwise the
     * list is shown, plus the tip logic when matching is on.
     */
    private fun updateEmptyState() {
        if (presenterModel.viewers.isEmpty()) {
            readyView?.let {
                it.showRoomDetails()
                it.onRetry()
                updateBottomBar()
            }
        } else {
            readyView?.let {
                it.onRefresh()
                it.showRoomViewers()
                if (isMatchingFeatureEnabled()) {
                    markMatchingHintShown()
                }
            }
        }
    }

    private fun fetchRoomViewers() {
        // Records only that a request was started, not that it returned data.
        var fetchSucceeded = false
        // A fetch is started while a cursor is left or the first page has not loaded yet; after
        // that a null cursor means no further page.
        val nextToken = presenterModel.nextCursor
        if (nextToken != null || !firstPageLoaded) {
            view?.hideLoading()
            fetchSucceeded = true
            // The result is appended by RoomViewersObserver, which shows the retry element if the
            // request fails.
            getContactViewer.execute(presenterModel.search!!.id, nextToken, RoomViewersObserver())
        }
        // No further page to load: fall back to the empty state
        if (!fetchSucceeded && presenterModel.viewers.isEmpty()) {
            view?.showRoomDetails()
            updateBottomBar()
            view?.onRetry()
        }
    }

    /**
     * Linear search comparing each viewer's id with the given value; the first match wins on
     * duplicates, and -1 means none, which isValidIndex rejects.
     */
    private fun indexOfRoomViewer(positionToRemove: Int): Int {
        for ((index, viewer) in presenterModel.viewers.withIndex()) {
            if (viewer.id == positionToRemove) {
                return index
            }
        }
        return -1
    }

    private fun trackRoomViewerView(
        view: RoomViewerItemView,
        position: Int
    ) {
        // Overwrites any earlier pending action, so only the last clicked item and position are
        // kept, flagged true.
        presenterModel.pendingAction = SelectedTenant(view, position, true)
    }

    /**
     * A premium room not yet boosted shows the empty state and goBack only when boosting is
     * Available or NotBoosted, so other states change nothing; boosted or non-premium rooms hide
     * the send-invitation element and show invitation sent.
     */
    private fun updateBottomBar() {
        val room = presenterModel.search!!;
        if (room.isPremium && room.boosting !is BoostingState.Boosted) {
            if (room.boosting is BoostingState.Available || room.boosting is BoostingState.NotBoosted) {
                readyView?.let {
                    it.showEmptyState()
                    it.goBack()
                }
            }
        } else {
            readyView?.let {
                it.hideSendInvitation()
                it.showInvitationSent()
            }
        }
    }

    /**
     * Shared by showLoading and markMatchingHintShown.
     */
    private fun showPhotoHint() {
        readyView?.showSendInvitation()
    }

    /**
     * The preference makes the tip show once: the first call stores true and shows it, later calls
     * find it set and do nothing.
     */
    private fun markMatchingHintShown() {
        if (!preferencesHelper.tipRoomViewers) {
            preferencesHelper.setTipRoomViewers(true)
            showPhotoHint()
        }
    }

    private fun isValidIndex(index: Int): Boolean {
        // Any non-negative index counts as valid; only the -1 from indexOfRoomViewer is rejected.
        return index > -1
    }

    companion object {
        // Request codes of the screens opened from the room viewers list
        private const val REQUEST_SEND_INVITATION = 11
        private const val REQUEST_BOOST = 103
        private const val REQUEST_BADI_PLUS = 106
    }

}
