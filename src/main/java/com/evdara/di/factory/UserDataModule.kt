/*
 * Builds two onboarding-tip use cases, GetOnBoardingTipValueUseCase and
 * SetOnBoardingTipValueUseCase. Each is built from the same UserRepository, then the
 * EventStreamProvider and EventStreamSource pair, in that argument order. Each call constructs a
 * new instance, with its return type inferred from the constructor.
 */
package com.evdara.di.factory

import com.evdara.domain.onboarding.GetOnBoardingTipValueUseCase
import com.evdara.domain.onboarding.SetOnBoardingTipValueUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.billing.UserRepository

class UserDataModule {

    fun provideGetUserUseCase(userDataRepository: UserRepository,
                              threadExecutor: EventStreamProvider,
                              postExecutionThread: EventStreamSource) =
            GetOnBoardingTipValueUseCase(userDataRepository, threadExecutor, postExecutionThread)


    fun provideUpdateUserUseCase(userDataRepository: UserRepository,
                                 threadExecutor: EventStreamProvider,
                                 postExecutionThread: EventStreamSource) =
            SetOnBoardingTipValueUseCase(userDataRepository, threadExecutor, postExecutionThread)
}
