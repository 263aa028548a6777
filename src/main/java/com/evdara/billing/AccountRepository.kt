/*
 * Implements SeekerDataSource by combining remote API calls, stored preferences and device info.
 * Popups, phone countries, delete reasons and user tags are fetched through apiService, and each
 * response is converted by a mapper inside map, so API errors pass through unchanged. The email
 * and phone verification send-code dates live in preferences: the save methods write them when the
 * returned Completable runs, and the get methods read them on subscription. Version, OS and device
 * values are read when their getter is called and then wrapped in Single.just.
 */
package com.evdara.billing

import com.evdara.data.remote.mapper.DeleteReasonMapper
import com.evdara.data.remote.mapper.DeleteReasonRequestMapper
import com.evdara.data.remote.mapper.PhoneCountriesMapper
import com.evdara.data.remote.mapper.PopUpMapper
import com.evdara.data.remote.mapper.TagsRemoteMapper
import com.evdara.domain.preferences.AppPreferences
import com.evdara.domain.preferences.DeviceInfo
import com.evdara.data.remote.entity.DeleteReasonsRemote
import com.evdara.data.remote.entity.PhoneCountriesRemote
import com.evdara.data.remote.entity.TagsRemote
import com.evdara.data.repository.remote.BadiApiService
import com.evdara.model.Contact
import com.evdara.model.CountryFilter
import com.evdara.model.DynamicPopupModel1
import com.evdara.model.Tags
import com.evdara.data.repository.SeekerDataSource
import io.reactivex.Completable
import io.reactivex.Single

class AccountRepository(private val apiService: BadiApiService,
                        private val preferencesHelper: AppPreferences,
                        private val phoneCountriesRemoteMapper: PhoneCountriesMapper,
                        private val applicationHelper: DeviceInfo,
                        private val deleteReasonRequestMapper: DeleteReasonRequestMapper,
                        private val dynamicPopupModel1Mapper: PopUpMapper) : SeekerDataSource {

    /**
     * Turns the remote delete-reason payload into Contact items; only getDeleteAccountReasons uses
     * it.
     */
    private fun mapDeleteReasons(remote: DeleteReasonsRemote): List<Contact> =
            DeleteReasonMapper.toDeleteReasons(remote)

    private fun mapPhoneCountries(remote: PhoneCountriesRemote): CountryFilter =
            phoneCountriesRemoteMapper.map(remote)

    private fun loadSendCodeDate(): Long = preferencesHelper.emailVerificationSendCodeDate

    private fun loadNotificationSendCodeDate(): Long = preferencesHelper.phoneVerificationSendCodeDate

    /**
     * Writes the date at once and returns an already completed Completable, so the write happens
     * when this method runs; saveSendCodeDate wraps the call in fromCallable so it waits for
     * subscription.
     */
    private fun storeSendCodeDate(date: Long): Completable {
        preferencesHelper.emailVerificationSendCodeDate = date
        return Completable.complete()
    }

    private fun storeNotificationSendCodeDate(date: Long): Completable {
        preferencesHelper.phoneVerificationSendCodeDate = date
        return Completable.complete()
    }

    private fun mapUserTags(remote: TagsRemote): Tags =
            remote
                    .let(TagsRemoteMapper::toTagsMap)

    override fun getDynamicPopup(type: String, trigger: String): Single<DynamicPopupModel1> =
            apiService.getDynamicPopup(type, trigger)
                    .map(dynamicPopupModel1Mapper::map)

    override fun getPhoneCountries(): Single<CountryFilter> =
            apiService.phoneCountries
                    .map(::mapPhoneCountries)

    /**
     * applicationHelper is read when this method is called, not on subscription, so every
     * subscriber gets that same value.
     */
    override fun getVersionName(): Single<String> =
            Single.just(applicationHelper.appVersionName)

    override fun getDeleteAccountReasons(userMode: String): Single<List<Contact>> =
            apiService.getDeleteReasons(userMode)
                    .map(::mapDeleteReasons)

    /**
     * fromCallable delays the preferences write until the Completable is subscribed, and each new
     * subscription writes the date again.
     */
    override fun saveNotificationSendCodeDate(date: Long) =
            Completable.fromCallable {
                storeNotificationSendCodeDate(date)
            }

    /**
     * The stored user role is read when deleteAccount is called. It is then combined with the
     * three optional texts, any of which may be null, into the request that apiService sends.
     */
    override fun deleteAccount(reason: String?, detail: String?, other: String?): Completable {
        return deleteReasonRequestMapper
                .toDeleteReasonRequest(preferencesHelper.userRole, reason, detail, other)
                .let(apiService::deleteAccount)
    }

    override fun getVersionRelease(): Single<String> =
            Single.just(applicationHelper.osVersion)

    /**
     * This is the same deferred write as saveNotificationSendCodeDate, but for the email
     * verification date.
     */
    override fun saveSendCodeDate(date: Long) =
            Completable.fromCallable { storeSendCodeDate(date) }

    override fun getBuildModel(): Single<String> =
            Single.just(applicationHelper.deviceModel)

    /**
     * The API Tags payload is converted by the TagsRemoteMapper function reference inside
     * mapUserTags.
     */
    override fun getUserTags(): Single<Tags> {
        return apiService.userTags
                .map(::mapUserTags)
    }

    /**
     * Reading on subscription means each subscriber gets the date stored at that moment, not when
     * the Single was created.
     */
    override fun getNotificationSendCodeDate(): Single<Long> =
            Single.fromCallable {
                loadNotificationSendCodeDate()
            }

    override fun getVersionCode(): Single<Int> =
            Single.just(applicationHelper.appVersionCode)

    /**
     * Read on each subscription, so a date saved after this Single was created is still seen.
     */
    override fun getSendCodeDate(): Single<Long> =
            Single.fromCallable {
                loadSendCodeDate()
            }

}
