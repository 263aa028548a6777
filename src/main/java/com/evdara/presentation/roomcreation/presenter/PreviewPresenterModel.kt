/*
 * Mutable state shared by the preview presenter; both callbacks stay unset until setup runs.
 */
package com.evdara.presentation.roomcreation.presenter

import com.evdara.model.Room

class PreviewPresenterModel {
    var selectedIndex: Int = -1
    var room : Room ? = null
    lateinit var onContactTenantsClick : () -> Unit
    lateinit var onCloseClick : () -> Unit
}
