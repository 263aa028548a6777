/*
 * Mutable holder for the dialog's settings: configure overwrites every field and render reads
 * them. Until configure runs, the defaults leave no items, title, description, icon, toolbar or
 * listener, with an enabled primary-styled button.
 */
package com.evdara.presentation.listitemdialog

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import es.inmovens.badi.R

data class ListItemDialogPresenterModel(
    var items: List<NumberedItemMvp> = emptyList(),
    var title: String? = null,
    var description: String? = null,
    var positiveButtonText: String? = null,
    var positiveButtonEnabled: Boolean = true,
    @StyleRes var positiveButtonStyle: Int = R.style.habitat_PrimaryButton_Primary,
    var centeredTitle: Boolean = false,
    var closeButton: Boolean = false,
    @DrawableRes var icon: Int? = null,
    var listeners: ListItemDialogListener? = null
)
