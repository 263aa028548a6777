/*
 * Fetches the Plan for one PremiumPlanCategory from PremiumRepository.getCategory and emits it to
 * a Single observer. The category overload stores its argument before calling the base execute,
 * and the stream is built from this field.
 */
package com.evdara.domain.usecase.premium

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.data.model.purchase.PremiumPlan.Plan
import com.evdara.data.model.purchase.PremiumPlanCategory
import com.evdara.data.repository.PremiumRepository

class GetPremiumCategoryUseCase(private val premiumRepository: PremiumRepository,
                                threadExecutor: EventStreamProvider,
                                postExecutionThread: EventStreamSource
                                ) : MaybeUseCase<Plan>(threadExecutor, postExecutionThread) {

    /**
     * Because this is lateinit, reading it before execute assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var category: PremiumPlanCategory

    override fun buildObservable(): io.reactivex.Single<Plan> = premiumRepository.getCategory(category)

    fun execute(category: PremiumPlanCategory, useCaseObserver: io.reactivex.observers.DisposableSingleObserver<Plan>) {
        this.category = category
        super.execute(useCaseObserver)
    }
}
