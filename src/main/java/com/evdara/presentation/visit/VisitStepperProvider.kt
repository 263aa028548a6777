/*
 * Builds the stepper items for the visit flow, each made of a drawable and a string title.
 */
package com.evdara.presentation.visit

import com.evdara.views.stepper.StepperItem

import es.inmovens.badi.R

class VisitStepperProvider {

    fun getRentStep(): StepperItem {
        return StepperItem(icon = R.drawable.habitat_ic_home_lister_outline,
                title = R.string.lister_visits_bar_rent)
    }
    fun getScheduleStep(): StepperItem {
        return StepperItem(icon = R.drawable.habitat_ic_calendar_default,
                title = R.string.lister_visits_bar_schedule)
    }
    fun getVisitStep(): StepperItem {
        return StepperItem(icon = R.drawable.habitat_ic_eye,
                title = R.string.lister_visits_bar_visit)
    }

    /**
     * The order is schedule, visit, rent, so rent is always last; a new item is built on each
     * call.
     */
    fun getSteps() : List<StepperItem> {
       return listOf(getScheduleStep(), getVisitStep(), getRentStep())
    }
 }
