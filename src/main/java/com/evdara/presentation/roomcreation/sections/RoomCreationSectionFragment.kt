/*
 * Binds a room listing form to RoomAvailabilityPresenter in both directions. User input leaves
 * through listeners set up in onViewCreated: checkboxes, stay and date buttons, two text fields
 * and a cleaning-service spinner each pass their value to a presenter setter. The presenter is
 * attached only after those listeners exist and is detached in onDestroyView. It drives the screen
 * back through the overrides below, which mostly set text, show or hide one widget, or open a date
 * or stay-interval picker whose result returns to the presenter. Dependencies come from the
 * hosting RoomCreationActivity's component.
 */
package com.evdara.presentation.roomcreation.sections

import android.animation.LayoutTransition
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.evdara.binding.FragmentRoomCreationSectionRoomBinding
import com.evdara.di.Bindable
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.RoomComponent
import com.evdara.presentation.base.CoreFragment
import com.evdara.presentation.common.HintArrayAdapter
import com.evdara.presentation.roomcreation.RoomCreationActivity
import com.evdara.presentation.extensions.disable
import com.evdara.presentation.extensions.enable
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.invisible
import com.evdara.presentation.extensions.show
import com.evdara.presentation.extensions.setVisible
import es.inmovens.badi.R
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class RoomCreationSectionFragment : CoreFragment(), RoomDetailsView, Bindable<FragmentRoomCreationSectionRoomBinding> {

    private val title: String? = null

    /**
     * Each listener is created once and reused for every stay picker it is passed to. The index
     * the picker returns goes straight to the presenter: minimum here, maximum on the next line.
     */
    private val minStayListener = IndexListener { index -> presenter.setMinStay(index) }
    private val maxStayListener = IndexListener { index -> presenter.setMaxStay(index) }

    override var sourceBinding: FragmentRoomCreationSectionRoomBinding? = null
    @Inject lateinit var presenter: RoomAvailabilityPresenter
    /**
     * Opens the stay-interval lists. Its results come back through minStayListener and
     * maxStayListener.
     */
    @Inject lateinit var stayIntervalDialog: DialogPicker

    /**
     * Built on first access, which calls requireContext, so that access must happen while the
     * fragment is attached. The spinner setup in onViewCreated is normally that first access.
     */
    private val cleaningServiceAdapter: HintArrayAdapter by lazy {
        HintArrayAdapter.create(
                context = requireContext(),
                layoutResId = R.layout.item_cleaning_service_selected,
                dropDownLayoutResId = R.layout.item_cleaning_service_dropdown,
                hintResId = R.string.listing_setup_services_cleaning_placeholder,
                itemsArrayResId = R.array.cleaning_services
        )
    }

    companion object {
        fun create() = RoomCreationSectionFragment()
    }

    override fun injectComponent() {
        (component as RoomComponent).injectRoomSectionMedia(this)
    }

    /**
     * The visibility hint can arrive before injection has run, so the lateinit check keeps an
     * uninitialized presenter from throwing UninitializedPropertyAccessException.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (::presenter.isInitialized) {
            presenter.onVisibilityChanged(isVisibleToUser)
        }
    }

    /**
     * Throws NullPointerException when the fragment has no activity, and ClassCastException when
     * the host is not a RoomCreationActivity.
     */
    override fun provideDefaultComponent(): ComponentBase {
        return (activity as RoomCreationActivity?)!!.component()
    }

    override fun inflateBinding(container: ViewGroup?): FragmentRoomCreationSectionRoomBinding {
        return FragmentRoomCreationSectionRoomBinding.inflate(this.layoutInflater, container, false)
    }

    private fun setupCleaningSpinner() {
        binding.spinnerCleaningServices.let {
            it.adapter = cleaningServiceAdapter
            // Starts on the hint row. In onItemSelected, only positions for which the adapter's
            // isSelectable returns true reach the presenter.
            it.setSelection(cleaningServiceAdapter.hintPosition)
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if (cleaningServiceAdapter.isSelectable(position)) {
                        // The item is cast to String, so the adapter's items must be strings or
                        // this throws.
                        val couponState = parent.getItemAtPosition(position) as String
                        presenter.setCleaningFrequency(couponState)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    //no-op

                }
            }
        }
    }

    private fun setupListeners() {
        setupPriceListeners()
        setupButtonListeners()
        setupCheckboxListeners()
    }

    private fun setupCheckboxListeners() {
        // Each checkbox passes on only its new checked state. A programmatic setChecked on any of
        // them also fires these listeners.
        binding.checkboxBillsIncluded.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.setFlexibleOption(isChecked)
        }
        binding.checkboxDepositNotRequired.setOnCheckedChangeListener { _, isChecked ->
            presenter.setSchedulingEnabled(isChecked)
        }
        binding.checkboxRentalContract.setOnCheckedChangeListener { _, isChecked ->
            presenter.setServiceWeekly(isChecked)
        }
        binding.checkboxCleaningService.setOnCheckedChangeListener { _, isChecked ->
            presenter.setServicesEnabled(isChecked)
        }
        binding.checkboxSupportToRegister.setOnCheckedChangeListener { _, isChecked ->
            presenter.setServiceMonthly(isChecked)
        }
        binding.checkboxMaintenanceService.setOnCheckedChangeListener { _, isChecked ->
            presenter.setServiceBiweekly(isChecked)
        }
    }

    private fun setupButtonListeners() {
        // Clicks carry no data. The fragment keeps no state for these buttons and leaves every
        // decision to the presenter.
        binding.checkboxFromToday.setOnClickListener { presenter.showDatePicker() }
        binding.checkboxToNoDateSwitch.setOnClickListener { presenter.toggleEndDate() }
        binding.checkboxToNoDate.setOnClickListener { presenter.showEndDatePicker() }
        binding.buttonMinimumStay.setOnClickListener { presenter.showServiceOptions() }
        binding.buttonMaximumStay.setOnClickListener { presenter.showCleaningOptions() }
    }

    private fun setupPriceListeners() {
        with(binding.priceAmountEdit) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Sends the whole text after every edit, including an empty string when the field
                // is cleared. setText in showErrorMessage also triggers this, so the presenter
                // receives the value it just set.
                override fun afterTextChanged(s: Editable) {
                    presenter.setMaximumNights(s.toString())
                }
            })
        }
        with(binding.editTextDepositAmount) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Likewise fires for setText in showRoomTitle, so a deposit value set by the
                // presenter is also passed back to setMinimumNights.
                override fun afterTextChanged(s: Editable) {
                    presenter.setMinimumNights(s.toString())
                }
            })
        }
    }

    /**
     * Shared by both date flows. The caller supplies the earliest selectable time in epoch
     * milliseconds and the initial year, month and day. onDateSetListener receives the picked date
     * with a zero-based month, so 15 March arrives as (year, 2, 15).
     */
    private fun showDatePicker(
        minDate: Long, year: Int, month: Int, day: Int,
        onDateSetListener: (Int, Int, Int) -> Unit
    ) {
        val dialog = DatePickerDialog(requireContext(),
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    onDateSetListener(year, monthOfYear, dayOfMonth)
                }, year, month, day)
        dialog.datePicker.minDate = minDate
        dialog.setTitle(title)
        dialog.show()
    }

    /**
     * Returns the current time, or one second before it on API level 19 (KITKAT) and below.
     * setFlatmateCounts uses it as the date picker's minimum.
     */
    private fun getTodayMillis(): Long {
        val now = Calendar.getInstance().timeInMillis
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) now - 1000 else now
    }

    override fun hideProgress() {
        binding.checkboxRentalContract.show()
    }

    override fun showLoading() {
        binding.checkboxDepositNotRequired.show()
    }

    override fun hideOrientation() {
        binding.checkboxFromToday.text = getString(R.string.today)
    }

    override fun showPropertyOrientation() {
        binding.spinnerCleaningServices.show()
    }

    override fun showRoomTitle(depositAmount: String) {
        binding.editTextDepositAmount.setText(depositAmount)
    }

    /**
     * Opens the date picker with its three arguments used as year, zero-based month and day, and
     * with nothing before today selectable. The chosen date is sent to presenter.onEndDateSet.
     */
    override fun setFlatmateCounts(minFlatmates: Int, maxFlatmates: Int, maxLimit: Int) {
        showDatePicker(getTodayMillis(), minFlatmates, maxFlatmates, maxLimit) { year, month, day ->
            presenter.onEndDateSet(year, month, day)
        }
    }

    /**
     * The count both picks the plural form of stay_interval and is the value formatted into it.
     * setBedroomCount does the same for the minimum-stay button.
     */
    override fun setBathroomCount(count: Int) {
        binding.buttonMaximumStay.text = resources.getQuantityString(
                R.plurals.stay_interval, count, count
        )
        binding.buttonMaximumStay.show()
    }

    override fun clearAmenities() {
        binding.layoutBerlinDisclaimer.hide()
    }

    override fun setRoomSize(selectedInitialDate: String) {
        binding.checkboxFromToday.text = selectedInitialDate
    }

    // The presenter hands the deposit's currency here and the end date to setRoomDescription.
    override fun setPropertyType(depositCurrency: String) {
        binding.editTextDepositCurrency.setText(depositCurrency)
    }

    /**
     * Moves the spinner to the row matching the given name. The selection change can fire the
     * spinner's listener, which reports the value back to presenter.setCleaningFrequency when the
     * row is selectable.
     */
    override fun setHouseRulesText(cleaningServiceTypeName: String) {
        binding.spinnerCleaningServices.setSelection(cleaningServiceAdapter.getPosition(cleaningServiceTypeName))
    }

    /**
     * Opens the stay-interval picker titled minimum_stay. The chosen index returns through
     * minStayListener to presenter.setMinStay.
     */
    override fun setSelectedBedTypes(monthsIntervalForMinimumStay: List<Int>) {
        stayIntervalDialog.showPicker(R.string.minimum_stay, monthsIntervalForMinimumStay, minStayListener)
    }

    override fun showErrorMessage(priceAmount: String) {
        binding.priceAmountEdit.setText(priceAmount)
    }

    override fun showRoomSize() {
        binding.checkboxBillsIncluded.show()
    }

    /**
     * Shows a dash and uses invisible() rather than hide(). hideLift, by contrast, keeps the same
     * button shown with the no-maximum text.
     */
    override fun hideFlatmates() {
        binding.buttonMaximumStay.text = "-"
        binding.buttonMaximumStay.invisible()
    }

    /**
     * Resets the spinner to its hint row, the same position setupCleaningSpinner starts from.
     */
    override fun navigateToNextStep() {
        binding.spinnerCleaningServices.setSelection(cleaningServiceAdapter.hintPosition)
    }

    override fun showFlatmates() {
        binding.checkboxCleaningService.show()
    }

    /**
     * Converts the Date to epoch milliseconds for the picker's minimum. The picked date goes to
     * presenter.onStartDateSet, while setFlatmateCounts routes its date to onEndDateSet.
     */
    override fun showDatePicker(minimumDate: Date, year: Int, month: Int, day: Int) {
        showDatePicker(minimumDate.time, year, month, day) { y, m, d ->
            presenter.onStartDateSet(y, m, d)
        }
    }

    override fun showAvailabilityPicker() {
        binding.checkboxMaintenanceService.show()
    }

    override fun setBedroomCount(count: Int) {
        binding.buttonMinimumStay.text = resources.getQuantityString(
                R.plurals.stay_interval, count, count
        )
        binding.buttonMinimumStay.show()
    }

    override fun showDiscardDialog() {
        binding.spinnerCleaningServices.hide()
    }

    override fun hideAmenitiesDisabled() {
        binding.checkboxDepositNotRequired.invisible()
    }

    override fun setRoomDescription(selectedFinalDate: String) {
        binding.checkboxToNoDate.text = selectedFinalDate
    }

    override fun showNoRoomsError() {
        binding.checkboxToNoDate.setText(R.string.no_date)
    }

    override fun hideRoomOrientation() {
        binding.checkboxSupportToRegister.show()
    }

    override fun hideLift() {
        binding.buttonMaximumStay.text = getString(R.string.maximum_stay_no_max)
        binding.buttonMaximumStay.show()
    }

    /**
     * Pairs with hideBedTypes: enabling the deposit field restores dark_grey text, and disabling
     * it turns the text light_grey.
     */
    override fun showSaveError() {
        binding.editTextDepositAmount.enable()
        binding.editTextDepositAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
    }

    /**
     * Maximum-stay counterpart of setSelectedBedTypes. The chosen index reaches
     * presenter.setMaxStay through maxStayListener.
     */
    override fun setSelectedAmenities(monthsIntervalForMaximumStay: List<Int>) {
        stayIntervalDialog.showPicker(R.string.maximum_stay, monthsIntervalForMaximumStay, maxStayListener)
    }

    override fun showHouseRulesError() {
        binding.layoutBerlinDisclaimer.show()
    }

    override fun hideBedTypes() {
        binding.editTextDepositAmount.disable()
        binding.editTextDepositAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_grey))
    }

    /**
     * showAmenities and showHouseRules change the end-date switch and the end-date button
     * together, so these two methods always hide or show them as a pair.
     */
    override fun showAmenities() {
        binding.checkboxToNoDateSwitch.invisible()
        binding.checkboxToNoDate.invisible()
    }

    /**
     * Formats the n_month string with the currency symbol and puts the result in the price
     * currency field.
     */
    override fun showAddressError(currencySymbol: String) {
        binding.priceCurrencyEdit.setText(getString(R.string.n_month, currencySymbol))
    }

    override fun showHouseRules() {
        binding.checkboxToNoDateSwitch.show()
        binding.checkboxToNoDate.show()
    }

    override fun hideHouseRules() {
        binding.checkboxBillsIncluded.invisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The CHANGING transition animates layout changes inside layoutRoomContent, so the show
        // and hide calls from the view methods resize it smoothly.
        val transition = LayoutTransition()
        transition.enableTransitionType(LayoutTransition.CHANGING)
        binding.layoutRoomContent.setLayoutTransition(transition)

        setupCleaningSpinner()
        setupListeners()
        // Attached last, once the spinner adapter and every listener are in place. From then on,
        // the text and selection changes the presenter makes also pass back through those
        // listeners.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detached before the superclass teardown, pairing with attachView in onViewCreated, so
        // the presenter stops reaching into this view while its widgets are released.
        presenter.detachView()
        super.onDestroyView()
    }
}
