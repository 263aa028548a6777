/*
 * Runs a profile form with a picture manager, name and surname fields, a birth date picker, gender
 * and occupation radios and two occupation spinners. Each edit and click goes to an injected
 * MainProfilePresenter. The presenter answers through the MainProfileView methods: it fills
 * fields, toggles error texts, shows or hides the spinners, enables the start button and shows
 * errors in a dialog. onCreate wires the form before attaching the view and calling onStart, so
 * the presenter's first calls find listeners and adapters in place. Camera, gallery and permission
 * results go to the picture manager.
 */
package com.evdara.feature.onboarding.presentation.mainprofile

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.ActivityResultHandler
import com.evdara.common.utils.DialogHelper
import com.evdara.common.utils.ImageSourceDialog
import com.evdara.common.utils.PhotoPickerBridge
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.modules.onboarding.di.DaggerMainProfileComponent
import com.evdara.onboarding.mainprofile.di.MainProfileComponent
import com.evdara.onboarding.mainprofile.view.ActivityMainProfileBinding
import com.evdara.presentation.ErrorMvp
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.common.WorkIndustryFormatter
import com.evdara.presentation.factory.PermissionResultsParser
import com.evdara.presentation.picturemanagerview.Picture
import com.evdara.presentation.picturemanagerview.PictureManagerPresenter
import es.inmovens.badi.R
import java.util.Calendar
import java.util.Date

/**
 * The seeker's profile onboarding (feature module "onboarding"): photos, name, surname, birth
 * date, gender and occupation; "start searching" saves the profile and opens the search.
 */
class MainProfileActivity : CoreActivity(), ComponentProvider<MainProfileComponent>, MainProfileView {

    // Set by MainProfileActivityInjector.
    lateinit var presenter: MainProfilePresenter
    /**
     * These four are injected for setupForm, which hands them to the picture manager.
     * permissionResultsMapper is used by onRequestPermissionsResult instead.
     */
    lateinit var picturesManagerViewPresenter: PictureManagerPresenter
    lateinit var imageSelectorOptionDialog: ImageSourceDialog
    lateinit var cameraManager: ActivityResultHandler
    lateinit var imagePickerManager: PhotoPickerBridge
    lateinit var permissionResultsMapper: PermissionResultsParser

    private lateinit var binding: ActivityMainProfileBinding

    /**
     * Each read inflates a new layout and replaces binding. The onCreate code after super.onCreate
     * depends on this read having already happened.
     */
    override val defaultBinding: ViewBinding
        get() {
            binding = ActivityMainProfileBinding.inflate(layoutInflater)
            return binding
        }

    override fun provideComponent(): ComponentBase =
        DaggerMainProfileComponent.builder()
            .coreModule(createDelegate())
            .parentComponent(diComponent)
            .build()

    override fun component(): MainProfileComponent = component as MainProfileComponent

    /**
     * Fills the lateinit fields above. setupForm reads them, so injection must happen before
     * onCreate reaches setupForm.
     */
    override fun injectComponent() = component().inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
        // The form is set up first, so the presenter's onStart updates land on wired views and on
        // a start button that starts disabled.
        setupForm()
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Back presses go to the presenter instead of finishing the activity directly, the same as the
     * toolbar arrow.
     */
    override fun onBackPressed() {
        presenter.onBackClicked()
    }

    private fun setupForm() = with(binding.contentMainProfile) {
        picturesManagerView.initialize(picturesManagerViewPresenter, imageSelectorOptionDialog, cameraManager,
            imagePickerManager, binding.root)
        // The picture manager accepts at most 6 pictures and starts with an empty list. Each
        // modification is reported to the presenter.
        picturesManagerView.setLimitOfPictures(6)
        picturesManagerView.setOnPicturesModified { presenter.onPicturesChanged(it) }
        picturesManagerView.setPictures(ArrayList())
        // doAfterTextChanged also fires when text is set from code. So showName and showSurname
        // echo their values back to onNameChanged and onSurnameChanged.
        nameEdit.doAfterTextChanged { presenter.onNameChanged(it.toString()) }
        surnameEdit.doAfterTextChanged { presenter.onSurnameChanged(it.toString()) }
        // Tapping the birth text only calls onNextClicked. The picker opens only if the presenter
        // then calls showDatePicker.
        birthText.setOnClickListener { presenter.onNextClicked() }
        femaleRadio.setOnClickListener { presenter.onFemaleSelected() }
        maleRadio.setOnClickListener { presenter.onMaleSelected() }
        // The non-binary click reaches the presenter only when it is a MainProfileEditPresenter.
        // With any other presenter, the click does nothing here.
        nonBinaryRadio.setOnClickListener { (presenter as? MainProfileEditPresenter)?.selectNonBinary() }
        studyOccupationRadio.setOnClickListener { presenter.onStudyOccupationChecked() }
        workOccupationRadio.setOnClickListener { presenter.onWorkOccupationChecked() }
        bothOccupationRadio.setOnClickListener { presenter.onBothOccupationSelected() }
        val studies = resources.getStringArray(R.array.study_levels).toList()
        // Industry names are read by index from 0 to size() - 1, so the spinner lists them in the
        // formatter's order.
        val industries = WorkIndustryFormatter(this@MainProfileActivity).let { names -> (0 until names.size()).map { names.getIndustryNameAt(it) } }
        bindSpinner(studySpinner, studies) { presenter.onStudyOccupationSelected(it) }
        bindSpinner(workSpinner, industries) { presenter.onWorkOccupationSelected(it) }
        // The start button begins disabled, and only showStartButton enables it.
        binding.startSearchingButton.isEnabled = false
        binding.startSearchingButton.setOnClickListener { presenter.onStartSearchClicked() }
    }

