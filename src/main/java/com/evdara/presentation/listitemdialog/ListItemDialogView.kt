/*
 * Contract the presenter uses to drive the dialog, one visible change per method. Most settings
 * come in opposing pairs, such as show and hide toolbar or enable and disable the button, and the
 * presenter picks one side of each pair per render.
 */
package com.evdara.presentation.listitemdialog

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.evdara.presentation.base.ReadyView

interface ListItemDialogView : ReadyView {

    fun addNumberedItem(number: String, title: String, description: String)

    fun addDescriptionItem(number: String, description: String)

    fun setTitle(title: String?)

    fun setDescription(description: String)

    fun setIconResource(@DrawableRes icon: Int)

    fun setBackPressedListener()

    fun dismiss()

    fun setPositiveButtonText(positiveButtonText: String)

    fun tintPositiveButton(@StyleRes style: Int)

    fun enablePositiveButton()

    fun disablePositiveButton()

    fun hideDescription()

    fun hideIcon()

    fun centerTitle()

    fun hideToolbar()

    fun showToolbar()

    fun clearBackPressedListener()
}
