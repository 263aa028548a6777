/*
 * Presenter contract: it takes sections and serves the adapter their count and per-position
 * binding.
 */
package com.evdara.presentation.nestedsectionlistview

import com.evdara.presentation.base.PresenterLifecycle

interface NestedSectionListPresenter : PresenterLifecycle<NestedSectionListContract> {

    fun setItems(items: List<NestedSectionMvp>)

    fun getItemCount(): Int
    fun bindItem(nestedSectionView: NestedSectionItemView, position: Int)

}
