/*
 * Shows a popup as a fullscreen dialog inside an otherwise empty activity. createIntent packs a
 * DynamicPopupModel1 and a trigger string into the launch intent, and onCreate hands the injected
 * presenter to a new or restored PopupDialogFragment. In onViewCreated the fragment attaches
 * itself as the presenter's view, reads both extras back from the activity intent and calls
 * loadDynamicPopup, after which the presenter fills the dialog through the PopupView methods.
 * Button clicks go back to the presenter, and close dismisses the dialog and finishes the
 * activity.
 */
package com.evdara.presentation.validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ActivityEmptyBinding
import com.evdara.binding.DialogDynamicPopupModelOneBinding
import com.evdara.di.Bindable
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.DynamicPopupComponent
import com.evdara.di.component.ValidationComponentImpl
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.model.DynamicPopupModel1
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.extensions.disable
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.invisible
import com.evdara.presentation.extensions.setLightStatusBarColor
import com.evdara.presentation.extensions.show
import com.evdara.views.HabitatBulletItemView
import com.evdara.views.HabitatPriceBoxView
import com.evdara.views.dpToPx
import com.evdara.views.setIconTint
import es.inmovens.badi.R
import javax.inject.Inject

class DynamicPopupModel1Activity : CoreActivity(), ComponentProvider<DynamicPopupComponent> {
    lateinit var binding: ActivityEmptyBinding

    @Inject
    lateinit var presenter: PopupPresenter

    override fun injectComponent() {
        component().injectDynamicPopup(this)
    }

    /**
     * Each read inflates a fresh empty layout and overwrites binding, so a second read replaces
     * the earlier binding.
     */
    override val defaultBinding: ViewBinding get() {
        binding = ActivityEmptyBinding.inflate(this.layoutInflater)
        return binding
    }

