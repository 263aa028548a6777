/*
 * Android activity that implements BoostingUpsellView for the boosting upsell screen. Its
 * presenter and dialogs are injected from a BoostingComponent built on the app's dependencies.
 * onCreate attaches the presenter, initializes it with the plan context and plan from intent
 * extras, then wires the toolbar and buttons so that clicks go back to the presenter. The setters
 * write presenter-supplied strings into the bound views, and capabilities are rebuilt as read-only
 * tinted checkboxes. onDestroy detaches the presenter before the base teardown.
 */
package com.evdara.feature.boosting.presentation.upsell

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBinding
import com.airbnb.paris.utils.setPaddingStart
import com.evdara.common.utils.TextViewStyler
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.core.fragment.setStatusBarTransparent
import com.evdara.data.model.purchase.PremiumPlan
import com.evdara.boosting.databinding.BoostingUpsellBinding
import com.evdara.boosting.di.BoostingComponent
import com.evdara.boosting.di.BoostingComponentImpl as BoostingComponent2
import com.evdara.boosting.ui.BoostingConfirmFragment
import com.evdara.presentation.base.CoreActivity
import com.evdara.common.utils.ViewUtils
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import com.evdara.presentation.premium.LoadingPurchaseDialog
import com.evdara.presentation.premium.PremiumSource as PlanContext
import es.inmovens.badi.R
import javax.inject.Inject

class BoostingUpsellActivity :
    CoreActivity(),
    ComponentProvider<BoostingComponent>,
    BoostingUpsellView {

    @Inject
    lateinit var presenter: BoostingUpsellPresenter

    @Inject
    lateinit var loadingPurchaseDialog: LoadingPurchaseDialog

    @Inject
    lateinit var boostingSuccessDialog: BoostingConfirmFragment

    @Inject
    lateinit var styleLoader: TextViewStyler

    /**
     * Assigned by the defaultBinding getter; each read of that getter inflates a new binding and
     * replaces this field.
     */
    lateinit var binding: BoostingUpsellBinding

    /**
     * Casts the base component to the type built in provideComponent; injectComponent depends on
     * this cast to call injectUpsell.
     */
    override fun component(): BoostingComponent =
        component as BoostingComponent

    override fun injectComponent() {
        component().injectUpsell(this)
    }

    override val defaultBinding: ViewBinding get() {
        return BoostingUpsellBinding.inflate(layoutInflater).also { binding = it }
    }

    /**
     * Builds the feature component from the app-level diComponent and a delegate module.
     */
    override fun provideComponent(): ComponentBase = BoostingComponent2.builder()
        .setDependencies(diComponent)
        .setAppModule(createDelegate())
        .build()

    override fun setPrice(price: String) {
        binding.textPriceOffer.text = price
    }

    override fun setTitle(title: String) {
        binding.textCapabilitiesTitle.text = title
    }

    /**
     * Both buttons are toggled together; enableButtons reverses this.
     */
    override fun disableButtons() {
        with(binding) {
            ViewUtils.disable(buttonPrimary)
            ViewUtils.disable(buttonSecondary)
        }
    }

    override fun enableButtons() {
        with(binding) {
            ViewUtils.enable(buttonPrimary)
            ViewUtils.enable(buttonSecondary)
        }
    }

    override fun showLoading() {
        ViewUtils.show(binding.layoutProgress)
    }

    override fun hideLoading() {
        ViewUtils.hide(binding.layoutProgress)
    }

    /**
     * When the dialog is dismissed, the presenter is told through onPurchaseDismissed.
     */
    override fun showSuccessDialog(description: String) {
        boostingSuccessDialog.show(supportFragmentManager, description) {
            presenter.onPurchaseDismissed()
        }
    }

    /**
     * The presenter is attached before initialize so that initialize can reach the view. A missing
     * or mistyped context extra becomes null through as?, but the plan extra must be present,
     * since its hard cast throws otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        presenter.initialize(
            intent.getSerializableExtra("boosting_upsell_argument_plan_context") as? PlanContext,
            intent.getSerializableExtra("boosting_upsell_argument_badi_plus") as PremiumPlan.Plan
        )
        initToolbar()
    }

    /**
     * The presenter detaches before the activity's own teardown.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Besides the toolbar, this wires both buttons and makes the status bar transparent through
     * the activity extension.
     */
    private fun initToolbar(): Toolbar {
        binding.apply {
            toolbar.apply {
                this@BoostingUpsellActivity.setStatusBarTransparent()
            }
            buttonPrimary.setOnClickListener { presenter.onPrimaryClick() }
            buttonSecondary.setOnClickListener { presenter.onSecondaryClick() }
            toolbar.apply {
                // The tint is applied only when the toolbar already has a navigation icon.
                navigationIcon?.setTint(ContextCompat.getColor(context, R.color.habitat_neutral_00))
                setNavigationOnClickListener { presenter.onNavigationClick() }
            }
        }
        return binding.toolbar
    }

    override fun dismissLoading() {
        // The visibility checks keep the dialog from being dismissed while hidden or shown twice.
        if (loadingPurchaseDialog.isVisible) loadingPurchaseDialog.dismiss()
    }

    override fun showLoadingPurchaseDialog() {
        if (!loadingPurchaseDialog.isVisible) loadingPurchaseDialog.showDialog(supportFragmentManager)
    }

    override fun setPriceText(price: String) {
        // The price is parsed as HTML, so any markup in the presenter's string is rendered rather
        // than shown as text.
        binding.textPrice.text = Html.fromHtml(price)
    }

    override fun setVatInfo(vatInfo: String) {
        binding.textVatInfo.text = vatInfo
    }

    override fun setCapabilities(capabilities: List<NameWithIconMvp>) {
        // Old rows are removed first, so repeated calls replace the list instead of appending to
        // it.
        binding.layoutCapabilities.removeAllViews()
        capabilities.forEach { addCapabilityCheckbox(it) }
    }

    override fun setDisclaimer(disclaimer: String) {
        binding.textDisclaimer.text = disclaimer
    }

    /**
     * The checkbox is display-only: it is neither clickable nor focusable, and its button drawable
     * is the capability icon, cast to a resource id and tinted.
     */
    private fun addCapabilityCheckbox(capability: NameWithIconMvp) = with(CheckBox(this)) {
        gravity = Gravity.TOP
        isClickable = false
        isFocusable = false
        buttonDrawable = ContextCompat.getDrawable(context, capability.icon as Int)?.also {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.habitat_tertiary))
        }
        this.setPaddingStart(
            resources.getDimension(R.dimen.habitat_spacing_s).toInt()
        )
        styleLoader.applyTextAppearance(this, R.style.Habitat_Regular_14_Tertiary)
        text = Html.fromHtml(capability.name)
        // layoutParams exist only after addView, so the top margin is set afterwards; the cast
        // requires the container to supply MarginLayoutParams.
        binding.layoutCapabilities.addView(this)
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            this@BoostingUpsellActivity.resources.getDimension(R.dimen.habitat_spacing_m).toInt()
        this
    }
}
