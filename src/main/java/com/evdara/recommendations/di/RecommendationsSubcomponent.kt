/*
 * Dagger subcomponent built with RecommendationsModule. Its single inject method fills the members
 * of a RecommendationsActivity.
 */
package com.evdara.recommendations.di

import com.evdara.di.component.ComponentBase
import com.evdara.feature.recommendations.presentation.RecommendationsActivity
import dagger.Subcomponent

@Subcomponent(modules = [RecommendationsModule::class])
interface RecommendationsSubcomponent : ComponentBase {

    fun inject(activity: RecommendationsActivity)

}
