/*
 * Drives the list of users recommended for one room: loadRoom fetches them, rows are bound by
 * position on demand, and invite or ignore taps either open a chat or send a rejection and drop
 * the user. When the MATCHING_MODEL flag is on, a successful load starts two premium checks that
 * set matchingEnabled and premiumUnlocked in the shared PresenterModel. While the model is locked,
 * a tap records the pending selection, sets premiumPending and checks the capability again, and
 * that check opens the premium screen if access is still not granted. Results returned to the
 * screen can close it, unlock premium, remove a user or refresh the list.
 */
package com.evdara.feature.recommendations.presentation

import com.evdara.common.utils.ResourceHelper
import com.evdara.error.ErrorHandler
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.model.Optional
import com.evdara.model.Room
import com.evdara.model.SearchPreferences
import com.evdara.data.model.purchase.CapabilityInfo
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase
import com.evdara.domain.usecase.premium.HasPremiumCapabilityUseCase
import com.evdara.domain.preferences.AppPreferences
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.recommendations.domain.GetRecommendationsUseCase
import com.evdara.recommendations.domain.RecommendationReply
import com.evdara.recommendations.domain.SendRecommendationReplyUseCase
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.common.LanguageFormatter
import com.evdara.presentation.common.ProfileSummaryFormatter
import com.evdara.presentation.common.StudyLevelMapper
import com.evdara.presentation.common.WorkIndustryFormatter
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.premium.PremiumSource

import es.inmovens.badi.R

import java.util.Date

