/*
 * Shows a visit proposal screen and forwards its events to an injected VisitPresenter. onCreate
 * attaches the activity as the presenter's view, reads the visit id from the launch intent and
 * passes it to onItemSelected. It then wires the accept, close and reschedule buttons to presenter
 * calls. The presenter answers through the VisitView methods, which write date, hour and title
 * text, show or hide the visit type card, and toggle button enabled states. Those methods can also
 * open the injected VisitDetailsFragment with an accept or decline choice. When that dialog
 * closes, onClose hands control back to the presenter.
 */
package com.evdara.presentation.visit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ActivityResponseVisitProposalBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.InboxComponent as ConnectionsComponent
import com.evdara.di.component.InboxVisitComponent
import com.evdara.di.factory.PresentationModule
import com.evdara.data.model.visit.Visit
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import javax.inject.Inject

class ResponseVisitProposalActivity : CoreActivity(),
    ComponentProvider<ConnectionsComponent>,
    VisitView,
    VisitDetailsFragment.DismissListener {

    @Inject
    lateinit var presenter: VisitPresenter

    private var binding: ActivityResponseVisitProposalBinding? = null

    @Inject
    lateinit var visitDetailDialog: VisitDetailsFragment

    override fun provideComponent(): ComponentBase =
        InboxVisitComponent.builder()
            .appComponent(diComponent)
            .appModule(createDelegate())
            .presentationModule(PresentationModule())
            .build()

    /**
     * Each read inflates a fresh layout and stores it in binding. Every view method below reaches
     * it through safe calls, so they do nothing while binding is still null.
     */
    override val defaultBinding: ViewBinding get() {
        binding =
            ActivityResponseVisitProposalBinding.inflate(LayoutInflater.from(this))
        return binding!!
    }

    private fun setupListeners() {
        binding?.apply {
            buttonAcceptVisitProposal.setOnClickListener { onConfirmClicked(it) }
            buttonClose.setOnClickListener { onCancelClicked(it) }
            buttonRescheduleVisitProposal.setOnClickListener { onRescheduleClicked(it) }
        }
    }

    private fun onConfirmClicked(view: View) {
        presenter.onRetryClicked()
    }

    private fun onCancelClicked(view: View) {
        presenter.onNavigateBack()
    }

    private fun onRescheduleClicked(view: View) {
        presenter.onPrimaryClicked()
    }

    override fun injectComponent() = component().inject(this)

    /**
     * Casts the inherited component, which must be an InboxComponent or the cast throws.
     */
    override fun component(): ConnectionsComponent = component as ConnectionsComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before the visit id is sent, so the presenter can call back into
        // it.
        presenter.attachView(this)
        // A missing extra yields the default 0, which is still passed to onItemSelected; the call
        // is skipped only when intent is null.
        readVisitId(lazy { intent?.getIntExtra(ARG_VISIT_ID, 0) })?.let {
            presenter.onItemSelected(it)
        }
        setupListeners()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun readVisitId(intent: Lazy<Int?>) = intent.value

    override fun showMessage(dayOfTheVisit: String) {
        binding?.textVisitDate?.text = dayOfTheVisit
    }

    override fun showTitle(hourOfTheVisit: String) {
        binding?.textVisitHour?.text = hourOfTheVisit
    }

    override fun showEmpty() {
        binding?.buttonRescheduleVisitProposal?.isEnabled = false
    }

    override fun showEmptyState() {
        binding?.buttonRescheduleVisitProposal?.isEnabled = true
    }

    override fun showProgress() {
        binding?.buttonClose?.isEnabled = false
    }

    override fun hideProgress() {
        binding?.buttonClose?.isEnabled = true
    }

    override fun showError(title: String) {
        binding?.textResponseVisitProposalTitle?.text = title
    }

    override fun showContent() {
        binding?.visitTypeLayout?.show()
    }

    override fun showRetry() {
        binding?.visitTypeLayout?.hide()
    }

    /**
     * visit.id.value() must be non-null or the assertion throws; the dismiss listener is
     * registered after the dialog is dispatched.
     */
    override fun showItem(visit: Visit) {
        visitDetailDialog.dispatchChoice(
            supportFragmentManager, visit.id.value()!!, VisitDetailsFragment.VisitChoice.AcceptChoice
        )
        visitDetailDialog.setDismissListener(this)
    }

    override fun showDetail(visit: Visit) {
        visitDetailDialog.dispatchChoice(
            supportFragmentManager, visit.id.value()!!, VisitDetailsFragment.VisitChoice.DeclineChoice
        )
        visitDetailDialog.setDismissListener(this)
    }

    override fun showDialog(
        @DrawableRes iconResId: Int,
        title: String,
        description: String
    ) {
        // this.title and this.description name the card's views, which the parameters of the same
        // name shadow.
        binding?.visitType?.apply {
            icon.setImageDrawable(ContextCompat.getDrawable(this@ResponseVisitProposalActivity, iconResId))
            this.title.text = title
            this.description.text = description
        }
    }

    override fun onClose() {
        presenter.onSecondaryClicked()
    }

    companion object {
        private const val ARG_VISIT_ID = "ARG_VISIT_ID"
    }
}
