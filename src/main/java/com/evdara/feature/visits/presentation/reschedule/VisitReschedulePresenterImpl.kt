/*
 * A reschedule presenter whose behaviour comes entirely from ReadinessPresenter.
 */
package com.evdara.feature.visits.presentation.reschedule

import com.evdara.presentation.base.ReadinessPresenter

class VisitReschedulePresenterImpl : ReadinessPresenter<VisitRescheduleActivity>(),
        VisitReschedulePresenter
