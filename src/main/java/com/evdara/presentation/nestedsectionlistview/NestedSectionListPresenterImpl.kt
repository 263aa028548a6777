/*
 * Keeps the sections in a NestedSectionListPresenterModel and feeds them to the adapter. setItems
 * replaces the whole list and calls refreshAdapter on the current view. Attaching a view makes it
 * build its layout manager and adapter through setupView. Binding ignores positions outside 0
 * until size, which leaves that row unchanged.
 */
package com.evdara.presentation.nestedsectionlistview

import com.evdara.presentation.base.ReadinessPresenter

class NestedSectionListPresenterImpl(private val nestedSectionListPresenterModel: NestedSectionListPresenterModel = NestedSectionListPresenterModel()) :
        ReadinessPresenter<NestedSectionListContract>(),
        NestedSectionListPresenter {

    private fun isValidPosition(position: Int) = position < nestedSectionListPresenterModel.items.size && position >= 0

    override fun setItems(items: List<NestedSectionMvp>) {
        nestedSectionListPresenterModel.items = items
        view.refreshAdapter()
    }

    override fun getItemCount() = nestedSectionListPresenterModel.items.size

    override fun bindItem(nestedSectionView: NestedSectionItemView, position: Int) {
        if (isValidPosition(position)) {
            val item = nestedSectionListPresenterModel.items[position]

            nestedSectionView.setTitle(item.title)
            nestedSectionView.setText(item.text)
        }
    }

    override fun attachView(baseView: NestedSectionListContract) {
        super.attachView(baseView)

        view.setupView()
    }

}
