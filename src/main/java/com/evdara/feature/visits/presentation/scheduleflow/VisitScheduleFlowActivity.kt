/*
 * Runs the screen for scheduling or rescheduling a visit and forwards all user actions to the
 * injected presenter, which answers through the VisitScheduleFlowView methods. onCreate reads the
 * room, visit and inbox connection ids plus the reschedule flag from the intent extras, attaches
 * the presenter and posts its initialize call. Toolbar navigation cancels the flow, the positive
 * button starts submission, and an activity result can resume it after phone verification. The
 * presenter is attached in onCreate and detached in onDestroy, so view callbacks only arrive
 * between the two.
 */
package com.evdara.feature.visits.presentation.scheduleflow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.DialogHelper
import com.evdara.common.utils.VerifyPhoneDialog
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.visits.binding.VisitScheduleFlowBinding
import com.evdara.visits.di.VisitComponent
import com.evdara.feature.visits.di.VisitsComponent
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.extensions.gone
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.evdara.presentation.extensions.visible
import javax.inject.Inject

class VisitScheduleFlowActivity : CoreActivity(),
        ComponentProvider<VisitsComponent>,
        VisitScheduleFlowView {

    /* Injected stuff */

    @Inject lateinit var presenter: VisitScheduleFlowPresenter
    @Inject lateinit var phoneVerificationDialog: VerifyPhoneDialog

    /* Views */

    lateinit var binding: VisitScheduleFlowBinding

    /* Methods */

    override fun component(): VisitsComponent {
        // The cast only succeeds because provideComponent builds the instance that the base class
        // stores in component.
        return component as VisitsComponent
    }

    override fun injectComponent() {
        component().showScheduleFlow(this)
    }

    override fun provideComponent(): ComponentBase {
        return VisitComponent.builder()
                .applicationComponent(diComponent)
                .activityModule(createDelegate())
                .build()
    }

    /**
     * Each read inflates a new layout and overwrites binding; onCreate uses binding after
     * super.onCreate, so the base class must read this property first or the lateinit access
     * throws.
     */
    override val defaultBinding: ViewBinding get() {
        binding = VisitScheduleFlowBinding.inflate(layoutInflater)
        return binding
    }

    private fun bindListeners() {
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        binding.buttonPositive.setOnClickListener { onPositiveClick(it) }
    }

    private fun onNavigationClick(v: View) {
        presenter.onCloseClicked()
    }

    private fun onPositiveClick(v: View) {
        presenter.onPositiveClicked()
    }

    /* Lifecycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before initialize is posted, so the presenter already has its view when the
        // button text is set.
        presenter.attachView(this)
        // Missing extras fall back to -1 for the ids and false for reschedule. They are passed on
        // without checks. initialize runs once the screen is attached, after the schedule fragment
        // has attached its view (onStart), so that the title and subtitle reach it.
        val roomId = intent.getIntExtra(ROOM_ID_ARG, -1)
        val visitId = intent.getIntExtra(VISIT_ID_ARG, -1)
        val inboxConnectionId = intent.getIntExtra(INBOX_CONNECTION_ID_ARG, -1)
        val reschedule = intent.getBooleanExtra(RESCHEDULE_ARG, false)
        binding.root.post { presenter.initialize(roomId, visitId, inboxConnectionId, reschedule) }
        bindListeners()
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy lets the presenter dispose its pending requests while
        // the activity still exists.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Intent data is not forwarded; RESULT_OK is passed as the expected code, so the
        // presenter submits only when resultCode equals it and the request code matches.
        presenter.onActivityResult(requestCode, resultCode, Activity.RESULT_OK)
    }

    /* ViewCallbacks */

    override fun showLoading() = (binding.progressLayout as View).visible()

    /**
     * progressLayout is cast to View so the shared visible and gone extensions apply to it.
     */
    override fun hideLoading() = (binding.progressLayout as View).gone()

    /* ScheduleFlowView */


    override fun showPhoneVerification() {
        // A positive answer makes the presenter open the phone verification screen, whose result
        // comes back through onActivityResult.
        phoneVerificationDialog.showVerifyPhoneDialog(this, object: DialogHelper.TwoChoiceListener{
            override fun onPositive() {
                presenter.onPhoneVerified()
            }

            // Declining does nothing here, because the presenter has already shown the positive
            // button again, so the user can retry.
            override fun onNegative() {}
        })
    }

    override fun showPositiveButton() {
        binding.buttonPositive.show()
    }

    override fun hidePositiveButton() {
        binding.buttonPositive.hide()
    }

    override fun setButtonText(buttonText: String) {
        binding.buttonPositive.text = buttonText
    }

    /* Companion */

    companion object {
        /**
         * These keys must match the extras the caller puts in the intent; a missing key falls back
         * to the defaults read in onCreate.
         */
        const val ROOM_ID_ARG = "visit_schedule_flow_argument_room_id"
        const val VISIT_ID_ARG = "visit_schedule_flow_argument_visit_id"
        const val INBOX_CONNECTION_ID_ARG = "visit_schedule_flow_argument_inbox_connection_id"

        /**
         * TRUE if this is a reschedule visit, FALSE otherwise
         */
        const val RESCHEDULE_ARG = "visit_schedule_flow_argument_reschedule"
    }
}
