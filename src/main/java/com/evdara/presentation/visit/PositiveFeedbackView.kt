/*
 * Declares the display operations that PositiveFeedbackPresenter calls on PositiveFeedbackDialog
 * to fill in texts, the stepper and benefits, toggle buttons and the timeline, and close the
 * dialog.
 */
package com.evdara.presentation.visit

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.views.stepper.StepperItem

interface PositiveFeedbackView : ReadyView, ViewCallbacks, PresenterAware {

    fun showFeedbackTimeline()

    fun setPositiveButtonText(text: String)

    fun setTitle(titleText: String)

    fun setDescription(descriptionText: String)

    fun setStepperItems(items: List<StepperItem>, itemSelected: StepperItem)

    fun showBenefits(benefit1: String, benefit2: String, benefit3: String)

    fun showPositiveButton()

    fun showCloseButton()

    fun hidePositiveButton()

    fun enablePositiveButton()

    /**
     * In the dialog this dismisses it and then notifies its Listener.
     */
    fun onFeedbackDismissed()
}
