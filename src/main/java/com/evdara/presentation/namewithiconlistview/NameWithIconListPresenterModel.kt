/*
 * Mutable holder of the rows, which starts as an empty list.
 */
package com.evdara.presentation.namewithiconlistview

data class NameWithIconListPresenterModel(var items: List<NameWithIconMvp> = ArrayList())
