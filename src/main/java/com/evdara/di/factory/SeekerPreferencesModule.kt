/*
 * Wires seeker-preferences reading and writing. The remote repository is handed back as the remote
 * data source interface, the get and set use cases are built on the repository imported from the
 * data.repository package plus both event-stream types, and the presenter implementation is passed
 * through under its MoveInPreferencesPresenter interface.
 */
package com.evdara.di.factory

import com.evdara.data.repository.SeekerPreferencesRepository
import com.evdara.data.repository.api.SeekerPreferencesRemoteDataSource
import com.evdara.data.usecase.GetSeekerPreferencesUseCase
import com.evdara.data.usecase.SetSeekerPreferencesUseCase
import com.evdara.presentation.seekerpreferences.MoveInPreferencesPresenter
import com.evdara.presentation.seekerpreferences.SeekerPreferencesPresenter
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource

class SeekerPreferencesModule {

    /**
     * The fully qualified name is needed because the imported SeekerPreferencesRepository is a
     * different class from this remote one.
     */
    fun provideSeekerPreferencesDataSource(
            seekerPreferencesServer: com.evdara.data.repository.remote.SeekerPreferencesRepository
    ): SeekerPreferencesRemoteDataSource = seekerPreferencesServer

    /**
     * Get and set use cases take the same three arguments in the same order: repository, stream
     * provider, stream source.
     */
    fun provideSeekerPreferencesUseCase(
            seekerPreferencesRepository: SeekerPreferencesRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): GetSeekerPreferencesUseCase = GetSeekerPreferencesUseCase(
            seekerPreferencesRepository, threadExecutor, postExecutionThread
    )

    fun provideUpdateSeekerPreferencesUseCase(
            seekerPreferencesRepository: SeekerPreferencesRepository,
            threadExecutor: EventStreamProvider,
            postExecutionThread: EventStreamSource
    ): SetSeekerPreferencesUseCase = SetSeekerPreferencesUseCase(
            seekerPreferencesRepository, threadExecutor, postExecutionThread
    )

    /**
     * Returns the injected SeekerPreferencesPresenter unchanged, typed as
     * MoveInPreferencesPresenter.
     */
    fun provideSeekerPreferencesPresenter(
            editSeekerPreferencesPresenter: SeekerPreferencesPresenter
    ): MoveInPreferencesPresenter = editSeekerPreferencesPresenter
}
