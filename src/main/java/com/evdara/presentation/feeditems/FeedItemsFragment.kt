/*
 * Hosts the search feed list. It takes its component from the parent SearchResultsActivity, sets
 * up pull-to-refresh and a RecyclerView whose adapter is built around the injected
 * SearchFeedPresenter, then attaches itself as that presenter's view. The presenter drives it back
 * through the loading, empty-state, row-removal and refresh methods until the view is detached in
 * onDetach. Swipe-to-refresh calls onLoadMore, while reaching the list's end through the endless
 * scroll listener calls saveSearch.
 */
package com.evdara.presentation.feeditems

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evdara.binding.FragmentFeedItemsListBinding
import com.evdara.di.Bindable
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.SearchComponent
import com.evdara.common.utils.EndlessScrollListener
import com.evdara.presentation.base.CoreFragment
import com.evdara.presentation.search.SearchResultsActivity
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import es.inmovens.badi.R
import javax.inject.Inject

class FeedItemsFragment: CoreFragment(), FeedItemsListView,
        Bindable<FragmentFeedItemsListBinding> {

    companion object {
        private val SCREEN_ORIGIN_KEY: String = "${FeedItemsFragment::class.java.simpleName}" +
                ".SEARCH_RESULTS_LIST_SCREEN_ORIGIN_NAVIGATION_POINT"

        fun create(): FeedItemsFragment {
            return FeedItemsFragment()
        }
    }

    @Inject lateinit var feedItemsPresenter: SearchFeedPresenter

    private var adapter: FeedItemAdapter? = null
    override var sourceBinding: FragmentFeedItemsListBinding? = null

    override fun provideDefaultComponent(): ComponentBase {
        // Works only when the fragment is hosted by SearchResultsActivity; any other host makes
        // the cast throw.
        return (activity as SearchResultsActivity).component()
    }

    override fun injectComponent() {
        (component as SearchComponent).injectFeedItemsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSwipeRefresh()
        setupRecyclerView()
        // Attached last, so the adapter that removeItem dereferences with !! exists before the
        // presenter can call back.
        feedItemsPresenter.attachView(this)
    }

    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        // attachToParent is false because the fragment framework adds the returned root itself.
        sourceBinding = FragmentFeedItemsListBinding.inflate(layoutInflater, container, false)
        return binding
    }

    override fun onDetach() {
        feedItemsPresenter.detachView()
        super.onDetach()
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.green))
        binding.swipeRefresh.setOnRefreshListener {
            feedItemsPresenter.onLoadMore()
        }
    }

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(context)
        // Takes effect only when the list sits inside another RecyclerView, in which case two rows
        // are prefetched.
        manager.setInitialPrefetchItemCount(2)
        val scrollListener = FeedItemsScrollListener(layoutManager = manager, fragment = this)
        adapter = FeedItemAdapter(feedItemsPresenter)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun hideLoading() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showLoading() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun showEmptyState() {
        binding.roomListEmpty.root.show()
    }

    override fun hideEmptyState() {
        binding.roomListEmpty.root.hide()
    }

    override fun removeItem(position: Int) {
        // The holder is recycled first only when the row is currently laid out; other rows just
        // get the removal notice.
        val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder != null) {
            adapter!!.recycleViewHolder(viewHolder)
        }
        adapter!!.notifyItemRemoved(position)
    }

    override fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Bridges EndlessScrollListener to the presenter, holding the fragment to reach
     * feedItemsPresenter.
     */
    class FeedItemsScrollListener internal constructor(layoutManager: LinearLayoutManager,
                                                       private val fragment: FeedItemsFragment)
        : EndlessScrollListener(layoutManager) {

        /**
         * Page changes need no action here.
         */
        override fun onPageChanged(index: Int) {

        }

        /**
         * Asks the presenter to saveSearch; the index, count and view arguments are not used.
         */
        override fun onLoadMore(index: Int, feedItemsCount: Int, view: RecyclerView) {
            fragment.feedItemsPresenter.saveSearch()
        }
    }
}
