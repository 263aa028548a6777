/*
 * Shows the fast track purchase screen for a room as a passive view of the injected presenter. The
 * presenter fills in the subtitle, price and benefit list, toggles the loading view and the
 * loading dialog, and reports a completed payment through a success dialog whose listener is this
 * activity. onCreate attaches the presenter, then gives it the room from the intent, or an unknown
 * room when the extra is absent, then wires the toolbar's back navigation and the confirm button
 * to the presenter. Refresh requests and activity results are passed on to the presenter, which is
 * released in onDestroy.
 */
package com.evdara.feature.fast_track.getfasttrackplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.evdara.R
import com.evdara.ui.contract.ProfileDetailsContract
import com.evdara.di.ScreenComponent
import com.evdara.di.Injector
import com.evdara.presentation.extensions.makeGone
import com.evdara.presentation.extensions.makeVisible
import com.evdara.binding.LayoutBinding
import com.evdara.common.utils.StyleLoader
import com.evdara.model.Room
import com.evdara.feature.fast_track.getfasttrackplan.BenefitLabel
import com.evdara.feature.fast_track.getfasttrackplan.BenefitIcon
import com.evdara.binding.ActivityFastTrackPurchaseBinding
import com.evdara.feature.fast_track.di.DaggerFastTrackComponent
import com.evdara.feature.fast_track.di.FastTrackComponent
import com.evdara.feature.fast_track.getfasttrackplan.FastTrackPurchasePresenter
import com.evdara.feature.fast_track.getfasttrackplan.FastTrackPurchaseView
import javax.inject.Inject
import com.evdara.presentation.premium.LoadingPurchaseDialog
import com.evdara.feature.fast_track.getfasttrackplan.ViewPaddingHelper
import com.evdara.presentation.base.BaseActivity

class FastTrackPurchaseActivity : BaseActivity(), ProfileDetailsContract, FastTrackPurchaseView,
    PaymentSuccessDialog.Listener {

    private lateinit var binding: ActivityFastTrackPurchaseBinding

    @Inject
    lateinit var presenter: FastTrackPurchasePresenter
    @Inject
    lateinit var styleLoader: StyleLoader
    @Inject
    lateinit var loadingPurchaseDialog: LoadingPurchaseDialog
    @Inject
    lateinit var paymentSuccessDialog: PaymentSuccessDialog

    override fun showLoading() {
        binding.loadingView.makeVisible()
    }

    override fun hideLoading() {
        binding.loadingView.makeGone()
    }

    override fun refresh() {
        presenter.refresh()
    }

    override fun showSubtitle(subtitle: String?) {
        binding.subtitleText.text = subtitle
    }

    override fun showPrice(price: String?) {
        binding.priceText.text = price
    }

    override fun showBenefits(benefits: Map<BenefitLabel, BenefitIcon>) {
        // Clearing first makes a repeated call replace the list instead of appending to it.
        // Entries are added in the map's iteration order, and an empty map leaves the container
        // empty.
        binding.benefitsContainer.removeAllViews()
        for (benefit in benefits) {
            addBenefitView(benefit)
        }
    }

    /**
     * Builds one non-interactive checkbox per benefit. Its check mark is replaced by the benefit
     * icon tinted gray40, so it reads as an icon bullet beside the label; the checkbox is added to
     * the container and also returned.
     */
    private fun addBenefitView(benefitEntry: Map.Entry<BenefitLabel, BenefitIcon>): CheckBox {
        val checkBox = CheckBox(this)

        with(checkBox) {
            gravity = Gravity.TOP
            isClickable = false
            isFocusable = false

            // iconRes is cast to Int as a drawable resource id, and the cast throws if it holds
            // anything else. If getDrawable returns null, buttonDrawable is set to null and no
            // tint is applied.
            val drawable = with(benefitEntry.value.iconRes as Int) {
                ContextCompat.getDrawable(context, this)?.apply {
                    DrawableCompat.setTint(
                        this,
                        ContextCompat.getColor(context, R.color.gray40)
                    )
                }
            }
            buttonDrawable = drawable

            ViewPaddingHelper.setPadding(this, resources.getDimension(R.dimen.spacing_m).toInt())
        }

        styleLoader.applyStyle(checkBox, R.style.TextView_Body)
        with(benefitEntry.key) {
            // The label text is parsed as HTML, so markup in it renders as styled text instead of
            // appearing literally.
            checkBox.text = Html.fromHtml(this.text)
        }
        binding.benefitsContainer.addView(checkBox)

        // Layout params exist only after addView, so the margin is set afterwards. The cast
        // assumes the container supplies margin-aware params, and spacing_l separates each benefit
        // from the one above it.
        val lp = checkBox.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = resources.getDimension(R.dimen.spacing_l).toInt()

        return checkBox
    }

    override fun showLoadingDialog() {
        if (!loadingPurchaseDialog.isVisible)
            loadingPurchaseDialog.show(supportFragmentManager)
    }

    override fun dismissLoadingDialog() {
        if (loadingPurchaseDialog.isVisible)
            loadingPurchaseDialog.dismiss()
    }

    override fun showPaymentSuccess() {
        // Because the activity implements PaymentSuccessDialog.Listener, registering it here
        // routes the dialog's callbacks to this screen.
        paymentSuccessDialog.show(supportFragmentManager)
        paymentSuccessDialog.setListener(this)
    }

    override fun createBinding(): LayoutBinding {
        binding = ActivityFastTrackPurchaseBinding.inflate(layoutInflater)
        return binding
    }

    override fun createComponent(): ScreenComponent {
        return DaggerFastTrackComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build()
    }

    /**
     * Narrows the base screenComponent, which createComponent builds, to FastTrackComponent so
     * that inject can use its overload for this activity; the cast throws if screenComponent is
     * another type.
     */
    override val component: FastTrackComponent
        get() = screenComponent as FastTrackComponent

    override fun inject() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attach(this)

        // get room; if null, set the "unknown" one
        val room = intent.getSerializableExtra("fast_track_proposal_argument_room") as Room? ?: Room.createUnknown()

        // setRoom always receives a non-null room because of the fallback above. An extra of
        // another type throws ClassCastException, because the cast is not a safe cast.
        presenter.setRoom(room)

        setupClickListeners()
    }

    private fun setupClickListeners() {
        Injector.inject(this)

        // Toolbar navigation calls the presenter instead of finishing the activity directly, so
        // the presenter decides how the screen is left.
        binding.toolbar.setNavigationOnClickListener { onBackClicked(this, it) }
        binding.confirmButton.setOnClickListener { onConfirmClicked(this, it) }
    }

    override fun onDestroy() {
        presenter.release()
        super.onDestroy()
    }

    private fun onBackClicked(activity: FastTrackPurchaseActivity, view: View) {
        activity.presenter.onBackPressed()
    }

    private fun onConfirmClicked(activity: FastTrackPurchaseActivity, view: View) {
        activity.presenter.confirm()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter receives each activity result after the base class has handled it.
        presenter.onActivityResult(requestCode, resultCode, Activity.RESULT_OK)
    }

}
