/*
 * Shows the room's matches so the user can pick who the room was rented to, or mark it as rented
 * to nobody listed, and hands every decision to MyRoomRentedToPresenter. onCreate attaches itself
 * as the view, wires the list, toolbar and buttons, then starts the presenter with the room id and
 * delete flag from the intent extras. The presenter calls back into the show/hide methods, the
 * reminder dialog and the date picker. User taps and picks go straight back to presenter methods,
 * and onDestroy detaches the view so pending work is disposed.
 */
package com.evdara.presentation.myrooms

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.MyRoomRentedBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.MyRoomRentedToInjector
import com.evdara.di.component.MyRoomRentedToComponent
import com.evdara.di.factory.TransactionModule
import com.evdara.core.fragment.getDayOfMonth
import com.evdara.core.fragment.getMonth
import com.evdara.core.fragment.getYear
import com.evdara.common.utils.CalendarProvider
import com.evdara.common.utils.Clock
import com.evdara.common.utils.DialogHelper
import com.evdara.model.room.Match
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import es.inmovens.badi.R
import javax.inject.Inject

class MyRoomRentedToActivity : CoreActivity(), ComponentProvider<MyRoomRentedToInjector>, MyRoomRentedToView {

    @Inject lateinit var roomRentedToPresenter: MyRoomRentedToPresenter
    @Inject lateinit var timeProvider: Clock
    @Inject lateinit var calendarProvider: CalendarProvider

    private lateinit var binding: MyRoomRentedBinding

    companion object {
        private const val EXTRA_ROOM_ID = "MyRoomRentedToActivity.EXTRA_ROOM_ID"
        private const val EXTRA_ROOM_DELETE = "MyRoomRentedToActivity.EXTRA_ROOM_DELETE"

        /**
         * This creates an intent for actions that don't require Rooms to get deleted
         */
        fun createIntent(activity: Activity, roomId: Int?): Intent =
            Intent(activity, MyRoomRentedToActivity::class.java).apply {
                // A null roomId stores no usable int, so getIntExtra in onCreate falls back to 0
                // and the presenter loads matches for room 0.
                putExtra(EXTRA_ROOM_ID, roomId)
            }

        /**
         * This creates an intent for actions that require Rooms to get deleted
         */
        fun createDeleteIntent(activity: Activity, roomId: Int?): Intent =
            Intent(activity, MyRoomRentedToActivity::class.java).apply {
                putExtra(EXTRA_ROOM_ID, roomId)
                // createIntent never sets this extra, so getBooleanExtra in onCreate reads false
                // for it.
                putExtra(EXTRA_ROOM_DELETE, true)
            }
    }

    /**
     * Casts the base component, so it only works if provideComponent built something that
     * implements MyRoomRentedToInjector; otherwise it throws ClassCastException.
     */
    override fun component(): MyRoomRentedToInjector = component as MyRoomRentedToInjector

    override fun injectComponent() {
        component().injectMyRoomRentedTo(this)
    }

    /**
     * Each read inflates a new layout and overwrites binding, so the views that later methods
     * touch are those from the last read.
     */
    override val defaultBinding: ViewBinding get() =
            MyRoomRentedBinding.inflate(layoutInflater).also { binding = it }

    override fun provideComponent(): ComponentBase =
            MyRoomRentedToComponent.newBuilder()
                .appComponent(diComponent)
                .activityModule(createDelegate())
                .transactionModule(TransactionModule())
                .build()

    override fun showReminderDialog() {
        // Choosing a date leads to the date picker, and declining saves the rental with no
        // republish date.
        DialogHelper.showOptionalDialog(this,
                getString(R.string.dialog_my_room_schedule_reminder_title),
                getString(R.string.dialog_my_room_schedule_reminder_text),
                getString(R.string.dialog_choose_date),
                getString(R.string.dialog_no_thanks),
                false,
                object : DialogHelper.TwoChoiceListener {
                    override fun onPositive() = roomRentedToPresenter.onReminderChooseDate()
                    override fun onNegative() = roomRentedToPresenter.onReminderDismissed() }
            ).show()
    }

    /**
     * Hides the matches section as well, so only the empty layout and its button remain.
     */
    override fun showEmptyState()  {
        binding.rentedContentLayout.hide()
        binding.emptyLayout.show()
    }

    /**
     * Only hides the empty layout; the matches section becomes visible in showMatches.
     */
    override fun hideEmptyState() = binding.emptyLayout.hide()

    /**
     * The adapter cast assumes setupRecyclerView has already installed a MatchesAdapter, which
     * onCreate does before initialize.
     */
    override fun showMatches(matchList: List<Match>) {
        binding.emptyLayout.hide()
        binding.rentedContentLayout.show()
        (binding.recyclerView.adapter as MatchesAdapter).setMatches(matchList)
    }

    /**
     * The picker opens on today's date, built from calendarProvider, and the picked year, month
     * and day go back through calendarProvider.dateOf as a Date.
     */
    override fun showDatePicker() {
        val calendar = calendarProvider.now()
        DatePickerDialog(this,
                { _, year, month, day ->
                    roomRentedToPresenter.onDateSelected(calendarProvider.dateOf(year, month, day).time)
                },
                calendar.getYear(),
                calendar.getMonth(),
                calendar.getDayOfMonth()
        ).apply {
            // Sets the earliest selectable date to one second before the current time, so past
            // days cannot be picked.
            datePicker.minDate = timeProvider.now() - 1000
            setTitle(null)
            // Cancelling the picker saves the rental with no republish date instead of leaving it
            // unsaved.
            setOnCancelListener { roomRentedToPresenter.onDatePickerCancelled() }
        }.show()
    }

    override fun hideLoading() = binding.progressView.contentFrame.hide()

    override fun showLoading() = binding.progressView.contentFrame.show()
    
    /**
     * attachView must come before initialize, because initialize calls view!!.showLoading() at
     * once and would throw on a null view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomRentedToPresenter.apply {
            attachView(this@MyRoomRentedToActivity)
            setupRecyclerView()
            setupToolbar()
            setupButtons()
            initialize(intent.getIntExtra(EXTRA_ROOM_ID, 0), intent.getBooleanExtra(EXTRA_ROOM_DELETE, false))
        }
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy lets the presenter dispose its running tasks, so
        // results are not delivered to a destroyed screen.
        roomRentedToPresenter.detachView()
        super.onDestroy()
    }

    /**
     * Both buttons take the same path: the room is marked as rented with no user from the list.
     */
    private fun setupButtons() {
        binding.apply {
            rentedToNonBadiButton.setOnClickListener { roomRentedToPresenter.onNoUserSelected() }
            emptyStateButton.setOnClickListener { roomRentedToPresenter.onNoUserSelected() }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { roomRentedToPresenter.onBackPressed() }
            title = getString(R.string.my_room_rented_to_title)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyRoomRentedToActivity)
            adapter = MatchesAdapter(this@MyRoomRentedToActivity).apply {
                // Passes only the user id of the tapped match; the presenter stores it as the
                // chosen tenant.
                setListener { roomRentedToPresenter.onUserSelected(it.user.id) }
            }
        }
    }

}
