/*
 * Holds one numbered list item that has a description only.
 */
package com.evdara.presentation.listitemdialog

data class NumberedDescriptionItemMvp(
        val number: Int,
        val description: String
) : NumberedItemMvp()
