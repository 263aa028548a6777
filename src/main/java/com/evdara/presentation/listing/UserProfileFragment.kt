/*
 * Renders a user profile screen as a passive view. The injected ListingPresenter decides what to
 * display and calls the ListingView methods here. Each method toggles or fills one part of the
 * content layout, such as tag lists, gender and occupation labels, bio, study, work, languages,
 * reviews, social links and the picture pager, or swaps between the content layout and the
 * empty-profile layout. The fragment is injected on attach, attaches itself to the presenter and
 * requests the screen load once its view exists, and detaches in onDestroy. Clicks on buttons,
 * social links and toolbar items go back to the presenter. Some view methods depend on dismiss()
 * having run first.
 */
package com.evdara.presentation.listing

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evdara.binding.FragmentProfileBinding
import com.evdara.binding.UserProfileBinding
import com.evdara.common.utils.DialogHelper
import com.evdara.common.utils.ViewUtils
import com.evdara.di.Bindable
import com.evdara.core.fragment.setStatusBarTransparent
import com.evdara.core.fragment.underline
import com.evdara.model.Tag
import com.evdara.model.RoomList
import com.evdara.reviews.Review
import com.evdara.presentation.PicturesAdapter
import com.evdara.presentation.base.CoreFragment
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.evdara.presentation.main.MainActivity
import com.evdara.presentation.profile.editprofile.TagsAdapter
import com.evdara.presentation.userdetail.ReviewAdapter
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import es.inmovens.badi.R
import javax.inject.Inject

/**
 * The ListingView method names do not describe what each override changes here, so read the body:
 * showListings fills the personality tags and hideSummary hides the sports tags.
 */
class UserProfileFragment : CoreFragment(), Bindable<FragmentProfileBinding>, ListingView {

    companion object {

        /**
         * Key built from this class's simple name, giving
         * "UserProfileFragment.ORIGIN_NAVIGATION_POINT". The edit-profile button and the
         * complete-profile button both pass it to presenter.onQueryChanged.
         */
        @Suppress("ObjectPropertyName")
        val originNavigationPoint = "${UserProfileFragment::class.java.simpleName}.ORIGIN_NAVIGATION_POINT"

        /**
         * Creates the fragment without an arguments bundle, since all content arrives later
         * through presenter callbacks.
         */
        fun newInstance() = UserProfileFragment()
    }

    override var sourceBinding: FragmentProfileBinding? = null

    /**
     * Set in onAttach through the activity's profileComponent. It must be injected before
     * onViewCreated, or reading this lateinit throws.
     */
    @Inject
    lateinit var presenter: ListingPresenter

    /**
     * Created only in dismiss(), so showFilter() throws UninitializedPropertyAccessException if
     * the presenter calls it first.
     */
    private lateinit var picturesAdapter: PicturesAdapter

    override fun inflateBinding(container: ViewGroup?) =
            FragmentProfileBinding.inflate(layoutInflater, container, false)

    /**
     * A null activity or a null profileComponent skips injection without error. An activity that
     * is not a MainActivity makes the cast throw ClassCastException.
     */
    override fun onAttach(context: Context) {
        (activity as MainActivity?)?.profileComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one, so the status bar change and the
        // presenter's resume work repeat whenever the fragment returns to the foreground.
        activity.setStatusBarTransparent()
        presenter.onResume()
    }

    override fun onDestroy() {
        // Pairs with attachView in onViewCreated and runs before the superclass teardown.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are bound before attaching. The view is attached before onScreenLoaded so the
        // callbacks the presenter makes while loading reach this fragment.
        bindClickListeners()
        presenter.attachView(this)
        presenter.onScreenLoaded()
    }

    /**
     * Reveals the personality tags section and fills its list.
     */
    override fun showListings(personalityTags: List<Tag>) {
        binding.viewContentProfile.viewProfileDetails.layoutTagsPersonality.show()
        setTagsList(binding.viewContentProfile.viewProfileDetails.recyclerViewTagsPersonality, personalityTags)
    }

    override fun replaceListings(musicTags: List<Tag>) {
        binding.viewContentProfile.viewProfileDetails.layoutTagsMusic.show()
        setTagsList(binding.viewContentProfile.viewProfileDetails.recyclerViewTagsMusic, musicTags)
    }

    override fun hideMusicTags() {
        binding.viewContentProfile.viewProfileDetails.layoutTagsMusic.hide()
    }

    /**
     * Hides the sports tags section, which showFeatured shows and fills.
     */
    override fun hideSummary() {
        binding.viewContentProfile.viewProfileDetails.layoutTagsSports.hide()
    }

