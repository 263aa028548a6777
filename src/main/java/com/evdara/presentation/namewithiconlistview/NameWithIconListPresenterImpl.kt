/*
 * Keeps the rows in a NameWithIconListPresenterModel and feeds them to the adapter. setItems
 * replaces the whole list and calls refreshAdapter on the current view. Attaching a view makes it
 * build its layout manager and adapter through setupView. Binding ignores positions outside 0
 * until size, which leaves that row as it was.
 */
package com.evdara.presentation.namewithiconlistview

import com.evdara.presentation.base.ReadinessPresenter

class NameWithIconListPresenterImpl(private val nameWithIconListPresenterModel: NameWithIconListPresenterModel = NameWithIconListPresenterModel()) :
        ReadinessPresenter<NameWithIconListContract>(),
        NameWithIconListPresenter {

    private fun isValidPosition(position: Int) = position < nameWithIconListPresenterModel.items.size && position >= 0

    override fun setItems(items: List<NameWithIconMvp>) {
        nameWithIconListPresenterModel.items = items
        view.refreshAdapter()
    }

    override fun getItemCount() = nameWithIconListPresenterModel.items.size

    override fun bindItem(nameWithIconView: NameWithIconItemView, position: Int) {
        if (isValidPosition(position)) {
            val item = nameWithIconListPresenterModel.items[position]

            // A null icon sets 0, which clears the image, so a reused row keeps no earlier item's icon.
            nameWithIconView.setIcon(item.icon ?: 0)
            nameWithIconView.setName(item.name)
        }
    }

    override fun attachView(baseView: NameWithIconListContract) {
        super.attachView(baseView)

        view.setupView()
    }

}
