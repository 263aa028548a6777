/*
 * Shows a standalone boosting offer as a passive view of the injected presenter. The presenter
 * fills in the disclaimer, price and VAT text, shows or hides the activate button and progress
 * bar, and opens the loading and success dialogs. The activity only passes button clicks and the
 * success dialog's dismissal back to the presenter. In onCreate the presenter is attached before
 * it is initialized with the plan context from the intent, and it is released in onDestroy.
 */
package com.evdara.feature.boosting.presentation.standalone

import android.os.Bundle
import android.view.View
import com.evdara.ui.contract.ProfileDetailsContract
import com.evdara.di.ScreenComponent
import com.evdara.di.Injector
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.evdara.binding.LayoutBinding
import com.evdara.boosting.databinding.ActivityBoostingStandaloneBinding
import com.evdara.boosting.di.BoostingComponent
import com.evdara.modules.boosting.di.DaggerBoostingComponent
import com.evdara.boosting.ui.BoostingSuccessDialog
import com.evdara.feature.boosting.presentation.standalone.BoostingStandalonePresenter
import com.evdara.feature.boosting.presentation.standalone.BoostingStandaloneView
import javax.inject.Inject
import com.evdara.presentation.premium.LoadingPurchaseDialog
import com.evdara.presentation.premium.PlanContext
import com.evdara.presentation.base.BaseActivity

class BoostingStandaloneActivityNew : BaseActivity(), ProfileDetailsContract, BoostingStandaloneView {

    /**
     * Assigned only in createBinding, so any show method that reads it earlier throws, because the
     * property is lateinit.
     */
    private lateinit var binding: ActivityBoostingStandaloneBinding

    @Inject
    lateinit var presenter: BoostingStandalonePresenter
    @Inject
    lateinit var loadingPurchaseDialog: LoadingPurchaseDialog
    @Inject
    lateinit var boostingSuccessDialog: BoostingSuccessDialog

    override fun showTitle(title: String) {
    }

    override fun showDisclaimer(disclaimer: String) {
        binding.tvDisclaimer.text = disclaimer
    }

    override fun showCapabilities(capabilities: List<Capability>) {
    }

    override fun showPrice(price: String) {
        binding.tvPrice.text = price
    }

    override fun showFullPrice(price: String) {
    }

    override fun showVatInfo(vatInfo: String) {
        binding.tvVatInfo.text = vatInfo
    }

    override fun showActivateButton() {
        binding.btnActivate.show()
    }

    override fun hideActivateButton() {
        binding.btnActivate.hide()
    }

    override fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progress.visibility = View.GONE
    }

    override fun showBoostingSuccess(description: String) {
        // The dismissal lambda goes through onSuccessDismissed, so the presenter is told when the
        // user closes the success dialog.
        boostingSuccessDialog.show(
            supportFragmentManager,
            description
        ) { onSuccessDismissed(this) }
    }

    override fun showLoadingDialog() {
        // The isVisible check means repeated calls from the presenter do nothing while the dialog
        // is already showing; dismissLoadingDialog uses the same check to skip dismissing a dialog
        // that is not visible.
        if (!loadingPurchaseDialog.isVisible)
            loadingPurchaseDialog.show(supportFragmentManager)
    }

    override fun dismissLoadingDialog() {
        if (loadingPurchaseDialog.isVisible)
            loadingPurchaseDialog.dismiss()
    }

    override fun createBinding(): LayoutBinding {
        binding = ActivityBoostingStandaloneBinding.inflate(layoutInflater)
        return binding
    }

    override fun createComponent(): ScreenComponent {
        return DaggerBoostingComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build()
    }

    override fun inject() {
        component.inject(this)
    }

    /**
     * Narrows the base screenComponent, which createComponent builds, to BoostingComponent so that
     * inject can use its overload for this activity; the cast throws if screenComponent is another
     * type.
     */
    override val component: BoostingComponent
        get() = screenComponent as BoostingComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attaching first gives the presenter this view to render into before initialize runs.
        presenter.attach(this)

        // A missing extra, or one of another type, becomes null through the safe cast, and the
        // presenter receives that null.
        val planContext = intent.getSerializableExtra("boosting_standalone_argument_plan_context") as? PlanContext
        presenter.initialize(planContext)

        setupClickListeners()
    }

    private fun setupClickListeners() {
        Injector.inject(this)

        // Each handler ignores its view argument and only calls the matching presenter method.
        binding.btnActivate.setOnClickListener { onActivateClicked(this, it) }
        binding.btnCancel.setOnClickListener { onCancelClicked(this, it) }
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears down the activity.
        presenter.release()
        super.onDestroy()
    }

    private fun onSuccessDismissed(activity: BoostingStandaloneActivityNew) {
        activity.presenter.dismissed()
    }

    private fun onActivateClicked(activity: BoostingStandaloneActivityNew, view: View) {
        activity.presenter.activate()
    }


    private fun onCancelClicked(activity: BoostingStandaloneActivityNew, view: View) {
        activity.presenter.cancel()
    }

}