    override fun showPage(lifestyleTags: List<Tag>) {
        binding.viewContentProfile.viewProfileDetails.layoutTagsLifestyle.show()
        setTagsList(binding.viewContentProfile.viewProfileDetails.recyclerViewTagsLifestyle, lifestyleTags)
    }

    override fun appendListings(moviesTags: List<Tag>) {
        binding.viewContentProfile.viewProfileDetails.layoutTagsMovies.show()
        setTagsList(binding.viewContentProfile.viewProfileDetails.recyclerViewTagsMovies, moviesTags)
    }

    /**
     * Hides the gender and occupation row, which showEmptyFilters shows again.
     */
    override fun clearList() {
        binding.viewContentProfile.viewProfileDetails.layoutGenderAndOccupation.hide()
    }

    /**
     * Gives each of the five tag lists its own FlexboxLayoutManager. setTagsList sets no layout
     * manager, so the tag lists get their wrapping flex layout only from this method.
     */
    override fun showBanner() {
        binding.viewContentProfile.viewProfileDetails.recyclerViewTagsPersonality.layoutManager = createFlexLayoutManager()
        binding.viewContentProfile.viewProfileDetails.recyclerViewTagsLifestyle.layoutManager = createFlexLayoutManager()
        binding.viewContentProfile.viewProfileDetails.recyclerViewTagsMusic.layoutManager = createFlexLayoutManager()
        binding.viewContentProfile.viewProfileDetails.recyclerViewTagsSports.layoutManager = createFlexLayoutManager()
        binding.viewContentProfile.viewProfileDetails.recyclerViewTagsMovies.layoutManager = createFlexLayoutManager()
    }

    /**
     * Opens the switch-profile tip dialog.
     */
    override fun hideBanner() {
        DialogHelper.showTipDialog(activity, R.layout.dialog_tip_switch_profile)
    }

    /**
     * Unlike the LinkedIn and Facebook links, the Twitter and Instagram links display the user
     * name as their text.
     */
    override fun showBadge(userName: String) {
        binding.viewContentProfile.viewProfileDetails.textSocialMediaTwitter.text = userName
        binding.viewContentProfile.viewProfileDetails.textSocialMediaTwitter.underline()
        binding.viewContentProfile.viewProfileDetails.textSocialMediaTwitter.show()
    }

    override fun showConfirmation() {
        // findItem finds action_switch only after dismiss() has inflated the user_profile menu.
        // Before that it returns null and this line throws.
        binding.viewContentProfile.toolbar.menu.findItem(R.id.action_switch).isVisible = true
    }

    override fun hideConfirmation() {
        binding.viewContentProfile.viewProfileDetails.layoutTagsMovies.hide()
    }

    /**
     * Shows the professional agency text, and no method in this class hides it.
     */
    override fun showDatePicker() {
        binding.viewContentProfile.viewProfileDetails.textProfessionalAgency.show()
    }

    override fun hideDatePicker() {
        binding.viewContentProfile.viewProfileDetails.layoutTagsLifestyle.hide()
    }

    /**
     * Hides the work section, which showMessage fills and shows.
     */
    override fun showDetails() {
        binding.viewContentProfile.viewProfileDetails.layoutProfileWork.hide()
    }

