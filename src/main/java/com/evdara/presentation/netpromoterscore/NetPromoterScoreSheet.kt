/*
 * Bottom sheet that acts as the presenter's view and hosts the survey pages as child fragments in
 * one container. The activity must call setPresenter before the view is created, because
 * onViewCreated wires the next and close buttons to the presenter, attaches this sheet as its view
 * and asks for the intro page. Each page change replaces the child fragment with a slide animation
 * and first hands the same presenter to the new page. That page can then report its section when
 * its own view is created.
 */
package com.evdara.presentation.netpromoterscore

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.evdara.binding.FragmentNetPromoterScoreBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import es.inmovens.badi.R

class NetPromoterScoreSheet : BottomSheetDialogFragment(), NetPromoterScoreView {
    private lateinit var presenter: NetPromoterScorePresenter
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!
    private var _binding: FragmentNetPromoterScoreBinding? = null

    private fun showChildFragment(fragment: Fragment, presenterAware: PresenterAware) {
        // Set before the commit, because the child reads the presenter in its own onViewCreated.
        presenterAware.setPresenter(presenter)
        val transaction = childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left
            )
            .replace(R.id.container_sheet, fragment)
        transaction.commit()
    }

    override fun setPresenter(netPromoterScorePresenter: NetPromoterScorePresenter) {
        presenter = netPromoterScorePresenter
    }

    override fun enableButton() {
        binding.positiveButton.isEnabled = true
    }

    override fun showAnswerSheet() {
        val answerFragment = AnswerFragment.create()
        showChildFragment(answerFragment, answerFragment)
    }

    override fun setDoneLabel() = binding.positiveButton.setText(R.string.done)

    override fun showThanksSheet() {
        val thanksFragment = ThanksFragment.create()
        showChildFragment(thanksFragment, thanksFragment)
    }

    override fun dismissSheet() = dismiss()

    override fun isReady(): Boolean = isAdded && !isRemoving

    override fun setPageCounter(pageCounter: String) {
        binding.pageCounter.text = pageCounter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Not cancelable, so back presses and touches outside do not close it; it closes only
        // through dismiss.
        isCancelable = false
        // The bottom sheet container exists only once the dialog is shown, so the behavior is
        // looked up here. It is forced fully expanded and not hideable, which stops the user
        // swiping the sheet away.
        bottomSheetDialog.setOnShowListener { di ->
            val bottomSheetInternal = bottomSheetDialog
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                behavior = BottomSheetBehavior
                    .from(it)
                    .apply { setState(BottomSheetBehavior.STATE_EXPANDED) }
                    .apply { setHideable(false) }
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNetPromoterScoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            positiveButton.setOnClickListener { presenter.onNextPressed() }
            closeButton.setOnClickListener { presenter.onClose() }
        }
        presenter.attachView(this)
        presenter.showIntro()
    }

    override fun navigateBack() {
        requireActivity().onBackPressed()
    }

    override fun showFollowUp() {
        val fragment = NetPromoterScoreFragment.newInstance()
        showChildFragment(fragment, fragment)
    }

    companion object {
        fun create(): NetPromoterScoreSheet {
            return NetPromoterScoreSheet()
        }
    }
}
