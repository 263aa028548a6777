/*
 * Mutable holder of the sections, which starts as an empty list.
 */
package com.evdara.presentation.nestedsectionlistview

data class NestedSectionListPresenterModel(var items: List<NestedSectionMvp> = ArrayList())
