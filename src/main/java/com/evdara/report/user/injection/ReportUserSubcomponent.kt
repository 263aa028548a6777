/*
 * Dagger subcomponent using ReportUserModule. Its one inject method fills a ReportUserActivity's
 * injected members.
 */
package com.evdara.report.user.injection

import com.evdara.di.component.ComponentBase
import com.evdara.feature.report_user.presentation.ReportUserActivity
import dagger.Subcomponent

@Subcomponent(modules = [ReportUserModule::class])
interface ReportUserSubcomponent : ComponentBase {

    fun inject(activity: ReportUserActivity)

}
