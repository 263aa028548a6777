/*
 * Shows one room's detail screen as the passive view of RoomDetailPresenter. The activity reads
 * its launch extras and hands them to the presenter, which then drives the screen by calling the
 * show and hide methods; each of these fills or toggles one part of the ActivityRoomDetailBinding
 * layout. Taps on buttons, menu items, the map and the gallery go straight back to the presenter.
 * Shared state lives in a few fields: menu flags set by setupSeekerMenu or setupOwnerMenu and read
 * in onPrepareOptionsMenu, the GoogleMap that exists only after onMapReady, the last result Intent
 * and the Bundle captured in onSaveInstanceState. The companion builds launch Intents, and results
 * go back to the caller through setResult extras.
 */
package com.evdara.presentation.roomdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.Menu
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.evdara.binding.ActivityRoomDetailBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.RoomComponentImpl
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.RoomComponent
import com.evdara.di.factory.PresenterModule
import com.evdara.core.fragment.setStatusBarTransparent
import com.evdara.core.fragment.underline
import com.evdara.common.utils.DateHelper
import com.evdara.common.utils.DialogHelper
import com.evdara.common.utils.MapIconFactory
import com.evdara.common.utils.RoomShareHelper
import com.evdara.model.RoomAddress
import com.evdara.model.Label
import com.evdara.model.Room
import com.evdara.model.RoomList
import com.evdara.presentation.PicturesAdapter
import com.evdara.presentation.base.CoreActivity
import com.evdara.common.utils.ViewUtils
import com.evdara.presentation.myrooms.MyRoomActionsFragment
import com.evdara.presentation.myrooms.RoomActionMvp
import com.evdara.presentation.myrooms.RoomStateListener
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import com.evdara.presentation.nestedsectionlistview.NestedSectionMvp
import com.evdara.presentation.common.PriceFormatter
import com.evdara.presentation.room.PublishWarningDialog
import com.evdara.presentation.roomcreation.presenter.PreviewDialog
import com.evdara.presentation.roomcreation.view.ShareRoomDialog
import com.evdara.ui.image.ImageLoader
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import es.inmovens.badi.R
import java.util.Date
import javax.inject.Inject

/**
 * Implements OnMapReadyCallback and RoomStateListener so that map readiness and room-action
 * results are routed to the same presenter that fills the rest of the screen.
 */
