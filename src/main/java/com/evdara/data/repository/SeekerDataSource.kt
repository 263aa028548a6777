package com.evdara.data.repository

import com.evdara.model.Contact
import com.evdara.model.CountryFilter
import com.evdara.model.DynamicPopupModel
import com.evdara.model.Gender
import io.reactivex.Completable
import io.reactivex.Single

interface SeekerDataSource {

    /**
     * Both context strings are passed as given; sub_context keeps its underscored name.
     */
    fun getPopup(
        context: String,
        sub_context: String
    ): Single<DynamicPopupModel>

    fun getCountryFilter(): Single<CountryFilter>

    fun getCurrency(): Single<String>

    fun getContacts(
        query: String
    ): Single<List<Contact>>

    /**
     * Saved searches are deleted by a Long id.
     */
    fun deleteSavedSearch(
        searchId: Long
    ): Completable

    /**
     * Emits only completion, so no id for the new contact comes back.
     */
    fun addContact(name: String, phone: String, email: String): Completable

    fun getPhoneNumber(): Single<String>

    fun deleteContact(contactId: Long): Completable

    fun getEmail(): Single<String>

    fun getGender(): Single<Gender>

    fun getSeekerId(): Single<Long>

    fun getVisitCount(): Single<Int>

    fun getTimestamp(): Single<Long>

}
