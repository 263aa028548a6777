/*
 * Adds nothing to PresenterLifecycle beyond fixing its type to VisitRescheduleActivity.
 */
package com.evdara.feature.visits.presentation.reschedule

import com.evdara.presentation.base.PresenterLifecycle

interface VisitReschedulePresenter : PresenterLifecycle<VisitRescheduleActivity>
