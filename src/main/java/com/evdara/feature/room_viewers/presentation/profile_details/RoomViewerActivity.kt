/*
 * Renders another user's profile, with a card for one Room, as a passive view behind
 * ProfileDetailsPresenter. onCreate first sets the layout's default visibility and tag grids in
 * setupViews, then attaches itself to the presenter and passes it the user id, Room and
 * recommendations flag read from the launching Intent. The overridden show and hide methods only
 * toggle visibility or fill text on the shared binding. Clicks and activity results are forwarded
 * to the presenter instead of being handled here.
 */
package com.evdara.feature.room_viewers.presentation.profile_details

import com.evdara.feature.room_viewers.presentation.profile_details.TagAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evdara.presentation.base.BaseActivity
import com.evdara.common.utils.CollapsingToolbarHelper
import com.evdara.presentation.roomdetail.RoomDetailActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.evdara.common.di.component.ActivityComponent
import com.evdara.ui.contract.ProfileDetailsContract
import com.evdara.binding.ActivityProfileDetailsBinding
import com.evdara.roomviewers.inject.RoomViewerComponent
import com.evdara.roomviewers.inject.RoomViewerComponentBuilder
import com.evdara.roomviewers.domain.Room
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.evdara.ui.image.ImageLoader
import com.evdara.di.Injector
import javax.inject.Inject
import com.evdara.feature.room_viewers.presentation.profile_details.ProfileDetailsPresenter
import com.evdara.feature.room_viewers.presentation.profile_details.ProfileDetailsView

class RoomViewerActivity : BaseActivity(), ProfileDetailsContract, ProfileDetailsView {

    /**
     * Every view method reads this binding, so none of them may run before createViewBinding has
     * assigned it, or the lateinit access throws.
     */
    private lateinit var binding: ActivityProfileDetailsBinding

    @Inject
    lateinit var presenter: ProfileDetailsPresenter

