/*
 * Wires the net promoter score screen. A ReviewManager is made from a Context, then wrapped with
 * an Activity into an InAppReviewManager. That manager, a fresh model and a save use case are then
 * combined into the presenter. The save use case writes through UserRepository on the shared
 * EventStreamProvider and EventStreamSource pair.
 */
package com.evdara.di.factory

import android.app.Activity
import android.content.Context
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.billing.UserRepository
import com.evdara.domain.usecase.nps.SaveNetPromoterScoreUseCase
import com.evdara.presentation.netpromoterscore.InAppReviewManager
import com.evdara.presentation.netpromoterscore.NetPromoterScoreModel
import com.evdara.presentation.netpromoterscore.NetPromoterScorePresenter
import com.evdara.presentation.netpromoterscore.NetPromoterScorePresenterImpl
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

@Suppress("UNUSED")
class InAppReviewModule {

    /**
     * Returns a new model on each call, so the model's state lives only as long as the presenter
     * that receives it.
     */
    fun provideNetPromoterScoreModel(): NetPromoterScoreModel = NetPromoterScoreModel()

    /**
     * Returns the implementation under the NetPromoterScorePresenter interface, so callers see
     * only that interface.
     */
    fun provideNetPromoterScorePresenter(model: NetPromoterScoreModel,
                                         saveNetPromoterScore: SaveNetPromoterScoreUseCase,
                                         inAppReviewManager: InAppReviewManager): NetPromoterScorePresenter =
        NetPromoterScorePresenterImpl(model, saveNetPromoterScore, inAppReviewManager)

    fun provideSaveNetPromoterScoreUseCase(userDataRepository: UserRepository,
                                           threadExecutor: EventStreamProvider,
                                           postExecutionThread: EventStreamSource): SaveNetPromoterScoreUseCase =
        SaveNetPromoterScoreUseCase(userDataRepository, threadExecutor, postExecutionThread)

    /**
     * Uses the Play Core factory, which needs only a Context. The Activity is supplied separately
     * in provideInAppReviewManager.
     */
    fun provideReviewManager(context: Context): ReviewManager = ReviewManagerFactory.create(context)

    /**
     * Needs both the ReviewManager from provideReviewManager and a live Activity, so it can only
     * be built where an Activity is available.
     */
    fun provideInAppReviewManager(reviewManager: ReviewManager,
                                  activity: Activity): InAppReviewManager =
        InAppReviewManager(reviewManager, activity)
}
