/*
 * A RecyclerView that shows titled sections of text lines through its own presenter. Construction
 * creates the presenter and reads the row layout, the title and text view ids and the separator
 * size from XML attributes. onFinishInflate then attaches this view, and the presenter's
 * attachView calls back into setupView, which builds the adapter and spacing from those values.
 * Callers pass sections through setItems. Detaching from the window detaches the presenter.
 */
package com.evdara.presentation.nestedsectionlistview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdara.AttrIdTable
import com.evdara.presentation.decoration.SpaceItemDecoration
import es.inmovens.badi.R

class NestedSectionListView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs),
                                                                      NestedSectionListContract {

    lateinit var listPresenter: NestedSectionListPresenter

    var itemLayoutResId: Int = 0
    var titleViewResId: Int = 0
    var textViewResId: Int = 0
    var itemSeparatorPixelSize: Int = 0

    /**
     * This runs before onFinishInflate, so the ids and spacing are already set when setupView uses
     * them.
     */
    init {
        initPresenter(context, attrs)
    }

    private fun initPresenter(context: Context, attrs: AttributeSet?) {
        listPresenter = NestedSectionListPresenterImpl()

        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // With no AttributeSet the fields stay 0; the R defaults apply only when attributes are
        // given but lack an entry.
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(it, AttrIdTable.NestedSectionListView)
            try {
                with(styledAttributes) {
                    itemLayoutResId = getResourceId(0, R.layout.item_nested_section)
                    titleViewResId = getResourceId(3, R.id.text_title)
                    textViewResId = getResourceId(2, R.id.text_item)
                    itemSeparatorPixelSize = getDimensionPixelSize(1, 0)
                }
            } finally {
                // The TypedArray is recycled even if reading it throws.
                styledAttributes.recycle()
            }
        }
    }

    override fun setupView() {
        layoutManager = LinearLayoutManager(context)
        adapter = NestedSectionAdapter(listPresenter, itemLayoutResId, titleViewResId, textViewResId)

        addItemDecoration(SpaceItemDecoration(itemSeparatorPixelSize))
    }

    override fun isReady(): Boolean = parent != null && isAttachedToWindow

    override fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }

    override fun onDetachedFromWindow() {
        listPresenter.detachView()

        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Only inflation calls onFinishInflate, so an instance built in code never attaches its
        // presenter or gets an adapter.
        listPresenter.attachView(this)
    }

    fun setItems(items: List<NestedSectionMvp>) {
        listPresenter.setItems(items)
    }

}
