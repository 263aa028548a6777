/*
 * Shows and edits a room's details as the passive view of RoomSectionPresenter. Input leaves
 * through text watchers on the two size fields, click listeners, stepper listeners and a
 * house-rules listener, and each forwards a value to one presenter method. The presenter answers
 * through the overridden view methods, which only toggle visibility or enabled state, set text,
 * length limits or icons, or check a radio button. The presenter is injected, attached in
 * onViewCreated after the listeners are set up, and detached in onDestroyView, so its view calls
 * are meant to fall between those two points while viewBinding is readable.
 */
package com.evdara.presentation.roomcreation.sections

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.evdara.binding.FragmentRoomDetailsBinding
import com.evdara.di.Bindable
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.RoomComponent
import com.evdara.model.IdList
import com.evdara.model.HouseRules
import com.evdara.presentation.HouseRulesPickerView
import com.evdara.presentation.base.CoreFragment
import com.evdara.presentation.extensions.checkRadioButton
import com.evdara.presentation.extensions.disable
import com.evdara.presentation.extensions.enable
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.invisible
import com.evdara.presentation.extensions.show
import com.evdara.presentation.roomcreation.RoomCreationActivity
import com.evdara.views.DefaultInputSteppersView
import es.inmovens.badi.R
import javax.inject.Inject

class RoomDetailsFragment : CoreFragment(), RoomSectionView, Bindable<FragmentRoomDetailsBinding> {

    companion object {
        fun create(): RoomDetailsFragment {
            return RoomDetailsFragment()
        }
    }

    /**
     * Backing field for the Bindable contract; viewBinding reads it through requireSourceBinding
     * rather than directly, so every view method here depends on it being set.
     */
    override var sourceBinding: FragmentRoomDetailsBinding? = null

    val viewBinding: FragmentRoomDetailsBinding
        get() = requireSourceBinding()

    /**
     * Filled by injectComponent; reading a lateinit property before that throws
     * UninitializedPropertyAccessException, which is why setUserVisibleHint checks isInitialized
     * first.
     */
    @Inject
    lateinit var presenter: RoomSectionPresenter

    override fun injectComponent() {
        getComponent(RoomComponent::class.java).injectRoomSectionPricing(this)
    }

    /**
     * Requires the host to be a RoomCreationActivity: any other activity type fails the cast, and
     * a fragment with no activity throws at the !!.
     */
    override fun provideDefaultComponent(): ComponentBase {
        val roomCreationActivity = activity as RoomCreationActivity?
        return roomCreationActivity!!.component()
    }

    override fun inflateBinding(container: ViewGroup?): FragmentRoomDetailsBinding =
        FragmentRoomDetailsBinding.inflate(layoutInflater, container, false)

    /**
     * The visibility hint can arrive before injection, so the presenter hears of it only once it
     * exists; hints that come earlier are dropped, not queued.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (this::presenter.isInitialized)
            presenter.onAvailabilityChanged(isVisibleToUser)
    }

    private fun setUpViews() {
        addSizeWatchers()
        bindClickListeners()
    }

    /**
     * Each watcher gets the EditText it watches and this fragment, through which it reaches the
     * presenter on every edit.
     */
    private fun addSizeWatchers() {
        viewBinding.editPropertySize.addTextChangedListener(PropertySizeWatcher(viewBinding.editPropertySize, this))
        viewBinding.editTextRoomSize.addTextChangedListener(RoomSizeWatcher(viewBinding.editTextRoomSize, this))
    }

    /**
     * Every click forwards to one presenter method with no argument, so the presenter decides what
     * each click means; the fragment keeps no state of its own beyond what the radio group checks.
     */
    private fun bindClickListeners() {
        viewBinding.layoutAmenitiesDefault.setOnClickListener { presenter.onCancelClicked() }
        viewBinding.layoutAmenities.setOnClickListener { presenter.onSaveClicked() }
        viewBinding.buttonBedTypeSingleBed.setOnClickListener { presenter.onNextClicked() }
        viewBinding.buttonBedTypeDoubleBed.setOnClickListener { presenter.onBackPressed() }
        viewBinding.buttonBedTypeSofaBed.setOnClickListener { presenter.onStartOver() }
        viewBinding.buttonBedTypeNoBed.setOnClickListener { presenter.onDiscardClicked() }
    }

    /**
     * Forwards the whole current text of the room size field to presenter.onDescriptionChanged
     * after every change; the other two callbacks do nothing.
     */
    internal class RoomSizeWatcher(
        private val editText: EditText,
        private val fragment: RoomDetailsFragment
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Android also calls this for a programmatic setText, so the value written by
         * showDescription is sent back to the presenter as if it had been typed.
         */
        override fun afterTextChanged(s: Editable) {
            val description = s.toString()
            // The focus state is read but does not gate the update
            editText.isFocused
            fragment.presenter.onDescriptionChanged(description)
        }
    }

