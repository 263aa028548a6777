/*
 * Shows another user's profile, received as a SearchPreferences extra, and acts as the passive
 * view for UserDetailPresenter. On every start the extra is handed to the presenter's loadUser,
 * and the presenter then drives the screen through the view methods here, most of which only
 * toggle a section's visibility, fill a text or icon, or bind an adapter on the view binding.
 * Toolbar, report-button and social-media clicks are forwarded back to the presenter. The
 * presenter is injected through a ProfileComponent built in provideComponent, attached in onCreate
 * and detached in onDestroy, and results from screens this activity launched are stored and
 * reported to it.
 */
package com.evdara.presentation.userdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.ProfileComponentImpl
import com.evdara.di.component.ProfileComponent
import com.evdara.di.factory.ProfileUseCaseModule
import com.evdara.core.fragment.underline
import com.evdara.core.fragment.setStatusBarTransparent
import com.evdara.common.utils.DialogHelper
import com.evdara.common.utils.ViewUtils
import com.evdara.binding.ActivityUserDetailBinding
import com.evdara.model.Tag
import com.evdara.model.RoomList
import com.evdara.model.SearchPreferences
import com.evdara.reviews.Review
import com.evdara.presentation.PicturesAdapter
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import com.evdara.presentation.profile.editprofile.TagsAdapter
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import es.inmovens.badi.R
import javax.inject.Inject

class UserDetailActivity : CoreActivity(), ComponentProvider<ProfileComponent>, UserDetailView {

    companion object INSTANCE_LAUNCHER {
        /**
         * Key for the user extra, built from the class's simple name, so it reads
         * "UserDetailActivity.EXTRA_BASE_USER"; onStart reads the same key back.
         */
        val EXTRA_BASE_USER_KEY = UserDetailActivity::class.java.simpleName + ".EXTRA_BASE_USER"

        /**
         * Callers should open this screen through this intent, because onStart casts the extra to
         * a non-null SearchPreferences and an intent without it would fail there.
         */
        fun createIntent(activity: Activity, user: SearchPreferences): Intent {
            val intent = Intent(activity, UserDetailActivity::class.java)
            intent.putExtra(EXTRA_BASE_USER_KEY, user)
            return intent
        }
    }

    /**
     * Filled by injectComponent; as a lateinit property it must be injected before onCreate calls
     * attachView, or reading it throws.
     */
    @Inject
    lateinit var userDetailPresenter: UserDetailPresenter

    /**
     * Set each time defaultBinding is read; every setup and view method below works on whichever
     * binding was stored last.
     */
    private lateinit var binding: ActivityUserDetailBinding

    /**
     * Created in setupViews during onCreate and only attached to the pager in showUserSummary, so
     * that method must not run before onCreate.
     */
    private lateinit var picturesAdapter: PicturesAdapter

    /**
     * Holds the data of the latest activity result so showContent can read its message after the
     * presenter reacts to the result.
     */
    private var resultIntent: Intent? = null

    /**
     * A fresh TagsAdapter per call replaces any earlier one; the layout manager was already set in
     * setupLayoutManagers, and the recycler is made visible here even if it was hidden before.
     */
    private fun setupTagsRecycler(recycler: RecyclerView, tags: List<Tag>) {
        val adapter = TagsAdapter()
        recycler.visibility = View.VISIBLE
        recycler.adapter = adapter
        adapter.setTags(tags)
    }

    /**
     * Puts the icon on the start side of the gender text; the zeros leave the top, end and bottom
     * drawables empty.
     */
    private fun setGenderInfo(drawableId: Int, stringId: Int) {
        binding.contentUserDetail.textGenderUserDetail.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
        binding.contentUserDetail.textGenderUserDetail.setText(stringId)
    }

    /**
     * Chips flow left to right and wrap onto a new line when a row is full, instead of scrolling
     * sideways.
     */
    private fun createFlexboxLayoutManager() =
        FlexboxLayoutManager(this).apply {
            setFlexWrap(FlexWrap.WRAP)
            setJustifyContent(JustifyContent.FLEX_START)
        }

    /**
     * The adapter uses the placeholder drawable for profile pictures, and the toolbar icons are
     * tinted as the collapsing toolbar collapses.
     */
    private fun setupViews() {
        picturesAdapter = PicturesAdapter(this, R.drawable.ic_placeholder_profile)
        ViewUtils.applyTitleFonts(this, binding.collapsingToolbar)
        // The back arrow finishes with supportFinishAfterTransition so any shared-element return
        // transition can play.
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        ViewUtils.tintIconsOnCollapse(binding.root.context, binding.appBar, binding.collapsingToolbar, binding.toolbar)
    }

