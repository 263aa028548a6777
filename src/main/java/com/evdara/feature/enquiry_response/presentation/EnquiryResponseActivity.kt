/*
 * Shows an enquiry for a lister to answer and passes each user action to an injected
 * EnquiryResponsePresenter. The presenter answers through the EnquiryResponseView methods to fill
 * in the room, user, pictures, message, metrics, plan labels and buttons. CoreActivity reads
 * defaultBinding to create the binding, and the Dagger component built on the parent component
 * injects the presenter. onCreate then wires the listeners, attaches the view and starts loading.
 * onDestroy detaches the presenter while the activity still exists.
 */
package com.evdara.feature.enquiry_response.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.evdara.common.utils.userview.UserItem
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.enquiry_response.di.DaggerEnquiryResponseComponent
import com.evdara.enquiry_response.di.EnquiryResponseComponent
import com.evdara.feature.enquiry_response.binding.ActivityEnquiryResponseBinding
import com.evdara.model.RoomList
import com.evdara.presentation.ErrorMvp
import com.evdara.presentation.PicturesAdapter
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.room.RoomMvp
import es.inmovens.badi.enquiry_response.R

/**
 * The newer screen on which a lister answers an enquiry, opened by ModuleNavigator by class name
 * with the connection id in EXTRA_CONNECTION_ID. The presenter loads the enquiry and the buttons
 * accept it, decline it or open Badi Plus.
 */
class EnquiryResponseActivity : CoreActivity(), ComponentProvider<EnquiryResponseComponent>, EnquiryResponseView {

    // Assigned by EnquiryResponseActivityInjector.
    lateinit var presenter: EnquiryResponsePresenter

    private lateinit var binding: ActivityEnquiryResponseBinding
    private lateinit var picturesAdapter: PicturesAdapter

    /**
     * Each read inflates a new layout and replaces binding. binding is set nowhere else, so the
     * onCreate lines after super.onCreate depend on defaultBinding having been read by then.
     */
    override val defaultBinding: ViewBinding
        get() {
            binding = ActivityEnquiryResponseBinding.inflate(layoutInflater)
            return binding
        }

    /**
     * The feature component is built on top of the activity's diComponent, so it can use what that
     * parent component exposes.
     */
    override fun provideComponent(): ComponentBase {
        return DaggerEnquiryResponseComponent.builder()
                .setAppModule(createDelegate())
                .setParentComponent(diComponent)
                .build()
    }

    /**
     * Injection fills the lateinit presenter. Any click or lifecycle call that reaches presenter
     * before this runs would throw UninitializedPropertyAccessException.
     */
    override fun injectComponent() {
        component().inject(this)
    }

    /**
     * The cast throws ClassCastException if component is not an EnquiryResponseComponent.
     */
    override fun component(): EnquiryResponseComponent {
        return component as EnquiryResponseComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { presenter.onNavigationClicked() }
        picturesAdapter = PicturesAdapter(this, R.drawable.ic_placeholder_profile)
        picturesAdapter.setOnPictureClickListener { _, _ -> presenter.onPictureClicked() }
        // Keeps the indicator on the pager's page index. For example, swiping to the third picture
        // sets currentPage to 2.
        binding.viewpagerImages.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.indicatorImages.currentPage = position
            }
        })
        with(binding.viewEnquiryResponseButtons) {
            buttonAccept.setOnClickListener { presenter.onAcceptClicked() }
            buttonDecline.setOnClickListener { presenter.onDeclineClicked() }
            buttonPurchase.setOnClickListener { presenter.onPurchaseClicked() }
        }
        binding.viewRoom.setOnClickListener { presenter.onRoomClicked() }
        binding.viewUser.setOnClickListener { presenter.onUserClicked() }
        // The view is attached before loading so that the presenter's first hideLoading call
        // reaches it. If the extra is missing, getIntExtra returns 0 and connection id 0 is
        // loaded.
        presenter.attachView(this)
        presenter.loadConnection(intent.getIntExtra(EXTRA_CONNECTION_ID, 0))
    }

    /**
     * Only requestCode and resultCode reach the presenter, and data is dropped. RESULT_OK is
     * passed as okCode, so the presenter's check reloads only when resultCode equals RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, RESULT_OK)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Makes the progress layout visible, and the presenter calls this as a request starts.
     * showLoading below hides the layout again once the request ends.
     */
    override fun hideLoading() {
        binding.layoutProgress.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.layoutProgress.visibility = View.GONE
    }

    override fun showError(error: ErrorMvp) {
        attachPresenter(error)
    }

    override fun setRoom(room: RoomMvp) {
        binding.viewRoom.setRoom(room)
    }

    override fun setUser(user: UserItem) {
        binding.viewUser.setUser(user)
    }

    /**
     * The adapter gets its pictures before it is set on the pager. The indicator takes its page
     * count from the adapter and its visible-dot count from an integer resource.
     */
    override fun showPictures(pictures: RoomList) {
        picturesAdapter.setPictures(pictures.items())
        binding.viewpagerImages.adapter = picturesAdapter
        binding.indicatorImages.setNoOfPages(picturesAdapter.count)
        binding.indicatorImages.setVisibleDotCounts(resources.getInteger(R.integer.insta_dot_dots_count))
    }

    /**
     * Makes the message layout and its divider visible together. Nothing in this class hides them
     * again.
     */
    override fun showMessage(message: String) {
        binding.textMessage.text = message
        binding.layoutMessage.visibility = View.VISIBLE
        binding.viewDividerMessage.visibility = View.VISIBLE
    }

    override fun showInfo(text: String, color: Int) {
        binding.textTitle.text = text
        binding.textTitle.setTextColor(color)
    }

    override fun showResponseRate(responseRate: String) {
        binding.textResponseRate.text = responseRate
    }

    override fun showLastActive(lastActive: String) {
        binding.textLastActive.text = lastActive
    }

    override fun showFreePlanLabel() {
        binding.viewFreePlanLabel.visibility = View.VISIBLE
    }

    override fun hideFreePlanLabel() {
        binding.viewFreePlanLabel.visibility = View.GONE
    }

    override fun showBadiPlusLabel() {
        binding.viewBadiPlusLabel.visibility = View.VISIBLE
    }

    override fun hideBadiPlusLabel() {
        binding.viewBadiPlusLabel.visibility = View.GONE
    }

    /**
     * The presenter supplies the text, which depends on whether the room is on a premium plan.
     */
    override fun showAcceptButton(text: String) {
        binding.viewEnquiryResponseButtons.buttonAccept.text = text
        binding.viewEnquiryResponseButtons.buttonAccept.visibility = View.VISIBLE
    }

    override fun hideAcceptButton() {
        binding.viewEnquiryResponseButtons.buttonAccept.visibility = View.GONE
    }

    override fun showPurchaseButton() {
        binding.viewEnquiryResponseButtons.buttonPurchase.visibility = View.VISIBLE
    }

    override fun hidePurchaseButton() {
        binding.viewEnquiryResponseButtons.buttonPurchase.visibility = View.GONE
    }

    companion object {
        /** The key ModuleNavigator.createEnquiryResponseArgs puts the connection id under. */
        const val EXTRA_CONNECTION_ID = "enquiry_response_argument_connection_id"
    }
}
