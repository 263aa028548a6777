/*
 * Shows a single profile card on a detail screen and acts as a passive view for
 * ProfileDetailsPresenter. In onCreate it sets up the collapsing toolbar and the flexbox layout
 * managers of the five tag lists. It then attaches itself to the presenter and hands over the card
 * read from the launching intent, and the presenter drives the many show and hide callbacks below.
 * Clicks on the room card, the social-media rows and the video intro buttons are forwarded to
 * presenter handlers. Every view is reached through the binding made in inflateViewBinding, and
 * the Launcher companion builds the intent that carries the card.
 */
package com.evdara.presentation.profile_cards.profile_details_card

import com.evdara.common.di.component.ActivityComponent
import com.evdara.presentation.profile_cards.profile_details_card.DiComponentBuilder
import com.evdara.presentation.profile_cards.profile_details_card.ProfileDetailsCardsComponent
import com.evdara.presentation.profile_cards.profile_details_card.ProfileDetailsModule
import com.evdara.di.Injector
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import androidx.viewbinding.ViewBinding
import com.evdara.ui.contract.ProfileDetailsContract
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.evdara.common.utils.CollapsingToolbarHelper
import com.google.android.flexbox.FlexboxLayoutManager
import com.evdara.binding.ActivityProfileDetailsBinding
import javax.inject.Inject
import com.evdara.presentation.profile_cards.profile_details_card.ProfileCard
import com.evdara.ui.image.ImageLoader
import com.evdara.presentation.profile_cards.profile_details_card.TagAdapter
import com.evdara.presentation.base.BaseActivity
import com.evdara.presentation.profile_cards.profile_details_card.ProfileDetailsPresenter
import com.evdara.presentation.profile_cards.profile_details_card.ProfileDetailsView

/**
 * Each override below is a callback from ProfileDetailsContract or ProfileDetailsView that the
 * presenter calls to toggle one section or fill it with data; none of them keeps state of its own.
 */
class ProfileDetailsPageActivity : BaseActivity(), ProfileDetailsContract, ProfileDetailsView {

