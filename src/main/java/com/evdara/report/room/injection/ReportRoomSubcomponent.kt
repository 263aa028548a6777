/*
 * Dagger subcomponent using ReportRoomModule. Its one inject method fills a ReportRoomActivity's
 * injected members.
 */
package com.evdara.report.room.injection

import com.evdara.di.component.ComponentBase
import com.evdara.feature.report_room.presentation.ReportRoomActivity
import dagger.Subcomponent

@Subcomponent(modules = [ReportRoomModule::class])
interface ReportRoomSubcomponent : ComponentBase {

    fun inject(activity: ReportRoomActivity)

}
