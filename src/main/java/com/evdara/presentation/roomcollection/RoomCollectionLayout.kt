/*
 * Custom LinearLayout that hosts one room collection: a title, an optional see-more action, an
 * optional info action and a horizontal room list. bindCollection stores the listener, attaches
 * this view to its presenter, builds the adapter and feeds in the data. The presenter then fills
 * the header through the RoomCollectionView callbacks, and header taps and room selections go
 * straight to the listener given at bind time.
 */
package com.evdara.presentation.roomcollection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdara.binding.ViewRoomCollectionBinding
import com.evdara.model.RoomCollection
import com.evdara.presentation.common.PriceFormatter

class RoomCollectionLayout(
    context: Context
) : LinearLayout(context), RoomCollectionView {

    /**
     * Nullable though it is set in init, so every access goes through safe calls.
     */
    private var binding: ViewRoomCollectionBinding? = null
    private lateinit var roomCollectionAdapter: RoomCollectionAdapter
    private var listener: RoomCollectionListener? = null
    /**
     * Public var, so any replacement must be assigned before bindCollection, which attaches this
     * view to it and builds the adapter from it.
     */
    var presenter: RoomCollectionPresenter = RoomCollectionPresenterImpl(pricingProvider = PriceFormatter(context))

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = ViewRoomCollectionBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun showHeaderAction(collectionId: String, showSeeMore: Boolean, seeMoreUrl: String?) {
        if (showSeeMore) {
            binding?.roomCollectionSeeMore?.visibility = View.VISIBLE
            binding?.roomCollectionSeeMore?.setOnClickListener {
                // The presenter passes showSeeMore as true only when seeMoreUrl is neither null
                // nor empty.
                listener?.onCollectionClicked(collectionId, seeMoreUrl!!)
            }
        } else {
            binding?.roomCollectionSeeMore?.visibility = View.GONE
        }
    }

    override fun showTitle(title: String) {
        binding?.roomCollectionTitle?.text = title
    }

    override fun showImageAction(title: String, imageUrl: String?) {
        // The second argument becomes the image URL sent to the listener; null hides the info
        // action.
        if (imageUrl != null) {
            binding?.roomCollectionInfo?.visibility = View.VISIBLE
            binding?.roomCollectionInfo?.setOnClickListener {
                listener?.onCollectionImageClicked(title, imageUrl)
            }
        } else {
            binding?.roomCollectionInfo?.visibility = View.GONE
        }
    }

    /**
     * True only while the layout has a parent and is attached to a window.
     */
    override fun isReady(): Boolean = parent != null && isAttachedToWindow


    fun bindCollection(listener: RoomCollectionListener, roomCollection: RoomCollection) {
        this.listener = listener
        orientation = VERTICAL
        // attachView comes before onRoomCollectionLoaded so the header calls have a view to reach.
        presenter.attachView(this)
        roomCollectionAdapter = RoomCollectionAdapter(presenter)
        presenter.onRoomCollectionLoaded(roomCollection)
        binding?.roomCollectionRecyclerView!!.apply {
            layoutManager = LinearLayoutManager(this.context, HORIZONTAL, false)
            adapter = roomCollectionAdapter
            // Keeps the horizontal list from taking nested vertical scroll from an enclosing
            // scroll container.
            isNestedScrollingEnabled = false
        }
    }

    override fun onRoomPositionSelected(collectionId: String, position: Int) {
        listener?.onRoomSelected(collectionId, position)
    }

    companion object;

    interface RoomCollectionListener {
        fun onRoomSelected(collectionId: String, position: Int)
        fun onCollectionClicked(collectionId: String, seeMoreUrl: String)
        fun onCollectionImageClicked(title: String, imageUrl: String?)
    }
}
