/*
 * Shows the lister score banner in the overview and acts as the ListerScoreView of its presenter.
 * It is injected from the OverviewComponent held by MainActivity, so it works only inside that
 * activity. Once its view exists, it attaches itself to the presenter, starts it, and then hooks
 * the card click to presenter.navigateBack. Scores passed to sendScore go to the parent
 * OverviewPresenter as a title change.
 */
package com.evdara.presentation.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evdara.di.Bindable
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.OverviewComponent
import com.evdara.binding.FragmentOverviewListerScoreBannerBinding
import com.evdara.presentation.base.CoreFragment
import com.evdara.presentation.main.MainActivity
import javax.inject.Inject

class OverviewListerScoreBannerFragment : CoreFragment(),
    Bindable<FragmentOverviewListerScoreBannerBinding>, ListerScoreView {


    companion object {
        fun newInstance(): OverviewListerScoreBannerFragment = OverviewListerScoreBannerFragment()
    }

    override var sourceBinding: FragmentOverviewListerScoreBannerBinding? = null
    fun getViewBinding(): ViewBinding = requireSourceBinding()

    @Inject
    lateinit var presenter: ListerScorePresenterContract

    @Inject
    lateinit var parentPresenter: OverviewPresenter

    /**
     * The given parent is not used: the binding is inflated without a parent from the fragment's
     * context, stored in sourceBinding and returned through getViewBinding.
     */
    override fun inflateBinding(inflater: ViewGroup?): ViewBinding {
        sourceBinding = FragmentOverviewListerScoreBannerBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        return getViewBinding()
    }

    override fun provideDefaultComponent(): ComponentBase {
        // This cast throws ClassCastException if the fragment is attached to any other activity.
        val activity = activity as MainActivity
        return activity.overviewComponent
    }

    /**
     * Fails with ClassCastException unless the component is an OverviewComponent; inject then
     * fills the presenter and parentPresenter fields.
     */
    override fun injectComponent() {
        (component as OverviewComponent).inject(this)
    }

    override fun setDescription(description: String) {
        (getViewBinding() as FragmentOverviewListerScoreBannerBinding).textBannerDescription.text = description
    }

    override fun setTitle(title: String) {
        (getViewBinding() as FragmentOverviewListerScoreBannerBinding).textBannerTitle.text = title
    }

    override fun setListerScore(listerScore: String) {
        (getViewBinding() as FragmentOverviewListerScoreBannerBinding).apply {
            textListerScoreTitle.visibility = View.VISIBLE
            textListerScoreTitle.visibility = View.VISIBLE
            listerScoreBadge.setScore(listerScore)
        }
    }

    override fun showLoading() {
        (getViewBinding() as FragmentOverviewListerScoreBannerBinding).apply {
            badiProgress.contentFrame.visibility = View.INVISIBLE
            contentLayout.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        (getViewBinding() as FragmentOverviewListerScoreBannerBinding).apply {
            badiProgress.contentFrame.visibility = View.VISIBLE
            contentLayout.visibility = View.INVISIBLE
        }
    }

    override fun hideScoreSection() {
        (getViewBinding() as FragmentOverviewListerScoreBannerBinding).apply {
            // GONE rather than INVISIBLE, so the hidden title and badge take no space in the
            // layout.
            textListerScoreTitle.visibility = View.GONE
            listerScoreBadge.visibility = View.GONE
        }
    }

    override fun sendScore(score: String) {
        // The score goes to the parent presenter as a new title, not to this banner's own views.
        parentPresenter.onTitleChanged(score)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before onStart, so calls the presenter makes while starting can
        // reach this fragment; the click listener is bound last.
        presenter.attachView(this)
        presenter.onStart()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        (getViewBinding() as FragmentOverviewListerScoreBannerBinding).rootCard.setOnClickListener {
            presenter.navigateBack()
        }
    }

}
