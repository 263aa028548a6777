/*
 * Hosts the visit-reschedule screen. It builds a VisitComponent from diComponent and a delegate,
 * and hands it out as VisitsComponent, both for its own injection and for child screens that call
 * component(). It ties the injected presenter to its own lifecycle: the presenter is attached
 * after super.onCreate and detached before super.onDestroy.
 */
package com.evdara.feature.visits.presentation.reschedule

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.base.ReadyView
import com.evdara.visits.binding.VisitRescheduleBinding
import com.evdara.visits.di.VisitComponent
import com.evdara.feature.visits.di.VisitsComponent
import javax.inject.Inject

class VisitRescheduleActivity : CoreActivity(),
        ComponentProvider<VisitsComponent>,
        ReadyView {

    @Inject
    lateinit var presenter: VisitReschedulePresenter

    lateinit var binding: VisitRescheduleBinding

    override fun component(): VisitsComponent = component as VisitsComponent

    override fun injectComponent() {
        component().showReschedule(this)
    }

    override fun provideComponent(): ComponentBase {
        return VisitComponent.builder()
                .diComponent(diComponent)
                .delegate(createDelegate())
                .build()
    }

    /**
     * Every read inflates a new binding and overwrites binding, so each access creates a fresh
     * view tree.
     */
    override val defaultBinding: ViewBinding get() {
        binding = VisitRescheduleBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is lateinit, so injection must have run by this point or this access throws
        // UninitializedPropertyAccessException.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