    /**
     * Same pattern for the property size field, forwarding the full text to
     * presenter.onTitleChanged.
     */
    internal class PropertySizeWatcher(
        private val editText: EditText,
        private val fragment: RoomDetailsFragment
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Also runs on the setText in showTitleError, echoing that value to the presenter.
         */
        override fun afterTextChanged(s: Editable) {
            val title = s.toString()
            // The focus state is read but does not gate the update
            editText.isFocused
            fragment.presenter.onTitleChanged(title)
        }
    }

    /**
     * Only request code 20 with RESULT_OK is handled, and then the intent must be non-null and
     * carry an IdList under that key, or the !! or the cast throws; canceled and other results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the room amenities list screen
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            val selectedLocations = data!!.getSerializableExtra("ListRoomAmenitiesActivity.LIST_ROOM_EXTRA_AMENITIES") as IdList

            presenter.onLocationSelected(selectedLocations)
        }
    }

    override fun onDestroyView() {
        // Detaching comes before super.onDestroyView, so the presenter is told before the view
        // hierarchy is torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpViews runs before attachView so the watchers and listeners are in place before the
        // presenter first pushes state into the view.
        setUpViews()
        presenter.attachView(this)
    }

    override fun showSectionTitle(@DrawableRes icon: Int) {
        showAmenityIcon(icon, viewBinding.imageAmenity4)
    }

    override fun showAvailability(count: Int) {
        // Like the other stepper methods, this passes the start value together with a new
        // anonymous listener; changes on this stepper go to presenter.onPhotoSelected.
        viewBinding.inputStepperFemaleTenant.setValues(count, listener = object : DefaultInputSteppersView.ValueChangeListener {
            override fun onValueChanged(i: Int) {
                presenter.onPhotoSelected(i)
            }
        })
    }

    /**
     * Locks the amenities section: disables it, hides both the chosen and default amenity layouts
     * and shows the disabled layout; hideError undoes only that last step.
     */
    override fun finishScreen() {
        viewBinding.layoutAmenitiesSection.disable()
        viewBinding.layoutAmenities.hide()
        viewBinding.layoutAmenitiesDefault.hide()
        viewBinding.layoutAmenitiesDisabled.show()
    }

    override fun showBedCount(count: Int) {
        viewBinding.inputStepperSingleBedrooms.setValues(count, listener = object : DefaultInputSteppersView.ValueChangeListener {
            override fun onValueChanged(i: Int) {
                presenter.onSectionSelected(i)
            }
        })
    }

    override fun hideError() {
        viewBinding.layoutAmenitiesDisabled.hide()
    }

    override fun showBathCount(count: Int) {
        viewBinding.inputStepperDoubleBedrooms.setValues(count, listener = object : DefaultInputSteppersView.ValueChangeListener {
            override fun onValueChanged(i: Int) {
                presenter.onRoomTypeSelected(i)
            }
        })
    }

    /**
     * Switches the room size field to square meters and caps new input at 3 characters, so typing
     * 1000 stops at 100; showPhotoPicker is the square-foot counterpart with a cap of 4.
     */
    override fun showAddressPicker() {
        viewBinding.textRoomSizeUnit.setText(R.string.square_meter_symbol)
        viewBinding.editTextRoomSize.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
    }

    override fun showNextSection() {
        viewBinding.layoutRoomOrientation.hide()
    }

    override fun showTutorial() {
        viewBinding.layoutAmenities.show()
    }

    override fun showSelectedOption(@DrawableRes icon: Int) {
        showAmenityIcon(icon, viewBinding.imageAmenity2)
    }

    override fun showFurnishedOption(count: Int) {
        viewBinding.inputStepperBathrooms.setValues(count, listener = object : DefaultInputSteppersView.ValueChangeListener {
            override fun onValueChanged(i: Int) {
                presenter.onPriceChanged(i)
            }
        })
    }

    override fun showDescription(roomSize: String) {
        viewBinding.editTextRoomSize.setText(roomSize)
    }

    /**
     * Locks house rules by disabling the layout and the picker's clicks; showPublishButton turns
     * both back on.
     */
    override fun showSaveError() {
        viewBinding.layoutHouseRules.disable()
        viewBinding.houseRulesPicker.disableClicks()
    }

    override fun showPriceValue(value: Int) {
        viewBinding.inputStepperMaleTenant.setValues(value, listener = object : DefaultInputSteppersView.ValueChangeListener {
            override fun onValueChanged(i: Int) {
                presenter.onSizeChanged(i)
            }
        })
    }

    override fun showPetsOption(@DrawableRes icon: Int) {
        showAmenityIcon(icon, viewBinding.imageAmenity1)
    }

    override fun showPreviousSection() {
        viewBinding.layoutAmenitiesSection.enable()
    }

    override fun showKeyboard() {
        viewBinding.layoutFlatmates.hide()
    }

    // A room of its own (not a shared one, place type 2) shows the flatmates the presenter fills.
    override fun showSmokingOption() {
        viewBinding.layoutFlatmates.show()
    }

