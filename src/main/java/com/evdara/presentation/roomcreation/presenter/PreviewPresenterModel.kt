package com.evdara.presentation.roomcreation.presenter

import com.evdara.model.Room2

class PreviewPresenterModel {
    /**
     * Stays -1 until setup runs.
     */
    var selectedIndex: Int = -1
    var room : Room2 ? = null
    /**
     * Reading either handler before setup throws UninitializedPropertyAccessException.
     */
    lateinit var onContactTenantsClick : () -> Unit
    lateinit var onCloseClick : () -> Unit
}
