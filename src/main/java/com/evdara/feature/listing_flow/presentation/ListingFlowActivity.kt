/*
 * Hosts the listing flow screen: it builds its Dagger component from the app component, inflates
 * its layout and forwards clicks to the presenter. Once attached in onCreate, the presenter loads
 * the available listing actions and calls back showFirstOption or showSecondOption, each of which
 * reveals its card and wires that card's click back to the presenter. Detaching in onDestroy lets
 * the presenter dispose the pending load.
 */
package com.evdara.feature.listing_flow.presentation

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.listingflow.view.ActivityListingFlowBinding
import com.evdara.listingflow.component.DaggerListingFlowComponent
import com.evdara.listingflow.component.ListingFlowComponent
import com.evdara.presentation.base.CoreActivity
import com.evdara.common.utils.ViewUtils
import javax.inject.Inject

class ListingFlowActivity :
    CoreActivity(),
    ComponentProvider<ListingFlowComponent>,
    ListingFlowView
{

    @Inject lateinit var presenter: ListingFlowPresenter

    lateinit var binding: ActivityListingFlowBinding

    override fun component(): ListingFlowComponent {
        return (component as ListingFlowComponent)
    }

    override fun injectComponent() = component().inject(this)

    // Each read inflates a fresh binding and stores it in binding, which every show, hide and
    // toolbar call relies on; binding is lateinit, so touching it before this getter runs throws.
    override val defaultBinding: ViewBinding get() =
        ActivityListingFlowBinding.inflate(layoutInflater)
            .also { binding = it }

    override fun showFirstOption() {
        binding.cardListByRoom.apply {
            setOnClickListener { presenter.onFirstOptionSelected() }
            ViewUtils.show(this)
        }
    }

    override fun showSecondOption() {
        binding.cardListEntireApartment.apply {
            setOnClickListener { presenter.onSecondOptionSelected() }
            ViewUtils.show(this)
        }
    }

    override fun showLoading() = ViewUtils.show(binding.layoutProgress)

    override fun hideLoading() = ViewUtils.hide(binding.layoutProgress)

    override fun closeScreen() {
        supportFinishAfterTransition()
    }

    override fun provideComponent(): ComponentBase =
        DaggerListingFlowComponent.builder()
            .appComponent(diComponent)
            .activityModule(createDelegate())
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching starts the action load, whose callbacks reach the cards through binding.
        presenter.attachView(this)

        binding.toolbar.setNavigationOnClickListener { presenter.onNavigationClicked() }
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy lets the presenter dispose its action load while the
        // activity still exists.
        presenter.detachView()
        super.onDestroy()
    }
}
