/*
 * Sealed base, so a `when` over the numbered item kinds can be exhaustive.
 */
package com.evdara.presentation.listitemdialog

sealed class NumberedItemMvp