    override fun showDiscardDialog() {
        viewBinding.radioGroupBedType.clearCheck()
    }

    override fun showMap() {
        viewBinding.imageAmenity2.invisible()
    }

    /**
     * Property size counterpart of showPhotoPicker: square feet with up to 4 characters, so 1200
     * fits; dismissDialog goes back to square meters and a cap of 3.
     */
    override fun showRoomSaved() {
        viewBinding.textPropertySizeUnit.setText(R.string.square_foot_symbol)
        viewBinding.editPropertySize.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
    }

    override fun showDiscardConfirmation() {
        viewBinding.layoutAmenities.hide()
    }

    override fun disableSaveButton() {
        viewBinding.layoutPropertyOrientation.hide()
    }

    override fun showErrorMessage() {
        viewBinding.layoutPropertyOrientation.show()
    }

    override fun showPhotoPicker() {
        viewBinding.textRoomSizeUnit.setText(R.string.square_foot_symbol)
        viewBinding.editTextRoomSize.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
    }

    /**
     * Re-enables the house rules section, installs a listener, then enables clicks and the regular
     * look; the smoker toggle goes to onSmokingChanged, couples to onPetsChanged and pets to
     * onFurnishedChanged.
     */
    override fun showPublishButton() {
        viewBinding.layoutHouseRules.enable()
        viewBinding.houseRulesPicker.setListener(object : HouseRulesPickerView.HouseRulesListener {
            override fun onSmokerFriendlyChanged(smoking: Boolean) {
                presenter.onSmokingChanged(smoking)
            }

            override fun onCouplesAcceptedChanged(couples: Boolean) {
                presenter.onPetsChanged(couples)
            }

            override fun onPetFriendlyChanged(pets: Boolean) {
                presenter.onFurnishedChanged(pets)
            }
        })
        viewBinding.houseRulesPicker.enableClicks()
        viewBinding.houseRulesPicker.showRegularState()
    }

    /**
     * Shared by the four amenity slots imageAmenity1 to imageAmenity4; the drawable is set first
     * so the slot is shown only once its image is in place.
     */
    private fun showAmenityIcon(@DrawableRes icon: Int, view: ImageView) {
        view.setImageResource(icon)
        view.show()
    }

    override fun showLoading() {
        viewBinding.layoutRoomSize.hide()
    }

    override fun hideLoading() {
        viewBinding.layoutRoomOrientation.show()
    }

    override fun showEmptyState() {
        viewBinding.imageAmenity3.invisible()
    }

    override fun showRoomType() {
        viewBinding.layoutPropertyLift.show()
    }

    override fun hideKeyboard() {
        viewBinding.viewAmenityMore.invisible()
    }

    /**
     * Shows the extra-amenities badge with the count formatted into R.string.plus_n.
     */
    override fun showPhotoCount(amenitiesExtraAmount: Int) {
        viewBinding.viewAmenityMore.show()
        viewBinding.textAmenityMore.text = getString(R.string.plus_n, amenitiesExtraAmount)
        viewBinding.textAmenityMore.show()
    }

    override fun showTitleError(propertySize: String) {
        viewBinding.editPropertySize.setText(propertySize)
    }

    override fun showDatePicker() {
        viewBinding.imageAmenity4.invisible()
    }

    override fun dismissDialog() {
        viewBinding.textPropertySizeUnit.setText(R.string.square_meter_symbol)
        viewBinding.editPropertySize.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
    }

    override fun showSizeValue(@DrawableRes icon: Int) {
        showAmenityIcon(icon, viewBinding.imageAmenity3)
    }

    override fun showIntro() {
        viewBinding.layoutBedType.hide()
    }

    override fun showTermsDialog() {
        viewBinding.layoutRoomSize.show()
    }

    override fun scrollToTop() {
        viewBinding.layoutAmenitiesDefault.show()
    }

    override fun showSectionContent() {
        viewBinding.layoutAmenitiesDefault.hide()
    }

    override fun showNoPhotos() {
        // This and the next three methods each check one of the four bed type buttons through
        // checkRadioButton; showDiscardDialog clears the group instead.
        viewBinding.radioGroupBedType.checkRadioButton(viewBinding.buttonBedTypeNoBed)
    }

    override fun closeScreen() {
        viewBinding.radioGroupBedType.checkRadioButton(viewBinding.buttonBedTypeSofaBed)
    }

    override fun showCompletion() {
        viewBinding.radioGroupBedType.checkRadioButton(viewBinding.buttonBedTypeSingleBed)
    }

    override fun showSummary() {
        viewBinding.radioGroupBedType.checkRadioButton(viewBinding.buttonBedTypeDoubleBed)
    }

    override fun showPhoto(houseRules: HouseRules) {
        // Hands the whole HouseRules object to the picker to apply.
        viewBinding.houseRulesPicker.applyRules(houseRules)
    }

    // A room other than a shared one (place type 2) is given its bed, which the amenities wait for.
    override fun enableSaveButton() {
        viewBinding.layoutBedType.show()
    }

}
