package com.evdara.data.repository.api;

import com.evdara.model.Connections;
import com.evdara.model.Holder;
import com.evdara.model.Message;
import com.evdara.model.Notification2;
import com.evdara.model.Page;
import com.evdara.model.Room2;
import com.evdara.model.UserProfile;
import com.evdara.data.model.visit.Visit;
import com.evdara.data.model.visit.VisitFeedback;

import f.a.b_2;
import f.a.o;

import java.util.List;

/**
 * Ids are boxed Integers, so null can reach an implementation. DataRequester passes a null id to
 * loadSearchPage until setSearch runs.
 */
public interface DataApi {

    o<Notification2> fetchSummaryData(final Integer itemId);

    o<UserProfile> fetchCounterData(final Integer itemId);

    o<UserProfile> fetchProfileData(final Integer itemId);

    o<Visit> fetchReservationData(final Integer itemId);

    o<Visit> fetchBookingData(final Integer itemId);

    o<Notification2> fetchSummaryListData(final Integer itemId);

    b_2 cancelData(final Integer itemId);

    o<Visit> fetchDetailsData(final Integer itemId);

    o<Visit> fetchReviewData(final Integer itemId);

    /**
     * DataRequester keeps the PageRange returned with this page to choose the next page index.
     */
    o<Holder<Connections>> loadSearchPage(String url, Integer itemId, Page page);

    o<Holder<List<Message>>> loadListPage(Integer itemId, Page page);

    o<Holder<List<Room2>>> loadItemsPage(Page page);

    o<VisitFeedback> fetchRatingData(Integer zone, Integer profile);

    b_2 sendMessageData(Integer zone, String profile);

    b_2 reportData(Integer zone, String profile);

    b_2 deleteData(Integer zone);

    o<Notification2> fetchSummaryCount(final Integer localId);
}
