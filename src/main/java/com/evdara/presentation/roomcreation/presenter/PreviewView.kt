/*
 * Display operations the preview presenter drives: show the room's picture, title, price and
 * address, and close the dialog.
 */
package com.evdara.presentation.roomcreation.presenter

import com.evdara.model.PersonalDetails
import com.evdara.presentation.base.ReadyView

interface PreviewView : ReadyView {

    fun showPicture(picture: PersonalDetails)

    fun showTitle(title: String)

    fun showPrice(price: String)

    fun showAddress(address: String)

    fun dismissView()
}
