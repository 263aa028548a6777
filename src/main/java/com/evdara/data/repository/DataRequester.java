/*
 * Wraps DataApi for one screen's data: most public methods forward a single call to the api
 * unchanged, while getDetail, getList and getItems page through three result sets. Each paged set
 * keeps its own PageRange. When a paged Single is subscribed, its range is read and an empty one
 * is treated as unbounded. A page of 20 at the range's next index is then requested only if the
 * range is loadable; otherwise an empty result is emitted without calling the api. A successful
 * response replaces the range with the Holder's metadata, and setSearch or the reset methods set
 * it back to unbounded so paging starts over.
 */
package com.evdara.data.repository;

import com.evdara.model.Connections;
import com.evdara.model.Holder;
import com.evdara.model.Message;
import com.evdara.model.Connection;
import com.evdara.model.Page;
import com.evdara.model.PageRange;
import com.evdara.model.Room;
import com.evdara.model.UserProfile;
import com.evdara.data.model.visit.Visit;
import com.evdara.data.model.visit.VisitFeedback;
import com.evdara.data.repository.api.DataApi;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;

public class DataRequester {

    private final DataApi api;
    /**
     * Sent with searchTerm on every detail page request; it stays null until setSearch is called.
     */
    private Integer searchId;
    private PageRange detailState;
    private String searchTerm;
    /**
     * One range is shared by every userId passed to getList, so switching users needs
     * resetListState to start again from the first page.
     */
    private PageRange listState;
    private PageRange itemsState;

    /**
     * The ranges start as PageRange.unbounded(), as the reset methods and resetIfExpired set them.
     */
    public DataRequester(DataApi api) {
        this.detailState = PageRange.unbounded();
        this.searchTerm = "default";
        this.listState = PageRange.unbounded();
        this.itemsState = PageRange.unbounded();
        this.api = api;
    }

    private SingleSource fetchItems() {
        // When the range is not loadable, for example after a response whose metadata is neither
        // unbounded nor hasMore, the empty list is emitted again on every call until
        // resetItemsState.
        PageRange range = resetIfExpired(itemsState);
        return isLoadable(range) ?
               fetchItemsPage(range) :
               Single.just(new ArrayList<>());
    }

    private void updateItems(Holder<List<Room>> result) {
        itemsState = result.getMetadata();
    }

    private boolean isLoadable(PageRange ps) {
        // A range qualifies when it is not empty and either has not yet been bounded by a response
        // or reports more pages.
        return !ps.isEmpty() && (ps.isUnbounded() || ps.hasMore());
    }

    private Single<Connections> fetchDetail(PageRange state) {
        Page page = Page.ofPageAndLimit(state.getNextIndex(), 20);
        // doOnSuccess runs before map, so detailState is updated from the full Holder before only
        // its value is passed downstream.
        return api.loadSearchPage(searchTerm, searchId, page)
                .doOnSuccess(this::updateDetail)
                .map(Holder::value);
    }

    private Single<List<Message>> fetchList(final Integer userId, PageRange state) {
        Page page = Page.ofPageAndLimit(state.getNextIndex(), 20);
        return api.loadListPage(userId, page)
                .doOnSuccess(this::updateList)
                .map(Holder::value);
    }

    private PageRange resetIfExpired(PageRange token) {
        // The unbounded replacement is local and does not touch the stored field; the field
        // changes only when a response succeeds or a reset method runs.
        return token.isEmpty() ? PageRange.unbounded() : token;
    }

    private Single<List<Room>> fetchItemsPage(PageRange token) {
        Page page = Page.ofPageAndLimit(token.getNextIndex(), 20);
        return api.loadItemsPage(page)
                .doOnSuccess(this::updateItems)
                .map(Holder::value);
    }

    private SingleSource loadDetail() {
        final PageRange state = resetIfExpired(detailState);

        return isLoadable(state) ?
               fetchDetail(state) :
               Single.just(Connections.Companion.empty());
    }

    private void updateDetail(Holder<Connections> data) {
        detailState = data.getMetadata();
    }

    private SingleSource loadList(final Integer userId) {
        final PageRange state = resetIfExpired(listState);

        return isLoadable(state) ?
               fetchList(userId, state) :
               Single.just(new ArrayList<>());
    }

    private void updateList(Holder<List<Message>> results) {
        listState = results.getMetadata();
    }

    public Single<Connection> observeSummary(final Integer userId) {
        return api.fetchSummaryCount(userId);
    }

    public io.reactivex.Completable deleteItem(Integer itemId) {
        return api.deleteData(itemId);
    }

    public Single<VisitFeedback> fetchRating(Integer itemId, Integer rating) {
        return api.fetchRatingData(itemId, rating);
    }

    public Single<Visit> fetchDetails(final Integer itemId) {
        return api.fetchReviewData(itemId);
    }

    public io.reactivex.Completable sendMessage(final Integer userId, String content) {
        return api.sendMessageData(userId, content);
    }

    public io.reactivex.Completable reportItem(Integer http, String currentUserId) {
        return api.reportData(http, currentUserId);
    }

    public Single<Connection> fetchSummary(final Integer userId) {
        return api.fetchSummaryData(userId);
    }

    public Single<Visit> fetchBooking(final Integer userId) {
        return api.fetchBookingData(userId);
    }

    public io.reactivex.Completable cancelRequest(final Integer userId) {
        return api.cancelData(userId);
    }

    public Single<Visit> fetchReservation(final Integer userId) {
        return api.fetchReservationData(userId);
    }

    public Single<Connection> fetchSummaryList(Integer otherUserId) {
        return api.fetchSummaryListData(otherUserId);
    }

    public Single<UserProfile> fetchBadge(Integer otherUserImageUrl) {
        return api.fetchProfileData(otherUserImageUrl);
    }

    public Single<UserProfile> fetchCounter(final Integer userId) {
        return api.fetchCounterData(userId);
    }

    /**
     * A method reference is not run here, so the stored range is read when Single.defer invokes loadDetail,
     * not at this call.
     */
    public Single<Connections> getDetail() {
        return Single.defer(this::loadDetail);
    }

    /**
     * The lambda captures uid, but loadList reads listState only at subscription, like getDetail.
     */
    public Single<List<Message>> getList(Integer uid) {
        return Single.defer(() -> loadList(uid));
    }

    /**
     * itemsState changes only on success, so a second subscription made before the first succeeds
     * reads the same range and requests the same page again.
     */
    public Single<List<Room>> getItems() {
        return Single.defer(this::fetchItems);
    }

    public Single<Visit> fetchProfile(Integer otherUserImageUrl) {
        return api.fetchDetailsData(otherUserImageUrl);
    }

    /**
     * Changing the query discards the detail position, so the next getDetail starts from the first
     * page using the new term and id.
     */
    public void setSearch(String term, Integer id) {
        detailState = PageRange.unbounded();
        searchTerm = term;
        searchId = id;
    }

    public void resetListState() {
        listState = PageRange.unbounded();
    }

    public void resetItemsState() {
        this.itemsState = PageRange.unbounded();
    }
}
