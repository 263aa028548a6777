/*
 * Handles an incoming deep link by building its own dependency component, turning the intent's
 * data URI into a DeepLink through the injected mapper, and reading an optional thread id from the
 * extras. Both values go to the presenter, which picks the next screen.
 */
package com.evdara.presentation.deeplinkentry

import android.os.Bundle
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.DeepLinkEntryComponent
import com.evdara.di.component.DeepLinkEntryComponentImpl
import com.evdara.di.factory.DeepLinkEntryModule
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.mapper.UriToRequestMapper
import es.inmovens.badi.R
import javax.inject.Inject

class DeepLinkEntryActivity : CoreActivity(), ComponentProvider<DeepLinkEntryComponent>, ReadyView {

    @Inject lateinit var presenter: DeepLinkEntryPresenter
    @Inject lateinit var deepLinkMapper: UriToRequestMapper

    /**
     * Casts the inherited component to the type that provideComponent builds; the cast throws if a
     * different component was set.
     */
    override fun component(): DeepLinkEntryComponent { return component as DeepLinkEntryComponent }

    override fun injectComponent() { component().injectDeepLinkEntry(this) }

    override fun provideComponent(): ComponentBase = DeepLinkEntryComponentImpl.builder()
            .setComponentDependency(diComponent)
            .setAppModule(createDelegate())
            .setDeepLinkModule(DeepLinkEntryModule())
            .build()

    override val layoutId: Int get() = R.layout.activity_deep_link_manager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)

        val deepLink = deepLinkMapper.transform(intent?.data)
        // Bundle.getInt returns 0 when the key is absent, so threadId is null only when the intent
        // or its extras are null.
        val threadId = intent?.extras?.getInt("PushNotificationDeepLinker.EXTRA_THREAD_ID")
        presenter.openDeepLink(deepLink, threadId)
    }


}
