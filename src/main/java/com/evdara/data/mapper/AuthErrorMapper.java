/*
 * Turns a SearchResult into an RxJava Single. When the result's location settings are enabled, the
 * Single fails with a strong authentication exception built from the settings' tags; otherwise it
 * emits the listings value. mapper exposes this check as a Function from SearchResult, usable
 * wherever RxJava expects one.
 */
package com.evdara.data.mapper;

import androidx.annotation.NonNull;

import com.evdara.model.Booking;
import com.evdara.model.LegacySettings;
import com.evdara.model.SearchResult;
import com.evdara.domain.exception.StrongAuthenticationError;
import com.evdara.domain.exception.StrongAuthenticationException;

import io.reactivex.Single;

@Deprecated
public class AuthErrorMapper {

    @NonNull
    private StrongAuthenticationException toException(@NonNull final LegacySettings settings) {
        return StrongAuthenticationException.wrap(StrongAuthenticationError.create(settings.getTags().value()));
    }

    @NonNull
    private Single mapResult(@NonNull final SearchResult result) {
        final LegacySettings settings = result.getLocation();
        return settings.getEnabled()
                ? Single.error(toException(settings))
                : Single.just(result.getListings().value());
    }

    @NonNull
    public io.reactivex.functions.Function<SearchResult, Single<Booking>> mapper() {
        return this::mapResult;
    }

}
