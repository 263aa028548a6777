/*
 * Shows a dialog that presents feedback driven by PositiveFeedbackPresenter: the host calls
 * showWithListener, which stores a Listener, asks the presenter to load the feedback and then
 * shows the dialog. Once the view exists, onViewCreated attaches this dialog to the presenter,
 * starts it and wires a RecyclerView whose adapter reads its rows from the presenter. The
 * presenter then drives the screen through the PositiveFeedbackView methods, setting title,
 * description, stepper, benefits and buttons. Button clicks go back to the presenter, and
 * dismissal comes back through onFeedbackDismissed, which closes the dialog and notifies the
 * Listener.
 */
package com.evdara.presentation.visit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.LayoutDialogPositiveFeedbackBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.common.utils.ErrorDialogPresenter
import com.evdara.di.Bindable
import com.evdara.data.model.visit.VisitAction
import com.evdara.presentation.ErrorMvp
import com.evdara.common.utils.ViewUtils
import com.evdara.views.stepper.StepperItem
import es.inmovens.badi.R
import javax.inject.Inject

class PositiveFeedbackDialog : BaseDialogFragment(), PositiveFeedbackView, Bindable<LayoutDialogPositiveFeedbackBinding> {

    /**
     * Callback for the host, invoked from onFeedbackDismissed after the dialog has been dismissed.
     */
    interface Listener {
        fun onFeedbackDismissed()
    }

    @Inject
    lateinit var presenter: PositiveFeedbackPresenter

    @Inject
    lateinit var errorDialog: ErrorDialogPresenter

    /**
     * Built in setupRecyclerView, which onViewCreated calls, so it is not initialized before the
     * view is created.
     */
    private lateinit var adapter: VisitTimelineAdapter

    /**
     * Set in showWithListener and cleared in onDestroyView, so a dismissal after the view is
     * destroyed notifies no one.
     */
    private var listener: Listener? = null

    override var sourceBinding: LayoutDialogPositiveFeedbackBinding? = null

    /**
     * The click listener that calls this is only attached in setPositiveButtonText, so the button
     * does nothing until the presenter has set its text.
     */
    private fun onPositiveClick(view: View) {
        presenter.onPositiveClicked()
    }

    private fun onCloseClick(view: View) {
        presenter.onFeedbackDismissed()
    }

    private fun setupRecyclerView() {
        // The adapter takes the presenter itself as its data source, which exposes getItem and
        // getItemCount.
        adapter = VisitTimelineAdapter(presenter)
        binding.recyclerFeedbackTimeline.layoutManager = LinearLayoutManager(context)
        binding.recyclerFeedbackTimeline.adapter = adapter
    }


    override fun inflateBinding(group: ViewGroup?): ViewBinding {
        // The inflated layout must be stored in sourceBinding before binding is returned, because
        // every later binding access in this class relies on it.
        sourceBinding = LayoutDialogPositiveFeedbackBinding.inflate(LayoutInflater.from(context))
        return binding
    }

    override fun showLoading() {
        ViewUtils.hide(binding.viewLoadingState.root)
    }

    override fun hideLoading() {
        ViewUtils.show(binding.viewLoadingState.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is attached before start() so that the presenter can call back into this dialog
        // once it starts.
        presenter.attachView(this)
        presenter.start()
        setupRecyclerView()

        binding.btnClose.setOnClickListener { onCloseClick(it) }
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        listener = null
        super.onDestroyView()
    }

    /**
     * Dismisses first and then notifies the listener, unless onDestroyView has already set the
     * listener to null.
     */
    override fun onFeedbackDismissed() {
        dismiss()
        listener?.onFeedbackDismissed()
    }

    override fun showFeedbackTimeline() {
        ViewUtils.show(binding.recyclerFeedbackTimeline)
    }

    override fun setStepperItems(items: List<StepperItem>, itemSelected: StepperItem) {
        val stepper = binding.viewStepper
        // The items are added to whatever the stepper already holds, and the selection is applied
        // after the adding.
        stepper.addItems(items)
        stepper.setSelected(itemSelected)
    }

    override fun showBenefits(benefit1: String, benefit2: String, benefit3: String) {
        binding.textBenefit1.text = benefit1
        binding.textBenefit2.text = benefit2
        binding.textBenefit3.text = benefit3

        ViewUtils.show(binding.layoutBenefits)
    }

    override fun setPositiveButtonText(text: String) {
        binding.buttonPositiveFeedbackPrimaryAction.text = text
        binding.buttonPositiveFeedbackPrimaryAction.setOnClickListener { onPositiveClick(it) }
    }

    override fun hidePositiveButton() {
        ViewUtils.hide(binding.buttonPositiveFeedbackPrimaryAction)
    }

    override fun showPositiveButton() {
        ViewUtils.show(binding.buttonPositiveFeedbackPrimaryAction)
    }

    override fun setDescription(descriptionText: String) {
        binding.textPositiveFeedbackDescription.text = descriptionText
    }

    override fun setTitle(titleText: String) {
        binding.textPositiveFeedbackTitle.text = titleText
    }

    override fun enablePositiveButton() {
        binding.buttonPositiveFeedbackPrimaryAction.isEnabled = true
    }

    override fun showCloseButton() {
        ViewUtils.show(binding.btnClose)
    }

    override fun attachPresenter(error: ErrorMvp) {
        // Hands the error and the current context to the error dialog presenter, which decides
        // from showIfChanged whether to show it.
        errorDialog.showIfChanged(context, error)
    }

    fun showWithListener(
        fragmentManager: FragmentManager,
        isHost: Boolean,
        feedbackId: Int,
        visitAction: VisitAction,
        listener: Listener,
        rating: Int? = null
    ) {
        // The listener and the load request are handed over before showDialog, so both precede
        // onViewCreated, which attaches the view and calls start().
        this.listener = listener
        presenter.loadFeedback(isHost, feedbackId, visitAction, rating)
        showDialog(fragmentManager)
    }
}
