/*
 * Holds one numbered list item with a title and a description.
 */
package com.evdara.presentation.listitemdialog

data class NumberedTitleAndDescriptionItemMvp(
        val number: Int,
        val title: String,
        val description: String
) : NumberedItemMvp()