    /**
     * Each view passes its click to one private handler, which in turn calls one presenter method;
     * the report button reaches openUserChat.
     */
    private fun setupClickListeners() {
        binding.contentUserDetail.buttonReportUser.setOnClickListener(this::onPrimaryActionClick)
        binding.contentUserDetail.textSocialMediaInstagram.setOnClickListener(this::onSecondaryActionClick)
        binding.contentUserDetail.textSocialMediaTwitter.setOnClickListener(this::onTertiaryActionClick)
        binding.contentUserDetail.textSocialMediaLinkedin.setOnClickListener(this::onQuinaryActionClick)
        binding.contentUserDetail.textSocialMediaFacebook.setOnClickListener(this::onQuaternaryActionClick)
    }

    /**
     * Every tag recycler gets its own manager, since a RecyclerView LayoutManager can be attached
     * to only one RecyclerView at a time.
     */
    private fun setupLayoutManagers() {
        binding.contentUserDetail.recyclerViewTagsPersonality.layoutManager = createFlexboxLayoutManager()
        binding.contentUserDetail.recyclerViewTagsLifestyle.layoutManager = createFlexboxLayoutManager()
        binding.contentUserDetail.recyclerViewTagsMusic.layoutManager = createFlexboxLayoutManager()
        binding.contentUserDetail.recyclerViewTagsSports.layoutManager = createFlexboxLayoutManager()
        binding.contentUserDetail.recyclerViewTagsMovies.layoutManager = createFlexboxLayoutManager()
    }

    private fun setOccupationInfo(drawableId: Int, stringId: Int) {
        binding.contentUserDetail.textOccupationUserDetail.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
        binding.contentUserDetail.textOccupationUserDetail.setText(stringId)
    }

    override fun showLinkedInLink() {
        binding.contentUserDetail.textSocialMediaLinkedin.apply {
            underline()
            show()
        }
    }

    override fun hideMusicTags() {
        binding.contentUserDetail.layoutTagsMusic.hide()
    }

    override fun showEmptyState() {
        binding.contentUserDetail.textTagsTitle.hide()
    }

    override fun showRetry() {
        binding.contentUserDetail.layoutReviews.hide()
    }

    /**
     * Sets the gender row to the female icon and label.
     */
    override fun openGallery() {
        setGenderInfo(R.drawable.ic_gender_female_on, R.string.user_female)
    }

    override fun showDialog(title: String, aboutText: String) {
        binding.contentUserDetail.apply {
            layoutAboutUserDetail.show()
            textAboutTitle.setText(title)
            textDescriptionUserDetail.setText(aboutText)
        }
    }

    /**
     * Sets the occupation row to the work icon and label; hideShare and hideReport set the study
     * and study-and-work variants the same way.
     */
    override fun openProfile() {
        setOccupationInfo(R.drawable.ic_ocuppation_work_on, R.string.user_work)
    }

    override fun injectComponent() {
        component().inject(this)
    }

    override fun showReviewsSheet() {
        binding.contentUserDetail.layoutWorkUserDetail.hide()
    }

    override fun showNameWithIconList(mapList: List<NameWithIconMvp>) {
        binding.contentUserDetail.trustItemsView.setItems(mapList)
        binding.contentUserDetail.trustItemsView.show()
        binding.contentUserDetail.trustItemsSeparator.show()
    }

    /**
     * Sets the gender row to the non-binary icon and label; enableActions sets the male variant.
     */
    override fun closeScreen() {
        setGenderInfo(R.drawable.ic_non_binary_on, R.string.gender_non_binary)
    }

    override fun showConfirmation(memberSince: String, lastConnection: String) {
        binding.contentUserDetail.textMemberSince.setText(memberSince)
        binding.contentUserDetail.textLastConnection.setText(lastConnection)
    }

    override fun showTitle(study: String) {
        binding.contentUserDetail.apply {
            layoutStudyUserDetail.show()
            textStudyLevelUserDetail.setText(study)
        }
    }

    override fun showFilters(personalityTags: List<Tag>) {
        binding.contentUserDetail.layoutTagsPersonality.show()
        setupTagsRecycler(binding.contentUserDetail.recyclerViewTagsPersonality, personalityTags)
    }

    /**
     * Casts the activity's held component; the cast holds because that component comes from
     * provideComponent, which builds a ProfileComponentImpl.
     */
    override fun component(): ProfileComponent = component as ProfileComponent

    /**
     * Each read inflates a new layout and overwrites binding, so views wired before a later read
     * are not the ones on screen.
     */
    override val defaultBinding: ViewBinding get() {
        binding = ActivityUserDetailBinding.inflate(layoutInflater)
        return binding
    }

