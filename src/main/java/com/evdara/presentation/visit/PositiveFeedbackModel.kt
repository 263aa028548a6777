/*
 * Holds the state of the positive-feedback step after a visit: the user's role, the visit and
 * connection ids, the booking setup, the chosen action and the resulting connection action. Its
 * two step lists are fixed timelines built from string resources, one for each role.
 */
package com.evdara.presentation.visit

import com.evdara.model.ConnectionPrimaryActionType
import com.evdara.data.model.visit.VisitAction
import com.evdara.presentation.booking.BookingConfig

import es.inmovens.badi.R

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

class PositiveFeedbackModel {
    /**
     * Delegates.notNull() makes reading isLister, visitId or connectionId before assignment throw
     * IllegalStateException, just as the lateinit fields fail when read early.
     */
    private val listerDelegate: ReadWriteProperty<Any?, Boolean> = Delegates.notNull()
    private val visitIdDelegate: ReadWriteProperty<Any?, Int> = Delegates.notNull()
    private val connectionIdDelegate: ReadWriteProperty<Any?, Int> = Delegates.notNull()

    lateinit var bookingConfig: BookingConfig

    var isLister: Boolean by listerDelegate
    var visitId: Int by visitIdDelegate
    var connectionId: Int by connectionIdDelegate

    lateinit var action: VisitAction
    lateinit var bookingTextButton: String

    val seekerSteps: List<VisitTimelineItem> = listOf(
            SimpleEvent(R.string.seeker_post_visit_step_1),
            SimpleEvent(R.string.seeker_post_visit_step_2),
            ComplexEvent(R.string.seeker_post_visit_step_3, R.string.seeker_post_visit_step_3_text)
    )
    val listerSteps: List<SimpleEvent> = listOf(
            SimpleEvent(R.string.lister_post_visit_step_1),
            SimpleEvent(R.string.lister_post_visit_step_2),
            SimpleEvent(R.string.lister_post_visit_step_3)
    )

    var connectionResult: ConnectionPrimaryActionType? = null

}
