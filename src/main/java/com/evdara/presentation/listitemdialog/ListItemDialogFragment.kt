/*
 * Shows a dialog with a title, an optional icon and description, a list of numbered entries and a
 * confirm button, in a passive-view arrangement. Callers pass every setting to showDialog, which
 * stores them in the presenter before the dialog is shown. onViewCreated then attaches this
 * fragment and has the presenter render, and the presenter drives the layout through the
 * ListItemDialogView methods below. The toolbar's navigation button, the done button and, when
 * enabled, the back key all route to the presenter, which notifies the listener and dismisses.
 */
package com.evdara.presentation.listitemdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ItemListDialogBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.common.utils.BaseDialogFragment.BackPressListener
import com.evdara.common.utils.TextViewStyler
import com.evdara.di.Bindable
import com.evdara.presentation.common.NumberedDescriptionView
import com.evdara.presentation.common.NumberedTitleAndDescriptionView
import com.evdara.presentation.extensions.dpToPx
import com.evdara.common.utils.ViewUtils
import es.inmovens.badi.R

open class ListItemDialogFragment
    : BaseDialogFragment(),
    Bindable<ItemListDialogBinding>,
    ListItemDialogView {

    // Holds the inflated layout; inflateBinding sets it before returning binding.
    override var sourceBinding: ItemListDialogBinding? = null

    // Created with the fragment and never replaced, so its configuration lives only as long as
    // this instance; a recreated fragment gets a blank one, hence the dismissal in onViewCreated.
    private var presenter: ListItemDialogPresenter = ListItemDialogPresenter()

    override fun inflateBinding(parent: ViewGroup?): ViewBinding {
        sourceBinding = ItemListDialogBinding.inflate(LayoutInflater.from(context))
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An instance the system recreates has a presenter that showDialog never configured.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // Attach comes before render because the presenter reaches the fragment only through
        // getViewIfReady; listeners are bound last, after the content is in place.
        presenter.attachView(this)
        presenter.render()
        bindListeners()
    }

    private fun bindListeners() = with(binding) {
        toolbar.setNavigationOnClickListener {
            presenter.onCancel()
        }
        buttonDone.setOnClickListener { presenter.onPositive() }
    }

    // Stores every setting in the presenter first and only then shows the dialog, since the stored
    // values are read later in onViewCreated. The icon, description and button text default to
    // null, and a null leaves that part hidden or unchanged.
    fun showDialog(
        fragmentManager: FragmentManager?,
        items: List<NumberedItemMvp>,
        title: String,
        isTitleCentered: Boolean = false,
        hasCloseButton: Boolean = false,
        @DrawableRes icon: Int? = none,
        description: String? = none,
        positiveButtonText: String? = none,
        positiveButtonEnabled: Boolean = true,
        @StyleRes positiveButtonStyle: Int = R.style.habitat_PrimaryButton_Primary,
        listeners: ListItemDialogListener? = none
    ) {
        presenter.configure(
            title, description, items,
            isTitleCentered, hasCloseButton,
            positiveButtonEnabled, positiveButtonText, positiveButtonStyle,
            icon, listeners
        )
        super.showDialog(fragmentManager)
    }

    // Called by the presenter when a close button is requested, so back then behaves like the
    // toolbar's navigation button: notify onCancel, then dismiss.
    override fun setBackPressedListener() {
        setBackPressListener(object : BackPressListener {
            override fun onBackPressed() {
                presenter.onCancel()
            }
        })
    }

    override fun hideIcon() {
        ViewUtils.hide(binding.imageIcon)
    }

    override fun setIconResource(@DrawableRes icon: Int) {
        with(binding.imageIcon) {
            setImageResource(icon)
            ViewUtils.show(this)
        }
    }

    override fun centerTitle() {
        binding.textDialogTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    override fun enablePositiveButton() {
        binding.buttonDone.isEnabled = true
    }

    override fun clearBackPressedListener() {
        setBackPressListener(null)
    }

    override fun showToolbar() {
        ViewUtils.show(binding.toolbar)
    }

    override fun hideToolbar() {
        ViewUtils.hide(binding.toolbar)
    }

    override fun disablePositiveButton() {
        binding.buttonDone.isEnabled = false
    }

    // Each call appends a new view to the list container and nothing removes earlier ones, so
    // rendering twice would show the items twice.
    override fun addNumberedItem(
        number: String,
        title: String,
        description: String
    ) {
        val itemView = NumberedTitleAndDescriptionView(
            context = requireContext(),
            number = number,
            title = title,
            description = description
        )
        binding.layoutListOfItems.addView(itemView, createItemLayoutParams())
    }

    override fun addDescriptionItem(number: String, description: String) {
        val itemView = NumberedDescriptionView(
            context = requireContext(),
            number = number,
            description = description
        )

        binding.layoutListOfItems.addView(itemView, createItemLayoutParams())
    }

    override fun setTitle(title: String?) {
        binding.textDialogTitle.text = title
    }

    override fun setDescription(description: String) {
        with(binding.textDialogDescription) {
            text = description
            ViewUtils.show(this)
        }
    }

    override fun hideDescription() {
        ViewUtils.hide(binding.textDialogDescription)
    }

    override fun setPositiveButtonText(positiveButtonText: String) {
        binding.buttonDone.text = positiveButtonText
    }

    // The style reaches the button only as a text appearance, applied through TextViewStyler.
    override fun tintPositiveButton(@StyleRes style: Int) {
        TextViewStyler().applyTextAppearance(binding.buttonDone, style)
    }

    // A fresh parameter set per item gives each entry a 24 dp gap above it, converted to pixels
    // for the current display.
    private fun createItemLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        ).apply {
            topMargin = requireContext().dpToPx(24)
        }
    }
}