    override fun showMenu() {
        binding.contentUserDetail.trustItemsView.hide()
        binding.contentUserDetail.trustItemsSeparator.hide()
    }

    override fun hideMenu() {
        binding.contentUserDetail.textSocialMediaFacebook.apply {
            underline()
            show()
        }
    }

    override fun showMessage(workIndustry: String) {
        binding.contentUserDetail.apply {
            layoutWorkUserDetail.show()
            textWorkIndustryUserDetail.setText(workIndustry)
        }
    }

    override fun scrollToTop() {
        binding.contentUserDetail.textTrustItemsClarification.show()
    }

    override fun hideEmptyState() {
        binding.contentUserDetail.textSocialMediaTwitter.hide()
    }

    override fun showProgress() {
        binding.contentUserDetail.textSocialMediaInstagram.hide()
    }

    override fun hideProgress() {
        binding.contentUserDetail.layoutStudyUserDetail.hide()
    }

    override fun enableActions() {
        setGenderInfo(R.drawable.ic_gender_male_on, R.string.user_male)
    }

    override fun disableActions() {
        binding.contentUserDetail.textSocialMediaLinkedin.hide()
    }

    override fun showPhotos() {
        binding.contentUserDetail.textProfessionalAgency.show()
    }

    override fun hidePhotos() {
        binding.contentUserDetail.layoutTagsLifestyle.hide()
    }

    override fun showTags(musicTags: List<Tag>) {
        binding.contentUserDetail.layoutTagsMusic.show()
        setupTagsRecycler(binding.contentUserDetail.recyclerViewTagsMusic, musicTags)
    }

    override fun showRating() {
        binding.contentUserDetail.textTrustItemsClarification.hide()
    }

    override fun hideRating() {
        binding.contentUserDetail.listerScoreBadgeView.hide()
        binding.contentUserDetail.textListerScoreTitle.hide()
    }

    /**
     * The same string fills both the name-and-age text and the collapsing toolbar title, so both
     * stay in step.
     */
    override fun showError(title: String) {
        binding.contentUserDetail.textNameAgeUserDetail.setText(title)
        binding.collapsingToolbar.title = title
    }

    override fun showEmptyList() {
        binding.contentUserDetail.textTagsTitle.show()
    }

