/*
 * Shows a visit's details in a dialog and acts as the view for VisitDetailPresenterContract. In
 * onViewCreated the presenter is attached and loaded. It then pushes text, user, room, stepper
 * items, badge and action buttons into the binding through the VisitDetailsView overrides. Button
 * and address clicks go back to presenter methods, and several overrides open injected child
 * dialogs whose button callbacks also call the presenter. A progress banner anchored under the
 * action buttons is created lazily in setStep and cleared in onNavigateBack. Outside callers use
 * dispatchChoice, which hands a choice to the presenter before showing the dialog, and
 * setDismissListener, whose listener is notified only by close().
 */
package com.evdara.presentation.visit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.DialogVisitDetailBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.common.utils.DialogHelper
import com.evdara.common.utils.userview.UserItem
import com.evdara.data.model.visit.ButtonType
import com.evdara.di.Bindable
import com.evdara.popup.banner.BalloonPresenter
import com.evdara.popup.banner.BannerAlignment
import com.evdara.popup.banner.BannerSide
import com.evdara.popup.banner.PopUpAnchor
import com.evdara.popup.banner.PopUpBannerAnimation
import com.evdara.presentation.ErrorMvp
import com.evdara.presentation.extensions.disable
import com.evdara.presentation.extensions.enable
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.evdara.presentation.room.RoomMvp
import com.evdara.views.stepper.StepperItem
import com.google.android.material.snackbar.Snackbar
import es.inmovens.badi.R
import java.io.Serializable
import javax.inject.Inject

