/*
 * Screen for the paid plan offer that implements BadiPlusNewView and forwards user actions to an
 * injected BadiPlusPresenter. In onCreate it attaches itself to the presenter, passes the plan
 * context read from the intent, wires the buttons and sets a logo and title chosen by a feature
 * flag. The presenter then drives the screen through the view methods, which write into the single
 * binding inflated by defaultBinding. Capability rows call back to the presenter when tapped, and
 * the presenter is detached in onDestroy.
 */
package com.evdara.feature.badiplus.presentation.badiplus

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.TextViewStyler
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.core.fragment.setStatusBarTransparent
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.data.model.purchase.PaidPlanItem
import com.evdara.badiplus.binding.BadiPlusNewBinding
import com.evdara.badiplus.binding.ItemCapabilityBinding
import com.evdara.badiplus.di.BadiPlusComponent
import com.evdara.badiplus.di.DaggerBadiPlusComponent
import com.evdara.badiplus.ui.ActionDialogFragment
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import com.evdara.presentation.premium.LoadingPurchaseDialog
import com.evdara.presentation.premium.PremiumSource
import com.evdara.common.utils.ViewUtils
import com.evdara.ui.image.ImageLoader
import es.inmovens.badi.badiplus.R
import javax.inject.Inject

class BadiPlusNewActivity :
    CoreActivity(),
    ComponentProvider<BadiPlusComponent>,
    BadiPlusNewView {

    /**
     * Filled in by injectComponent, so none of the injected fields may be read before that runs.
     */
    @Inject
    lateinit var presenter: BadiPlusPresenter

    @Inject
    lateinit var behaviorProvider: FeatureFlagManager

    @Inject
    lateinit var loadingPurchaseDialog: LoadingPurchaseDialog

    @Inject
    lateinit var successDialog: ActionDialogFragment

    @Inject
    lateinit var utils: TextViewStyler

    @Inject
    lateinit var badiPlusCapabilityDialog: BadiPlusCapabilityDialog

    /**
     * Set only when defaultBinding is read; lateinit means any view method called before then
     * throws.
     */
    private lateinit var binding: BadiPlusNewBinding
    override fun provideComponent(): ComponentBase =
        DaggerBadiPlusComponent.builder()
            .applicationComponent(diComponent)
            .activityModule(createDelegate())
            .build()

    /**
     * Casts the base class's component, so this throws if that component is not a
     * BadiPlusComponent.
     */
    override fun component(): BadiPlusComponent =
        component as BadiPlusComponent

    override fun showSuccessDialog() {
        // The lambda passed to show forwards the dialog's dismissal to the presenter.
        successDialog.show(supportFragmentManager) {
            presenter.onSuccessDismissed()
        }
    }

    override fun setDescription(description: String) {
        binding.descriptionText.text = description
    }

    /**
     * Only the entry's name is displayed; the key is kept for the tap callback.
     */
    private fun addCapabilityView(entry: Map.Entry<PaidPlanItem, NameWithIconMvp>) {
        // Inflating against binding.root without attaching gives the row layout params, and it is
        // then added to capabilitiesLayout instead.
        val bindingCapability = ItemCapabilityBinding.inflate(
            layoutInflater,
            binding.root,
            false
        )

        bindingCapability.textName.text = Html.fromHtml(entry.value.name)
        // The tap goes to the presenter with the PaidPlanItem key, not straight to the dialog.
        bindingCapability.root.setOnClickListener {
            presenter.onCapabilitySelected(entry.key)
        }
        binding.capabilitiesLayout.addView(bindingCapability.root)
    }

    override fun setActionText(actionText: String?) {
        binding.vatInfoText.text = actionText
    }

    override fun setSecondaryText(secondaryText: String?) {
        binding.disclaimerText.text = secondaryText
    }

    override fun showHeading(heading: String?) {
        binding.priceOfferText.text = heading
    }

    override fun showCapabilities(capabilities: Map<PaidPlanItem, NameWithIconMvp>) {
        // Clearing first means a repeated call replaces the rows instead of appending duplicates;
        // rows follow the map's iteration order.
        binding.capabilitiesLayout.removeAllViews()
        capabilities.forEach {
            addCapabilityView(it)
        }
    }

    override fun setFootnote(footnote: String?) {
        // Only the footnote is rendered as HTML; the other texts are set as plain strings.
        binding.priceText.text = Html.fromHtml(footnote)
    }

    override fun showLoadingDialog() {
        // The visibility check keeps a second call from showing the dialog twice.
        if (!loadingPurchaseDialog.isVisible)
            loadingPurchaseDialog.showDialog(supportFragmentManager)
    }

    override fun dismissLoadingDialog() {
        // Dismissing only while visible avoids dismissing a dialog that is not shown.
        if (loadingPurchaseDialog.isVisible)
            loadingPurchaseDialog.dismiss()
    }

    override fun onCapabilityClicked(capability: PaidPlanItem) {
        badiPlusCapabilityDialog.showCapabilityDialog(this, capability)
    }

    override fun showLogo() {
        ViewUtils.show(binding.logoImage)
    }

    override fun setTitle(title: String) {
        binding.titleText.text = title
    }

    override fun hideLogo() {
        ViewUtils.hide(binding.logoImage)
    }

    override fun hideMatchingUser() {
        ViewUtils.hide(binding.matchingUserLayout)
    }

    override fun showLoading() {
        ViewUtils.show(binding.progressView as View)
    }

    override fun hideLoading() {
        ViewUtils.hide(binding.progressView as View)
    }

    override fun loadUserImage(imageUrl: String) {
        // If the image fails to load, the placeholder drawable is shown instead, center-cropped
        // and without animation.
        ImageLoader
            .loadWithFallback(
                imageUrl,
                binding.matchingUserImage,
                error = es.inmovens.badi.R.drawable.ic_placeholder_user_connection,
                centerCrop = true,
                dontAnimate = true
            )
        // The matching user layout is shown as soon as loading starts, not after the image
        // arrives.
        ViewUtils.show(binding.matchingUserLayout)
    }

    override fun injectComponent() {
        component().injectBadiPlusNew(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Intent data is not read; -1 is passed as selectedIndex.
        presenter.onActivityResult(requestCode, resultCode, -1)
    }

    override val defaultBinding: ViewBinding get() {
        // Each read inflates a fresh layout and overwrites binding, so views configured on an
        // earlier binding are no longer the ones the methods update.
        binding = BadiPlusNewBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before the plan context is set, so the presenter can call back into
        // the view when it receives the context.
        presenter.attachView(this)
        // A missing extra falls back to PremiumSource.Unknown; an extra of another type makes the
        // cast throw.
        val planContext =
            intent.getSerializableExtra("badiplus_argument_plan_context")
                as PremiumSource? ?: PremiumSource.Unknown
        presenter.setPlanContext(planContext)
        this.setStatusBarTransparent()

        binding.closeButton.setOnClickListener {
            presenter.onContinueClicked()
        }
        binding.continueButton.setOnClickListener {
            presenter.onCloseClicked()
        }

        // These defaults are set after the presenter is given the plan context, so anything the
        // presenter set on logoImage or titleText during that call is overwritten here.
        if (behaviorProvider.isEnabled(ProductFeature.BADI_GOLD_REBRANDING)) {
            binding.logoImage.setImageResource(R.drawable.ic_badi_gold_big)
            binding.titleText.setText(R.string.new_gold_subtitle)
        } else {
            binding.logoImage.setImageResource(R.drawable.ic_badi_plus_logo)
            binding.titleText.setText(R.string.new_plus_subtitle)
        }
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling into a destroyed view.
        presenter.detachView()
        super.onDestroy()
    }
}