    /**
     * One-time setup of the content layout. It creates the pictures adapter with a placeholder
     * drawable, applies title fonts, inflates the toolbar menu with its click handling, and tints
     * the icons when the toolbar collapses.
     */
    override fun dismiss() {
        picturesAdapter = PicturesAdapter(requireContext(), R.drawable.ic_placeholder_profile)
        ViewUtils.applyTitleFonts(requireContext(), binding.viewContentProfile.collapsingToolbar)
        binding.viewContentProfile.toolbar.inflateMenu(R.menu.user_profile)
        // Each handled item returns true through let, which marks the click consumed whatever the
        // presenter call returns. Unknown ids return false so default handling can continue.
        binding.viewContentProfile.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_settings -> presenter.onCreateListing().let { true }
                R.id.action_switch -> presenter.onSearchClicked().let { true }
                else -> false
            }
        }

        ViewUtils.tintIconsOnCollapse(
                requireContext(),
                binding.viewContentProfile.appBar,
                binding.viewContentProfile.collapsingToolbar,
                binding.viewContentProfile.toolbar
        )
    }

    override fun showEmptyState() {
        binding.viewContentProfile.viewProfileDetails.textSocialMediaLinkedin.underline()
        binding.viewContentProfile.viewProfileDetails.textSocialMediaLinkedin.show()
    }

    override fun hideEmptyState() {
        binding.viewContentProfile.viewProfileDetails.textTagsTitle.hide()
    }

    override fun showEmptyFilters() {
        binding.viewContentProfile.viewProfileDetails.layoutGenderAndOccupation.show()
    }

    override fun showFeatured(sportsTags: List<Tag>) {
        binding.viewContentProfile.viewProfileDetails.layoutTagsSports.show()
        setTagsList(binding.viewContentProfile.viewProfileDetails.recyclerViewTagsSports, sportsTags)
    }

    /**
     * Requires dismiss() to have created picturesAdapter. The indicator's page count is read from
     * the adapter after setPictures, so 4 pictures give 4 pages. The number of dots drawn at once
     * comes from an integer resource.
     */
    override fun showFilter(pictures: RoomList) {
        val contentProfile = binding.viewContentProfile
        picturesAdapter.setPictures(pictures.items())
        contentProfile.imagesPager.adapter = picturesAdapter
        contentProfile.imageIndicator.noOfPages = picturesAdapter.count
        contentProfile.imageIndicator.setVisibleDotCounts(resources.getInteger(R.integer.insta_dot_dots_count))
        contentProfile.imagesPager.addOnPageChangeListener(PageChangeListener(contentProfile))
    }

    /**
     * Sets the female gender label. showMap sets male and showFiltersChange sets non-binary, each
     * replacing the previous icon and text.
     */
    override fun showFilters() {
        setGenderLabel(R.drawable.ic_gender_female_on, R.string.user_female)
    }

    /**
     * Sets the work occupation label. showHeader sets study and hideFiltersChange sets study and
     * work.
     */
    override fun hideFilters() {
        setOccupationLabel(R.drawable.ic_ocuppation_work_on, R.string.user_work)
    }

    override fun showSubtitle(memberSince: String) {
        binding.viewContentProfile.viewProfileDetails.textMemberSince.text = memberSince
    }

    override fun showTitle(smallBio: String) {
        binding.viewContentProfile.viewProfileDetails.layoutProfileAboutMe.show()
        binding.viewContentProfile.viewProfileDetails.textDescriptionUser.text = smallBio
    }

    override fun showLocation(studyLevel: String) {
        binding.viewContentProfile.viewProfileDetails.layoutProfileStudy.show()
        binding.viewContentProfile.viewProfileDetails.textStudyLevelUser.text = studyLevel
    }

    override fun showMessage(workIndustry: String) {
        binding.viewContentProfile.viewProfileDetails.layoutProfileWork.show()
        binding.viewContentProfile.viewProfileDetails.textWorkIndustryUser.text = workIndustry
    }

    override fun showTwitter() {
        binding.viewContentProfile.viewProfileDetails.textSocialMediaTwitter.hide()
    }

    override fun showWarning(languages: String) {
        binding.viewContentProfile.viewProfileDetails.layoutProfileLanguages.show()
        binding.viewContentProfile.viewProfileDetails.textLanguagesUser.text = languages
    }

    override fun showHeader() {
        setOccupationLabel(R.drawable.ic_ocuppation_study_on, R.string.user_study)
    }

    override fun hideHeader() {
        binding.viewContentProfile.viewProfileDetails.layoutTagsPersonality.hide()
    }

    /**
     * The opposite of showLoading: this shows the filled content layout and hides the
     * empty-profile layout.
     */
    override fun showRetry() {
        binding.viewContentProfile.root.show()
        binding.viewEmptyProfile.root.hide()
    }

    override fun showOptions(reviews: List<Review>) {
        binding.viewContentProfile.viewProfileDetails.layoutReviews.show()
        // A new ReviewAdapter replaces any previous one. Tapping a review passes its position to
        // presenter.onItemSelected.
        binding.viewContentProfile.viewProfileDetails.recyclerViewReviews.adapter =
                ReviewAdapter(reviews) { position -> presenter.onItemSelected(position) }
    }

    override fun showMap() {
        setGenderLabel(R.drawable.ic_gender_male_on, R.string.user_male)
    }

    override fun hideMap() {
        binding.viewContentProfile.viewProfileDetails.textSocialMediaLinkedin.hide()
    }

    override fun showFiltersChange() {
        setGenderLabel(R.drawable.ic_non_binary_on, R.string.gender_non_binary)
    }

    override fun hideFiltersChange() {
        setOccupationLabel(R.drawable.ic_ocuppation_work_study_on, R.string.user_study_and_work)
    }

    /**
     * The empty-profile toolbar inflates the same menu but handles only action_settings, so an
     * action_switch click there returns false.
     */
    override fun showSearchBar() {
        binding.viewEmptyProfile.toolbarEmpty.inflateMenu(R.menu.user_profile)
        binding.viewEmptyProfile.toolbarEmpty.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_settings -> presenter.onCreateListing().let { true }
                else -> false
            }
        }
    }

    override fun showSortOptions() {
        binding.viewContentProfile.viewProfileDetails.textSocialMediaInstagram.hide()
    }

    override fun hideSortOptions() {
        binding.viewContentProfile.viewProfileDetails.layoutProfileStudy.hide()
    }

    override fun showSpinner() {
        binding.viewContentProfile.viewProfileDetails.layoutProfileAboutMe.hide()
    }

    override fun hideSpinner() {
        binding.viewContentProfile.viewProfileDetails.textSocialMediaFacebook.hide()
    }

    override fun showCreateButton() {
        binding.viewContentProfile.viewProfileDetails.textSocialMediaFacebook.underline()
        binding.viewContentProfile.viewProfileDetails.textSocialMediaFacebook.show()
    }

    /**
     * Switches to the empty-profile layout, whose button triggers the same presenter call as the
     * edit-profile button.
     */
    override fun showLoading() {
        binding.viewContentProfile.root.hide()
        binding.viewEmptyProfile.root.show()
    }

    override fun showHint(userName: String) {
        binding.viewContentProfile.viewProfileDetails.textSocialMediaInstagram.text = userName
        binding.viewContentProfile.viewProfileDetails.textSocialMediaInstagram.underline()
        binding.viewContentProfile.viewProfileDetails.textSocialMediaInstagram.show()
    }

    /**
     * showSuccess and hideEmptyState show and hide the tags title.
     */
    override fun showSuccess() {
        binding.viewContentProfile.viewProfileDetails.textTagsTitle.show()
    }

    override fun showNoResults() {
        binding.viewContentProfile.viewProfileDetails.layoutReviews.hide()
    }

    /**
     * Shows the given name in both the name text and the collapsing toolbar title. hideKeyboard
     * restores the default my-profile title.
     */
    override fun showImage(name: String) {
        setToolbarTitle(name)
    }

    override fun hideKeyboard() {
        setToolbarTitle(getString(R.string.title_my_profile))
    }

    // Keeps the dot indicator in sync with the pictures pager.
    private class PageChangeListener(private val binding: UserProfileBinding) : ViewPager.SimpleOnPageChangeListener() {
        /**
         * Forwards the selected page index to the indicator so the highlighted dot follows the
         * pager.
         */
        override fun onPageSelected(position: Int) {
            binding.imageIndicator.onPageChange(position)
        }
    }

    /**
     * Called from onViewCreated, so every listener exists before the presenter can reveal any of
     * these views.
     */
    private fun bindClickListeners() {
        with(binding.viewContentProfile) {
            editProfileButton.setOnClickListener { presenter.onQueryChanged(originNavigationPoint) }
            viewProfileDetails.layoutVerifyProfile.setOnClickListener { presenter.onCloseClicked() }
            viewProfileDetails.textSocialMediaInstagram.setOnClickListener { presenter.onSubmit() }
            viewProfileDetails.textSocialMediaTwitter.setOnClickListener { presenter.onFilterClicked() }
            viewProfileDetails.textSocialMediaLinkedin.setOnClickListener { presenter.onLoadMore() }
            viewProfileDetails.textSocialMediaFacebook.setOnClickListener { presenter.onRefresh() }
        }

        with(binding.viewEmptyProfile) {
            buttonCompleteProfile.setOnClickListener { presenter.onQueryChanged(originNavigationPoint) }
        }
    }

    /**
     * Puts the drawable on the left and clears the other three sides, since 0 means no drawable.
     * label is a string resource id passed to setText.
     */
    private fun setOccupationLabel(drawable: Int, label: Int) = with(binding.viewContentProfile.viewProfileDetails.textOccupationUserDetail) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        setText(label)
    }

    private fun setGenderLabel(drawable: Int, label: Int) = with(binding.viewContentProfile.viewProfileDetails.textGenderUserDetail) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        setText(label)
    }

    /**
     * Shared by showImage and hideKeyboard so the name text and the collapsing toolbar title
     * always show the same value.
     */
    private fun setToolbarTitle(item: String) {
        binding.viewContentProfile.viewProfileDetails.textNameUser.text = item
        binding.viewContentProfile.collapsingToolbar.title = item
    }

    /**
     * Builds a fresh TagsAdapter on every call, so a repeated call replaces the tags rather than
     * appending to them. Callers show the section layout, and this method shows the list itself.
     * An empty list still shows an empty RecyclerView.
     */
    private fun setTagsList(tagsList: RecyclerView, listings: List<Tag>) {
        val tagsAdapter = TagsAdapter()
        tagsList.show()
        tagsList.adapter = tagsAdapter
        tagsAdapter.setTags(listings)
    }

    /**
     * Each list needs its own instance because a RecyclerView rejects a LayoutManager that is
     * already attached to another one. WRAP moves overflowing tags onto a new line, and FLEX_START
     * aligns each line to the start.
     */
    private fun createFlexLayoutManager(): FlexboxLayoutManager {
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        return layoutManager
    }
}