class VisitDetailsFragment :
    BaseDialogFragment(),
    Bindable<DialogVisitDetailBinding>,
    VisitDetailsView {
    /**
     * Two singleton choices; dispatchChoice hands one of them, or null, to the presenter.
     */
    sealed class VisitChoice : Serializable {
        object AcceptChoice : VisitChoice()
        object DeclineChoice : VisitChoice()
    }

    interface DismissListener {
        fun onClose()
    }

    @Inject
    lateinit var presenter: VisitDetailPresenterContract

    @Inject
    lateinit var visitExpressFinishedDialog: VideoCallFinishedDialog

    @Inject
    lateinit var visitExpressNotStartedDialog: VideoCallNotStartedDialog

    @Inject
    lateinit var visitExpressExpiredDialog: VideoCallNotAvailableDialog

    @Inject
    lateinit var visitCancelDialog: TwoButtonDialogFragment

    @Inject
    lateinit var popUpBannerGenerator: BalloonPresenter

    override var sourceBinding: DialogVisitDetailBinding? = null
    /**
     * Set from outside through setDismissListener and may stay null; only close() notifies it.
     */
    private var dismissListener: DismissListener? = null
    /**
     * Handle of the loading banner, stored in the banner's onBalloonClick callback and reset to
     * null in onNavigateBack; while it is null, setStep shows a new banner.
     */
    private var popUpBanner: BalloonPresenter.BalloonHandle? = null
    /**
     * Progress bar found inside the banner layout, stored and cleared together with popUpBanner.
     */
    private var progressBar: ProgressBar? = null

    /**
     * sourceBinding has to be assigned before binding is called, because binding reads it.
     */
    override fun inflateBinding(group: ViewGroup?): ViewBinding {
        sourceBinding = DialogVisitDetailBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Wires each click to a presenter method and installs the back-press behaviour; onViewCreated
     * calls it after presenter.onLoad(), so clicks are not wired before loading starts.
     */
    private fun bindViews(): DialogVisitDetailBinding {
        return binding.apply {
            layoutVisitAddress.setOnClickListener { presenter.onStop() }
            buttonClose.setOnClickListener { presenter.onConfirm() }
            buttonPrimary.setOnClickListener { presenter.onRefresh() }
            buttonSecondary.setOnClickListener { presenter.onClose() }
            buttonSecondary2.setOnClickListener { presenter.onResume() }

            // A back press only dismisses the dialog and does not call dismissListener, unlike
            // close().
            setBackPressListener(object : BackPressListener {
                override fun onBackPressed() = dismiss()
            })
        }
    }

    /**
     * The message layout is made visible only here, once text arrives.
     */
    override fun setDate(message: String) {
        with(binding) {
            textMessage.text = message
            layoutMessage.show()
        }
    }

    override fun setName(title: String) {
        with(binding) {
            textVisitDetailTitle.text = title
        }
    }

    override fun setAddress(messageTitle: String) {
        with(binding) {
            textMessageTitle.text = messageTitle
            textMessageTitle.show()
        }
    }

    override fun setEmail(visitDate: String) {
        visitExpressNotStartedDialog.showDialog(
            childFragmentManager,
            visitDate = visitDate
        )
    }

    override fun setPhone(otherUserName: String) {
        // The finished dialog's primary button reports back through presenter.onBack().
        visitExpressFinishedDialog.showDialog(
            childFragmentManager,
            otherUserName = otherUserName,
            onPrimaryButtonClick = { presenter.onBack() }
        )
    }

    override fun showDialog(
        visitDate: String,
        otherUserName: String
    ) {
        // Primary button maps to presenter.onBack(), secondary to presenter.onStart().
        visitExpressExpiredDialog.showDialog(
            childFragmentManager,
            visitDate = visitDate,
            otherUserName = otherUserName,
            onPrimaryButtonClick = { presenter.onBack() },
            onSecondaryButtonClick = { presenter.onStart() }
        )
    }

    override fun setStatus(address: String) {
        with(binding) {
            textVisitAddress.text = address
            layoutVisitAddress.show()
        }
    }

    /**
     * The first call shows the loading banner and later calls only move its progress bar. Example:
     * setStep(3) with no banner shows one, and once onBalloonClick fires the progress becomes 3. A
     * later setStep(5) while the banner is showing sets 5, and while it is not showing the value
     * is dropped.
     */
    override fun setStep(step: Int) {
        val view = popUpBanner
        if (view != null) {
            // An existing banner only gets its progress updated while it is showing
            if (view.isShowing()) {
                progressBar?.progress = step
            }
        } else {
            // Anchored below layoutActionButtons; the handle and progress bar are stored only when
            // onBalloonClick runs, using the step captured from this call.
            popUpBannerGenerator.show(
                context = requireContext(),
                layoutResource = R.layout.view_popup_loading_module,
                arrowResource = R.color.habitat_neutral_00,
                arrowSide = BannerSide.TopSide,
                alignment = BannerAlignment.AlignAnchor,
                popUpBannerAnimation = PopUpBannerAnimation.CircularAnimation,
                showType = PopUpAnchor.AlignBottom(binding.layoutActionButtons),
                dismissWhenTouchOutside = true,
                arrowAlpha = 1.0f,
                showArrow = false,
                margin = R.dimen.habitat_spacing_s,
                startOffset = R.dimen.habitat_spacing_s,
                endOffset = R.dimen.habitat_spacing_m,
                lifecycleOwner = this,
                onBalloonClick = { view, balloonHandle ->
                    this.progressBar = view.findViewById(R.id.progress_bar_install)
                    this.progressBar?.progress = step
                    this.popUpBanner = balloonHandle
                }
            )
        }
    }

    /**
     * Shows a short generic error snackbar on the dialog's root view.
     */
    override fun onShowLoading() {
        val snackbar = Snackbar
            .make(
                binding.root,
                R.string.videocall_error_toast_generic,
                Snackbar.LENGTH_SHORT
            )
        snackbar.show()
    }

    override fun showSteps(items: List<StepperItem>) {
        binding.viewStepper.addItems(items)
    }

    /**
     * Shows an OK dialog with the error's title and message; a null argument passes null for both.
     */
    override fun attachPresenter(h: ErrorMvp?) {
        DialogHelper
            .showOkDialog(
                activity,
                h?.title,
                h?.message
            )
            .show()
    }

    /**
     * Fills the visit-type row with the express icon and strings and makes it visible; showError
     * does the same with the default variant.
     */
    override fun hideLoading() {
        with(binding) {
            viewVisitType.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.habitat_ic_video_visit
                )
            )
            viewVisitType.title.text =
                getString(R.string.inbox_popup_visit_proposal_visit_type_express)
            viewVisitType.description.text =
                getString(R.string.inbox_popup_visit_proposal_visit_type_express_desc)
            layoutVisitType.show()
        }
    }

    override fun showError() {
        with(binding) {
            viewVisitType.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.habitat_ic_home_visit
                )
            )
            viewVisitType.title.text = getString(R.string.inbox_popup_visit_proposal_visit_type_default)
            viewVisitType.description.text =
                getString(R.string.inbox_popup_visit_proposal_visit_type_default_desc)
            layoutVisitType.show()
        }
    }

    override fun setTitle(dayOfVisit: String) {
        with(binding) {
            textVisitDate.text = dayOfVisit
        }
    }

    /**
     * Opens the two-button dialog; the first callback calls presenter.onRetry(), the second
     * presenter.onCancel().
     */
    override fun showNames(primaryButtonText: String, secondaryButtonText: String) {
        visitCancelDialog.showDialog(
            childFragmentManager,
            primaryButtonText,
            secondaryButtonText,
            { presenter.onRetry() },
            { presenter.onCancel() }
        )
    }

    override fun setTime(hourOfVisit: String) {
        with(binding) {
            textVisitTime.text = hourOfVisit
        }
    }

    override fun setSubtitle(subtitle: String) {
        with(binding) {
            textVisitDetailSubtitle.text = subtitle
        }
    }

    override fun showUser(userMvp: UserItem) {
        with(binding) {
            viewUser.setUser(userMvp)
            viewUser.show()
        }
    }

    override fun showRoom(roomMvp: RoomMvp) {
        with(binding) {
            viewRoom.setRoom(roomMvp)
            viewRoom.show()
        }
    }

    /**
     * i is used as a drawable resource id for the badge background.
     */
    override fun showCounter(title: String, i: Int) {
        with(binding) {
            textBadgeStatus.apply {
                text = title
                background = ContextCompat.getDrawable(requireContext(), i)
            }
        }
    }

    override fun showEmpty() {
        with(binding) {
            textBadgeStatus.hide()
        }
    }

    /**
     * Picks a button by type, sets its label and shows it; this method never hides buttons,
     * hideKeyboard does that. Example: two SecondaryButtonType calls in a row fill
     * buttonSecondary, then buttonSecondary2. Any other type leaves all buttons unchanged.
     */
    override fun setVisitInfo(
        buttonType: ButtonType,
        label: String,
        primary: Boolean
    ) {
        with(binding) {
            // A second secondary action goes to the next free secondary button
            val btn = when (buttonType) {
                is ButtonType.PrimaryButtonType -> buttonPrimary
                is ButtonType.SecondaryButtonType -> if (buttonSecondary.isVisible) {
                    buttonSecondary2
                } else {
                    buttonSecondary
                }

                else -> null
            }

            btn?.let {
                it.text = label

                it.show()
            }
        }
    }

    /**
     * Hides all three action buttons.
     */
    override fun hideKeyboard() {
        with(binding) {
            listOf(buttonPrimary, buttonSecondary, buttonSecondary2).forEach { it.hide() }
        }
    }

    /**
     * Disables the button whose current label equals s; a null s or no matching label does
     * nothing. showMessage is the enabling counterpart.
     */
    override fun navigateTo(s: String?) {
        s?.let { btnName ->
            findButtonByText(btnName)?.disable()
        }
    }

    override fun showMessage(s: String?) {
        s?.let { btnName ->
            findButtonByText(btnName)?.enable()
        }
    }

    /**
     * Dismisses, then notifies dismissListener if one is set.
     */
    override fun close() {
        dismiss()
        dismissListener?.onClose()
    }

    /**
     * Dismisses the banner and drops both references, so the next setStep shows a new banner.
     */
    override fun onNavigateBack() {
        popUpBanner?.dismiss()
        popUpBanner = null
        progressBar = null
    }

    override fun showStep(item: StepperItem) {
        with(binding) {
            viewStepper.setSelected(item)
        }
    }

    /**
     * Checks primary, then secondary, then secondary2, and returns the first whose current text
     * equals s; if two buttons share a label, only the first is found.
     */
    private fun findButtonByText(s: String?): Button? {
        return with(binding) {
            listOf(buttonPrimary, buttonSecondary, buttonSecondary2).find {
                it.text == s
            }
        }
    }

    /**
     * Hands the position and choice to the presenter before calling showDialog, so the presenter
     * already holds them when the dialog's view is created and onLoad runs.
     */
    fun dispatchChoice(
        fragmentManager: FragmentManager,
        position: Int,
        choice: VisitChoice? = null
    ) {
        presenter.onItemSelected(position, choice)
        showDialog(fragmentManager)
    }

    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    /**
     * Forwards the result with Activity.RESULT_OK for comparison, whether an Intent came back, and
     * the end-reason string extra, which is null when there is no Intent or no such extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onVisitUpdated(
            requestCode,
            resultCode,
            Activity.RESULT_OK,
            null != data,
            data?.getStringExtra(
                "video_call_outcome_end_reason_key"
            )
        )
    }

    /**
     * attachView must come before onLoad so the presenter can call back into this view while
     * loading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.onLoad()
        bindViews()
    }
}
