/*
 * Contract between the preview dialog and its presenter: setup stores the inputs, loadRoom fills
 * the view, and the two click methods react to the buttons.
 */
package com.evdara.presentation.roomcreation.presenter

import com.evdara.model.Room
import com.evdara.presentation.base.PresenterLifecycle

interface PreviewPresenter : PresenterLifecycle<PreviewView> {

    fun onContactTenantsClicked()

    fun onCloseClicked()

    fun loadRoom()

    fun setup(selectedIndex: Int, room: Room?, onContactTenantsClick: () -> Unit, onCloseClick: () -> Unit)
}
