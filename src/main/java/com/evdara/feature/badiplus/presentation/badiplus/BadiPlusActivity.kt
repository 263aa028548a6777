/*
 * Shows the paid-plan screen as a passive view that a presenter fills in. The activity builds its
 * own Dagger component, injects the presenter, dialogs, styler and flag manager, and inflates the
 * binding. In onCreate it attaches itself to the presenter, passes along the plan source from the
 * intent and wires the two buttons to presenter calls. The presenter then pushes the capability
 * list, heading, footnote, texts and loading state back through the BadiPlusView overrides.
 * onDestroy detaches the view again.
 */
package com.evdara.feature.badiplus.presentation.badiplus

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBinding
import com.airbnb.paris.utils.setPaddingStart
import com.evdara.common.utils.TextViewStyler
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.core.fragment.setStatusBarTransparent
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.data.model.purchase.PaidPlanItem
import com.evdara.badiplus.binding.BadiPlusBinding
import com.evdara.badiplus.di.BadiPlusComponent
import com.evdara.badiplus.di.DaggerBadiPlusComponent
import com.evdara.badiplus.ui.ActionDialogFragment
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import com.evdara.presentation.premium.LoadingPurchaseDialog
import com.evdara.presentation.premium.PremiumSource
import com.evdara.common.utils.ViewUtils
import es.inmovens.badi.R
import javax.inject.Inject

class BadiPlusActivity : CoreActivity(), ComponentProvider<BadiPlusComponent>, BadiPlusView {

    @Inject
    lateinit var presenter: BadiPlusBasePresenter

    @Inject
    lateinit var loadingPurchaseDialog: LoadingPurchaseDialog

    @Inject
    lateinit var successDialog: ActionDialogFragment

    @Inject
    lateinit var styleLoader: TextViewStyler

    @Inject
    lateinit var behaviorProvider: FeatureFlagManager

    private lateinit var binding: BadiPlusBinding

    /**
     * Builds one non-interactive CheckBox per capability, with the entry's icon as the tinted
     * check drawable and its HTML name as the label. It appends the CheckBox to capabilitiesLayout
     * and returns it. The top margin is set only after addView, because layoutParams is null until
     * the view has a parent.
     */
    private fun addCapabilityView(entry: Map.Entry<PaidPlanItem, NameWithIconMvp>): CheckBox =
        with(CheckBox(this)) {
            gravity = Gravity.TOP
            isClickable = false
            isFocusable = false
            // The icon is cast to an Int resource id. If getDrawable returns null, the tint is
            // skipped and the CheckBox gets no check drawable.
            buttonDrawable = ContextCompat.getDrawable(context, entry.value.icon as Int)?.also {
                DrawableCompat.setTint(
                    it,
                    ContextCompat.getColor(context, R.color.habitat_tertiary)
                )
            }
            this.setPaddingStart(resources.getDimension(R.dimen.habitat_spacing_s).toInt())
            styleLoader.applyTextAppearance(
                this,
                R.style.Habitat_Regular_14_Tertiary
            )
            text = Html.fromHtml(entry.value.name)
            binding.capabilitiesLayout.addView(this)
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                this@BadiPlusActivity.resources.getDimension(R.dimen.habitat_spacing_m)
                    .toInt()
            this
        }

    override fun showCapabilities(capabilities: Map<PaidPlanItem, NameWithIconMvp>) {
        // Clearing first means each call replaces the list rather than adding to it. Views are
        // added in the map's iteration order.
        binding.capabilitiesLayout.removeAllViews()
        capabilities.forEach { addCapabilityView(it) }
    }

    override fun component(): BadiPlusComponent = component as BadiPlusComponent

    override fun showHeading(heading: String?) {
        binding.priceOfferText.text = heading
    }

    override fun showSuccessDialog() {
        // The callback runs when the success dialog is dismissed, letting the presenter decide
        // what happens next.
        successDialog.show(supportFragmentManager) {
            presenter.onSuccessDismissed()
        }
    }

    override fun injectComponent() {
        component().injectBadiPlus(this)
    }

    override fun showErrorMessage(message: String?) {
        binding.capabilitiesTitle.text = message
    }

    /**
     * The component is built from the shared diComponent plus the module from createDelegate.
     * component() later casts that result back to BadiPlusComponent.
     */
    override fun provideComponent(): ComponentBase = DaggerBadiPlusComponent
        .builder()
        .diComponent(diComponent)
        .module(createDelegate())
        .build()

    override fun dismissLoadingDialog() {
        // Dismisses only a visible dialog. Together with the takeUnless check in
        // showLoadingDialog, this keeps repeated show or hide calls from stacking or failing.
        loadingPurchaseDialog.takeIf { it.isVisible }?.dismiss()
    }

    /**
     * Every read of this getter inflates a fresh layout and points binding at it. binding stays
     * uninitialized until the getter has been read at least once, and it then refers to the latest
     * inflation.
     */
    override val defaultBinding: ViewBinding get() = BadiPlusBinding.inflate(layoutInflater).apply {
        binding = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        // A missing extra yields PremiumSource.Unknown. A present extra of any other type throws
        // ClassCastException at the cast.
        val planSource = intent
            .getSerializableExtra("badiplus_argument_plan_context")
            ?.let {
                it as PremiumSource
            } ?: PremiumSource.Unknown
        presenter.setPlanContext(planSource)
        this.setStatusBarTransparent()
        binding.toolbar.setNavigationOnClickListener {
            presenter.onContinueClicked()
        }
        binding.continueButton.setOnClickListener {
            presenter.onCloseClicked()
        }
        // The feature flag picks between the gold and plus logo and title pair. Both branches set
        // both views, so neither is left at its layout default.
        if (behaviorProvider.isEnabled(ProductFeature.BADI_GOLD_REBRANDING)) {
            binding.logoImage.setImageResource(es.inmovens.badi.badiplus.R.drawable.ic_badi_gold_big)
            binding.titleText.setText(es.inmovens.badi.badiplus.R.string.new_gold_screen_title)
        } else {
            binding.logoImage.setImageResource(es.inmovens.badi.badiplus.R.drawable.ic_badi_plus_logo)
            binding.titleText.setText(es.inmovens.badi.badiplus.R.string.new_plus_screen_title)
        }
    }

    /**
     * The view is detached before super.onDestroy, so the presenter stops referencing the activity
     * while it is being torn down.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun hideLoading() {
        ViewUtils.hide(binding.progressView as View)
    }

    override fun showLoadingDialog() {
        loadingPurchaseDialog.takeUnless { it.isVisible }?.showDialog(supportFragmentManager)
    }

    override fun setFootnote(footnote: String?) {
        // The footnote is parsed as HTML, so markup from the presenter renders as styled text
        // rather than raw tags.
        binding.priceText.text = Html.fromHtml(footnote)
    }

    override fun setActionText(text: String?) {
        binding.vatInfoText.text = text
    }

    override fun setSecondaryText(text: String?) {
        binding.disclaimerText.text = text
    }

    override fun showLoading() {
        ViewUtils.show(binding.progressView as View)
    }
}
