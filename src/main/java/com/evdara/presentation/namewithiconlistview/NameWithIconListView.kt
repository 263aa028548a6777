/*
 * A RecyclerView that shows name-and-icon rows through its own presenter. Construction creates the
 * presenter and reads the row layout, the view ids and the separator size from XML attributes.
 * onFinishInflate then attaches this view, and the presenter's attachView calls back into
 * setupView, which builds the adapter and spacing from those values. Callers pass rows through
 * setItems. Detaching from the window detaches the presenter.
 */
package com.evdara.presentation.namewithiconlistview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdara.AttrIdTable
import com.evdara.presentation.decoration.SpaceItemDecoration
import es.inmovens.badi.R

class NameWithIconListView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs),
                                                                     NameWithIconListContract {

    lateinit var iconAndNameListPresenter: NameWithIconListPresenter

    var itemLayoutResId: Int = 0
    var imageViewResId: Int = 0
    var textViewResId: Int = 0
    var itemSeparatorPizelSize: Int = 0

    /**
     * This runs before onFinishInflate, so the ids and spacing are already set when setupView uses
     * them.
     */
    init {
        initPresenter(context, attrs)
    }

    private fun initPresenter(context: Context, attrs: AttributeSet?) {
        iconAndNameListPresenter = NameWithIconListPresenterImpl()

        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // With no AttributeSet the fields stay 0; the R defaults apply only when attributes are
        // given but lack an entry.
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(it, AttrIdTable.NameWithIconListView)

            try {
                with(styledAttributes) {
                    itemLayoutResId = getResourceId(1, R.layout.item_icon_and_name)
                    imageViewResId = getResourceId(0, R.id.image_icon)
                    textViewResId = getResourceId(3, R.id.text_name)
                    itemSeparatorPizelSize = getDimensionPixelSize(2, 0)
                }
            } finally {
                // The TypedArray is recycled even if reading it throws.
                styledAttributes.recycle()
            }
        }
    }

    override fun setupView() {
        layoutManager = LinearLayoutManager(context)
        adapter = NameWithIconAdapter(iconAndNameListPresenter, itemLayoutResId, imageViewResId, textViewResId)

        addItemDecoration(SpaceItemDecoration(itemSeparatorPizelSize))
    }

    override fun isReady(): Boolean = parent != null && isAttachedToWindow

    override fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }

    override fun onDetachedFromWindow() {
        iconAndNameListPresenter.detachView()

        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Only inflation calls onFinishInflate, so an instance built in code never attaches its
        // presenter and never gets an adapter.
        iconAndNameListPresenter.attachView(this)
    }

    fun setItems(items: List<NameWithIconMvp>) {
        iconAndNameListPresenter.setItems(items)
    }

}