    /**
     * Rebinds the pager to the shared adapter and sizes the dot indicator; with three pictures
     * setNoOfPages gets 3 and the visible-dot count comes from the insta_dot_dots_count resource.
     */
    override fun showUserSummary(pictures: RoomList) {
        picturesAdapter.setPictures(pictures.items())
        binding.imagesViewPager.adapter = picturesAdapter
        binding.imagesIndicator.setNoOfPages(picturesAdapter.count)
        binding.imagesIndicator.setVisibleDotCounts(resources.getInteger(R.integer.insta_dot_dots_count))
        // Keeps the dots in step with swiping: selecting page 2 sets the indicator's currentPage
        // to 2.
        binding.imagesViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.imagesIndicator.currentPage = position
            }
        })
    }

    /**
     * Shows an OK dialog with the report_user_outcome_message extra as its message; it relies on
     * onActivityResult having stored non-null data, since resultIntent is force-unwrapped.
     */
    override fun showContent() {
        DialogHelper.showOkDialog(
            this,
            resultIntent!!.getStringExtra("report_user_outcome_message"),
            getString(R.string.report_done_text)
        ).show()
    }

    override fun showAmenities(lifestyleTags: List<Tag>) {
        binding.contentUserDetail.layoutTagsLifestyle.show()
        setupTagsRecycler(binding.contentUserDetail.recyclerViewTagsLifestyle, lifestyleTags)
    }

    override fun showShare() {
        binding.contentUserDetail.layoutGenderAndOccupation.hide()
    }

    override fun hideShare() {
        setOccupationInfo(R.drawable.ic_ocuppation_study_on, R.string.user_study)
    }

    override fun showFavorite() {
        binding.contentUserDetail.layoutTagsSports.hide()
    }

    /**
     * Builds the DI graph from the app-wide diComponent, an activity module from createDelegate
     * and a new ProfileUseCaseModule; component() later casts the result back to ProfileComponent.
     */
    override fun provideComponent(): ComponentBase {
        return ProfileComponentImpl.newBuilder()
            .appComponent(diComponent)
            .activityModule(createDelegate())
            .profileUseCaseModule(ProfileUseCaseModule())
            .build()
    }

    override fun showAddress(roomsPublished: String) {
        binding.contentUserDetail.apply {
            layoutRoomsPublishedUserDetail.show()
            textRoomsPublishedUserDetail.setText(roomsPublished)
        }
    }

    /**
     * Each review row's click is passed straight to the presenter's onRoomClicked with the item
     * the adapter hands back.
     */
    override fun showReviews(reviews: List<Review>) {
        binding.contentUserDetail.apply {
            layoutReviews.show()
            recyclerViewReviews.adapter = ReviewAdapter(reviews) { userDetailPresenter.onRoomClicked(it) }
        }
    }

    override fun showHighlights(moviesTags: List<Tag>) {
        binding.contentUserDetail.layoutTagsMovies.show()
        setupTagsRecycler(binding.contentUserDetail.recyclerViewTagsMovies, moviesTags)
    }

    /**
     * Swaps the progress frame out and the profile content in; hideLoading does the reverse, so
     * exactly one of the two is shown after either call.
     */
    override fun showLoading() {
        binding.viewProgress.contentFrame.hide()
        binding.contentUserDetail.root.show()
    }

    /**
     * The data is stored before the presenter is told, so a view call the presenter makes in
     * response can already read resultIntent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultIntent = data
        // The presenter gets the request and result codes, a fixed -1, and only whether data came
        // back, not the intent itself.
        userDetailPresenter.onResultReceived(requestCode, resultCode, -1, data != null)
    }

    /**
     * attachView runs before the view setup, so the presenter is attached before picturesAdapter,
     * the listeners and the layout managers exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userDetailPresenter.attachView(this)
        setupViews()
        setupClickListeners()
        setupLayoutManagers()
        this.setStatusBarTransparent()
    }

    /**
     * Detaches before super.onDestroy so the presenter stops calling into the view while it is
     * torn down.
     */
    override fun onDestroy() {
        userDetailPresenter.detachView()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just on creation, so returning to this screen reloads the user
        // from the same extra.
        userDetailPresenter.loadUser(intent.getSerializableExtra(EXTRA_BASE_USER_KEY) as SearchPreferences)
    }

    override fun hideLoading() {
        binding.viewProgress.contentFrame.show()
        binding.contentUserDetail.root.hide()
    }

    override fun showReport() {
        binding.contentUserDetail.layoutTagsMovies.hide()
    }

    override fun hideReport() {
        setOccupationInfo(R.drawable.ic_ocuppation_work_study_on, R.string.user_study_and_work)
    }

    override fun showBookButton() {
        binding.contentUserDetail.layoutRoomsPublishedUserDetail.hide()
    }

    override fun showSubtitle(userName: String) {
        binding.contentUserDetail.textSocialMediaTwitter.apply {
            text = userName
            underline()
            show()
        }
    }

    override fun showDescription() {
        binding.contentUserDetail.layoutGenderAndOccupation.show()
    }

    override fun showName(languages: String) {
        binding.contentUserDetail.apply {
            layoutLanguagesUserDetail.show()
            textLanguagesUserDetail.setText(languages)
        }
    }

    override fun showImage(userName: String) {
        binding.contentUserDetail.textSocialMediaInstagram.apply {
            text = userName
            underline()
            show()
        }
    }

    override fun showRules(sportsTags: List<Tag>) {
        binding.contentUserDetail.layoutTagsSports.show()
        setupTagsRecycler(binding.contentUserDetail.recyclerViewTagsSports, sportsTags)
    }

    override fun showLocation() {
        binding.contentUserDetail.layoutAboutUserDetail.hide()
    }

    override fun hideLocation() {
        binding.contentUserDetail.textSocialMediaFacebook.hide()
    }

    override fun showHost() {
        binding.contentUserDetail.layoutTagsPersonality.hide()
    }

    /**
     * Passes the score text to the badge and shows it with its title; hideRating hides the same
     * two views.
     */
    override fun showPhone(value: String) {
        with(binding.contentUserDetail) {
            listerScoreBadgeView.setScore(value)
            listerScoreBadgeView.show()
            textListerScoreTitle.show()
        }
    }

    /**
     * The view argument is unused; the handler only needs a View parameter to match
     * OnClickListener.
     */
    private fun onNavigationClick(v: View) {
        supportFinishAfterTransition()
    }

    private fun onPrimaryActionClick(v: View) {
        userDetailPresenter.openUserChat()
    }

    private fun onTertiaryActionClick(v: View) {
        userDetailPresenter.openTwitter()
    }

    private fun onSecondaryActionClick(v: View) {
        userDetailPresenter.openFacebook()
    }

    private fun onQuinaryActionClick(v: View) {
        userDetailPresenter.openInstagram()
    }

    private fun onQuaternaryActionClick(v: View) {
        userDetailPresenter.openLinkedIn()
    }
}
