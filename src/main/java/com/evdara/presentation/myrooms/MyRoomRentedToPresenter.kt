/*
 * Loads the matches for a room, records which user it was rented to, saves that rental and closes
 * the screen with the outcome as result extras. All choices live in MyRoomRentedToPresenterModel,
 * which is filled in steps: initialize sets the room and delete flag, a user choice sets the user,
 * and the reminder or date picker sets the republish date. In delete mode the rental is saved
 * right after the user choice and the room is then deleted. Otherwise the reminder dialog decides
 * whether a date is picked first. Async results reach the view only through viewIfReady, and
 * errors are mapped and handed to view.attachPresenter.
 */
package com.evdara.presentation.myrooms

import com.evdara.error.ErrorHandler
import com.evdara.model.RentedRoom
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.sync.CreateRentalRequestUseCase
import com.evdara.domain.usecase.sync.ItemRemoveTask
import com.evdara.domain.usecase.sync.ItemTask
import com.evdara.model.room.Match
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.NavigatorExtra
import com.evdara.presentation.navigation.ScreenNavigator
import timber.log.Timber
import java.util.Date

class MyRoomRentedToPresenter(
    private val getMatchesForRoomUseCase: ItemTask,
    private val createRoomRentalForIDUseCase: CreateRentalRequestUseCase,
    private val deleteRoomForIDUseCase: ItemRemoveTask,
    private val errorMessageFactory: ErrorHandler,
    private val navigator: ScreenNavigator,
    private val myRoomRentedToPresenterModel: MyRoomRentedToPresenterModel
) : ReadinessPresenter<MyRoomRentedToView>(), PresenterLifecycle<MyRoomRentedToView> {

    /**
     * The view must already be attached, since view!! throws otherwise; the model fields are set
     * before the fetch so later steps can read them.
     */
    fun initialize(roomId: Int, needToDeleteRoomAfterMarkAsRented: Boolean) {
        myRoomRentedToPresenterModel.roomId = roomId
        myRoomRentedToPresenterModel.needToDeleteRoomAfterMarkAsRented = needToDeleteRoomAfterMarkAsRented
        view!!.showLoading()
        getMatchesForRoomUseCase.execute(roomId, MatchesSubscriber())
    }

    fun onNoUserSelected() {
            // -1 stands for "no listed user" and is sent as the user id when the rental is saved.
            myRoomRentedToPresenterModel.userId = -1
            myRoomRentedToPresenterModel.rentedNotThroughBadi = true
            continueAfterMatchSelection()
    }

    fun onDatePickerCancelled() = saveRentalWithoutDate()

    /**
     * If the view is not ready the picked date is neither stored nor saved, and the call returns
     * Unit.
     */
    fun onDateSelected(date: Date) = viewIfReady?.let {
        myRoomRentedToPresenterModel.republishDate = date
        saveRental(it)
    } ?: Unit

    fun onReminderDismissed() = saveRentalWithoutDate()

    fun onReminderChooseDate() = view!!.showDatePicker()

    fun onBackPressed() = navigator.finishCancelled()

    fun onUserSelected(userId: Int) {
        myRoomRentedToPresenterModel.userId = userId
        myRoomRentedToPresenterModel.rentedNotThroughBadi = false
        continueAfterMatchSelection()
    }

    override fun detachView() {
        super.detachView()

        // Disposing all three tasks stops in-flight fetch, save and delete results from reaching
        // observers after detach.
        getMatchesForRoomUseCase.dispose()
        createRoomRentalForIDUseCase.dispose()
        deleteRoomForIDUseCase.dispose()
    }

    /**
     * userId and roomId are Delegates.notNull fields, so this throws IllegalStateException if no
     * user choice or initialize has run.
     */
    private fun saveRental(rentedView: MyRoomRentedToView) {
        rentedView.showLoading()
        createRoomRentalForIDUseCase.execute(myRoomRentedToPresenterModel.roomId, myRoomRentedToPresenterModel.userId,
                myRoomRentedToPresenterModel.republishDate, RentedRoomSubscriber())
    }

    private fun saveRentalWithoutDate() = viewIfReady?.let {
        myRoomRentedToPresenterModel.republishDate = null
        saveRental(it)
    } ?: Unit

    private fun deleteRoom() = viewIfReady?.let {
        it.showLoading()
        deleteRoomForIDUseCase.execute(myRoomRentedToPresenterModel.roomId, DeleteRoomObserver())
    } ?: Unit

    private fun navigateToRentedNext() {
        val wasRentedThroughBadi: Boolean = myRoomRentedToPresenterModel.rentedNotThroughBadi
        val republishDate = myRoomRentedToPresenterModel.republishDate
        // The republish date is only added, as epoch milliseconds, when one was picked; a skipped
        // reminder or a cancelled picker finishes with just the first extra.
        if (republishDate != null) {
            navigator.finishOk(
                    NavigatorExtra("extra_rented_not_through_badi", wasRentedThroughBadi),
                    NavigatorExtra("extra_republish_date", republishDate.time))
        } else {
            navigator.finishOk(NavigatorExtra("extra_rented_not_through_badi", wasRentedThroughBadi))
        }
    }

    private fun continueAfterMatchSelection() = viewIfReady?.let {
        // Delete mode skips the reminder and date steps, so the rental is saved with republishDate
        // still null.
        if (myRoomRentedToPresenterModel.needToDeleteRoomAfterMarkAsRented) saveRental(it) else it.showReminderDialog()
    } ?: Unit

    private inner class DeleteRoomObserver : CompletableObserverBase() {
        override fun onComplete() = viewIfReady?.let {
            it.hideLoading()
            // Reached only in delete mode, after the rental save succeeded and the room deletion
            // completed.
            navigator.finishOk(NavigatorExtra("extra_was_room_deleted", true))
        } ?: Unit

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error deleting the room")
            viewIfReady?.let {
                it.hideLoading()
                it.attachPresenter(errorMessageFactory.mapError(throwable))
            } ?: Unit
        }
    }

    private inner class RentedRoomSubscriber : SingleObserverBase<RentedRoom>() {
        override fun onSuccess(rentedRoom: RentedRoom) {
            super.onSuccess(rentedRoom)
            viewIfReady?.let {
                it.hideLoading()
                if (myRoomRentedToPresenterModel.needToDeleteRoomAfterMarkAsRented) {
                    // deleteRoom shows loading again right after it was hidden, and finishing
                    // waits for DeleteRoomObserver.
                    deleteRoom()
                } else {
                    navigateToRentedNext()
                }
            } ?: Unit
        }

        override fun onError(throwable: Throwable) {
            viewIfReady?.let {
                it.hideLoading()
                it.attachPresenter(errorMessageFactory.mapError(throwable))
            } ?: Unit
        }
    }

    private inner class MatchesSubscriber : SingleObserverBase<List<Match>>() {

        override fun onSuccess(matchList: List<Match>) = viewIfReady?.let {
            it.hideLoading()
            // A non-empty list shows the matches; an empty list shows the empty state, whose
            // button still lets the user mark the room as rented.
            if (!matchList.isEmpty()) {
                it.hideEmptyState()
                it.showMatches(matchList)
            } else {
                it.showEmptyState()
            }
        } ?: Unit

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error retrieving matches for the room")
            viewIfReady?.let {
                it.hideLoading()
                it.attachPresenter(errorMessageFactory.mapError(throwable))
            } ?: Unit
        }
    }
}