    /**
     * Filled by injectDependencies through the component returned by getDIComponent; as a lateinit
     * property, any read before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ProfileDetailsPresenter

    /**
     * Assigned only in inflateViewBinding, and every other method reads it, so all of them need
     * inflation to have happened first.
     */
    private lateinit var binding: ActivityProfileDetailsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: setupToolbar also installs the tag layout managers, and attachView
        // gives the presenter its view before handleIntent passes it the card and its callbacks
        // such as showTags start running.
        setupToolbar()
        presenter.attachView(this)
        handleIntent()
        setupListeners()
        Injector.inject(this)
    }

    fun setupToolbar() {
        CollapsingToolbarHelper.setToolbarHeight(this, binding.ctlBar)
        // The navigation icon closes the screen through supportFinishAfterTransition, so a
        // shared-element return transition can play instead of a plain finish.
        binding.toolbar.setNavigationOnClickListener { supportFinishAfterTransition() }
        // Takes the context from binding.root, so the root view must already be inflated.
        CollapsingToolbarHelper.configScrollingBehaviour(binding.root.context, binding.appBarLayout, binding.ctlBar, binding.toolbar)
        setupLayoutManagers()


    }


    /**
     * Each listener only forwards the click to the presenter, which chooses the response; the
     * activity passes no data with these clicks.
     */
    fun setupListeners() {
        binding.addToPlaylistCard.root.setOnClickListener { presenter.onCloseClick() }
        binding.profileDetailsContent.textSocialMediaInstagram.setOnClickListener { presenter.onUpdateImagesClick() }
        binding.profileDetailsContent.textSocialMediaFacebook.setOnClickListener { presenter.onAddIntroductionVideoClick() }
        binding.profileDetailsContent.textSocialMediaLinkedin.setOnClickListener { presenter.onUpdateIntroductionClick() }
        binding.profileDetailsContent.textSocialMediaTwitter.setOnClickListener { presenter.onEditEducationClick() }
        binding.addVideoIntro.buttonAcceptEnquiry.setOnClickListener { presenter.onUploadVideoClick() }
        binding.addVideoIntro.buttonDeclineEnquiry.setOnClickListener { presenter.onRecordVideoClick() }
        binding.addVideoIntro.buttonPurchasePremium.setOnClickListener { presenter.onLaterVideoClick() }


    }

    private fun handleIntent() {

        // Reads the extra under the same key that newIntent writes. A missing extra gives null,
        // which is passed to the presenter unchanged.
        val profileCard = intent.getParcelableExtra<ProfileCard>(ProfileDetailsPageActivity.EXTRA_CARD)

        Log.d("ProfilePageFragment", "handleIntent " + profileCard?.id)

        presenter.onProfileCardReceived(profileCard)
    }

    override fun inflateViewBinding(): ViewBinding {
        // The inflated binding is stored before it is returned, so later callbacks can reach the
        // views through the field.
        binding = ActivityProfileDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun showNameAndAge(name: String, age: Int?) {
        // With name "N" and age 30 the text is "N, 30"; with a null age it is just "N".
        val nameWithAge = if (age != null) "$name, $age" else name
        binding.profileDetailsContent.tvName.text = nameWithAge
        // The same string feeds both the content header and the collapsing toolbar title.
        binding.ctlBar.title = nameWithAge
    }

    override fun showDeclineEnquiryButton() {
        binding.addVideoIntro.buttonDeclineEnquiry.show()
    }

    override fun hideDeclineEnquiryButton() {
        binding.addVideoIntro.buttonDeclineEnquiry.hide()
    }

    override fun showMemberSince(memberSince: String) {
        // An empty value returns before touching the row, so the row keeps whatever visibility it
        // already had.
        if (memberSince.isEmpty()) return

        binding.profileDetailsContent.llMemberSince.show()
        binding.profileDetailsContent.tvTextMemberSince.text = memberSince

    }

    override fun showAvatar(imageUrl: String) {
        val placeholderImage = 2131231390
        // The resource id is passed as the placeholder argument of ImageLoader.loadImage;
        // showRoomImage passes the same id for the room image.
        ImageLoader.loadImage(imageUrl, binding.ivAvatar, placeholderImage)
    }

    /**
     * Combines the application component and the activity module with a new ProfileDetailsModule;
     * getDIComponent later casts the stored component back to its concrete type.
     */
    override fun createComponent(): ActivityComponent = DiComponentBuilder.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .profileDetailsModule(ProfileDetailsModule())
            .build()

    override fun showSportsTags(sportsTags: List<String>) {
        binding.profileDetailsContent.layoutTagsSports.show()
        showTags(binding.profileDetailsContent.recyclerViewTagsSports, sportsTags)
    }

    override fun showLinkedin(linkedin: String?) {
        // A null or empty handle hides the row. A non-empty one only sets the text and does not
        // call show, so a row hidden by an earlier call stays hidden.
        if (linkedin.isNullOrEmpty()) {
            binding.profileDetailsContent.textSocialMediaLinkedin.hide()
            return
        }

        binding.profileDetailsContent.textSocialMediaLinkedin.text = linkedin
    }

    override fun hideWorkIndustry() {

    }

    override fun showPurchasePremiumButton() {
        binding.addVideoIntro.buttonPurchasePremium.show()
    }

    override fun showLifestyleTags(lifestyleTags: List<String>) {
        binding.profileDetailsContent.layoutTagsLifestyle.show()
        showTags(binding.profileDetailsContent.recyclerViewTagsLifestyle, lifestyleTags)
    }


    override fun showOccupationText(content: String) {
            binding.profileDetailsContent.tvOccupation.show()
            binding.profileDetailsContent.tvOccupation.text = content

    }

    override fun hideGenderUserDetail() {
        binding.profileDetailsContent.textGenderUserDetail.hide()
    }

    override fun hideTagsTitle() {
        binding.profileDetailsContent.textTagsTitle.hide()
    }

    override fun showMusicTags(musicTags: List<String>) {
        binding.profileDetailsContent.layoutTagsMusic.show()
        showTags(binding.profileDetailsContent.recyclerViewTagsMusic, musicTags)
    }


    override fun injectDependencies() {
        // Injects this activity through the profile-details component, which is how presenter gets
        // its value.
        getDIComponent().inject(this)
    }

    override fun showStudy(study: String) {
        binding.profileDetailsContent.layoutStudyUserDetail.show()
        binding.profileDetailsContent.tvEducationContent.text = study
    }

    override fun showWorkIndustry(workIndustry: String) {
        // The work industry is not displayed on this screen.
        return
    }

    override fun hideLifestyleTags() {
        binding.profileDetailsContent.layoutTagsLifestyle.hide()

    }

    override fun showRoomCard() {
        binding.addToPlaylistCard.root.show()
    }

    override fun hideStudy() {
        binding.profileDetailsContent.layoutStudyUserDetail.hide()
    }

    override fun showDescription(aboutText: String) {
        binding.profileDetailsContent.textDescriptionUserDetail.show()
        binding.profileDetailsContent.textDescriptionUserDetail.text = aboutText

    }

    override fun getDIComponent(): ProfileDetailsCardsComponent {
        Log.d("CHECK_COMPONENT", "getDIComponent: ${getComponent()}")

        // The cast succeeds only when the component from getComponent is a
        // ProfileDetailsCardsComponent; any other type throws ClassCastException.
        return getComponent() as ProfileDetailsCardsComponent
    }

    override fun showFacebook(facebook: String?) {
        // Same rule as showLinkedin: null or empty hides the row, and otherwise only the text
        // changes.
        if (facebook.isNullOrEmpty()) {
            binding.profileDetailsContent.textSocialMediaFacebook.hide()
            return
        }

        binding.profileDetailsContent.textSocialMediaFacebook.text = facebook
    }


    override fun showReviewCount(reviews: List<String>) {
        binding.profileDetailsContent.tvReviewCount.show()
        // The list size serves both as the plural quantity and as the format argument, so three
        // reviews pick the plural form for 3 and put 3 into it; an empty list selects the form for
        // 0.
        val review = resources.getQuantityString(2131755019, reviews.size, reviews.size)
        binding.profileDetailsContent.tvReviewCount.text = review
    }

    override fun showTagsTitle() {
        binding.profileDetailsContent.textTagsTitle.show()
    }

    override fun hideMoviesTags() {
        binding.profileDetailsContent.layoutTagsMovies.hide()
    }

    override fun hideOccupationUserDetail() {
        binding.profileDetailsContent.textOccupationUserDetail.hide()
    }

    override fun hideActivity() {
        binding.profileDetailsContent.llActivityUserDetail.hide()
    }

    override fun hideSportsTags() {
        binding.profileDetailsContent.layoutTagsSports.hide()

    }

    override fun hideOccupationText() {
        binding.profileDetailsContent.tvOccupation.hide()
    }

    override fun showOccupationUserDetail() {
        // The gender and occupation rows share layoutGenderAndOccupation. Showing either row shows
        // the container, while the hide methods hide only their own text, so the container stays
        // visible.
        binding.profileDetailsContent.layoutGenderAndOccupation.show()
        binding.profileDetailsContent.textOccupationUserDetail.show()
    }

    override fun showLanguages(languages: String) {
        binding.profileDetailsContent.layoutLanguagesUserDetail.show()
        binding.profileDetailsContent.tvLanguages.text = languages
    }

    override fun hideDescription() {
        binding.profileDetailsContent.textDescriptionUserDetail.hide()
    }

    override fun hidePersonalityTags() {
        binding.profileDetailsContent.layoutTagsPersonality.hide()
    }

    override fun showTwitter(twitter: String?) {
        // Same rule as the other social rows: null or empty hides the row, and a value only
        // replaces the text.
        if (twitter.isNullOrEmpty()) {
            binding.profileDetailsContent.textSocialMediaTwitter.hide()
            return
        }

        binding.profileDetailsContent.textSocialMediaTwitter.text = twitter
    }

    override fun hideReviewCount() {
        binding.profileDetailsContent.tvReviewCount.hide()
    }

    override fun showRoomTitle(roomTitle: String?) {
        // The room card's text and image fields each hide on null or empty input, independent of
        // showRoomCard and hideRoomCard, which toggle the whole card.
        if (roomTitle.isNullOrEmpty()) {
            binding.addToPlaylistCard.textRoomTitle.hide()
            return
        }

        binding.addToPlaylistCard.textRoomTitle.text = roomTitle
    }

    override fun showLastActive(lastActive: String) {
        if (lastActive.isEmpty()) return

        binding.profileDetailsContent.llLastConnection.show()
        binding.profileDetailsContent.tvTextlastActive.text = lastActive
    }

    override fun hideMusicTags() {
        binding.profileDetailsContent.layoutTagsMusic.hide()
    }

    override fun showAcceptEnquiryButton() {
        binding.addVideoIntro.buttonAcceptEnquiry.show()
    }

    override fun hideRoomCard() {
        binding.addToPlaylistCard.root.hide()
    }

    override fun showRoomImage(imageUrl: String?) {

        // The room image is hidden rather than loaded when there is no URL; otherwise it loads
        // like the avatar.
        if (imageUrl.isNullOrEmpty()) {
            binding.addToPlaylistCard.imageRoom.hide()
            return
        }
        ImageLoader.loadImage(imageUrl, binding.addToPlaylistCard.imageRoom, 2131231390)
    }

    override fun showStudentOccupation() {
        // Each occupation variant goes through setIconAndText with its own icon and label
        // resource, all written into the same text view.
        setIconAndText(2131231355, 2131888172)
    }

    override fun showActivity() {
        binding.profileDetailsContent.llActivityUserDetail.show()
    }

    override fun showFemaleGender() {
        // Each gender variant uses displayGender in the same way, so the last call decides the
        // icon and label shown.
        displayGender(2131231272, 2131888164)
    }

    override fun showProfessionalOccupation() {
        setIconAndText(2131231357, 2131888179)
    }

    override fun showRoomLocation(roomLocation: String?) {
        if (roomLocation.isNullOrEmpty()) {
            binding.addToPlaylistCard.textRoomLocation.hide()
            return
        }

        binding.addToPlaylistCard.textRoomLocation.text = roomLocation
    }

    override fun showMoviesTags(moviesTags: List<String>) {
        binding.profileDetailsContent.layoutTagsMovies.show()
        showTags(binding.profileDetailsContent.recyclerViewTagsMovies, moviesTags)
    }

    override fun hideIntroductionHeader() {
        binding.profileDetailsContent.headerIntroduction.root.hide()
    }

    override fun showOtherGender() {
        displayGender(2131231351, 2131886833)
    }

    override fun setInfoButtonsTextColor(color: Int) {
        binding.addVideoIntro.textInfoButtons.setTextColor(color)

    }

    override fun showPersonalityTags(personalityTags: List<String>) {
        binding.profileDetailsContent.layoutTagsPersonality.show()
        showTags(binding.profileDetailsContent.recyclerViewTagsPersonality, personalityTags)
    }

    override fun hidePurchasePremiumButton() {
        binding.addVideoIntro.buttonPurchasePremium.hide()
    }

    override fun showMaleGender() {
        displayGender(2131231274, 2131888166)
    }

    override fun hideAcceptEnquiryButton() {
        binding.addVideoIntro.buttonAcceptEnquiry.hide()
    }

    override fun showInfoButtonsText(text: String?) {
        // A null text shows as empty, because TextView treats null as an empty string, and the
        // view is made visible in either case.
        binding.addVideoIntro.textInfoButtons.text = text
        binding.addVideoIntro.textInfoButtons.show()
    }

    override fun showOtherOccupation() {
        setIconAndText(2131231359, 2131888173)
    }

    override fun showInstagram(instagram: String?) {
        if (instagram.isNullOrEmpty()) {
            binding.profileDetailsContent.textSocialMediaInstagram.hide()
            return
        }

        binding.profileDetailsContent.textSocialMediaInstagram.text = instagram
    }

    override fun showGenderUserDetail() {
        binding.profileDetailsContent.layoutGenderAndOccupation.show()
        binding.profileDetailsContent.textGenderUserDetail.show()
    }

    private fun setIconAndText(@DrawableRes iconId: Int, @StringRes stringId: Int) {
        val ocupation: TextView = binding.profileDetailsContent.textOccupationUserDetail
        // The icon goes in the start slot; zeros for top, end and bottom leave no drawable there.
        ocupation.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
        ocupation.setText(stringId)
    }

    /**
     * Same as setIconAndText but on the gender view. The return value is whatever Log.d returns,
     * and the callers here ignore it.
     */
    private fun displayGender(@DrawableRes iconId: Int, @StringRes stringId: Int): Int {
        val gender: TextView = binding.profileDetailsContent.textGenderUserDetail
        gender.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
        gender.setText(stringId)

        return Log.d("ProfilePageFragment", "displayGender: $stringId")
    }

    /**
     * Each RecyclerView gets its own manager, because a layout manager can be attached to only one
     * RecyclerView at a time.
     */
    private fun createLayoutManager(): FlexboxLayoutManager {
        val manager = FlexboxLayoutManager(this)
        // Flex layout configuration of the tag lists
        manager.setFlexWrap(1)
        manager.setJustifyContent(0)
        return manager
    }

    /**
     * A new TagAdapter is made on every call and replaces any earlier one, so a repeated call
     * shows only the latest list. This sets the list itself visible, while the show methods reveal
     * its surrounding layout.
     */
    private fun showTags(view: RecyclerView, tags: List<String>) {
        val adapter = TagAdapter()
        view.visibility = View.VISIBLE
        view.adapter = adapter
        adapter.setItems(tags)
    }

    /**
     * Must run before any showTags call: a RecyclerView without a layout manager lays out no
     * items. onCreate ensures this by way of setupToolbar.
     */
    private fun setupLayoutManagers() {
        val content = binding.profileDetailsContent
        content.recyclerViewTagsPersonality.layoutManager = createLayoutManager()
        content.recyclerViewTagsLifestyle.layoutManager = createLayoutManager()
        content.recyclerViewTagsMusic.layoutManager = createLayoutManager()
        content.recyclerViewTagsSports.layoutManager = createLayoutManager()
        content.recyclerViewTagsMovies.layoutManager = createLayoutManager()
    }


    companion object Launcher {
        private const val EXTRA_CARD = "card"

        /**
         * The card may be null, in which case the started activity reads null and passes it to the
         * presenter.
         */
        fun newIntent(context: Context?, profileCard: ProfileCard?): Intent {
            val intent = Intent(context, ProfileDetailsPageActivity::class.java)
            // EXTRA_CARD is private to this class, so callers cannot build a valid intent any
            // other way; handleIntent reads the card back as a Parcelable under this key.
            intent.putExtra(EXTRA_CARD, profileCard);
            // The card id is logged before the intent is returned; a null card logs the text
            // "null".
            Log.d("ProfilePageFragmentCH", profileCard?.id.toString())
            return intent
        }
    }
}
