/*
 * Hosts the visit-preferences section of the room creation flow as a passive view. It inflates
 * VisitPreferencesSectionBinding, forwards every checkbox and button event to
 * VisitsSectionPresenter, and exposes setters the presenter calls back to update checked state,
 * activation, colours and visibility. The presenter is injected from the RoomComponent of the
 * hosting RoomCreationActivity, attached in onViewCreated and detached in onDestroyView, and
 * callbacks that touch the binding rely on that window. The date flow runs from the date button to
 * the presenter, back into showDatePicker, and the chosen date returns through onFinalDateSelected
 * and then setSelectedDate.
 */
package com.evdara.presentation.roomcreation.sections

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdara.di.Bindable
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.RoomComponent
import com.evdara.binding.VisitPreferencesSectionBinding
import com.evdara.presentation.base.CoreFragment
import com.evdara.common.utils.ViewUtils
import com.evdara.presentation.roomcreation.RoomCreationActivity
import es.inmovens.badi.R
import java.util.Calendar
import javax.inject.Inject

class VisitsSectionFragment : CoreFragment(), VisitsSectionView,
        Bindable<VisitPreferencesSectionBinding> {

    @Inject
    lateinit var presenter: VisitsSectionPresenter

    /**
     * Computed on each read, so every date picker gets the current instant as its lower bound
     * rather than the time the fragment was created.
     */
    private val minDateMillis: Long
        get() {
            val now = Calendar.getInstance().timeInMillis
            // On API 19 and below the minimum date is moved back by one second
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) now - 1000 else now
        }


    /**
     * Filled by initViews and reused by showSaved and showMinimumStayPicker to recolour the
     * section's texts in one loop; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var visitDetailViews: List<TextView>
    /**
     * The seven day checkboxes, Monday to Sunday, grouped so the state methods can dim, hide and
     * recolour them together.
     */
    private lateinit var visitDaysViews: List<CheckBox>

    /**
     * Detaching before super.onDestroyView means the presenter is no longer attached while the
     * view is torn down.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * initViews runs after attachView and after the superclass has created the view, because it
     * reads binding fields and installs listeners that call the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        initViews()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A pager can call setUserVisibleHint before injection; the isInitialized check skips the
        // presenter in that case instead of throwing on the lateinit property.
        if (::presenter.isInitialized) {
            presenter.setVisibleToUser(isVisibleToUser)
        }
    }

    /**
     * Casts the component supplied by the base class to RoomComponent; a component of any other
     * type throws ClassCastException.
     */
    override fun injectComponent() {
        (component as RoomComponent).injectRoomSectionUnit(this)
    }

    /**
     * Requires the host to be a RoomCreationActivity; any other activity fails the cast.
     */
    override fun provideDefaultComponent(): ComponentBase {
        return (activity as RoomCreationActivity).component()
    }

    /**
     * attachToParent is false, so the returned root is not added to parent here.
     */
    override fun inflateBinding(parent: ViewGroup?): VisitPreferencesSectionBinding {
        return VisitPreferencesSectionBinding.inflate(layoutInflater, parent, false)
    }

    private fun initViews() {
        visitDetailViews = listOf(
                binding.textVisitsWhenTitle,
                binding.textVisitsWhenDescription,
                binding.textVisitsWhenFrom,
                binding.buttonVisitDate,
                binding.textAvailabilityDaysTitle,
                binding.textAvailabilityTimeTitle,
                binding.textAvailabilityTimeDescription,
                binding.textButtonTimeMorningTitle,
                binding.textButtonTimeMorningDescription,
                binding.textButtonTimeAfternoonTitle,
                binding.textButtonTimeAfternoonDescription,
                binding.textButtonTimeEveningTitle,
                binding.textButtonTimeEveningDescription)
        visitDaysViews = listOf(
                binding.checkboxAvailabilityMonday,
                binding.checkboxAvailabilityTuesday,
                binding.checkboxAvailabilityWednesday,
                binding.checkboxAvailabilityThursday,
                binding.checkboxAvailabilityFriday,
                binding.checkboxAvailabilitySaturday,
                binding.checkboxAvailabilitySunday)
        // Each control forwards its new state straight to the presenter; the fragment keeps no
        // copy of these values, so the presenter is the only place that knows them.
        with(binding) {
            checkboxNoVisits.setOnCheckedChangeListener{ _, isChecked ->
                presenter.setSupportToRegister(isChecked)
            }

            buttonVisitDate.setOnClickListener {
                presenter.onInitialDateRequested()
            }

            checkboxAvailabilityMonday.setOnCheckedChangeListener{ _, isChecked ->
                presenter.setNoDateSwitch(isChecked)
            }

            checkboxAvailabilityTuesday.setOnCheckedChangeListener{ _, isChecked ->
                presenter.setBillsIncluded(isChecked)
            }

            checkboxAvailabilityWednesday.setOnCheckedChangeListener{ _, isChecked ->
                presenter.setDepositNotRequired(isChecked)
            }

            checkboxAvailabilityThursday.setOnCheckedChangeListener{ _, isChecked ->
                presenter.setNoDate(isChecked)
            }

            checkboxAvailabilityFriday.setOnCheckedChangeListener{ _, isChecked ->
                presenter.setRentalContractChecked(isChecked)
            }

            checkboxAvailabilitySaturday.setOnCheckedChangeListener{ _, isChecked ->
                presenter.setMaintenanceService(isChecked)
            }

            checkboxAvailabilitySunday.setOnCheckedChangeListener{ _, isChecked ->
                presenter.setCleaningService(isChecked)
            }

            // The time buttons use click listeners rather than checked listeners; their
            // highlighted state lives in isActivated, which the presenter sets through
            // setMaintenanceVisible, setSupportVisible and setCleaningVisible.
            buttonTimeMorning.setOnClickListener {
                presenter.onNoDateSelected()
            }

            buttonTimeAfternoon.setOnClickListener {
                presenter.onMaximumStayRequested()
            }
            buttonTimeEvening.setOnClickListener {
                presenter.onMinimumStayRequested()
            }
        }
    }

    /**
     * Months are zero-based in both directions, as in Calendar: the presenter passes year, month
     * and day in, and onFinalDateSelected receives the dialog's values unchanged, so month 0 is
     * January.
     */
    override fun showDatePicker(year: Int, month: Int, day: Int) {
        DatePickerDialog(requireContext(), { _, newYear, newMonth, newDayOfMonth ->
            presenter.onFinalDateSelected(newYear, newMonth, newDayOfMonth)
        }, year, month, day).apply {
            // Earlier dates cannot be picked; because the getter reads the clock here, the bound
            // is the moment the dialog opens.
            datePicker.minDate = minDateMillis
        }.apply {
            setTitle(dialogTitle)
        }.show()
    }

    override fun setSelectedDate(dateFormatted: String) {
        binding.buttonVisitDate.text = dateFormatted
    }

    override fun showDepositError() {
        ViewUtils.hide(binding.checkboxNoVisits)
    }

    override fun showSectionError() {
        ViewUtils.show(binding.checkboxNoVisits)
    }

    override fun hideSectionError() {
        ViewUtils.hide(binding.viewBannerNoVisits)
    }

    /**
     * Renders the saved state: texts and day checkboxes turn habitat_neutral_80, and the date
     * button, checkboxes and time buttons are dimmed through ViewUtils while staying visible.
     */
    override fun showSaved() {
        for (view in visitDetailViews) {
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.habitat_neutral_80))
        }
        with(binding.buttonVisitDate) {
            ViewUtils.dimView(this)
            iconTint = ContextCompat.getColorStateList(requireContext(), R.color.habitat_neutral_80)
        }
        for (checkbox in visitDaysViews) {
            ViewUtils.dimView(checkbox)
            checkbox.setTextColor(ContextCompat.getColor(requireContext(), R.color.habitat_neutral_80))
        }

        with(binding.buttonTimeMorning) {
            ViewUtils.dimView(this)
        }
        with(binding.buttonTimeAfternoon) {
            ViewUtils.dimView(this)
        }
        with(binding.buttonTimeEvening) {
            ViewUtils.dimView(this)
        }
    }

    /**
     * Recolours texts and checkboxes to habitat_neutral_10, hides the date button, day checkboxes
     * and time buttons, and clears isActivated on all three time buttons so none is highlighted
     * when they are shown again.
     */
    override fun showMinimumStayPicker() {
        for (view in visitDetailViews) {
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.habitat_neutral_10))
        }
        with(binding.buttonVisitDate) {
            ViewUtils.hide(this)
            iconTint = ContextCompat.getColorStateList(requireContext(), R.color.habitat_neutral_10)
        }
        for (checkbox in visitDaysViews) {
            ViewUtils.hide(checkbox)
            ViewUtils.hide(checkbox)
            checkbox.setTextColor(ContextCompat.getColor(requireContext(), R.color.habitat_neutral_10))
        }
        with(binding.buttonTimeMorning) {
            ViewUtils.hide(this)
        }
        with(binding.buttonTimeAfternoon) {
            ViewUtils.hide(this)
        }
        with(binding.buttonTimeEvening) {
            ViewUtils.hide(this)
        }
        binding.buttonTimeMorning.isActivated = false
        binding.buttonTimeAfternoon.isActivated = false
        binding.buttonTimeEvening.isActivated = false
    }

    /**
     * The presenter's Boolean is applied directly to isActivated with no toggling, so repeated
     * calls with the same value leave the button unchanged.
     */
    override fun setMaintenanceVisible(isSelected: Boolean) {
        binding.buttonTimeMorning.isActivated = isSelected
    }

    override fun setSupportVisible(isSelected: Boolean) {
        binding.buttonTimeAfternoon.isActivated = isSelected
    }

    override fun setCleaningVisible(isSelected: Boolean) {
        binding.buttonTimeEvening.isActivated = isSelected
    }

    /**
     * Loading is shown through viewBannerNoVisits, the same view hideSectionError hides.
     */
    override fun showLoading() {
        ViewUtils.show(binding.viewBannerNoVisits)
    }

    override var sourceBinding: VisitPreferencesSectionBinding? = null

    companion object {
        private val dialogTitle: String? = null

        /**
         * Takes no arguments and sets no Bundle, so a fragment recreated by the system has nothing
         * to restore from its arguments.
         */
        fun create(): VisitsSectionFragment {
            return VisitsSectionFragment()
        }
    }

    /**
     * These setters push presenter state onto single day checkboxes through ViewUtils.setChecked;
     * when editing one, match the checkbox it targets against the presenter setter that checkbox's
     * listener calls in initViews.
     */
    override fun setDepositNotRequiredChecked(isChecked: Boolean) {
        ViewUtils.setChecked(binding.checkboxAvailabilitySaturday, isChecked)
    }

    override fun setDepositVisible(isChecked: Boolean) {
        ViewUtils.setChecked(binding.checkboxAvailabilitySunday, isChecked)
    }

    override fun setDepositEnabled(isChecked: Boolean) {
        ViewUtils.setChecked(binding.checkboxAvailabilityFriday, isChecked)
    }

    override fun setRentalContractVisible(isChecked: Boolean) {
        ViewUtils.setChecked(binding.checkboxAvailabilityWednesday, isChecked)
    }

    override fun setBillsIncludedVisible(isChecked: Boolean) {
        ViewUtils.setChecked(binding.checkboxAvailabilityTuesday, isChecked)
    }

    override fun setRentalContractChecked(isChecked: Boolean) {
        ViewUtils.setChecked(binding.checkboxAvailabilityThursday, isChecked)
    }

    override fun setNoDateVisible(isChecked: Boolean) {
        ViewUtils.setChecked(binding.checkboxAvailabilityMonday, isChecked)
    }
}
