/*
 * Shows a full-screen dialog that cannot be cancelled, where a seeker sets location, property
 * type, budget, move-in timing and who moves in. The fragment keeps no preference state of its
 * own: clicks, budget edits, spinner picks, picked dates and the city result are all sent to the
 * injected presenter. The presenter answers by calling the MoveInPreferencesView methods, which
 * only change the binding. Setup runs in a fixed order: showForEditing stores the edit flag,
 * inflateBinding creates the binding and attaches the presenter, and onViewCreated hands over the
 * flag before wiring listeners. onDestroyView detaches the presenter.
 */
package com.evdara.presentation.seekerpreferences

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RadioButton
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.EditSeekerPreferencesDialogBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.common.utils.DialogHelper
import com.evdara.di.Bindable
import com.evdara.model.CityPlace
import com.evdara.presentation.ErrorMvp
import com.evdara.presentation.common.HintArrayAdapter
import com.evdara.presentation.extensions.checkRadioButton
import com.evdara.presentation.extensions.disable
import com.evdara.presentation.extensions.enable
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import es.inmovens.badi.R
import java.util.Calendar
import javax.inject.Inject

class MoveInPreferencesFragment : BaseDialogFragment(), MoveInPreferencesView,
    DatePickerDialog.OnDateSetListener, Bindable<EditSeekerPreferencesDialogBinding> {

    /**
     * Must be injected before inflateBinding runs, because attachView is called there.
     */
    @Inject
    lateinit var presenter: MoveInPreferencesPresenter

    private lateinit var whoMoveInAdapter: HintArrayAdapter

    /**
     * Stays false unless showForEditing set it, and it reaches the presenter only in
     * onViewCreated.
     */
    private var isEditMode: Boolean = false

    override var sourceBinding: EditSeekerPreferencesDialogBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in inflateBinding, so the presenter stops calling into a view
        // whose binding is gone.
        presenter.detachView()
    }

    /**
     * Runs after setupWhoMoveSpinner, so the spinner already has its adapter before any listener
     * can forward a selection.
     */
    private fun bind() {
        binding.apply {
            buttonClose.setOnClickListener { presenter.onFirstButtonClicked() }
            buttonContinue.setOnClickListener { presenter.onContinueClicked() }
            textLocation.setOnClickListener { presenter.onCityClicked() }
            radioButtonPropertyTypePrivateRoom.setOnClickListener { presenter.onPrivateRoomClicked() }
            radioButtonPropertyTypeEntirePlace.setOnClickListener { presenter.onEntirePlaceClicked() }
            radioButtonPropertyTypeAny.setOnClickListener { presenter.onAnyTypeClicked() }
            // Every change to the budget text is reported together with whether the field has
            // focus.
            textBudget.addTextChangedListener(BudgetTextWatcher(textBudget, this@MoveInPreferencesFragment))
            radioButtonMoveInNow.setOnClickListener { presenter.onMoveInNowClicked() }
            radioButtonMoveInAny.setOnClickListener { presenter.onMoveInAnyClicked() }
            radioButtonMoveInDate.setOnClickListener { presenter.onDateClicked() }
            // The date radio button and the modify text both go to onDateClicked, so the presenter
            // decides whether to open the picker.
            textDateModify.setOnClickListener { presenter.onDateClicked() }
            // Unlike the other radio buttons, this group reacts to any change of checked id, not
            // only to taps, and ids other than the two listed are ignored.
            radioGroupWhoMove.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radio_button_move_just_me -> presenter.onJustMeSelected()
                    R.id.radio_button_move_other_and_me -> presenter.onOtherAndMeSelected()
                }
            }
        }
    }

    /**
     * Builds the who-moves spinner from the who_with_move array with a hint entry and starts it on
     * the hint position.
     */
    private fun setupWhoMoveSpinner() {
        whoMoveInAdapter = HintArrayAdapter.create(
            context = requireContext(),
            layoutResId = R.layout.item_cleaning_service_selected,
            dropDownLayoutResId = R.layout.item_cleaning_service_dropdown,
            hintResId = R.string.onboarding_preferences_seeker_who_with,
            itemsArrayResId = R.array.who_with_move
        )

        binding.spinnerMoveOtherAndMe.apply {
            adapter = whoMoveInAdapter
            setSelection(whoMoveInAdapter.hintPosition)

            // The object also implements OnItemClickListener, but only onItemSelected forwards
            // anything.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener,
                AdapterView.OnItemClickListener {
                override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {}

                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    // Sends the selected item's text to the presenter, so the adapter items must
                    // be Strings for the cast to succeed.
                    val stringARray = adapterView?.getItemAtPosition(i) as String
                    presenter.onWhoMoveSelected(stringARray)
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            }
        }
    }

    /**
     * Each of the three check helpers delegates to checkRadioButton on the group that owns the
     * button.
     */
    private fun checkWhoMoveButton(radioButton: RadioButton) {
        binding.radioGroupWhoMove.checkRadioButton(radioButton)
    }

    private fun checkMoveInButton(radioButton: RadioButton) {
        binding.radioGroupMoveIn.checkRadioButton(radioButton)
    }

    private fun checkPropertyTypeButton(radioButton: RadioButton) {
        binding.radioGroupPropertyType.checkRadioButton(radioButton)
    }

    override fun showPrivateRoomSelected() {
        checkPropertyTypeButton(binding.radioButtonPropertyTypePrivateRoom)
    }

    /**
     * Sets the date text and reveals its layout; clearSpecificDate undoes both.
     */
    override fun showSpecificDate(formattedDate: String) {
        binding.textDate.text = formattedDate
        binding.layoutSpecificDate.show()
    }

    /**
     * The month is zero-based, as Calendar.MONTH is, so 5 March arrives as month 2. The time of
     * day is taken from the current moment because the Calendar starts as now.
     */
    override fun onDateSet(datePickerDialog: DatePickerDialog?, year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, day)
        presenter.onMoveInDateSelected(cal.time)
    }

    override fun showEntirePlaceSelected() {
        checkPropertyTypeButton(binding.radioButtonPropertyTypeEntirePlace)
    }

    /**
     * Shows the error's title and message in an OK dialog.
     */
    override fun attachPresenter(error: ErrorMvp) {
        DialogHelper.showOkDialog(context, error.title, error.message)
            .show()
    }

    override fun showAnyTypeSelected() {
        checkPropertyTypeButton(binding.radioButtonPropertyTypeAny)
    }

    override fun showMoveInDateSelected() {
        checkMoveInButton(binding.radioButtonMoveInDate)
    }

    override fun showMoveInAnySelected() {
        checkMoveInButton(binding.radioButtonMoveInAny)
    }

    override fun hideWhoMoveSpinner() {
        binding.spinnerMoveOtherAndMe.hide()
    }

    /**
     * Positions 0, 1 and 2 are fixed indexes into the adapter built in setupWhoMoveSpinner.
     */
    override fun resetWhoMoveSpinner() {
        binding.spinnerMoveOtherAndMe.setSelection(0)
    }

    override fun showJustMeSelected() {
        checkWhoMoveButton(binding.radioButtonMoveJustMe)
    }

    /**
     * Stores the flag before the dialog is shown so it is set by the time onViewCreated passes it
     * to the presenter.
     */
    fun showForEditing(fragmentManager: FragmentManager, isEditMode: Boolean) {
        this.isEditMode = isEditMode
        super.showDialog(fragmentManager)
    }

    override fun showCityAndCountry(cityAndCountry: String) {
        binding.textLocation.text = cityAndCountry
    }

    override fun showMoveInNowSelected() {
        checkMoveInButton(binding.radioButtonMoveInNow)
    }

    override fun showOtherAndMeSelected() {
        checkWhoMoveButton(binding.radioButtonMoveOtherAndMe)
    }

    override fun clearSpecificDate() {
        binding.textDate.text = null
        binding.layoutSpecificDate.hide()
    }

    /**
     * The binding is inflated without the root parent and assigned before attachView, so the
     * presenter can update views as soon as it attaches.
     */
    override fun inflateBinding(root: ViewGroup?): ViewBinding {
        sourceBinding = EditSeekerPreferencesDialogBinding.inflate(layoutInflater)
        presenter.attachView(this)
        return binding
    }

    override fun close() {
        dismiss()
    }

    override fun setContinueText(text: String) {
        binding.buttonContinue.text = text
    }

    override fun selectWhoMoveSpinnerOne() {
        binding.spinnerMoveOtherAndMe.setSelection(1)
    }

    override fun selectWhoMoveSpinnerTwo() {
        binding.spinnerMoveOtherAndMe.setSelection(2)
    }

    override fun showWhoMoveSpinner() {
        binding.spinnerMoveOtherAndMe.show()
    }

    override fun enableContinueButton() {
        binding.buttonContinue.enable()
    }

    /**
     * Opens on today with today as the minimum date, so past dates cannot be picked, and the
     * result arrives in onDateSet.
     */
    override fun showMoveInDatePicker() {
        val calendar = Calendar.getInstance()
        val dpd = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dpd.setMinDate(calendar)
        dpd.show(childFragmentManager, dpd.javaClass.simpleName)
    }

    override fun disableContinueButton() {
        binding.buttonContinue.disable()
    }

    override fun showWhoMoveSection() {
        binding.apply {
            titleWhoMove.show()
            radioGroupWhoMove.show()
        }
    }

    /**
     * setText triggers BudgetTextWatcher, so the presenter also hears about budgets it set itself,
     * usually with the field unfocused.
     */
    override fun showBudget(budget: Int) {
        binding.textBudget.setText(budget.toString())
    }

    override fun showLoading() {
        binding.viewProgress.root.show()
    }

    override fun hideLoading() {
        binding.viewProgress.root.hide()
    }

    /**
     * Handles only request code 50 with RESULT_OK and non-null data. The place id extra may be
     * null, and the city place is required.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 50 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                val placeId = data.getSerializableExtra("EXTRA_PLACE_ID") as String?
                val cityPlace = data.getSerializableExtra("EXTRA_CITY_PLACE") as CityPlace
                presenter.onCityPlaceSelected(placeId, cityPlace)
            }
        }
    }

    /**
     * A nested class that holds the fragment explicitly and reports the full text after every
     * edit. The focus flag lets the presenter tell user typing apart from text set in code.
     */
    class BudgetTextWatcher(private val editText: EditText,
                            private val fragment: MoveInPreferencesFragment) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(editable: Editable) {
            fragment.presenter.onBudgetChanged(editable.toString(), editText.isFocused)
        }
    }

    /**
     * Uses a full-screen theme without window animation in place of the default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        FullScreenDialog(requireContext())

    class FullScreenDialog(context: Context) : Dialog(context, R.style.AppTheme_FullScreenDialog_NoAnimation)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps do not dismiss, so the dialog closes only through close().
        isCancelable = false
        presenter.setEditMode(isEditMode)
        setupWhoMoveSpinner()
        bind()
    }
}
