/*
 * Android activity that shows a boosting purchase offer. It gets its dependencies by injection
 * from a component built on the app-wide diComponent. In onCreate it attaches itself to the
 * presenter and passes the entry context read from the launch intent. From then on it only
 * forwards button, back and dialog events to the presenter. The presenter pushes texts, prices,
 * capability rows, the loading state and dialog state back through the view methods. The presenter
 * is detached in onDestroy before the superclass teardown.
 */
package com.evdara.feature.boosting.presentation.standalone

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.paris.utils.setPaddingStart
import com.evdara.common.utils.TextViewStyler
import com.evdara.di.ComponentProvider
import com.evdara.core.fragment.setStatusBarTransparent
import com.evdara.boosting.databinding.BoostingStandaloneBinding
import com.evdara.boosting.di.BoostingComponent
import com.evdara.boosting.di.BoostingComponentImpl as DaggerBoostingComponent
import com.evdara.boosting.ui.BoostingConfirmFragment
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.hide as makeGone
import com.evdara.presentation.extensions.show as makeVisible
import com.evdara.presentation.extensions.show
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import com.evdara.presentation.premium.LoadingPurchaseDialog
import com.evdara.presentation.premium.PremiumSource
import es.inmovens.badi.R
import javax.inject.Inject

class BoostingStandaloneActivity : CoreActivity(), ComponentProvider<BoostingComponent>, BoostingView {

    lateinit var binding: BoostingStandaloneBinding

    @Inject
    lateinit var presenter: BoostingPresenter

    @Inject
    lateinit var loadingPurchaseDialog: LoadingPurchaseDialog

    @Inject
    lateinit var boostingSuccessDialog: BoostingConfirmFragment

    @Inject
    lateinit var styleLoader: TextViewStyler

    /**
     * Every read inflates a new binding and reassigns the field, so the binding-based methods act
     * on the most recently inflated layout.
     */
    override val defaultBinding get() = run {
        binding = BoostingStandaloneBinding.inflate(layoutInflater)
        binding
    }

    /**
     * The unchecked cast throws ClassCastException if the base class holds a component of another
     * type.
     */
    override fun component(): BoostingComponent = component as BoostingComponent

    override fun provideComponent() = DaggerBoostingComponent.builder()
            .setDependencies(diComponent)
            .setAppModule(createDelegate())
            .build()

    override fun injectComponent() {
        component().injectStandalone(this)
    }

    /**
     * Old rows are cleared first, so each call replaces the list instead of adding to it. An empty
     * list leaves the container empty.
     */
    override fun setCapabilities(capabilities: List<NameWithIconMvp>) = with(binding) {
        layoutCapabilities.removeAllViews()

        capabilities.forEach {
            createCapabilityCheckBox(it)
        }
    }

    override fun setTitle(title: String) = with(binding) {
        textCapabilitiesTitle.text = title
    }

    override fun setPrice(price: String) = with(binding) {
        textPriceOffer.text = price
    }

    override fun setDiscountedPrice(price: String) = with(binding) {
        // Unlike setPrice, the string is parsed as HTML, so any markup renders as styling instead
        // of literal text.
        textPrice.text = Html.fromHtml(price)
    }

    override fun setVatInfo(vatInfo: String) = with(binding) {
        textVatInfo.text = vatInfo
    }

    override fun setDisclaimer(disclaimer: String) = with(binding) {
        textDisclaimer.text = disclaimer
    }

    override fun showLoading() = with(binding) {
        layoutProgress.makeVisible()
    }

    override fun hideLoading() = with(binding) {
        layoutProgress.makeGone()
    }

    override fun showPurchaseDialog() {
        // The isVisible check means a second call while the dialog is already up does not show it
        // twice.
        if (!loadingPurchaseDialog.isVisible) {
            loadingPurchaseDialog.showDialog(supportFragmentManager)
        }
    }

    override fun dismissPurchaseDialog() {
        // The dialog is dismissed only while visible, so calls with no dialog on screen do
        // nothing.
        if (loadingPurchaseDialog.isVisible) {
            loadingPurchaseDialog.dismiss()
        }
    }

    override fun hidePrimaryButton() = with(binding) {
        buttonPrimary.hide()
    }

    override fun showPrimaryButton() = with(binding) {
        buttonPrimary.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // attachView comes before initialize so that the presenter can push state to this view
        // while it initializes. Listeners are set afterwards in setupToolbar.
        presenter.attachView(this)
        // The safe cast turns a missing extra, or one that is not a PremiumSource, into null for
        // the presenter.
        presenter.initialize(intent.getSerializableExtra("boosting_standalone_argument_plan_context") as? PremiumSource)

        setupToolbar()
    }

    override fun showSuccessDialog(description: String) {
        boostingSuccessDialog.show(supportFragmentManager, description) {
            presenter.onDialogConfirmed()
        }
    }

    public override fun onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from calling into a view that is
        // being torn down.
        presenter.detachView()
        super.onDestroy()
    }

    private fun setupToolbar() = with(binding) {
        this@BoostingStandaloneActivity.setStatusBarTransparent()

        buttonPrimary.setOnClickListener {
            presenter.onPrimaryClick()
        }

        toolbar.apply {
            // navigationIcon is nullable, so the tint is skipped when the toolbar has no icon.
            navigationIcon?.setTint(ContextCompat.getColor(context, R.color.habitat_neutral_00))

            setNavigationOnClickListener {
                presenter.onBackClicked()
            }
        }
    }

    /**
     * The capability's icon is cast to Int as a drawable resource id, so any other icon type
     * throws.
     */
    private fun createCapabilityCheckBox(capability: NameWithIconMvp) = CheckBox(this).apply {
        gravity = Gravity.TOP
        // The checkbox cannot be clicked or focused, so it only displays a capability and taps
        // never toggle it.
        isClickable = false
        isFocusable = false

        buttonDrawable = ContextCompat.getDrawable(context, capability.icon as Int)?.apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.habitat_tertiary))
        }

        this.setPaddingStart(resources.getDimension(R.dimen.habitat_spacing_s).toInt())

        styleLoader.applyTextAppearance(this, R.style.Habitat_Regular_14_Tertiary)

        text = Html.fromHtml(capability.name)

        // The view must be added before its layoutParams are read, because the container assigns
        // them on addView. The cast below expects that container's params to extend
        // MarginLayoutParams.
        binding.layoutCapabilities.addView(this)

        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Setting the margin on the params the view holds gives each row habitat_spacing_m of
            // space above it.
            topMargin = this@BoostingStandaloneActivity.resources.getDimension(R.dimen.habitat_spacing_m).toInt()
        }
    }
}
