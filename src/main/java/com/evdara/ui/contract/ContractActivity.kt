package com.evdara.ui.contract

import android.os.Bundle
import com.evdara.common.di.component.ActivityComponent
import com.evdara.di.component.AppComponent
import com.evdara.di.factory.ActivityModule
import com.evdara.presentation.base.BaseActivity

/**
 * Base of the screens that follow ProfileDetailsContract: before the framework's onCreate the
 * component is built and injected, then the binding's root becomes the content view.
 */
abstract class ContractActivity : BaseActivity(), ProfileDetailsContract {

    private var component: ActivityComponent? = null

    fun getComponent(): ActivityComponent = component!!

    fun getApplicationComponent(): AppComponent = appComponent

    fun getActivityModule(): ActivityModule = createActivityModule()

    override fun onCreate(savedInstanceState: Bundle?) {
        component = buildComponent()
        inject()
        super.onCreate(savedInstanceState)
        setContentView(inflateBinding().root)
    }
}