class RecommendationsPresenterImpl constructor(private val presenterModel: PresenterModel,
                                           private val getRecommendationsUseCase: GetRecommendationsUseCase,
                                           private val rejectRecommendationUseCase: SendRecommendationReplyUseCase,
                                           private val isPremiumFeatureUseCase: HasPremiumCapabilityUseCase,
                                           private val hasPayedPremiumCapabilityUseCase: CheckPremiumCapabilityUseCase,
                                           private val resourceProvider: ResourceHelper,
                                           private val userProvider: ProfileSummaryFormatter,
                                           private val workIndustryProvider: WorkIndustryFormatter,
                                           private val studyLevelProvider: StudyLevelMapper,
                                           private val languageProvider: LanguageFormatter,
                                           private val behaviorProvider: FeatureFlagManager,
                                           private val navigator: ScreenNavigator,
                                           private val moduleNavigator: ModuleNavigator,
                                           private val preferencesHelper: AppPreferences,
                                           private val errorMessageFactory: ErrorHandler) : ReadinessPresenter<RecommendationsView>(), RecommendationsPresenter {

    companion object {}

    // getOrNull ignores a position that no longer exists, for example after a removal shortened
    // the list.
    override fun onUserClicked(position: Int) {
        getViewIfReady()?.let {
            presenterModel.recommendations.getOrNull(position)?.let { navigator.openUserDetail(it) }
        }
    }

    override fun onHelpRequested() {
        showRecommendationTip()
    }

    // The premium gate applies only when the feature flag and the matchingEnabled value from
    // PremiumObserver are both true. Otherwise invite goes straight to the chat.
    override fun onInviteClicked(recommendationView: RecommendationItemView, position: Int) {
        if (isMatchingModelEnabled() && presenterModel.matchingEnabled) {
            // The tap is stored before the premium check, so it is kept while the capability
            // request is in flight.
            storePendingSelection(recommendationView, position, true)
            if (presenterModel.premiumUnlocked) {
                processRecommendation(recommendationView, position, true)
            } else {
                requestPremiumCapability()
            }
        } else {
            processRecommendation(recommendationView, position, true)
        }
    }

    override fun onActivityResultReceived(requestCode: Int,
                                          resultCode: Int,
                                          expectedCode: Int,
                                          user: SearchPreferences,
                                          success: Boolean) {
        // Branches are tried in order. For example, requestCode 11 with a result other than
        // expectedCode, or with success false, falls through to the final refresh. So does
        // requestCode 54 with an unexpected result.
        when {
            requestCode == 11 && resultCode == expectedCode && success -> view?.closeScreen()
            requestCode == 106 && resultCode == expectedCode -> {
                // Marks premium unlocked and clears premiumPending. The refresh rebinds the rows,
                // and updateActions then drops the padlock icons.
                presenterModel.premiumUnlocked = true
                presenterModel.premiumPending = false
                getViewIfReady()?.refreshRecommendations()
            }
            resultCode == expectedCode && (requestCode == 54 || requestCode == 52) -> removeUser(
                user
            )
            else -> view?.refreshRecommendations()
        }
    }

    override fun getRecommendationsCount(): Int {
        return presenterModel.recommendations.size
    }

    override fun bindRecommendation(recommendationView: RecommendationItemView, position: Int) {
        presenterModel.recommendations.getOrNull(position)?.let { bindRecommendation(recommendationView, it) }
    }

    override fun detachView() {
        // All four use cases are disposed before the base detach, so their observers no longer run
        // against this presenter.
        getRecommendationsUseCase.dispose()
        rejectRecommendationUseCase.dispose()
        isPremiumFeatureUseCase.dispose()
        hasPayedPremiumCapabilityUseCase.dispose()
        super.detachView()
    }

    override fun onIgnoreClicked(recommendationView: RecommendationItemView, position: Int) {
        if (isMatchingModelEnabled() && presenterModel.matchingEnabled) {
            storePendingSelection(recommendationView, position, false)
            if (presenterModel.premiumUnlocked) {
                processRecommendation(recommendationView, position, false)
            } else {
                requestPremiumCapability()
            }
        } else {
            processRecommendation(recommendationView, position, false)
        }
    }

    // The room is stored first because requestPremiumCapability, openPremiumScreen, onRetryClicked
    // and processRecommendation all read presenterModel.room. loadRoom must run before any of
    // them.
    override fun loadRoom(room: Room) {
        presenterModel.room = room
        view?.let {
            it.hideLoading()
            it.setRoomTitle(room.title)
        }
        getRecommendationsUseCase.execute(room.id, RecommendationsObserver())
    }

    override fun onRetryClicked() {
        getViewIfReady()?.let { navigator.openRoomDetail(it, presenterModel.room) }
    }

    private fun bindRecommendation(view: RecommendationItemView, user: SearchPreferences) {
        setPhoto(view, user)
        // The age is the number of years from birthDate to the current time, and it is passed to
        // the formatter as a present Optional.
        val age = user.birthDate.yearsSince(Date())
        val nameWithAge = userProvider.formatWithValue(user.accommodation, Optional.of(age))
        view.showNameAndAge(nameWithAge)
        setOccupation(view, user)
        val speaks = languageProvider.formatSpeaks(user.selectedChoices)
        view.showLanguages(speaks)
        setButtonLabels(view)
        // Buttons are enabled again on every bind, which undoes the disableButtons call that
        // processRecommendation makes when an action is taken.
        view.enableButtons()
        updateActions(view)
    }

    private fun updateActions(view: RecommendationItemView) {
        // Rows show a padlock until premiumUnlocked is set, either by CapabilityObserver granting
        // access or by the requestCode 106 result.
        if (presenterModel.premiumUnlocked) {
            view.clearInviteIcon()
        } else {
            view.showPadlockIcon()
        }
    }

    private fun setButtonLabels(view: RecommendationItemView) {
        resourceProvider.run {
            val contactText = getStringOrEmpty(R.string.contact_with_tenant)
            view.setInviteText(contactText)
            val ignoreText = getStringOrEmpty(R.string.ignore_recommend_tenant)
            view.setIgnoreText(ignoreText)
        }
    }

    private fun setPhoto(view: RecommendationItemView, user: SearchPreferences) {
        // first() throws if location is empty, so each bound recommendation needs at least one
        // entry there.
        user.location.first().firstName().run {
            view.loadImage(this)
        }
    }

    private fun setOccupation(view: RecommendationItemView, user: SearchPreferences) {
        val occupation = user.duration
        // isStudentAndWorker is tested before isStudent, so a combined occupation shows the work
        // industry. Any other occupation shows an empty label.
        val occupationLevel = when {
            occupation.isWorker || occupation.isStudentAndWorker -> workIndustryProvider.formatWorkIndustry(occupation.children)
            occupation.isStudent -> studyLevelProvider.getStudyLabel(occupation.study)
            else -> ""
        }
        view.showOccupation(occupationLevel)
    }

    private fun requestPremiumCapability() {
        getViewIfReady()?.hideLoading()
        // Setting premiumPending tells CapabilityObserver that the user asked for the action, so a
        // not-granted answer opens the premium screen instead of being ignored.
        presenterModel.premiumPending = true
        hasPayedPremiumCapabilityUseCase.execute(
            CapabilityType.RecommendedSeekers, presenterModel.room.id, CapabilityObserver()
        )
    }

    // Users are matched by minAge, and the first match wins. For example, in a list of three users
    // whose second entry has the same minAge, the result is 1. With no match the result is -1.
    private fun indexOfUser(list: List<SearchPreferences>, user: SearchPreferences): Int {
        list.forEachIndexed { index, searchPreferences ->
            if (searchPreferences.minAge == user.minAge) {
                return index
            }
        }
        return -1
    }

    private fun isValidIndex(index: Int) = index > -1

    private fun removeUser(user: SearchPreferences) {
        val recommendations = presenterModel.recommendations

        if (recommendations.isNotEmpty()) {
            val index = indexOfUser(recommendations, user)
            if (isValidIndex(index)) {
                // A new list is built without the element rather than changing the current one in
                // place. The view is then told the removed index so it can update that single row.
                presenterModel.recommendations = presenterModel.recommendations.toMutableList().apply { removeAt(index) }.toList()
                view?.onRecommendationRemoved(index)
            }
        }

        // This check runs even when nothing was removed, so an empty list always hides the
        // recommendations and shows the retry state. For example, removing the last of one user
        // lands here.
        if (presenterModel.recommendations.isEmpty()) {
            view?.run {
                hideRecommendations()
                onRetry()
            }
        }
    }

    private fun isMatchingModelEnabled(): Boolean {
        return behaviorProvider.isEnabled(ProductFeature.MATCHING_MODEL)
    }

    private fun navigateToChat(user: SearchPreferences, room: Room) {
        navigator.openSendEnquiryWithDetails(view, room, user)
    }

    private fun openPremiumScreen() {
        val source = PremiumSource.Known(presenterModel.room.id, capabilityType = CapabilityType.RecommendedSeekers)
        moduleNavigator.createBadiPlusArgs(view, source)
    }

    private fun processRecommendation(view: RecommendationItemView, position: Int, accept: Boolean) {
        presenterModel.recommendations.getOrNull(position)?.let { user ->
            view.disableButtons()
            if (accept) {
                openChatForAccepted(user, presenterModel.room)
            } else {
                rejectRecommendation(user, presenterModel.room)
            }
        }
    }

    private fun openChatForAccepted(user: SearchPreferences, room: Room) {
        navigateToChat(user, room)
    }

    private fun rejectRecommendation(user: SearchPreferences, room: Room) {
        // The reply carries the user's minAge and the room id. RejectObserver is given false, so
        // its snackbar shows the rejected message.
        rejectRecommendationUseCase.execute(RecommendationReply(user.minAge, room.id), RejectObserver(false))
        // The user is removed right away, without waiting for the reply to complete. A failed
        // reply only shows an error.
        removeUser(user)
    }

    private fun storePendingSelection(view: RecommendationItemView, position: Int, accept: Boolean) {
        presenterModel.selectedTenant = SelectedTenant(view, position, accept)
    }

    private fun updateMatchingButtonState() {
        getViewIfReady()?.run {
            if (isMatchingModelEnabled()) {
                showPremiumLabel()
            } else {
                hidePremiumLabel()
            }
        }
    }

    private fun showRecommendationTip() {
        getViewIfReady()?.let {
            it.showTipDialog(
                    resourceProvider.getStringOrEmpty(R.string.recommendation_tip_step_2_contact),
                    resourceProvider.getStringOrEmpty(R.string.recommendation_tip_step_2_description_contact),
                    presenterModel.matchingEnabled
            )
        }
    }

    private fun showTipIfNeeded() {
        if (!preferencesHelper.tipRecommendations) {
            // The preference is set before the tip is shown, so the automatic tip appears once.
            // onHelpRequested can still show it at any time.
            preferencesHelper.tipRecommendations = true
            showRecommendationTip()
        }
    }

    private inner class RecommendationsObserver : SingleObserverBase<List<SearchPreferences>>() {
        override fun onSuccess(recommendations: List<SearchPreferences>) {
            presenterModel.recommendations = recommendations
            getViewIfReady()?.run {
                // The loading state is shown first. It is hidden again only on the matching-model
                // path, before the premium feature check starts.
                showLoading()
                if (isMatchingModelEnabled()) {
                    hideLoading()
                    isPremiumFeatureUseCase.execute(CapabilityType.RecommendedSeekers, PremiumObserver())
                }
                // The retry state and the list branches run whether or not the premium check was
                // started.
                if (recommendations.isEmpty()) {
                    onRetry()
                } else {
                    onRefresh()
                    showRecommendations()
                    showTipIfNeeded()
                }
            }
        }

        override fun onError(exception: Throwable) {
            getViewIfReady()?.run {
                showLoading()
                onRetry()
                showError(errorMessageFactory.mapError(exception))
            }
        }
    }

    private inner class RejectObserver(private val accept: Boolean) : CompletableObserverBase() {
        override fun onComplete() {
            getViewIfReady()?.showSnackbar(if (accept) R.string.recommendation_message_accepted else R.string.recommendation_message_rejected)
        }

        override fun onError(exception: Throwable) {
            getViewIfReady()?.showError(errorMessageFactory.mapError(exception))
        }
    }

    private inner class PremiumObserver : SingleObserverBase<Boolean>() {
        override fun onError(exception: Throwable) {
            getViewIfReady()?.showError(errorMessageFactory.mapError(exception))
        }

        override fun onSuccess(premium: Boolean) {
            getViewIfReady()?.run {
                // matchingEnabled is written only when a view is ready. When premium is false,
                // nothing else happens and the gate in the tap handlers stays off.
                presenterModel.matchingEnabled = premium
                showLoading()
                if (premium) {
                    updateMatchingButtonState()
                    hideLoading()
                    // premiumPending is cleared before this background check, so a not-granted
                    // answer here does not open the premium screen.
                    presenterModel.premiumPending = false
                    hasPayedPremiumCapabilityUseCase.execute(
                        CapabilityType.RecommendedSeekers, presenterModel.room.id, CapabilityObserver()
                    )
                }
            }
        }
    }

    private inner class CapabilityObserver : SingleObserverBase<CapabilityInfo>() {
        override fun onSuccess(capabilityInfo: CapabilityInfo) {
            getViewIfReady()?.showLoading()
            // isPremium means premium is still required: it is true only for a RecommendedSeekers
            // capability whose access is not granted. Any other capability type counts as granted.
            val isPremium = when (capabilityInfo.capabilityType) {
                is CapabilityType.RecommendedSeekers -> !capabilityInfo.isAccessGranted
                else -> false
            }

            if (isPremium) {
                // A locked answer opens the premium screen only when a tap set premiumPending.
                // Otherwise the load-time check just leaves premiumUnlocked unchanged.
                if (presenterModel.premiumPending) {
                    presenterModel.premiumUnlocked = false
                    openPremiumScreen()
                } else {
                    presenterModel.premiumPending = false
                }
            } else {
                // Access granted unlocks the actions, and the refresh rebinds the rows without
                // padlocks.
                presenterModel.premiumUnlocked = true
                getViewIfReady()?.refreshRecommendations()
            }
        }

        override fun onError(exception: Throwable) {
            getViewIfReady()?.run {
                showLoading()
                showError(errorMessageFactory.mapError(exception))
            }
        }
    }
}