    /**
     * The inflated binding is stored in the field and also returned, so this class and the caller
     * work on the same view hierarchy.
     */
    override fun createViewBinding(): ViewBinding {
        binding = ActivityProfileDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun showWorkIndustry(workIndustry: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews reads the binding and installs the tag layout managers, so it runs before the
        // presenter gets the view and starts sending data.
        setupViews()
        presenter.attachView(this)
        // If the extra is missing, the id falls back to 0 rather than failing.
        val userId = intent.getIntExtra("room_viewer_argument_user_id", 0)
        // The launching Intent must carry a Serializable Room under this key. If it is absent, the
        // null result cannot be cast to the non-null Room type and onCreate throws.
        val room = intent.getSerializableExtra("room_viewer_argument_room") as Room
        val isFromRecommendationBlock = intent.getBooleanExtra("is_from_recommendations_block", false)
        presenter.initialize(userId, room, isFromRecommendationBlock)
        // Listeners are wired only after initialize, so each click reaches a presenter that
        // already holds the user id and room.
        setupClickListeners()

        Injector.attach(this)
    }

    /**
     * The cast holds only if activityComponent is a RoomViewerComponent; any other
     * ActivityComponent throws ClassCastException.
     */
    override fun getComponent(): RoomViewerComponent =
        activityComponent as RoomViewerComponent

    override fun injectDependencies() {
        getComponent().inject(this)
    }

    private fun setupViews() {
        // This screen starts with the main and extra action bars hidden and only the viewer
        // actions shown. The ignore button stays hidden until showAcceptButton, the only method
        // here that shows it again.
        binding.layoutMainActions.root.hide()
        binding.layoutExtraActions.root.hide()
        binding.layoutViewerActions.root.show()
        binding.layoutViewerActions.buttonIgnore.hide()
        CollapsingToolbarHelper.setupTitle(this, binding.collapsingToolbar)
        // supportFinishAfterTransition plays a reverse shared-element transition when one was set
        // up, and otherwise just finishes.
        binding.toolbar.setNavigationOnClickListener { supportFinishAfterTransition() }
        CollapsingToolbarHelper.setupAppBar(
            binding.root.context, binding.appBar, binding.collapsingToolbar, binding.toolbar
        )
        setupTagRecyclers()
    }

    /**
     * A new manager is built on each call because a RecyclerView rejects a LayoutManager that is
     * already attached to another RecyclerView.
     */
    private fun createTagLayoutManager(): FlexboxLayoutManager =
        FlexboxLayoutManager(this).apply {
            P2(1)
            Q2(0)
        }

    /**
     * Puts the icon at the start of the gender text, with no top, end or bottom drawable, and sets
     * the label from a string resource.
     */
    private fun setGender(@DrawableRes icon: Int, @StringRes text: Int) {
        with(binding.layoutContent.textGenderUserDetail) {
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            setText(text)
        }
        Log.d("ProfilePageFragment", "displayGender: $text")
    }

    /**
     * Each of the five tag lists gets its own flexbox manager here, once, before showTags later
     * attaches adapters.
     */
    private fun setupTagRecyclers() {
        with(binding.layoutContent) {
            recyclerViewTagsPersonality.layoutManager = createTagLayoutManager()
            recyclerViewTagsLifestyle.layoutManager = createTagLayoutManager()
            recyclerViewTagsMusic.layoutManager = createTagLayoutManager()
            recyclerViewTagsSports.layoutManager = createTagLayoutManager()
            recyclerViewTagsMovies.layoutManager = createTagLayoutManager()
        }
    }

    /**
     * Works like setGender but targets the occupation text view. That view is not tvOccupation,
     * which showOccupation fills with free text.
     */
    private fun setOccupation(@DrawableRes icon: Int, @StringRes text: Int) {
        with(binding.layoutContent.textOccupationUserDetail) {
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            setText(text)
        }
    }

    /**
     * Each call builds a fresh TagAdapter that replaces any adapter already on the view, and makes
     * the list visible. The section container around it is shown separately by the calling show
     * method.
     */
    private fun showTags(view: RecyclerView, list: List<*>) {
        val tagAdapter = TagAdapter()
        view.visibility = View.VISIBLE
        view.adapter = tagAdapter
        tagAdapter.setTags(list)
    }

    private fun setupClickListeners() {
        binding.layoutRoom.root.setOnClickListener { presenter.onRoomClick() }
        binding.layoutContent.textSocialMediaInstagram.setOnClickListener { presenter.onInstagramClick() }
        binding.layoutContent.textSocialMediaFacebook.setOnClickListener { presenter.onFacebookClick() }
        binding.layoutContent.textSocialMediaLinkedin.setOnClickListener { presenter.onLinkedinClick() }
        binding.layoutContent.textSocialMediaTwitter.setOnClickListener { presenter.onTwitterClick() }
        binding.layoutViewerActions.buttonAccept.setOnClickListener { presenter.onAcceptClick() }
        binding.layoutViewerActions.buttonIgnore.setOnClickListener { presenter.onIgnoreClick() }
    }

    override fun finishScreen() {
        finish()
    }

    /**
     * For example, "Name" with age 30 gives "Name, 30", and a null age leaves just "Name". The
     * same string goes to both the content text and the collapsing toolbar title.
     */
    override fun showUserName(name: String, age: Int?) {
        if (age != null) {
            "$name, $age"
        } else {
            name
        }.let {
            binding.layoutContent.textNameUserDetail.text = it
            binding.collapsingToolbar.title = it
        }
    }

    override fun showAvatar(imageUrl: String) {
        ImageLoader.loadImage(imageUrl, binding.ivAvatar, 2131231390)
    }

    override fun showStudy(study: String) {
        binding.layoutContent.layoutStudyUserDetail.show()
        binding.layoutContent.textStudyUserDetail.text = study
    }

    override fun showJob() {
        setOccupation(2131231359, 2131888173)
    }

    override fun showStudent() {
        setOccupation(2131231355, 2131888172)
    }

    override fun showGenderMale() {
        setGender(2131231274, 2131888166)
    }

    /**
     * Null or empty values hide the view. A non-empty value only sets text and relies on the view
     * already being visible, since nothing here shows it again. The same pattern holds for the
     * title, image and social-media fields below.
     */
    override fun showRoomLocation(roomLocation: String?) {
        if (!roomLocation.isNullOrEmpty()) {
            binding.layoutRoom.textRoomLocation.text = roomLocation
        } else binding.layoutRoom.textRoomLocation.hide()
    }

    override fun showRelationship() {
        setOccupation(2131231357, 2131888179)
    }

    override fun showPersonalityTags(personalityTags: List<*>) {
        binding.layoutContent.layoutTagsPersonality.show()
        showTags(binding.layoutContent.recyclerViewTagsPersonality, personalityTags)
    }

    override fun showInstagram(instagramUrl: String?) {
        if (!instagramUrl.isNullOrEmpty()) {
            binding.layoutContent.textSocialMediaInstagram.text = instagramUrl
        } else binding.layoutContent.textSocialMediaInstagram.hide()
    }

    override fun showTwitter(twitterUrl: String?) {
        if (!twitterUrl.isNullOrEmpty()) {
            binding.layoutContent.textSocialMediaTwitter.text = twitterUrl
        } else binding.layoutContent.textSocialMediaTwitter.hide()
    }

    override fun showGenderFemale() {
        setGender(2131231272, 2131888164)
    }

    override fun showGenderOther() {
        setGender(2131231351, 2131886833)
    }

    override fun showMusicTags(musicTags: List<*>) {
        binding.layoutContent.layoutTagsMusic.show()
        showTags(binding.layoutContent.recyclerViewTagsMusic, musicTags)
    }

    override fun showLanguages(languages: String) {
        binding.layoutContent.layoutLanguagesUserDetail.show()
        binding.layoutContent.textLanguagesUserDetail.text = languages
    }

    override fun hideTagsTitle() {
        binding.layoutContent.textTagsTitle.hide()
    }

    override fun hideEmptyState() {
    }

    override fun showFacebook(facebookUrl: String?) {
        if (!facebookUrl.isNullOrEmpty()) {
            binding.layoutContent.textSocialMediaFacebook.text = facebookUrl
        } else binding.layoutContent.textSocialMediaFacebook.hide()
    }

    /**
     * getQuantityString uses reviews.size both to pick the plural form and as the format argument.
     * Three reviews select the form for 3 and insert "3". An empty list still shows the counter
     * with the form for zero.
     */
    override fun showReviews(reviews: List<*>) {
        binding.layoutContent.tvReviewCount.show()
        val text = resources.getQuantityString(2131755019, reviews.size, reviews.size)
        binding.layoutContent.tvReviewCount.text = text
    }

    /**
     * An empty string leaves the row exactly as it was instead of hiding it. showMemberSince
     * behaves the same way.
     */
    override fun showLastActive(lastActive: String) {
        if (lastActive.isNotEmpty()) {
            binding.layoutContent.llLastConnection.show()
            binding.layoutContent.textLastConnection.text = lastActive
        }
    }

    override fun showRoomImage(roomImage: String?) {
        if (!roomImage.isNullOrEmpty()) {
            ImageLoader.loadImage(roomImage, binding.layoutRoom.imageRoom, 2131231390)
        } else binding.layoutRoom.imageRoom.hide()
    }

    override fun showTagsTitle() {
        binding.layoutContent.textTagsTitle.show()
    }

    override fun hideDescription() {
        binding.layoutContent.textDescriptionUserDetail.hide()
    }

    override fun hideGender() {
        binding.layoutContent.textGenderUserDetail.hide()
    }

    override fun showRoomTitle(roomTitle: String?) {
        if (!roomTitle.isNullOrEmpty()) {
            binding.layoutRoom.textRoomTitle.text = roomTitle
        } else binding.layoutRoom.textRoomTitle.hide()
    }

    override fun hideReviewCount() {
        binding.layoutContent.tvReviewCount.hide()
    }

    override fun showCardLayout() {
        binding.layoutContent.layoutCard.root.show()
    }

    override fun hideActivityDetails() {
        binding.layoutContent.llActivityUserDetail.hide()
    }

    override fun hideMoviesTags() {
        binding.layoutContent.layoutTagsMovies.hide()
    }

    override fun hideOccupationDetail() {
        binding.layoutContent.textOccupationUserDetail.hide()
    }

    override fun hideMusicTags() {
        binding.layoutContent.layoutTagsMusic.hide()
    }

    /**
     * layoutGenderAndOccupation is also shown by showGenderText, so either call alone makes the
     * shared container visible.
     */
    override fun showGenderAndOccupation() {
        binding.layoutContent.layoutGenderAndOccupation.show()
        binding.layoutContent.textOccupationUserDetail.show()
    }

    override fun showSportsTags(sportsTags: List<*>) {
        binding.layoutContent.layoutTagsSports.show()
        showTags(binding.layoutContent.recyclerViewTagsSports, sportsTags)
    }

    override fun showLinkedin(linkedinUrl: String?) {
        if (!linkedinUrl.isNullOrEmpty()) {
            binding.layoutContent.textSocialMediaLinkedin.text = linkedinUrl
        } else binding.layoutContent.textSocialMediaLinkedin.hide()
    }

    override fun hideCardLayout() {
        binding.layoutContent.layoutCard.root.hide()
    }

    override fun showAbout(aboutText: String) {
        with(binding.layoutContent) {
            textDescriptionUserDetail.show()
            textDescriptionUserDetail.text = aboutText
        }
    }

    override fun showMoviesTags(moviesTags: List<*>) {
        binding.layoutContent.layoutTagsMovies.show()
        showTags(binding.layoutContent.recyclerViewTagsMovies, moviesTags)
    }

    override fun hideLifestyleTags() {
        binding.layoutContent.layoutTagsLifestyle.hide()
    }

    override fun hidePersonalityTags() {
        binding.layoutContent.layoutTagsPersonality.hide()
    }

    override fun showRoomLayout() {
        binding.layoutRoom.root.show()
    }

    override fun hideSportsTags() {
        binding.layoutContent.layoutTagsSports.hide()
    }

    override fun hideRoomLayout() {
        binding.layoutRoom.root.hide()
    }

    override fun hideOccupation() {
        binding.layoutContent.tvOccupation.hide()
    }

    override fun showOccupation(occupation: String) {
        with(binding.layoutContent.tvOccupation) {
            show()
            text = occupation
        }
    }

    override fun hideStudy() {
        binding.layoutContent.layoutStudyUserDetail.hide()
    }

    override fun showAcceptButton() {
        binding.layoutViewerActions.buttonIgnore.show()
    }

    override fun hideActivitySection() {
        binding.layoutContent.llActivityUserDetail.hide()
    }

    /**
     * Takes a string resource id, so the caller passes a resource rather than literal text.
     */
    override fun showSnackbar(messageID: Int) {
        Snackbar.make(binding.root, messageID, Snackbar.LENGTH_LONG).show()
    }

    override fun showGenderText() {
        binding.layoutContent.layoutGenderAndOccupation.show()
        binding.layoutContent.textGenderUserDetail.show()
    }

    override fun close() {
        finish()
    }

    override fun showLifestyleTags(lifestyleTags: List<*>) {
        binding.layoutContent.layoutTagsLifestyle.show()
        showTags(binding.layoutContent.recyclerViewTagsLifestyle, lifestyleTags)
    }

    override fun showMemberSince(memberSince: String) {
        if (memberSince.isNotEmpty()) {
            binding.layoutContent.llMemberSince.show()
            binding.layoutContent.textMemberSince.text = memberSince
        }
    }

    /**
     * A null result Intent is treated as viewer id 0 with no acceptance.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val (viewerId, shouldAcceptRoom) = if (intent != null) {
            val id = intent.getIntExtra("room_viewer", 0)
            val accept = intent.getBooleanExtra(RoomDetailActivity.ACCEPT_VIEWER, false)
            id to accept
        } else 0 to false
        // Activity.RESULT_OK is passed next to the actual resultCode, so the presenter makes the
        // comparison. The super call runs after the presenter has been told.
        presenter.onActivityResult(requestCode, resultCode, RESULT_OK, viewerId, shouldAcceptRoom)
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Builds the activity's component from the application component and activity module.
     * getComponent later casts this component to RoomViewerComponent.
     */
    override fun createComponent(): ActivityComponent =
        RoomViewerComponentBuilder
            .builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .build()
}
