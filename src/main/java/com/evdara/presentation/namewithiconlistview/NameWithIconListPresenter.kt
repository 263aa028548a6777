/*
 * Presenter contract: it takes the rows and serves the adapter their count and per-position
 * binding.
 */
package com.evdara.presentation.namewithiconlistview

import com.evdara.presentation.base.PresenterLifecycle

interface NameWithIconListPresenter : PresenterLifecycle<NameWithIconListContract> {

    fun setItems(items: List<NameWithIconMvp>)

    fun getItemCount(): Int
    fun bindItem(nameWithIconView: NameWithIconItemView, position: Int)

}
