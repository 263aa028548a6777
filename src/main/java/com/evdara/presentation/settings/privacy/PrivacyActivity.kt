/*
 * Hosts the privacy settings screen, which has two switches for marketing and SMS consent and a
 * description whose trailing link opens the privacy policy. The activity builds its settings DI
 * component, receives an injected PrivacyPresenter and attaches itself as the presenter's view in
 * onCreate. It asks the presenter to load in onStart and detaches it in onDestroy. Switch taps
 * flow through stored listeners to the presenter. The presenter's show* callbacks set the switches
 * back through setSwitchChecked, so these programmatic changes are not reported as new taps.
 */
package com.evdara.presentation.settings.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ActivityPrivacyBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.SettingsComponent as DaggerSettingsComponent
import com.evdara.di.component.SettingsInjector as SettingsComponent
import com.evdara.di.factory.SettingsModule
import com.evdara.presentation.base.CoreActivity
import es.inmovens.badi.R
import javax.inject.Inject

class PrivacyActivity : CoreActivity(), ComponentProvider<SettingsComponent>, PrivacyView {

    /**
     * Lazy, so inflation happens on first access, for example when defaultBinding is read; it is
     * inflated with no parent.
     */
    private val binding: ActivityPrivacyBinding by lazy {
        ActivityPrivacyBinding.inflate(layoutInflater, null, false)
    }
    /**
     * Read right after super.onCreate, so injection through injectComponent has to have happened
     * by then, or the lateinit access throws.
     */
    @Inject
    lateinit var privacyPresenter : PrivacyPresenter

    /**
     * Kept in fields so setSwitchChecked can reattach the same listener after muting it. They are
     * assigned in setupToggleListeners, so any show* call before that throws on the lateinit
     * access.
     */
    private lateinit var onMarketingCheckedChangeListener: CompoundButton.OnCheckedChangeListener
    private lateinit var onSmsCheckedChangeListener: CompoundButton.OnCheckedChangeListener

    override val defaultBinding: ViewBinding
        get() = binding

    /**
     * setupToggleListeners runs here, before the presenter's onStart can trigger the show*
     * callbacks that read the listener fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        privacyPresenter.attachView(this)
        setupToolbar()
        setupPrivacyPolicy()
        setupToggleListeners()
    }

    override fun onStart() {
        super.onStart()
        privacyPresenter.onStart()
    }

    /**
     * Detaching first lets the presenter dispose its use cases before the activity is torn down.
     */
    override fun onDestroy() {
        privacyPresenter.detachView()
        super.onDestroy()
    }

    companion object IntentFactory {
        fun createIntent(context: Context?): Intent = Intent(context, PrivacyActivity::class.java)
    }

    /**
     * Casts the base class's component to the settings injector; this throws a ClassCastException
     * if provideComponent built a different type.
     */
    override fun component(): SettingsComponent = component as SettingsComponent

    override fun injectComponent() {
        component().injectPrivacy(this)
    }

    /**
     * Builds the settings component from the app-level component, an activity module from
     * createDelegate and a fresh SettingsModule.
     */
    override fun provideComponent(): ComponentBase {
        return DaggerSettingsComponent.builder()
            .appComponent(diComponent)
            .activityModule(createDelegate())
            .settingsModule(SettingsModule())
            .build()
    }

    override fun showMarketingOn() {
        binding
            .viewPrivacy
            .switchMarketing
            .also { it.setSwitchChecked(true, onMarketingCheckedChangeListener) }
    }

    override fun showMarketingOff() {
        binding
            .viewPrivacy
            .switchMarketing
            .also { it.setSwitchChecked(false, onMarketingCheckedChangeListener) }
    }

    override fun showSmsOff() {
        binding
            .viewPrivacy
            .switchSms
            .also { it.setSwitchChecked(false, onSmsCheckedChangeListener) }
    }

    override fun showSmsOn() {
        binding
            .viewPrivacy
            .switchSms
            .also { it.setSwitchChecked(true, onSmsCheckedChangeListener) }
    }

    /**
     * Hides the progress view and reveals the privacy content.
     */
    override fun showLoading() {
        binding.viewBadiProgress.root.visibility = View.INVISIBLE
        binding.viewPrivacy.root.visibility = View.VISIBLE
    }

    /**
     * Only makes the progress view visible; the privacy content keeps whatever visibility it had.
     */
    override fun hideLoading() {
        binding.viewBadiProgress.root.visibility = View.VISIBLE
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)
    }

    /**
     * Treats the toolbar up arrow like the system back button.
     */
    private fun onNavigationClick(v: View) {
        this.onBackPressed()
    }

    private fun setupPrivacyPolicy() {
        applyFonts()
        val privacyString = getString(R.string.settings_privacy_privacypolicy_title)
        // The text becomes the description, a space, the title and then a period, and only the
        // title is clickable.
        val builder = SpannableStringBuilder(getString(R.string.settings_privacy_privacypolicy_desc))
        builder.append(" ")
        builder.append(privacyString)

        val privacyClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                privacyPresenter.openPrivacyPolicy()
            }

            // Drops the default link underline and draws the linked title in the bold app font.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = ResourcesCompat.getFont(this@PrivacyActivity, R.font.app_font_bold)
            }
        }

        // The span covers the last title-length characters before the period is appended. With a
        // 20-char description and a 14-char title the length is 35, so the span is [21, 35) and
        // the period at index 35 stays outside it.
        builder.setSpan(
            privacyClickSpan,
            builder.length - privacyString.length,
            builder.length,
            0
        )

        builder.append(".")
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpan.
        binding.viewPrivacy.textPrivacyDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.viewPrivacy.textPrivacyDescription.text = builder
    }

    private fun applyFonts() {
        val medium = ResourcesCompat.getFont(this, R.font.app_font_medium)
        binding.viewPrivacy.apply {
            switchMarketing.typeface = medium
            switchSms.typeface = medium
        }
    }

    private fun setupToggleListeners() {
        onMarketingCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            privacyPresenter.setMarketingConsent(isChecked)
        }
        onSmsCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            privacyPresenter.setSmsConsent(isChecked)
        }
        binding.viewPrivacy.switchMarketing.setOnCheckedChangeListener(onMarketingCheckedChangeListener)
        binding.viewPrivacy.switchSms.setOnCheckedChangeListener(onSmsCheckedChangeListener)
    }

    // Changes the checked state without notifying the listener.
    private fun SwitchCompat.setSwitchChecked(
        isChecked: Boolean,
        listener: CompoundButton.OnCheckedChangeListener?
    ) {
        // If the listener stayed attached, setChecked would invoke it and send a consent update
        // back to the presenter for a value the presenter itself just reported.
        setOnCheckedChangeListener(null)
        setChecked(isChecked)
        // Reattaches the listener that was passed in; passing null would leave the switch with no
        // tap handling.
        setOnCheckedChangeListener(listener)
    }
}
