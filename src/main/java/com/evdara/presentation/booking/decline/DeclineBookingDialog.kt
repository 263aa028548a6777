/*
 * Shows a bottom sheet that asks the user to decline a booking. It is built from a user passed in
 * the fragment arguments and reports its two button taps to a listener. newInstance puts the user
 * into the arguments, onViewCreated reads it back to fill the avatar and description, and
 * onCreateDialog adds a show listener that expands the sheet once it appears. The binding exists
 * only between onCreateView and onDestroyView. Callers register the listener with setListener;
 * until then, taps do nothing.
 */
package com.evdara.presentation.booking.decline

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.evdara.binding.FragmentBookingDeclineBinding
import com.evdara.model.SearchPreferences as User
import com.evdara.ui.image.ImageLoader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import es.inmovens.badi.R

class DeclineBookingDialog : BottomSheetDialogFragment() {

    private var binding: FragmentBookingDeclineBinding? = null
    /**
     * Non-null accessor for the binding; it throws if used before onCreateView or after
     * onDestroyView.
     */
    private val b get() = binding!!

    private var listener: DeclineListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return attachShowListener(dialog as BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookingDeclineBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The primary button reports a cancel and the secondary one a confirm.
        b.buttonPrimary.setOnClickListener(this::onCancelClicked)
        b.buttonSecondary.setOnClickListener(this::onConfirmClicked)

        // The non-null cast throws if the dialog was not built through newInstance, since the
        // arguments then lack the user.
        val user = arguments?.getSerializable(userExtraKey) as User
        bindUser(user)
    }

    fun setListener(listener: DeclineListener) {
        this.listener = listener
    }

    private fun onCancelClicked(view: View?) {
        listener?.onDeclineCancelled()
    }

    private fun onConfirmClicked(view: View?) {
        listener?.onDeclineConfirmed()
    }

    private fun bindUser(user: User) = with(b) {
        // An empty location list makes first() throw NoSuchElementException.
        ImageLoader.loadCircle(
            imageUrl = user.location.first().nationality(),
            circleImageView = userImage,
            placeholderResId = R.drawable.ic_placeholder_profile_round
        )

        descriptionText.text = getString(
            R.string.user_decline_booking_desc,
            user.accommodation.firstName,
        )
    }

    private fun attachShowListener(dialog: BottomSheetDialog): BottomSheetDialog {
        dialog.setOnShowListener { onDialogShown(dialog, it) }
        return dialog
    }

    private fun onDialogShown(bottomSheetDialog: BottomSheetDialog?, dialogInterface: DialogInterface?) {
        // design_bottom_sheet is the Material container that wraps this fragment's view. Clearing
        // its background lets the layout's own background show, and STATE_EXPANDED opens the sheet
        // fully instead of at its peek height.
        val bottomSheet = bottomSheetDialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            it.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun showIfNotVisible(fragmentManager: FragmentManager) {
        // Calls made while the sheet is visible do nothing, so a repeated tap does not add the
        // dialog again.
        if (!this.isVisible) super.show(fragmentManager, tag)
    }

    interface DeclineListener {
        fun onDeclineCancelled()
        fun onDeclineConfirmed()
    }

    companion object DeclineBookingDialogFactory {
        /**
         * Resolves to "DeclineBookingDialog.EXTRA_USER", the key shared by newInstance and
         * onViewCreated.
         */
        private val userExtraKey = DeclineBookingDialog::class.java.simpleName + ".EXTRA_USER"

        fun newInstance(user: User): DeclineBookingDialog {
            val args = bundleOf(userExtraKey to user)
            val dialog = DeclineBookingDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
