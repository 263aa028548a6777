/*
 * Fetches the delete-account reasons as a list of Contact objects, chosen by the current user's
 * role: buildObservable reads the role from AppPreferences and asks SeekerDataSource for the list
 * matching that role name.
 */
package com.evdara.domain.usecase.account;

import com.evdara.data.repository.SeekerDataSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.model.Contact;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

import java.util.List;

public class GetDeleteAccountReasonsTask extends MaybeUseCase<List<Contact>> {

    private final SeekerDataSource service;
    private final AppPreferences profileSource;

    public GetDeleteAccountReasonsTask(
            SeekerDataSource service,
            AppPreferences profileSource,
            EventStreamProvider eventStreamProvider,
            EventStreamSource eventStreamSource
    ){
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
        this.profileSource = profileSource;
    }

    @Override
    protected Single<List<Contact>> buildObservable() {
        // Only a lister role sends "lister"; every other role sends "seeker".
        final String roleName = this.profileSource.getUserRole().isLister() ? "lister" : "seeker";
        // The role is read anew on every buildObservable call rather than stored at construction,
        // so the request reflects the preferences as they stand at build time.
        return this.service.getDeleteAccountReasons(roleName);
    }
}
