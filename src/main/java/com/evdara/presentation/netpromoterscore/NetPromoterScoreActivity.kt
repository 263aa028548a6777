/*
 * Hosts the survey. It builds its own dependency component on top of the parent one, gets the
 * presenter injected, reads the id, trigger and promoter threshold from its launch intent and
 * shows the survey bottom sheet. The presenter is initialised before the sheet receives it, and
 * the sheet then attaches itself as the view. createIntent writes the three extras under the same
 * keys that onCreate reads.
 */
package com.evdara.presentation.netpromoterscore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ActivityNetPromoterScoreBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.NetPromoterScoreComponentImpl as DaggerNetPromoterScoreComponent
import com.evdara.di.component.NetPromoterScoreComponent
import com.evdara.di.factory.InAppReviewModule
import com.evdara.presentation.base.CoreActivity
import javax.inject.Inject

class NetPromoterScoreActivity : CoreActivity(), ComponentProvider<NetPromoterScoreComponent> {
    @Inject
    lateinit var presenter: NetPromoterScorePresenter
    lateinit var binding: ActivityNetPromoterScoreBinding
    override fun component(): NetPromoterScoreComponent =
        component as NetPromoterScoreComponent

    override fun injectComponent() = component().injectNetPromoterScore(this)

    override val defaultBinding: ViewBinding get() {
        binding = ActivityNetPromoterScoreBinding.inflate(layoutInflater)
        return binding
    }

    override fun provideComponent(): ComponentBase =
        DaggerNetPromoterScoreComponent.builder()
            .setParentComponent(diComponent)
            .setAppModule(createDelegate())
            .setNetworkModule(InAppReviewModule())
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id reads as 0.
        val id = intent.getIntExtra(ID_EXTRA, 0)
        // The nullable extras are stored as boxed values, so an absent or null value reads as null.
        val trigger = intent.extras?.get(TRIGGER_EXTRA) as? Int
        val threshold = intent.extras?.get(THRESHOLD_PROMOTER_EXTRA) as? Int
        presenter.initialize(id, trigger, threshold)
        // After a configuration change the fragment manager restores the sheet itself. The
        // existing sheet is therefore reused and only given the new presenter, since showing
        // another one would stack two sheets.
        val restored = supportFragmentManager.fragments
            .filterIsInstance<NetPromoterScoreSheet>().firstOrNull()
        val sheet = restored ?: NetPromoterScoreSheet.create()
        sheet.setPresenter(presenter)
        // showNow commits synchronously, so the sheet is added before onCreate returns.
        if (restored == null) sheet.showNow(supportFragmentManager, null)
    }

    companion object {
        private val ID_EXTRA = NetPromoterScoreActivity::class.java.simpleName + ".ID"
        private val TRIGGER_EXTRA = NetPromoterScoreActivity::class.java.simpleName + ".TRIGGER"
        private val THRESHOLD_PROMOTER_EXTRA =
            NetPromoterScoreActivity::class.java.simpleName + ".THRESHOLD_PROMOTER"

        /**
         * Trigger and threshold may be null. The nullable Int extras are written boxed, which is
         * why onCreate reads them back with a safe cast instead of getIntExtra.
         */
        fun createIntent(
            context: Context,
            id: Int,
            trigger: Int?,
            thresholdPromoter: Int?
        ): Intent =
            Intent(context, NetPromoterScoreActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ID_EXTRA, id)
                .putExtra(TRIGGER_EXTRA, trigger)
                .putExtra(THRESHOLD_PROMOTER_EXTRA, thresholdPromoter)
    }
}