    /**
     * Builds the DI graph from the app component and this activity's delegate; component() later
     * casts it to DynamicPopupComponent, which throws if the built type does not implement that
     * interface.
     */
    override fun provideComponent(): ComponentBase =
        ValidationComponentImpl.builder()
            .appComponent(diComponent)
            .appModule(createDelegate())
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the system has restored the dialog: it takes the new presenter and
        // is not shown a second time.
        val restored = supportFragmentManager.fragments.filterIsInstance<PopupDialogFragment>().firstOrNull()
        val dialog = restored ?: PopupDialogFragment()
        dialog.presenter = presenter
        if (restored == null) dialog.showDialog(supportFragmentManager)
    }

    override fun component(): DynamicPopupComponent = component as DynamicPopupComponent

    /*
     The popup is displayed as a fullscreen DialogFragment with theme AppTheme.FullScreenDialog.
     */
    class PopupDialogFragment : BaseDialogFragment(), PopupView,
        Bindable<DialogDynamicPopupModelOneBinding> {

        /**
         * Set by the host activity rather than injected here; reading it before that assignment
         * throws UninitializedPropertyAccessException.
         */
        lateinit var presenter: PopupPresenter

        override var sourceBinding: DialogDynamicPopupModelOneBinding? = null

        override fun getThemeResId(): Int
            = R.style.AppTheme_FullScreenDialog

        override fun inflateBinding(container: ViewGroup?): ViewBinding {
            sourceBinding = DialogDynamicPopupModelOneBinding.inflate(layoutInflater)
            return binding
        }

        /**
         * Colors are resource ids resolved with ContextCompat.getColor, so an id that is not a
         * color resource throws.
         */
        override fun setHeadings(title: String, titleColor: Int, subtitle: String, subtitleColor: Int) {
            binding.textTitle.text = title
            binding.textTitle.setTextColor(ContextCompat.getColor(requireContext(), titleColor))
            binding.textSubtitle.text = subtitle
            binding.textSubtitle.setTextColor(ContextCompat.getColor(requireContext(), subtitleColor))
        }

        override fun setHeaderImage(image: Int) {
            binding.imageIllustration.setImageResource(image)
        }

        /**
         * Setting the text is also what makes this button visible; the secondary button works the
         * same way.
         */
        override fun setPrimaryButtonText(content: String) {
            binding.layoutButtonsStickyBar.buttonPrimaryCta.text = content
            binding.layoutButtonsStickyBar.buttonPrimaryCta.show()
        }

        override fun setSecondaryButtonText(content: String) {
            binding.layoutButtonsStickyBar.buttonSecondaryCta.text = content
            binding.layoutButtonsStickyBar.buttonSecondaryCta.show()
        }

        /**
         * The app bar gets the resolved color, while the raw resource id goes to
         * setLightStatusBarColor on the dialog window, which is skipped if the window is null.
         */
        override fun setBackgroundColor(background: Int) {
            binding.appBar.setBackgroundColor(ContextCompat.getColor(requireContext(), background))
            requireDialog().window?.setLightStatusBarColor(background)
        }

        override fun setCloseButtonTint(@ColorRes colorResId: Int) {
            binding.buttonClose.setIconTint(colorResId)
            binding.buttonClose.show()
        }

        /**
         * Rows from addTitledRow, addPriceRow and addTextRow are appended below earlier ones in
         * call order and are not removed anywhere in this class.
         */
        override fun addTitledRow(title: String, drawable: Int, tint: Int) {
            val titledRowView = HabitatBulletItemView(requireContext())
            titledRowView.update(title, drawable, tint)
            addViewToLayout(titledRowView)
        }

        override fun addPriceRow(
            title: String,
            titleColor: Int,
            background: Int,
            subtitle: String,
            subtitleColor: Int,
            price: String,
            priceColor: Int
        ) {
            val priceRowView = HabitatPriceBoxView(requireContext())
            priceRowView.update(title, titleColor, background, subtitle, subtitleColor, price, priceColor)
            addViewToLayout(priceRowView)
        }

        override fun addTextRow(content: String) {
            // The row's text style comes from wrapping the fragment context in a text-appearance
            // theme.
            val textRow = TextView(ContextThemeWrapper(context, R.style.Habitat_Regular_14_Neutral_80))
            textRow.text = content
            addViewToLayout(textRow)
        }

        /**
         * Makes the dialog non-cancelable and drops the back-press handler.
         */
        override fun disableCancel() {
            isCancelable = false
            setBackPressListener(null)
        }

        /**
         * Back presses then run close(), which also finishes the host activity instead of only
         * dismissing the dialog.
         */
        override fun enableCancel() {
            isCancelable = true
            setBackPressListener(object : BackPressListener {
                override fun onBackPressed() {
                    close()
                }
            })
        }

        override fun hidePrimaryButton() {
            binding.layoutButtonsStickyBar.buttonPrimaryCta.disable()
        }

        override fun hidePrimaryButtonSecondary() {
            binding.layoutButtonsStickyBar.buttonSecondaryCta.disable()
        }

        override fun hideCloseButton() {
            binding.buttonClose.invisible()
        }

        /**
         * The activity exists only to host this dialog, so it is finished together with the
         * dismissal.
         */
        override fun close() {
            dismiss()
            requireActivity().finish()
        }

        /**
         * Posted to the UI thread so the presenter may call it from another thread; the alert
         * cannot be cancelled, so its button is the only exit, and it reports back through
         * onDialogConfirmed.
         */
        override fun showConfirmDialog(title: String, message: String, textButton: String) {
            requireActivity().runOnUiThread {
                AlertDialog.Builder(requireActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(textButton) { dialog, _ ->
                        dialog.dismiss()
                        presenter.onDialogConfirmed()
                    }
                    .create()
                    .show()
            }
        }

        override fun showLoading() {
            requireActivity().runOnUiThread {
                binding.layoutBadiProgress.root.hide()
            }
        }

        override fun hideLoading() {
            binding.layoutBadiProgress.root.show()
        }

        /**
         * Attaching before loading lets the presenter's setter calls reach this view. Both extras
         * come from createIntent: a missing model fails the non-null cast and a missing trigger
         * throws on the !!.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            presenter.attachView(this)
            clickListeners()
            val model = requireActivity().intent.getSerializableExtra(EXTRA_MODEL_1) as DynamicPopupModel1
            val trigger = requireActivity().intent.getStringExtra(EXTRA_TRIGGER)
            presenter.loadDynamicPopup(model, trigger!!)
        }

        /**
         * Detaching before super.onDestroy stops the presenter from calling into a fragment that
         * is being torn down.
         */
        override fun onDestroy() {
            presenter.detachView()
            super.onDestroy()
        }

        /**
         * Each listener only forwards to the presenter, which decides what the buttons and the
         * close icon do.
         */
        private fun clickListeners() {
            binding.layoutButtonsStickyBar.buttonPrimaryCta.setOnClickListener(::onPrimaryClick)
            binding.layoutButtonsStickyBar.buttonSecondaryCta.setOnClickListener(::onSecondaryClick)
            binding.buttonClose.setOnClickListener(::onCloseClick)
        }

        private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
            presenter.onCloseClicked()
        }

        private fun onPrimaryClick(@Suppress("UNUSED_PARAMETER") view: View) {
            presenter.onPrimaryClicked()
        }

        private fun onSecondaryClick(@Suppress("UNUSED_PARAMETER") view: View) {
            presenter.onSecondaryClicked()
        }

        /**
         * Every added row spans the content width, wraps its height and gets a 24 dp top margin
         * converted to pixels.
         */
        private fun addViewToLayout(view: View) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = dpToPx(24)
            binding.layoutContent.addView(view, layoutParams)
        }
    }

    companion object {

        /**
         * Keys are prefixed with the class's simple name, giving
         * "DynamicPopupModel1Activity.EXTRA_MODEL_1" and
         * "DynamicPopupModel1Activity.EXTRA_TRIGGER".
         */
        private val EXTRA_MODEL_1 =
            DynamicPopupModel1Activity::class.java.simpleName + ".EXTRA_MODEL_1"
        private val EXTRA_TRIGGER =
            DynamicPopupModel1Activity::class.java.simpleName + ".EXTRA_TRIGGER"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it; the model is read back with
         * getSerializableExtra, so it travels as a Serializable.
         */
        fun createIntent(context: Context?, dynamicPopupModel1: DynamicPopupModel1, trigger: String): Intent {
            val intent = Intent(context, DynamicPopupModel1Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_MODEL_1, dynamicPopupModel1)
            intent.putExtra(EXTRA_TRIGGER, trigger)
            return intent
        }
    }
}
