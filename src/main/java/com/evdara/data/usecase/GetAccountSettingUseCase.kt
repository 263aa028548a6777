/*
 * Fetches the account setting through SettingsService.fetchAccountStatus; it takes no input, so
 * callers use the inherited execute without setting any field first.
 */
package com.evdara.data.usecase

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.AccountSetting
import com.evdara.data.repository.SettingsService
import io.reactivex.Single

class GetAccountSettingUseCase(
        private val userRepository: SettingsService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : MaybeUseCase<AccountSetting>(threadExecutor, postExecutionThread) {

    /**
     * The repository Single is returned unchanged, with no mapping or fallback.
     */
    override fun buildObservable(): Single<AccountSetting> = userRepository.fetchAccountStatus()
}
