/*
 * Presents the post-visit feedback screen, adapting its texts, benefits and timeline to whether
 * the user is a lister or a seeker. loadFeedback must run before start, because start and the
 * timeline callbacks read isLister, visitId and action from presenterModel. start asks the use
 * case for the visit's connection and fills the static parts of the screen without waiting for it.
 * ConnectionObserver's onSuccess stores the button text, booking config, connection id and
 * connection category in presenterModel, and the positive button later reads these to pick a
 * booking route. onDestroyView disposes the use case.
 */
package com.evdara.presentation.visit

import com.evdara.common.utils.ItemCallback
import com.evdara.common.utils.ResourceHelper
import com.evdara.error.ErrorHandler
import com.evdara.model.Connection
import com.evdara.data.model.visit.VisitAction
import com.evdara.domain.usecase.connection.GetInboxConnection
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.booking.BookingConfigFactory
import com.evdara.presentation.navigation.ScreenNavigator

import es.inmovens.badi.R

import io.reactivex.observers.DisposableSingleObserver

class BookingVisitPresenter(
        private val presenterModel: PositiveFeedbackModel,
        private val resourceProvider: ResourceHelper,
        private val webViewLauncher: ItemCallback,
        private val getConnectionFromVisitUseCase: GetInboxConnection,
        private val bookingConfigMapper: BookingConfigFactory,
        private val errorMessageFactory: ErrorHandler,
        private val navigator: ScreenNavigator,
        private val visitStepperProvider: VisitStepperProvider
) : ReadinessPresenter<PositiveFeedbackView>(), PositiveFeedbackPresenter {

    /**
     * Only stores the inputs; a null connectionId keeps the model's current value, and a
     * successful fetch overwrites it with the fetched connection's id.
     */
    override fun loadFeedback(isLister: Boolean, visitId: Int, action: VisitAction, connectionId: Int?) {
        presenterModel.isLister = isLister
        presenterModel.visitId = visitId
        presenterModel.action = action
        if(connectionId != null) presenterModel.connectionId = connectionId
    }

    /**
     * The fetch is asynchronous, so titles, stepper and benefits are set before any connection
     * arrives; the positive button is configured only from the observer's callbacks.
     */
    override fun start() {
        loadConnection()
        showContent()
        showStepper()
        showPostVisitTexts()
        showBenefits()
    }

    private fun loadConnection() {
        view?.hideLoading()
        // ConnectionObserver is an inner class, so its callbacks write straight into this
        // presenter's model.
        getConnectionFromVisitUseCase.fetchInboxConnection(presenterModel.visitId, ConnectionObserver())
    }

    /**
     * getItemCount and getItem pick the same list by isLister, so adapter positions stay valid; a
     * lister with 4 steps gives positions 0 to 3.
     */
    override fun getItemCount(): Int {
        return if (presenterModel.isLister) presenterModel.listerSteps.size else presenterModel.seekerSteps.size
    }

    override fun getItem(position: Int): VisitTimelineItem {
        return if (presenterModel.isLister) presenterModel.listerSteps[position] else presenterModel.seekerSteps[position]
    }

    /**
     * Casts to SimpleEvent, so any other item type here throws ClassCastException. The first row
     * gets type 0 and the last type 3; with one item both checks run and type 3 remains.
     */
    override fun onItemClicked(view: VisitTimelineAdapter.TimelineEventViewHolder, position: Int) {
        val model = getItem(position) as SimpleEvent
        view.bindText(getText(model.title))
        if (position == 0) view.setTimelineType(0)
        if (position == getItemCount() - 1) view.setTimelineType(3)
    }

    /**
     * The link field is resolved as a string resource id, and the resulting text goes to
     * webViewLauncher.
     */
    override fun onStepSelected(position: Int) {
        val model = getItem(position) as ComplexEventWithLink
        webViewLauncher.onMessage(resourceProvider.getStringOrEmpty(model.link))
    }

    override fun onTagSelected(view: VisitTimelineAdapter.TimelineTextViewHolder, position: Int) {
        val model = getItem(position) as ComplexEvent
        view.bindText(getText(model.title))
        view.bindLabel(getText(model.description))
        // Only the last position of the current timeline gets timeline type 3.
        if (position == getItemCount() - 1) view.setTimelineType(3)
    }

    override fun onOptionSelected(view: VisitTimelineAdapter.TimelineLinkViewHolder, position: Int) {
        val model = getItem(position) as ComplexEventWithLink
        view.bindText(getText(model.title))
        view.bindLabel(getText(model.description))
        view.bindLinkText(getText(model.textLink))
    }

    /**
     * Routing depends on connectionResult from onSuccess; before a result, or after an error, it
     * is null, so only the dismissal runs.
     */
    override fun onPositiveClicked() {
        navigateToBooking()
        viewIfReady?.onFeedbackDismissed()
    }

    override fun onFeedbackDismissed() {
        navigator.openHomeInbox()
        viewIfReady?.onFeedbackDismissed()
    }

    private fun updateBookingActions() {
        // For this action the booking button is hidden; otherwise it shows the label stored by
        // onSuccess.
        if (presenterModel.action == VisitAction.VisitActionTwentyThird) {
            viewIfReady?.hidePositiveButton()
        } else {
            viewIfReady?.setPositiveButtonText(presenterModel.bookingTextButton)
            viewIfReady?.showPositiveButton()
            viewIfReady?.enablePositiveButton()
        }
    }

    /**
     * Stores the connection category as a side effect, then returns the lister's invite-to-book
     * label or the seeker's request-to-book label.
     */
    private fun updateBookingButton(connection: Connection): String {
        presenterModel.connectionResult = connection.category?.value()
        return if (presenterModel.isLister) resourceProvider.getStringOrEmpty(R.string.visits_invite_to_book_cta)
        else resourceProvider.getStringOrEmpty(R.string.visits_request_to_book_cta)
    }

    private fun navigateToBooking() {
        presenterModel.connectionResult?.apply {
            // Conditions are checked in order and the first match wins; a category matching none
            // of them navigates nowhere.
            when {
                isInviteToBook() || isRequestToBook() || isResendBookingRequest() -> navigator.openBookingFlowFromScreen(view, presenterModel.bookingConfig)
                isReplyBookingRequest() -> navigator.openBookingFlowAndReturn(view, presenterModel.bookingConfig)
                isSeeBookingRequest() -> navigator.openBooking(presenterModel.bookingConfig)
            }
        }
    }

    private fun getText(resourceId: Int): String {
        return resourceProvider.getStringOrEmpty(resourceId)
    }

    private fun showStepper() {
        view?.setStepperItems(visitStepperProvider.getSteps(), visitStepperProvider.getRentStep())
    }

    private fun showBenefits() {
        val benefit1 = if (presenterModel.isLister) R.string.lister_visits_request_book_ben_1 else R.string.visits_request_book_ben_1
        val benefit2 = if (presenterModel.isLister) R.string.lister_visits_request_book_ben_2 else R.string.visits_request_book_ben_2
        val benefit3 = if (presenterModel.isLister) R.string.lister_visits_request_book_ben_3 else R.string.visits_request_book_ben_3
        view?.showBenefits(getText(benefit1), getText(benefit2), getText(benefit3))
    }

    private fun showContent() {
        view?.showCloseButton()
    }

    private fun showPostVisitTexts() {
        if (presenterModel.isLister) {
            view?.setTitle(resourceProvider.getStringOrEmpty(R.string.lister_post_visit_screen_title))
            view?.setDescription(resourceProvider.getStringOrEmpty(R.string.lister_post_visit_text))
        } else {
            view?.setTitle(getText(R.string.seeker_post_visit_title))
            view?.setDescription(getText(R.string.seeker_post_visit_text))
        }
    }

    /**
     * Disposing stops delivery to ConnectionObserver once the view is gone.
     */
    override fun onDestroyView() {
        getConnectionFromVisitUseCase.dispose()
    }

    inner class ConnectionObserver : DisposableSingleObserver<Connection>() {
        override fun onSuccess(connection: Connection) {
            viewIfReady?.showLoading()
            // The order matters: bookingTextButton and connectionResult are set before
            // updateBookingActions reads the button text.
            presenterModel.bookingTextButton = updateBookingButton(connection)
            presenterModel.bookingConfig = bookingConfigMapper.fromBooking(connection)
            presenterModel.connectionId = connection.id.toInt()
            updateBookingActions()
            viewIfReady?.showFeedbackTimeline()
        }

        /**
         * On failure the timeline still appears, but with no booking button, and the mapped error
         * is handed to the view.
         */
        override fun onError(e: Throwable) {
            viewIfReady?.showLoading()
            viewIfReady?.showFeedbackTimeline()
            viewIfReady?.hidePositiveButton()
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(e))
        }
    }
}
