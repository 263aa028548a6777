/*
 * Shows the favorite rooms list and leaves all data work to the injected presenter. After the view
 * is created, it attaches to the presenter and builds the RecyclerView with a FavoritesAdapter
 * that reads the item count and row content from that same presenter. Scrolling toward the end
 * asks the presenter to refresh, and each resume asks it to reload. The presenter drives the empty
 * state, the progress view and change notifications through the FavoritesView methods, and it is
 * detached when the fragment is destroyed.
 */
package com.evdara.presentation.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evdara.binding.FragmentFavoritesBinding
import com.evdara.di.Bindable
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.FragmentComponent
import com.evdara.core.fragment.setStatusBarSurface
import com.evdara.common.utils.EndlessScrollListener
import com.evdara.presentation.base.CoreFragment
import com.evdara.presentation.main.MainActivity
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import javax.inject.Inject

/**
 * Fragment for users to review room favorites.
 */
class FavoritesFragment : CoreFragment(), Bindable<FragmentFavoritesBinding>, FavoritesView {

    override var sourceBinding: FragmentFavoritesBinding? = null

    @Inject lateinit var presenter: Presenter

    private lateinit var favoritesAdapter: FavoritesAdapter

    companion object {
        fun create(): FavoritesFragment {
            return FavoritesFragment()
        }
    }

    override fun provideDefaultComponent(): ComponentBase {
        // The component comes from MainActivity, so the fragment must be hosted there; under any
        // other activity this cast throws.
        return (activity as MainActivity).favoritesComponent
    }

    override fun injectComponent() {
        (component as FragmentComponent).injectFragment(this)
    }

    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        // The container is not passed to inflate, so the binding root is inflated without a
        // parent.
        sourceBinding = FragmentFavoritesBinding.inflate(LayoutInflater.from(context))
        return requireSourceBinding()
    }

    /**
     * The nullable cast makes this do nothing when the fragment has no activity.
     */
    override fun openSearch() {
        (activity as MainActivity?)?.openSearch()
    }

    override fun showEmptyState() {
        showLoading()

        requireSourceBinding().run {
            recyclerViewFavorites.hide()
            emptyState.root.show()
        }
    }

    override fun hideEmptyState() {
        requireSourceBinding().run {
            recyclerViewFavorites.show()
            emptyState.root.hide()
        }
    }

    override fun notifyDataChanged() {
        // The adapter is created only in setupRecyclerView, so this lateinit must not be read
        // before onViewCreated has run.
        favoritesAdapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        requireSourceBinding().progress.root.hide()
    }

    override fun hideLoading() {
        requireSourceBinding().progress.root.show()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        activity.setStatusBarSurface()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        requireSourceBinding().run {
            emptyState.goToSearchButton.setOnClickListener { onSearchButtonClick() }

            favoritesAdapter = FavoritesAdapter(presenter)

            val linearLayoutManager = LinearLayoutManager(context)

            val listener = object : EndlessScrollListener(linearLayoutManager) {
                override fun onPageChanged(pageNumber: Int) {
                }

                // Each load-more triggers a presenter refresh, whose result is appended to the
                // list already held.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    presenter.refresh()
                }

            }

            recyclerViewFavorites.run {
                layoutManager = linearLayoutManager
                adapter = favoritesAdapter
                addOnScrollListener(listener)
                this.show()
            }
        }
    }

    private fun onSearchButtonClick() {
        presenter.onSearchClicked()
    }

}