    /** Items as shown; each choice the user makes goes to onSelected (the first, pre-selected one does not). */
    private fun bindSpinner(spinner: Spinner, items: List<String>, onSelected: (String) -> Unit) {
        // position can index items directly because the adapter was built from this same list.
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, items)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            private var first = true
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Android reports the initial selection when the adapter is attached, and this
                // flag drops that first callback. So the item shown at first reaches onSelected
                // only after the user picks another item and then comes back to it.
                if (first) {
                    first = false
                } else {
                    onSelected(items[position])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera and gallery results go to the picture manager, which setupForm gave the camera
        // and picker handlers.
        binding.contentMainProfile.picturesManagerView.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // arrayOf(*permissions) copies the Array<out String> into an Array<String> for the parser.
        // The parsed results go to the picture manager together with the request code.
        binding.contentMainProfile.picturesManagerView.updatePicture(requestCode,
            permissionResultsMapper.toPermissionResults(arrayOf(*permissions), grantResults))
    }

    /**
     * Makes the progress view visible, and showLoading hides it again.
     */
    override fun hideLoading() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.progressView.visibility = View.GONE
    }

    override fun showStartButton() {
        binding.startSearchingButton.isEnabled = true
    }

    override fun hideStartButton() {
        binding.startSearchingButton.isEnabled = false
    }

    override fun showName(name: String) = binding.contentMainProfile.nameEdit.setText(name)

    override fun showSurname(surname: String) = binding.contentMainProfile.surnameEdit.setText(surname)

    override fun showNameError() {
        binding.contentMainProfile.nameErrorText.visibility = View.VISIBLE
    }

    override fun clearNameError() {
        binding.contentMainProfile.nameErrorText.visibility = View.GONE
    }

    override fun showSurnameError() {
        binding.contentMainProfile.surnameErrorText.visibility = View.VISIBLE
    }

    override fun clearSurnameError() {
        binding.contentMainProfile.surnameErrorText.visibility = View.GONE
    }

    override fun showBirthDate(date: String) {
        binding.contentMainProfile.birthText.text = date
    }

    /**
     * Only hides the birth date error text, undoing showAgeError.
     */
    override fun showBirthdayIcon() {
        binding.contentMainProfile.birthErrorText.visibility = View.GONE
    }

    override fun showAgeError() {
        binding.contentMainProfile.birthErrorText.visibility = View.VISIBLE
    }

    /**
     * DatePickerDialog and Calendar both use 0-based months, so the values pass through unchanged.
     * clear() zeroes the time fields, so a pick of day 14 in month index 2 becomes set(year, 2,
     * 14) at 00:00:00.000 in the default time zone, sent as epoch milliseconds.
     */
    override fun showDatePicker(initialDate: Date) {
        val calendar = Calendar.getInstance().apply { time = initialDate }
        DatePickerDialog(this, { _, year, month, day ->
            val picked = Calendar.getInstance().apply { clear(); set(year, month, day) }
            presenter.onBirthDateSelected(picked.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun selectFemale() {
        binding.contentMainProfile.femaleRadio.isChecked = true
    }

    override fun selectMale() {
        binding.contentMainProfile.maleRadio.isChecked = true
    }

    override fun selectNonBinary() {
        binding.contentMainProfile.nonBinaryRadio.isChecked = true
    }

    override fun selectStudyOccupation() {
        binding.contentMainProfile.studyOccupationRadio.isChecked = true
    }

    override fun selectWorkOccupation() {
        binding.contentMainProfile.workOccupationRadio.isChecked = true
    }

    override fun selectBothOccupation() {
        binding.contentMainProfile.bothOccupationRadio.isChecked = true
    }

    override fun showStudySpinner() {
        binding.contentMainProfile.studySpinner.visibility = View.VISIBLE
    }

    override fun hideStudySpinner() {
        binding.contentMainProfile.studySpinner.visibility = View.GONE
    }

    override fun showWorkSpinner() {
        binding.contentMainProfile.workSpinner.visibility = View.VISIBLE
    }

    override fun hideWorkSpinner() {
        binding.contentMainProfile.workSpinner.visibility = View.GONE
    }

    /**
     * ArrayList(pictures) makes a copy, so the picture manager does not hold the list the
     * presenter passed in.
     */
    override fun setPictures(pictures: List<Picture>) {
        binding.contentMainProfile.picturesManagerView.setPictures(ArrayList(pictures))
    }

    /**
     * Errors appear in a dialog from DialogHelper.showOkDialog with the error's title and message.
     * Nothing else on the form changes.
     */
    override fun showError(error: ErrorMvp) {
        DialogHelper.showOkDialog(this, error.title, error.message).show()
    }
}
