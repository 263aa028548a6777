/*
 * Gathers device and app version details from the repository into one DeviceInfo. buildObservable
 * zips four repository Singles, and buildAppInfo packs their results, in argument order, into the
 * model; the use case keeps no state.
 */
package com.evdara.data.usecase

import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.model.DeviceInfo
import com.evdara.data.repository.SeekerDataSource
import io.reactivex.Single
import io.reactivex.functions.Function4

class GetAppInfo(
        threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource,
        private val applicationRepository: SeekerDataSource
) : MaybeUseCase<DeviceInfo>(threadExecutor, postExecutionThread) {

    override fun buildObservable(): Single<DeviceInfo> {
        // zip emits once, only after all four sources succeed; if any one errors, the combined
        // Single errors and no DeviceInfo is built.
        return Single.zip(
                applicationRepository.getBuildModel(),
                applicationRepository.getVersionRelease(),
                applicationRepository.getVersionName(),
                applicationRepository.getVersionCode(),
                Function4 { buildModel: String, versionRelease: String, versionName: String, versionCode: Int -> buildAppInfo(buildModel, versionRelease, versionName, versionCode) }
        )
    }

    /**
     * Parameter order must match the DeviceInfo constructor, because three values are plain
     * Strings and a swap would still compile.
     */
    private fun buildAppInfo(buildModel: String, versionRelease: String, versionName: String, versionCode: Int): DeviceInfo {
        return DeviceInfo(buildModel, versionRelease, versionName, versionCode)
    }
}