class RoomDetailActivity : CoreActivity(), ComponentProvider<RoomComponent>,
    RoomDetailView, RoomStateListener, OnMapReadyCallback {

    /**
     * Assigned only inside the defaultBinding getter, so every view access below depends on that
     * getter having been read first.
     */
    private lateinit var binding: ActivityRoomDetailBinding

    @Inject
    lateinit var roomDetailPresenter: RoomDetailPresenter

    @Inject
    lateinit var pricingProvider: PriceFormatter

    @Inject
    lateinit var editRoomDialog: PublishWarningDialog

    @Inject
    lateinit var roomPublishedSuccessDialog: ShareRoomDialog

    @Inject
    lateinit var contactTenantsDialog: PreviewDialog

    /**
     * These lateinit adapters are created at different times: the first two in setupViews, the
     * others when the presenter asks for similar rooms or labels. Touching one before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var picturesAdapter: PicturesAdapter
    private lateinit var roomGalleryAdapter: GalleryAdapter
    private lateinit var similarRoomAdapter: SimilarRoomsAdapter
    private lateinit var roomLabelsAdapter: LabelsAdapter

    /**
     * Holds the data Intent of the latest onActivityResult, so that showReportUserDone and
     * showReportRoomDone can read outcome messages from it later.
     */
    private var lastResultIntent: Intent? = null
    /**
     * Menu visibility flags. They are written by setupSeekerMenu and setupOwnerMenu and applied in
     * onPrepareOptionsMenu after invalidateOptionsMenu; all start false, so no optional item shows
     * until one of those setup methods runs.
     */
    private var canShare = false
    private var canEdit = false
    private var canReport = false

    /**
     * The Bundle from the latest onSaveInstanceState. It stays null until that first call, so
     * saveRoomState must not run earlier.
     */
    private var savedState: Bundle? = null
    private var resultIntent: Intent? = null
    private var loadingView: View? = null
    /**
     * Set in onMapReady. showLocation dereferences it with !!, so an address can only be drawn
     * after the map has reported ready.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Maps a tap on a picture page to its position, so the presenter can open the full gallery at
     * the same image.
     */
    private val pictureClickListener = PicturesAdapter.OnPictureClickListener { view, position ->
        roomDetailPresenter.openGalleryAt(position)
    }
    private var lastClickTime: Long = 0

    /**
     * Each read inflates a fresh layout and replaces binding. The getter must therefore be read
     * once; views wired from an earlier instance would no longer be on screen.
     */
    override val defaultBinding: ViewBinding
        get() {
            binding = ActivityRoomDetailBinding.inflate(layoutInflater)
            return binding
        }

    /**
     * Builds the room-scoped DI component from the application component, an activity delegate and
     * a new PresenterModule. component() later casts the stored result back to RoomComponent.
     */
    override fun provideComponent(): ComponentBase {
        return RoomComponentImpl.builder()
                .applicationComponent(diComponent)
                .activityModule(createDelegate())
                .presenterModule(PresenterModule())
                .build()
    }

    /**
     * Must run before the presenter is attached, because presenter callbacks such as showPictures
     * and showEmptyGallery use these adapters.
     */
    private fun setupViews() {
        picturesAdapter = PicturesAdapter(this, R.drawable.ic_placeholder_room)
        roomGalleryAdapter = GalleryAdapter(roomDetailPresenter)
        setSupportActionBar(binding.toolbar)


        // Each social text view forwards to one of the presenter's numbered link openers. The
        // mapping below is fixed per view, so reordering the calls changes which link a tap opens.
        binding.contentRoomDetail.run {
            textSocialMediaInstagram.setOnClickListener { roomDetailPresenter.openSecondSocialLink() }
            textSocialMediaTwitter.setOnClickListener { roomDetailPresenter.openFourthSocialLink() }
            textSocialMediaLinkedin.setOnClickListener { roomDetailPresenter.openThirdSocialLink() }
            textSocialMediaFacebook.setOnClickListener { roomDetailPresenter.openFirstSocialLink() }
        }
    }

    /**
     * Resolves which room to show. A Room extra wins and its id replaces any "extra_room_id";
     * without it a default Room is used and the id comes from "extra_room_id", or -1 if absent.
     * For example, createIntentForRoomId(ctx, 42) yields id 42, a default Room, preload false and
     * forceSeeAsSeeker true.
     */
    private fun readIntentExtras() {
        val roomIntentExtra = intent.getSerializableExtra(extraBaseRoom) as Room?
        var roomIdExtra = intent.getIntExtra("extra_room_id", -1)
        val room: Room
        if (roomIntentExtra == null) {
            room = Room.createDefault()
        } else {
            room = roomIntentExtra
            roomIdExtra = roomIntentExtra.id.toInt()
        }
        val forceSeeAsSeeker = intent.getBooleanExtra(extraForceSeeAsSeeker, false)
        val preload = intent.getBooleanExtra(extraPreload, false)
        // Defaults to true, so only createIntentWithoutPreload, which writes false, hides the
        // call-to-action.
        val showCtaButton = intent.getBooleanExtra(extraShowCtaButton, true)
        roomDetailPresenter.initialize(
            roomIdExtra,
            room,
            preload,
            forceSeeAsSeeker,
            showCtaButton
        )
    }

    // Ignores taps that come within a second of the previous one
    private fun onFavoriteClickThrottled() {
        // The comparison is strict. With the last accepted tap at 5000 ms, a tap at 5800 gives 800
        // and is dropped, a tap at 6000 gives exactly 1000 and is also dropped, and a tap at 6001
        // is accepted and restarts the window from 6001.
        if (SystemClock.elapsedRealtime() - lastClickTime > 1000L) {
            lastClickTime = SystemClock.elapsedRealtime()
            roomDetailPresenter.toggleFavorite()
        }
    }

    /**
     * Returns height over width for the similar-room cards. Width is the screen width minus 40 dp
     * in pixels, truncated to an int; height is the card image dimension scaled by 4/3. Example:
     * 1080 px screen, 40 dp = 105 px, a 180 px dimension gives 240 / 975 ≈ 0.246.
     */
    private fun calculateSimilarRoomRatio(): Float {
        val size = ViewUtils.getScreenSize(this)
        val width = size.x - ViewUtils.dpToPx(this, 40f).toInt()
        val height = resources.getDimensionPixelSize(R.dimen.card_image_similar_room_height) * 4f / 3f
        return height / width
    }

    /**
     * Casts the component that the base class holds. It only works because provideComponent builds
     * a RoomComponentImpl.
     */
    override fun component(): RoomComponent {
        return component as RoomComponent
    }

    override fun injectComponent() {
        component().injectRoomDetail(this)
    }

    /**
     * Wires the static taps to presenter actions. The toolbar's back arrow goes through
     * notifyModification, like the system back button, so both exit paths let the presenter decide
     * the result.
     */
    private fun bindListeners() {
        binding.contentRoomDetail.userView.root.setOnClickListener { roomDetailPresenter.openTenantProfile() }
        binding.contentRoomDetail.tvVirtualTour.setOnClickListener { roomDetailPresenter.openVirtualTourUrl() }
        binding.viewRoomDetailEnquiryLayout.buttonPrimary.setOnClickListener { roomDetailPresenter.onRoomRequestClick() }
        binding.viewRoomDetailEnquiryLayout.buttonSecondary.setOnClickListener { roomDetailPresenter.openAvailabilityUrl() }
        binding.viewRoomDetailMainListerAction.changeStateButton.setOnClickListener { roomDetailPresenter.onBookingAction() }

        binding.contentRoomDetail.run {
            textBadiHomeVirtualLink.setOnClickListener { roomDetailPresenter.openRoomWebsite() }
            imageCameraVideo.setOnClickListener { roomDetailPresenter.onVideoClick() }
        }

        binding.toolbar.setNavigationOnClickListener {
            roomDetailPresenter.notifyModification()
        }

        // The favourite toggle goes through the one-second throttle, so rapid double taps do not
        // flip the state twice.
        binding.contentRoomDetail.viewFavorite.setListener { onFavoriteClickThrottled() }
        binding.contentRoomDetail.button.setOnClickListener { roomDetailPresenter.requestDescriptionTranslation() }
    }

    /**
     * Loads the map asynchronously; onMapReady is the callback, and only then can the presenter
     * place the address.
     */
    private fun initMap() {
        (supportFragmentManager.findFragmentById(R.id.map_room_location) as SupportMapFragment)
                .getMapAsync(this)
    }

    /**
     * Sets how many dots the indicator shows at once and keeps its highlighted dot in step with
     * the page the pager settles on.
     */
    private fun initGallery() {
        binding.contentRoomDetail.roomIndicator.setVisibleDotCounts(resources.getInteger(R.integer.insta_dot_dots_count))
        binding.contentRoomDetail.imagesViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.contentRoomDetail.roomIndicator.onPageChange(position)
            }
        })
    }

    /**
     * Reveals the bottom lister action bar and relabels its single button; the button's tap always
     * calls onBookingAction, whatever the label says.
     */
    private fun showStatusAction(@StringRes textResourceId: Int) {
        ViewUtils.show(binding.viewRoomDetailMainListerAction.root)
        binding.viewRoomDetailMainListerAction.changeStateButton.setText(textResourceId)
    }

    /**
     * Sets the status chip's text and tints its background with the given colour resource.
     */
    private fun setStatus(@StringRes textResourceId: Int, @ColorRes colorResourceId: Int) {
        binding.contentRoomDetail.textRoomStatus.setText(textResourceId)
        ViewCompat.setBackgroundTintList(binding.contentRoomDetail.textRoomStatus, ColorStateList.valueOf(ContextCompat.getColor(
                this@RoomDetailActivity, colorResourceId)))
        ViewUtils.show(binding.contentRoomDetail.textRoomStatus)
    }

    override fun hideEnquiryText() {
        ViewUtils.hide(binding.viewRoomDetailEnquiryLayout.enquiryText)
    }

    /**
     * totalActiveConnections must be non-null, since !! throws on null. The plural string is
     * expected to begin with the number: the span covering the digit count is bold and the rest
     * regular. For 12, characters 0 to 2 are bold. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    override fun showActiveConnections(totalActiveConnections: Int?) {
        val connections = resources.getQuantityString(
                R.plurals.room_detail_contact_counter,
                totalActiveConnections!!,
                totalActiveConnections)
        val connectedTenantsSpannable = SpannableString(connections)
        connectedTenantsSpannable.setSpan(TextAppearanceSpan(this, R.style.Habitat_Bold_14),
                0, totalActiveConnections.toString().length, 33)
        connectedTenantsSpannable.setSpan(TextAppearanceSpan(this, R.style.Habitat_Regular_14),
                totalActiveConnections.toString().length, connectedTenantsSpannable.length, 33)
        val spannableStringBuilder = SpannableStringBuilder().append(connectedTenantsSpannable)
        binding.contentRoomDetail.textActiveConnections.text = spannableStringBuilder
        ViewUtils.show(binding.contentRoomDetail.textActiveConnections)
    }

    override fun showUserPlaceholder() {
        binding.contentRoomDetail.userView.userImage.setImageResource(R.drawable.ic_placeholder_profile_round)
    }

    override fun showLinkedinLink() {
        binding.contentRoomDetail.textSocialMediaLinkedin.underline()
        ViewUtils.show(binding.contentRoomDetail.textSocialMediaLinkedin)
    }

    /**
     * Reuses an existing resultIntent, keeping any extras already on it, and always reports
     * RESULT_OK with the modification flag. The shared-element exit transition then runs before
     * the activity closes.
     */
    override fun closeWithModificationResult(wasRoomModified: Boolean) {
        if (resultIntent == null) {
            resultIntent = Intent()
        }
        resultIntent!!.putExtra("extra_was_room_modified", wasRoomModified)
        setResult(Activity.RESULT_OK, resultIntent)
        supportFinishAfterTransition()
    }

    /**
     * Used when there are no pictures: the pager gets the gallery adapter, and the indicator's
     * page count follows that adapter's count.
     */
    override fun showEmptyGallery() {
        roomGalleryAdapter.notifyDataSetChanged()
        binding.contentRoomDetail.imagesViewPager.setAdapter(roomGalleryAdapter)
        binding.contentRoomDetail.roomIndicator.setNoOfPages(roomGalleryAdapter.count)
    }

    override fun showUserPicture(url: String?) {
        ImageLoader.loadWithFallback(
            imageSource = url,
            destination = binding.contentRoomDetail.userView.userImage,
            placeholder = R.drawable.ic_placeholder_profile_round,
            dontAnimate = true
        )
    }

    override fun showRentedAction() {
        showStatusAction(R.string.button_bottom_sheet_rented)
    }

    /**
     * The button is shown only for a non-empty URL, but its text is set in both cases; the URL
     * itself is not stored here, and taps ask the presenter for it.
     */
    override fun showCheckAvailabilityButton(text: String, checkAvailabilityUrl: String) {
        binding.viewRoomDetailEnquiryLayout.buttonSecondary.run {
            visibility = if (checkAvailabilityUrl.isNotEmpty()) View.VISIBLE else View.GONE
            this.text = text
        }
    }

    override fun hideRoommates() {
        ViewUtils.hide(binding.contentRoomDetail.layoutRoommates)
    }

    override fun showUser() {
        ViewUtils.show(binding.contentRoomDetail.layoutUser)
    }

    /**
     * The title is shown whenever one is given, while the item list and its container appear only
     * when the list has items; with an empty list only the title can become visible.
     */
    override fun showRoomAmenities(sectionTitle: String?, nameWithIconList: List<NameWithIconMvp>) {
        if (sectionTitle != null) {
            binding.contentRoomDetail.textRoomAmenities.run {
                text = sectionTitle
                ViewUtils.show(this)
            }
        }
        if (nameWithIconList.isNotEmpty()) {

            binding.contentRoomDetail.viewRoomAmenitiesSection.run {
                setItems(nameWithIconList)
                ViewUtils.show(this)
            }
            ViewUtils.show(binding.contentRoomDetail.layoutRoomAmenities)
        }
    }

    override fun showMyRoomActions(room: Room) {
        MyRoomActionsFragment.newLegacyInstance(room).run {
            show(supportFragmentManager, this.tag)
        }
    }

    override fun showEditRoomWarning() {
        editRoomDialog.showPublishWarning(this) {
            roomDetailPresenter.openRoomEditor()
        }
    }

    /**
     * Unlike the amenity sections, price details are shown even when nestedSectionList is empty.
     */
    override fun showPriceDetails(sectionTitle: String?, nestedSectionList: List<NestedSectionMvp>) {
        if (sectionTitle != null) {
            binding.contentRoomDetail.textPriceDetails.run {
                text = sectionTitle
                ViewUtils.show(this)
            }
        }
        binding.contentRoomDetail.viewPriceDetails.run {
            setItems(nestedSectionList)
            ViewUtils.show(this)
        }
        ViewUtils.show(binding.contentRoomDetail.layoutPriceDetails)
    }

    /**
     * Depends on onActivityResult having stored a non-null data Intent first; otherwise the !!
     * throws.
     */
    override fun showReportUserDone() {
        DialogHelper.showOkDialog(
            this,
            lastResultIntent!!.getStringExtra("report_user_outcome_message"),
            getString(R.string.report_done_text)
        ).show()
    }

    override fun showRentedOutAction() {
        showStatusAction(R.string.button_bottom_sheet_rented)
    }

    override fun hideVerifiedByCx() {
        ViewUtils.hide(binding.contentRoomDetail.layoutVerifiedByCx)
    }

    /**
     * Seeker mode: share is visible only for the user's own room, report items are visible and
     * edit items are hidden. invalidateOptionsMenu makes onPrepareOptionsMenu apply the new flags.
     */
    override fun setupSeekerMenu(isMine: Boolean) {
        this.canShare = isMine
        this.canReport = true
        this.canEdit = false
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_report_room -> {
                    roomDetailPresenter.openRoomReviews()
                    true
                }

                R.id.action_report_user -> {
                    roomDetailPresenter.openMainTenantProfile()
                    true
                }

                R.id.action_share -> {
                    roomDetailPresenter.showRoomReference()
                    true
                }

                else -> false
            }
        }
        invalidateOptionsMenu()
    }

    override fun hideDescription() {
        ViewUtils.hide(binding.contentRoomDetail.layoutDescription)
    }

    /**
     * Creates a new adapter on every call. Side padding combined with clipToPadding false lets
     * neighbouring pages show at the edges, and pageMargin sets the gap between them.
     */
    override fun showSimilarRooms() {
        ViewUtils.show(binding.contentRoomDetail.similarRooms.root)

        val imageRatio = calculateSimilarRoomRatio()
        similarRoomAdapter = SimilarRoomsAdapter(roomDetailPresenter, imageRatio, R.drawable.ic_placeholder_room)
        binding.contentRoomDetail.similarRooms.viewpagerSimilarRooms.apply {
            this.adapter = similarRoomAdapter
            this.clipToPadding = false
            val paddingHorizontalPx = this@RoomDetailActivity.resources.getDimensionPixelSize(R.dimen.viewpager_map_horizontal_padding)
            val paddingBetweenPx = this@RoomDetailActivity.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin_android_plus_half)
            this.setPadding(paddingHorizontalPx, 0, paddingHorizontalPx, 0)
            this.pageMargin = paddingBetweenPx
        }
    }

    /**
     * An indefinite Snackbar stays until the user taps OK, whose empty action only dismisses it.
     */
    override fun showRoomUnderReview() {
        val message = getString(R.string.room_detail_alert_room_is_under_review)
        Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.button_ok) {}
                .setActionTextColor(ContextCompat.getColor(this@RoomDetailActivity, R.color.green))
                .show()
    }

    /**
     * Each count is passed on unchanged, nulls included, and the roommates block is shown
     * regardless of the values.
     */
    override fun showFlatmates(maleConnections: Int?, femaleConnections: Int?, preferNotToSayConnections: Int?) {
        binding.contentRoomDetail.viewFlatmates.apply {
            setMaleFlatmates(maleConnections)
            setFemaleFlatmates(femaleConnections)
            setNonBinaryFlatmates(preferNotToSayConnections)
        }
        ViewUtils.show(binding.contentRoomDetail.layoutRoommates)
    }

    override fun showUserTypeAndSocial() {
        ViewUtils.show(binding.contentRoomDetail.layoutUserTypeAndSocial)
    }

    override fun hideSimilarRooms() {
        ViewUtils.hide(binding.contentRoomDetail.similarRooms.root)
    }

    override fun showFacebookLink() {
        binding.contentRoomDetail.textSocialMediaFacebook.underline()
        ViewUtils.show(binding.contentRoomDetail.textSocialMediaFacebook)
    }

    override fun hideTwitterLink() {
        ViewUtils.hide(binding.contentRoomDetail.textSocialMediaTwitter)
    }

    override fun showFavoriteSaved() {
        binding.contentRoomDetail.viewFavorite.run {
            setIcon(R.drawable.ic_filled_heart)
            setText(getString(R.string.room_favorite_saved))
            ViewUtils.show(this)
        }
    }

    override fun hideInstagramLink() {
        ViewUtils.hide(binding.contentRoomDetail.textSocialMediaInstagram)
    }

    override fun showEditRoomNotPermitted() {
        DialogHelper.showConfirmDialog(
            this,
            getString(R.string.dialog_edit_room_not_permitted_title),
            getString(R.string.dialog_edit_room_not_permitted_text),
            false
        ) {}.show()
    }

    override fun showUnpublishedStatus() {
        setStatus(R.string.room_detail_status_unpublished, R.color.medium_grey)
    }

    override fun shareRoom(roomId: Int?) {
        RoomShareHelper.shareRoom(this, roomId)
    }

    /**
     * Uses the formatted monthly price for both the toolbar title and the price text. It also
     * starts map loading and gallery paging here, so both depend on this call.
     */
    override fun showRoomDetails(room: Room) {
        val priceText = pricingProvider.formatMonthlyRoomPrice(room.pricing.limit, room.pricing.name)
        binding.toolbar.title = priceText
        initMap()
        initGallery()

        binding.contentRoomDetail.run {
            textPriceRoom.text = priceText
            textTitleRoom.text = room.title
            textLocationRoom.text = room.address.title
        }
    }

    override fun hideLinkedinLink() {
        ViewUtils.hide(binding.contentRoomDetail.textSocialMediaLinkedin)
    }

    /**
     * Opens the preview with the room's id as an int; the first callback opens the room map and
     * the second does nothing.
     */
    override fun showContactTenants(room: Room) {
        contactTenantsDialog.showPreview(supportFragmentManager, room.id.toInt(), room,
            { roomDetailPresenter.openRoomMap() },
            { })
    }

    /**
     * Writes the room into the Bundle captured by onSaveInstanceState under keyRoom, which
     * onRestoreInstanceState reads back.
     */
    override fun saveRoomState(room: Room?) {
        savedState!!.putSerializable(keyRoom, room)
        super.onSaveInstanceState(savedState!!)
    }

    override fun hideRealStateAgent() {
        ViewUtils.hide(binding.contentRoomDetail.textRealStateAgent)
    }

    override fun showReportRoomDone() {
        DialogHelper.showOkDialog(
            this,
            lastResultIntent!!.getStringExtra("report_room_outcome_message"),
            getString(R.string.report_done_text)
        ).show()
    }

    override fun showEditRoomAction() {
        showStatusAction(R.string.room_detail_button_status_edit_room)
    }

    override fun showTranslationButton(translationButtonText: String) {
        binding.contentRoomDetail.button.run {
            text = translationButtonText
            ViewUtils.show(this)
        }
    }

    override fun showRentedStatus() {
        setStatus(R.string.room_detail_status_rented, R.color.blue_booking)
    }

    override fun showRoomPublishedSuccess() {
        roomPublishedSuccessDialog.showDialog(supportFragmentManager,
            { roomDetailPresenter.showRoomIdentifier() },
            { roomDetailPresenter.showRoomSummary() })
    }

    /**
     * The label joins the dot separator, the "listed" string, a space and the week label for
     * creationInstant.
     */
    override fun showListedDate(creationInstant: Date?) {
        val spanishDotSeparator = getString(R.string.dot_separator_with_blank_spaces) + getString(R.string.listed)
        val creationTimeLabel = spanishDotSeparator + " " + DateHelper.getWeekLabel(this, creationInstant)
        binding.contentRoomDetail.textListedRoom.run {
            text = creationTimeLabel
            ViewUtils.show(this)
        }
    }

    /**
     * Clears earlier drawings, marks the address with a circle and zooms to level 16. A map click
     * opens the location. Null coordinates or a map that is not ready throw at the !!
     * dereferences.
     */
    override fun showLocation(address: RoomAddress) {
        googleMap!!.run {
            clear()
            val location = LatLng(address.coordinates!!.latitude().toDouble(),
                    address.coordinates!!.longitude().toDouble())
            setOnMapClickListener { roomDetailPresenter.openRoomLocation() }
            addCircle(MapIconFactory.createCircleOptions(this@RoomDetailActivity, location))
            animateCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
        }
    }

    override fun hideLoadingView() {
        loadingView?.let { ViewUtils.hide(it) }
    }

    override fun enableTranslationButton() {
        ViewUtils.enable(binding.contentRoomDetail.button)
    }

    override fun showRealStateAgent() {
        ViewUtils.show(binding.contentRoomDetail.textRealStateAgent)
    }

    override fun hideListerScore() {
        ViewUtils.hide(binding.contentRoomDetail.userView.listerScoreBadge)
        ViewUtils.hide(binding.contentRoomDetail.userView.listerScoreTitleText)
    }

    override fun hideActiveConnections() {
        ViewUtils.hide(binding.contentRoomDetail.textActiveConnections)
    }

    /**
     * Replaces the pager adapter with the pictures adapter and resizes the indicator to the
     * picture count, so pages and dots stay equal.
     */
    override fun showPictures(pictures: RoomList) {
        picturesAdapter.setPictures(pictures.items())
        picturesAdapter.setOnPictureClickListener(pictureClickListener)
        binding.contentRoomDetail.imagesViewPager.adapter = picturesAdapter
        binding.contentRoomDetail.roomIndicator.setNoOfPages(picturesAdapter.count)
    }

    override fun showCameraIcons() {
        ViewUtils.show(binding.contentRoomDetail.layoutCameraIcons)
    }

    override fun showVirtualTour() {
        ViewUtils.show(binding.contentRoomDetail.tvVirtualTour)
    }

    override fun hideCameraIcons() {
        ViewUtils.hide(binding.contentRoomDetail.layoutCameraIcons)
    }

    override fun showAbstract(nameWithIconList: List<NameWithIconMvp>) {
        if (nameWithIconList.isNotEmpty()) {
            binding.contentRoomDetail.viewAbstractSection.run {
                setItems(nameWithIconList)
                ViewUtils.show(this)
            }
        }
    }

    /**
     * ageResId is not used; the age text always uses R.string.age_range with minAge and maxAge as
     * its two arguments.
     */
    override fun showRoomPreferences(@StringRes genderResId: Int, ageResId: Int, minAge: String?, maxAge: String?) {
        binding.contentRoomDetail.run {
            textGender.text = getString(genderResId)
            textAge.text = getString(R.string.age_range, minAge, maxAge)
            ViewUtils.show(this.layoutRoomPreferences)
        }
    }

    override fun showPendingStatus() {
        setStatus(R.string.room_detail_status_pending, R.color.orange)
    }

    override fun shareMyRoom(roomId: Int?) {
        RoomShareHelper.shareMyRoom(this, roomId)
    }

    override fun showVisibleAction() {
        showStatusAction(R.string.button_bottom_sheet_visible)
    }

    override fun showBadiHomeVirtualLink() {
        ViewUtils.show(binding.contentRoomDetail.textBadiHomeVirtualLink)
    }

    override fun showFlatAmenities(sectionTitle: String?, nameWithIconList: List<NameWithIconMvp>) {
        if (sectionTitle != null) {
            binding.contentRoomDetail.textFlatAmenities.run {
                text = sectionTitle
                ViewUtils.show(this)
            }
        }
        if (nameWithIconList.isNotEmpty()) {

            binding.contentRoomDetail.viewFlatAmenitiesSection.run {
                setItems(nameWithIconList)
                ViewUtils.show(this)
            }
            ViewUtils.show(binding.contentRoomDetail.layoutFlatAmenities)
        }
    }

    override fun showNotAvailableStatus() {
        setStatus(R.string.room_detail_status_not_available, R.color.medium_grey)
    }

    override fun showBookedStatus() {
        setStatus(R.string.room_detail_status_booked, R.color.green)
    }

    override fun showVerifiedByCx() {
        ViewUtils.show(binding.contentRoomDetail.layoutVerifiedByCx)
    }

    override fun disableTranslationButton() {
        ViewUtils.disable(binding.contentRoomDetail.button)
    }

    /**
     * Owner mode shows edit and more and hides report items, but leaves canShare at whatever value
     * it already had.
     */
    override fun setupOwnerMenu() {
        canReport = false
        canEdit = true
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_edit -> {
                    roomDetailPresenter.handleBookingAction()
                    true
                }

                R.id.action_more -> {
                    roomDetailPresenter.showRoomInformation()
                    true
                }

                else -> false
            }
        }
        invalidateOptionsMenu()
    }

    /**
     * Results from MyRoomActionsFragment come back through this listener and go straight to the
     * presenter.
     */
    override fun onRoomStateChanged(actionTypeMvp: RoomActionMvp) {
        roomDetailPresenter.onActionResult(actionTypeMvp)
    }

    override fun showLoading() {
        ViewUtils.hide(binding.viewProgress.contentFrame)
        ViewUtils.show(binding.contentRoomDetail.root)
    }

    override fun showPropertyDetails(sectionTitle: String?, nestedSectionList: List<NestedSectionMvp>) {
        if (sectionTitle != null) {
            binding.contentRoomDetail.textPropertyDetails.run {
                text = sectionTitle
                ViewUtils.show(this)
            }
        }
        binding.contentRoomDetail.viewPropertyDetails.run {
            setItems(nestedSectionList)
            ViewUtils.show(this)
        }
        ViewUtils.show(binding.contentRoomDetail.layoutPropertyDetails)
    }

    override fun hideListedDate() {
        ViewUtils.hide(binding.contentRoomDetail.textListedRoom)
    }

    override fun hideRoomStatus() {
        ViewUtils.hide(binding.contentRoomDetail.textRoomStatus)
    }


    /**
     * Stores data for the report dialogs, then unpacks the known extras. When data is null, every
     * value falls back to null or false and hasResultData is false, and the presenter still
     * receives the call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lastResultIntent = data
        val hasResultData = data != null
        var navigateTo: String? = null
        var room: Room? = null
        var wasRoomDeleted = false
        var rentedNotThroughBadi = false
        var continueSearching = false
        if (data != null) {
            room = data.getSerializableExtra(extraBaseRoom) as Room?
            wasRoomDeleted = data.getBooleanExtra("extra_was_room_deleted", false)
            rentedNotThroughBadi = data.getBooleanExtra("extra_rented_not_through_badi", false)
            continueSearching = data.getBooleanExtra("extra_continue_searching", false)
            navigateTo = data.getStringExtra("extra_navigate_to")
        }
        roomDetailPresenter.handleActivityResult(requestCode,
            resultCode,
            -1,
            hasResultData,
            room,
            wasRoomDeleted,
            rentedNotThroughBadi,
            continueSearching,
            navigateTo)
    }

    /**
     * Does not call super, so the presenter alone decides how the screen closes, normally through
     * closeWithModificationResult.
     */
    override fun onBackPressed() {
        roomDetailPresenter.notifyModification()
    }

    /**
     * Order matters: adapters exist before the presenter is attached, the presenter is attached
     * before initialize receives the extras, and listeners are bound last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        roomDetailPresenter.attachView(this)
        readIntentExtras()
        bindListeners()
        setStatusBarTransparent()
    }

    /**
     * The menu is inflated into the toolbar's own menu rather than the one passed in, and that
     * toolbar menu is what reaches super.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        binding.toolbar.inflateMenu(R.menu.room_detail)
        return super.onCreateOptionsMenu(binding.toolbar.menu)
    }

    override fun onDestroy() {
        roomDetailPresenter.detachView()
        super.onDestroy()
    }

    /**
     * Keeps the map for showLocation, then asks the presenter for the address; this is the
     * earliest point where drawing it is possible.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        roomDetailPresenter.showAddress()
    }

    /**
     * Applies the visibility flags on every menu preparation. Every item id listed here must exist
     * in R.menu.room_detail, or findItem returns null and the assignment throws.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_edit).isVisible = canEdit
        menu.findItem(R.id.action_more).isVisible = canEdit
        menu.findItem(R.id.action_share).isVisible = canShare
        menu.findItem(R.id.action_report_more).isVisible = canReport
        menu.findItem(R.id.action_report_user).isVisible = canReport
        menu.findItem(R.id.action_report_room).isVisible = canReport
        return true
    }

    /**
     * Casts without a null check, so a Bundle lacking keyRoom throws here; the recovered room
     * replaces the presenter's copy.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val room = savedInstanceState.getSerializable(keyRoom) as Room
        roomDetailPresenter.updateRoom(room)
    }

    /**
     * Keeps outState so saveRoomState can write into it, and asks the presenter to show the room.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedState = outState
        roomDetailPresenter.showRoom()
    }

    override fun hideLoading() {
        ViewUtils.show(binding.viewProgress.contentFrame)
        ViewUtils.hide(binding.contentRoomDetail.root)
    }

    override fun hideUser() {
        ViewUtils.hide(binding.contentRoomDetail.layoutUser)
    }

    /**
     * Completing the profile opens the room summary; skipping does nothing.
     */
    override fun showCompleteProfile() {
        DialogHelper.showCompleteProfileDialog(this, object : DialogHelper.ProfileListener {
            override fun onComplete() {
                roomDetailPresenter.openRoomSummary()
            }

            override fun onSkip() {}
        })
    }

    override fun hideRoomPreferences() {
        ViewUtils.hide(binding.contentRoomDetail.layoutRoomPreferences)
    }

    override fun showUserName(name: String?) {
        binding.contentRoomDetail.userView.nameAgeText.text = name
    }

    override fun showTwitterLink(userName: String) {
        binding.contentRoomDetail.textSocialMediaTwitter.run{
            text = userName
            underline()
            ViewUtils.show(this)
        }
    }

    override fun showFavoriteNotSaved() {
        binding.contentRoomDetail.viewFavorite.run {
            setIcon(R.drawable.ic_heart)
            setText(getString(R.string.room_favorite_not_saved))
            ViewUtils.show(this)
        }
    }

    override fun showInstagramLink(userName: String) {
        binding.contentRoomDetail.textSocialMediaInstagram.run{
            text = userName
            underline()
            ViewUtils.show(this)
        }
    }

    /**
     * Returns only the deleted flag under extraRoomDeleted and closes with no exit transition.
     */
    override fun finishRoomDeleted() {
        val intent = Intent()
                .putExtra(extraRoomDeleted, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Creates a new adapter each time, so labels from an earlier call are replaced, not appended.
     */
    override fun showLabels(labels: List<Label>) {
        roomLabelsAdapter = LabelsAdapter()
        binding.contentRoomDetail.rvLabels.adapter = roomLabelsAdapter
        binding.contentRoomDetail.rvLabels.layoutManager = LinearLayoutManager(this)
        roomLabelsAdapter.setLabels(labels)
    }

    override fun showDescription(description: String?) {
        binding.contentRoomDetail.textDescriptionRoom.text = description
        ViewUtils.show(binding.contentRoomDetail.layoutDescription)
    }

    override fun showServicesIncluded(sectionTitle: String?, nameWithIconList: List<NameWithIconMvp>) {
        if (sectionTitle != null) {
            binding.contentRoomDetail.textServicesIncluded.run {
                text = sectionTitle
                ViewUtils.show(this)
            }
        }
        binding.contentRoomDetail.viewServicesIncludedSection.run {
            setItems(nameWithIconList)
            ViewUtils.show(this)
        }
        ViewUtils.show(binding.contentRoomDetail.layoutServicesIncluded)
    }

    /**
     * Tells the caller three things at once, namely the room id, that it was deleted and that it
     * was modified, before closing with the exit transition.
     */
    override fun closeWithRoomRemoved(roomId: Int) {
        resultIntent = Intent()
                .putExtra("extra_room_id", roomId)
                .putExtra(RoomDetailActivity.extraRoomDeleted, true)
                .putExtra("extra_was_room_modified", true)
        setResult(Activity.RESULT_OK, resultIntent)
        supportFinishAfterTransition()
    }

    override fun hideFacebookLink() {
        ViewUtils.hide(binding.contentRoomDetail.textSocialMediaFacebook)
    }

    /**
     * score must be non-null, since !! throws on null; the badge and its title are shown together.
     */
    override fun showListerScore(score: String?) {
        binding.contentRoomDetail.userView.listerScoreBadge.run {
            setScore(score!!)
            ViewUtils.show(binding.contentRoomDetail.userView.listerScoreBadge)
            ViewUtils.show(binding.contentRoomDetail.userView.listerScoreTitleText)
        }
    }

    override fun hideListerAction() {
        ViewUtils.hide(binding.viewRoomDetailMainListerAction.root)
    }

    override fun showEnquiryButton(text: String) {
        binding.viewRoomDetailEnquiryLayout.run {
            buttonPrimary.text = text
            ViewUtils.show(root)
        }
    }

    override fun hideEnquiryButton() {
        ViewUtils.hide(binding.viewRoomDetailEnquiryLayout.buttonPrimary)
    }

    /**
     * Extra and state keys are the class's simple name plus a suffix, for example
     * "RoomDetailActivity.EXTRA_PRELOAD"; "extra_room_id" is a plain literal shared with
     * readIntentExtras.
     */
    companion object {
        @JvmField
        val extraBaseRoom = RoomDetailActivity::class.java.simpleName + ".EXTRA_BASE_ROOM"
        private val extraPreload = RoomDetailActivity::class.java.simpleName + ".EXTRA_PRELOAD"
        private val extraForceSeeAsSeeker = RoomDetailActivity::class.java.simpleName + ".EXTRA_FORCE_SEE_AS_SEEKER"
        @JvmField
        val extraRoomDeleted = RoomDetailActivity::class.java.simpleName + ".EXTRA_ROOM_DELETED"
        private val extraShowCtaButton = RoomDetailActivity::class.java.simpleName + ".EXTRA_SHOW_CTA_BUTTON"

        private val keyRoom = RoomDetailActivity::class.java.simpleName + ".KEY_ROOM"

        /**
         * Carries the full Room and sets preload to true; the other room-based builders start from
         * this one.
         */
        @JvmStatic
        fun createIntent(context: Context, room: Room): Intent {
            return Intent(context, RoomDetailActivity::class.java)
                .also { intent ->
                    intent.putExtra(extraBaseRoom, room)
                    intent.putExtra(extraPreload, true)
                }
        }

        /**
         * Stores only the id. A null id reads back as the -1 default in readIntentExtras, and
         * without a Room extra the screen starts from Room.createDefault().
         */
        @JvmStatic
        fun createIntentForRoomIdValue(context: Context, roomId: Int?): Intent {
            return Intent(context, RoomDetailActivity::class.java)
                .also { intent ->
                    intent.putExtra("extra_room_id", roomId)
                }
        }

        /**
         * Same as the id-only intent, plus the flag that forces the seeker view.
         */
        @JvmStatic
        fun createIntentForRoomId(context: Context, roomId: Int): Intent {
            return createIntentForRoomIdValue(context, roomId)
                .also {
                    it.putExtra(extraForceSeeAsSeeker, true)
                }
        }

        @JvmStatic
        fun createIntentForSeeAsSeeker(context: Context, room: Room): Intent {
            return createIntent(context, room)
                .also {
                    it.putExtra(extraForceSeeAsSeeker, true)
                }
        }

        /**
         * Keeps preload true from createIntent; the only change is that the call-to-action flag is
         * written as false.
         */
        @JvmStatic
        fun createIntentWithoutPreload(context: Context, room: Room): Intent {
            return createIntent(context, room)
                .also {
                    it.putExtra(extraShowCtaButton, false)
                }
        }
    }
}
