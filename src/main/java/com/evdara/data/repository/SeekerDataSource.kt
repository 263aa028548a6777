package com.evdara.data.repository

import com.evdara.model.Contact
import com.evdara.model.CountryFilter
import com.evdara.model.DynamicPopupModel1
import com.evdara.model.Tags
import io.reactivex.Completable
import io.reactivex.Single

interface SeekerDataSource {

    /**
     * Both strings are passed to the API as given (popup type and trigger).
     */
    fun getDynamicPopup(
        type: String,
        trigger: String
    ): Single<DynamicPopupModel1>

    fun getPhoneCountries(): Single<CountryFilter>

    fun getVersionName(): Single<String>

    fun getDeleteAccountReasons(
        userMode: String
    ): Single<List<Contact>>

    /**
     * The date is a Long timestamp.
     */
    fun saveNotificationSendCodeDate(
        date: Long
    ): Completable

    /**
     * Emits only completion; the reason, detail and other text may each be null.
     */
    fun deleteAccount(reason: String?, detail: String?, other: String?): Completable

    fun getVersionRelease(): Single<String>

    fun saveSendCodeDate(date: Long): Completable

    fun getBuildModel(): Single<String>

    fun getUserTags(): Single<Tags>

    fun getNotificationSendCodeDate(): Single<Long>

    fun getVersionCode(): Single<Int>

    fun getSendCodeDate(): Single<Long>

}
