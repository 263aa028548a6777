/*
 * Hosts the onboarding lister screen. It builds its dependency component from the app component,
 * injects its presenter, attaches itself as the presenter's view in onCreate and detaches it in
 * onDestroy. Clicks on the room creation button go to the presenter.
 */
package com.evdara.feature.onboarding_lister.presentation

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.onboarding_lister.binding.ActivityOnboardingListerBinding
import com.evdara.onboarding.lister.di.DaggerOnboardingListerComponent
import com.evdara.onboarding.lister.di.OnboardingListerComponent
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.base.ReadyView
import javax.inject.Inject

class OnboardingListerActivity : CoreActivity(), ComponentProvider<OnboardingListerComponent>, ReadyView {

    private lateinit var binding: ActivityOnboardingListerBinding

    /**
     * Each read inflates a fresh binding and stores it, so binding stays uninitialized until this
     * getter has been read at least once.
     */
    override val defaultBinding: ViewBinding
        get() {
            binding = ActivityOnboardingListerBinding.inflate(layoutInflater)
            return binding
        }

    override fun provideComponent(): ComponentBase {
        return DaggerOnboardingListerComponent
                .builder()
                .appComponent(diComponent)
                .activityModule(createDelegate())
                .build()
    }

    /**
     * Throws ClassCastException if the held component is not an OnboardingListerComponent.
     */
    override fun component(): OnboardingListerComponent {
        return component as OnboardingListerComponent
    }

    override fun injectComponent() {
        component().inject(this)
    }

    @Inject
    internal lateinit var presenter : OnboardingListerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on presenter and binding already being set by the time super.onCreate returns;
        // otherwise these lateinit reads throw.
        presenter.attachView(this)

        binding.buttonRoomCreation
                .setOnClickListener{
                    presenter.onContinueClicked()
                }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
