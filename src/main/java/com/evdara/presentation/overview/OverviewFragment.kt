/*
 * Renders the overview screen as a passive view: the injected presenter calls the OverviewView
 * methods to fill it, and taps are forwarded back to presenter methods. Content is added at
 * runtime by appending banner views, header sections and child fragments into the binding's
 * section containers, and clearSections empties those containers again. The user header holds the
 * welcome title, profile picture and lister score badge. The view is attached to the presenter in
 * onViewCreated before data is loaded and detached in onDestroyView, and each onResume makes the
 * status bar transparent before notifying the presenter.
 */
package com.evdara.presentation.overview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.evdara.binding.OverviewBinding
import com.evdara.di.Bindable
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.OverviewComponent
import com.evdara.core.fragment.setStatusBarTransparent
import com.evdara.model.OverviewHeaderSection
import com.evdara.presentation.base.CoreFragment
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.evdara.presentation.main.MainActivity
import com.evdara.ui.image.ImageLoader
import es.inmovens.badi.R

class OverviewFragment : CoreFragment(), Bindable<OverviewBinding>, OverviewView {

    /**
     * Filled by injectComponent; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: OverviewPresenter

    override var sourceBinding: OverviewBinding? = null

    /**
     * Passing false leaves attaching the inflated root to the container to the caller.
     */
    override fun inflateBinding(container: ViewGroup?): OverviewBinding {
        return OverviewBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Shares the component kept by MainActivity; the cast throws ClassCastException if another
     * activity hosts this fragment.
     */
    override fun provideDefaultComponent(): ComponentBase {
        return (activity as MainActivity).overviewComponent
    }

    /**
     * Cast fails unless the provided component is an OverviewComponent.
     */
    override fun injectComponent() {
        (this.component as OverviewComponent).inject(this)
    }

    /** Callback when badi gold banner is clicked */
    private fun onBadiGoldClicked(view: View) {
        presenter.onBadiPlusClicked()
    }

    /** Callback when badi plus banner is clicked */
    private fun onBadiPlusClicked(view: View) {
        presenter.onBadiPlusClicked()
    }

    /** Callback when review banner is clicked */
    private fun onReviewClicked(view: View) {
        presenter.onReviewBannerClicked()
    }

    /** Callback when create room banner is clicked */
    private fun onCreateRoomClicked(view: View) {
        presenter.onCreateRoomClicked()
    }

    /** Callback when verify section is clicked */
    private fun onVerifyClicked(view: View) {
        presenter.onVerifyClicked()
    }

    /** Callback when lister score is clicked */
    private fun onListerScoreClicked(view: View) {
        presenter.onListerScoreClicked()
    }

    /**
     * Each section fragment gets its own FrameLayout with a freshly generated id, because the
     * transaction needs a distinct container id, and the container is added to the layout before
     * the fragment is committed into it. Using childFragmentManager ties the section's lifecycle
     * to this fragment, and clearSections later removes these fragments through it.
     */
    private fun addFragmentSection(fragment: Fragment) {
        val container = FrameLayout(requireContext())
        val id = ViewCompat.generateViewId()
        container.id = id
        binding.layoutSections.addView(container, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        childFragmentManager.beginTransaction()
                .add(id, fragment)
                .commit()
    }

    /**
     * An index of -1 makes ViewGroup.addView append the banner after the existing sections, while
     * 0 would put it above them. Background and text colour fall back to the neutral defaults in
     * the companion object unless a banner overrides them, as the plus and gold banners do.
     */
    private fun addBannerView(index: Int = -1,
                              @StringRes titleResId: Int,
                              @StringRes descriptionResId: Int,
                              @DrawableRes imageResId: Int,
                              @DrawableRes backgroundResId: Int = habitatBackgroundRes,
                              colorResId: Int = habitatColorRes,
                              listener: View.OnClickListener) {
        val view = OverviewScoreView.Factory.create(requireContext(),
                titleResId,
                descriptionResId,
                imageResId,
                backgroundResId,
                textColor = colorResId
        )

        // The whole banner view is the click target.
        view.setOnClickListener(listener)
        binding.layoutSections.addView(view, index)
    }

    private fun setupListeners() {
        with (binding) {
            // Only the lister score gets a listener here; banners receive theirs when they are
            // added.
            layoutHeaderUser.layoutListerScore.setOnClickListener(::onListerScoreClicked)
        }
    }

    override fun showCreateRoomBanner() {
        addBannerView(titleResId = R.string.banner_create_room_title,
                descriptionResId = R.string.banner_create_room_description,
                imageResId = R.drawable.ic_img_banner_create_room,
                listener = ::onCreateRoomClicked)
    }

    override fun showBadiPlusBanner() {
        addBannerView(titleResId = R.string.listing_overview_badi_plus_title,
                descriptionResId = R.string.listing_overview_badi_plus_subtitle,
                imageResId = R.drawable.ic_badi_plus_logo,
                backgroundResId = R.drawable.habitat_selector_background_gradient_02_button,
                colorResId = R.color.habitat_tertiary,
                listener = ::onBadiPlusClicked)

    }

    /**
     * The badge shows the given message text in place of a score.
     */
    override fun showEmptyListerScore(noReviewsMessage: String) {
        with (binding.layoutHeaderUser) {
            textListerScoreTitle.show()
            listerScoreBadgeView.show()
            listerScoreBadgeView.setScore(noReviewsMessage)
        }
    }

    /**
     * Unlike the other banners, this one is inserted at a position chosen by the presenter rather
     * than appended.
     */
    override fun showReviewBanner(index: Int) {
        addBannerView(
                index,
                titleResId = R.string.review_banner_title,
                descriptionResId = R.string.review_banner_subtitle,
                imageResId = R.drawable.ic_review_bubble,
                listener = ::onReviewClicked
        )
    }

    override fun showEmptyRoomsSection() {
        val fragment = OverviewEmptyRoomsSectionFragment.newInstance()
        addFragmentSection(fragment)
    }

    /**
     * A null activity (detached fragment) skips navigation; a non-null host that is not
     * MainActivity makes the cast throw.
     */
    override fun navigateToTab(position: Int) {
        val mainActivity = activity as MainActivity?
        if (mainActivity != null)
            mainActivity.selectInboxItem(position)
    }

    override fun showRoomsSection(activeRoomsAmount: Int) {
        val fragment = OverviewRoomsSectionFragment.newInstance(activeRoomsAmount)
        addFragmentSection(fragment)
    }

    override fun setTitle(title: String) {
        binding.layoutHeaderUser.textWelcome.text = title
    }

    override fun setListerScore(listerScore: String) {
        binding.layoutHeaderUser.listerScoreBadgeView.setScore(listerScore)
    }

    override fun loadProfilePicture(profilePictureUrl: String) {
        with (binding.layoutHeaderUser) {
            ImageLoader.loadWithFallback(
                    imageSource = profilePictureUrl,
                    destination = imageUser,
                    placeholder = R.drawable.ic_placeholder_profile_round
            )
        }
    }

    /**
     * Alpha is set to 0 before the new text so it fades in from invisible to fully opaque over 300
     * ms.
     */
    override fun animateTitle(text: String) {
        val view = binding.layoutHeaderUser.textWelcome
        view.alpha = 0f
        view.text = text
        view.animate()
                .alpha(1f)
                .setDuration(300)
                .start()
    }

    override fun showProgressSection() {
        val fragment = OverviewProgressFragment.newInstance()
        addFragmentSection(fragment)
    }

    override fun showVerifyBanner() {
        addBannerView(titleResId = R.string.lister_score_element_verify,
                descriptionResId = R.string.lister_score_element_verify_text,
                imageResId = R.drawable.ic_bank_account,
                listener = ::onVerifyClicked)
    }

    // The presenter calls hideLoading as the overview is asked for and showLoading once it is in,
    // so the spinner covers the content in hideLoading and gives way to it in showLoading.
    override fun showLoading() {
        with (binding) {
            layoutProgress.contentFrame.hide()
            contentView.show()
        }

    }

    override fun hideLoading() {
        with (binding) {
            layoutProgress.contentFrame.show()
            contentView.hide()
        }
    }

    /**
     * Detaching after the view is destroyed stops the presenter from calling into a binding that
     * no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the transparent status bar is restored whenever the user
        // returns to this screen.
        activity.setStatusBarTransparent()
        presenter.onResume()
    }

    /**
     * The view is attached before loadData so that the presenter has a target for the calls its
     * data triggers; the listener is set before any content arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        setupListeners()
        presenter.loadData()
    }

    /**
     * Top headers go into the separate header container and are drawn with white as the extra
     * colour argument, while bottom headers go into the section list with the view's default.
     */
    override fun showTopHeader(viewModel: OverviewHeaderSection) {
        val viewSection = OverviewHeaderSectionView(
                context,
                viewModel,
                R.color.white
        )

        binding.layoutHeaderSections.addView(viewSection, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    }

    override fun showBottomHeader(viewModel: OverviewHeaderSection) {
        val viewSection = OverviewHeaderSectionView(context, viewModel)
        binding.layoutSections.addView(viewSection, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun showNothing() {
        // do nothing
    }

    override fun showBadiGoldBanner() {
        addBannerView(titleResId = R.string.listing_overview_badi_plus_title,
                descriptionResId = R.string.listing_overview_badi_plus_subtitle,
                imageResId = R.drawable.ic_badi_gold_big,
                backgroundResId = R.drawable.habitat_selector_background_gradient_02_button,
                colorResId = R.color.habitat_tertiary,
                listener = ::onBadiGoldClicked)
    }

    /**
     * The pulse animation is loaded and started again on each call.
     */
    override fun showListerScoreWithPulse(listerScore: String) {
        with (binding.layoutHeaderUser) {
            textListerScoreTitle.show()
            listerScoreBadgeView.show()
            listerScoreBadgeView.setScore(listerScore)
            listerScoreBadgeView.startAnimation(
                    AnimationUtils.loadAnimation(requireContext(), R.anim.effect_pulse)
            )
        }
    }

    /**
     * Clears both view containers, including the FrameLayouts that held section fragments, and
     * removes every child fragment in one transaction. With no child fragments an empty
     * transaction is committed.
     */
    override fun clearSections() {
        binding.layoutHeaderSections.removeAllViews()
        binding.layoutSections.removeAllViews()
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.fragments.forEach { remove(it) }
        }.commit()
    }

    /**
     * Default banner styling read by addBannerView when no background or colour is passed.
     */
    companion object {
        @DrawableRes
        private val habitatBackgroundRes = R.drawable.habitat_background_neutral_00_with_border_medium
        @ColorRes
        private val habitatColorRes = R.color.habitat_neutral_80
        fun createInstance(): OverviewFragment {
            return OverviewFragment()
        }
    }
}
