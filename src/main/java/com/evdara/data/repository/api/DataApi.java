/*
 * Declares the remote calls that DataRequester forwards to, each returning a Single or
 * Completable, most keyed by an Integer id. The three paged loads take a Page and return a Holder
 * whose value is the result and whose metadata is the PageRange that DataRequester stores to
 * compute the next page.
 */
package com.evdara.data.repository.api;

import com.evdara.model.Connections;
import com.evdara.model.Holder;
import com.evdara.model.Message;
import com.evdara.model.Connection;
import com.evdara.model.Page;
import com.evdara.model.Room;
import com.evdara.model.UserProfile;
import com.evdara.data.model.visit.Visit;
import com.evdara.data.model.visit.VisitFeedback;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface DataApi {

    Single<Connection> fetchSummaryData(final Integer itemId);

    Single<UserProfile> fetchCounterData(final Integer itemId);

    Single<UserProfile> fetchProfileData(final Integer itemId);

    Single<Visit> fetchReservationData(final Integer itemId);

    Single<Visit> fetchBookingData(final Integer itemId);

    Single<Connection> fetchSummaryListData(final Integer itemId);

    Completable cancelData(final Integer itemId);

    Single<Visit> fetchDetailsData(final Integer itemId);

    Single<Visit> fetchReviewData(final Integer itemId);

    /**
     * url receives DataRequester's searchTerm and itemId its searchId, which is null until
     * setSearch has been called.
     */
    Single<Holder<Connections>> loadSearchPage(String url, Integer itemId, Page page);

    Single<Holder<List<Message>>> loadListPage(Integer itemId, Page page);

    Single<Holder<List<Room>>> loadItemsPage(Page page);

    Single<VisitFeedback> fetchRatingData(Integer zone, Integer profile);

    Completable sendMessageData(Integer zone, String profile);

    Completable reportData(Integer zone, String profile);

    Completable deleteData(Integer zone);

    Single<Connection> fetchSummaryCount(final Integer localId);
}
