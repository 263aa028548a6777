/*
 * Builds a DeleteSearchHeaderUseCase on SearchRepository with the shared stream provider and
 * source.
 */
package com.evdara.di.factory

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.billing.SearchRepository
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase

@Suppress("UNUSED")
class SearchDataModule {

    /**
     * Despite the method name, the result is a DeleteSearchHeaderUseCase. SearchModule's
     * provideSearchPresenter takes this type as its saveSearchDataHeaderUseCase argument.
     */
    fun provideSaveSearchDataHeaderUseCase(searchDataRepository: SearchRepository,
                                           threadExecutor: EventStreamProvider,
                                           postExecutionThread: EventStreamSource): DeleteSearchHeaderUseCase =
            DeleteSearchHeaderUseCase(searchDataRepository, threadExecutor, postExecutionThread)
}
