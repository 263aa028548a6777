/*
 * Implements DataApi by forwarding each call to one BadiApiService endpoint. Single results go
 * through one of seven injected mappers. Completable results, which cover archiving, marking as
 * read and both message sends, are returned as the service gives them. Paged methods unwrap a Page
 * into its number and then its limit. No state is kept beyond the constructor references, so the
 * methods are independent of one another.
 */
package com.evdara.data.repository.remote;

import com.evdara.data.repository.api.DataApi;
import com.evdara.model.Connections;
import com.evdara.model.Holder;
import com.evdara.model.Message;
import com.evdara.model.Connection;
import com.evdara.model.Page;
import com.evdara.model.Room;
import com.evdara.model.UserProfile;
import com.evdara.data.model.visit.Visit;
import com.evdara.data.model.visit.VisitFeedback;
import com.evdara.data.remote.entity.MessagePictureRemote;
import com.evdara.data.remote.entity.MessageTextRemote;
import com.evdara.data.remote.entity.visit.VisitFeedbackRequest;
import com.evdara.mapping.RoomMapper;
import com.evdara.data.remote.mapper.ConnectionMapper;
import com.evdara.data.remote.mapper.ConnectionMessagesMapper;
import com.evdara.data.remote.mapper.ConnectionRequestMapper;
import com.evdara.data.remote.mapper.ConnectionsPaginatedMapper;
import com.evdara.data.remote.mapper.VisitFeedbackResponseMapper;
import com.evdara.data.remote.mapper.VisitResponseMapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class MessageRemoteRepository implements DataApi {

    private final BadiApiService messageStore;
    /**
     * Used only by loadSearchPage.
     */
    private final ConnectionsPaginatedMapper conversationMapper;
    /**
     * Shared by fetchSummaryData, fetchSummaryListData and fetchSummaryCount through mapData.
     */
    private final ConnectionMapper visitMapper;
    /**
     * Shared by fetchProfileData and fetchCounterData, so the enquiry and invite responses both
     * become a UserProfile.
     */
    private final ConnectionRequestMapper reviewMapper;
    /**
     * Used only by loadListPage.
     */
    private final ConnectionMessagesMapper messageListMapper;
    /**
     * Shared by the four Visit methods: fetchDetailsData, fetchReviewData, fetchBookingData and
     * fetchReservationData.
     */
    private final VisitResponseMapper pictureMapper;
    /**
     * Used only by fetchRatingData.
     */
    private final VisitFeedbackResponseMapper feedbackMapper;
    /**
     * Used only by loadItemsPage, through mapPaginated.
     */
    private final RoomMapper userMapper;

    public MessageRemoteRepository(BadiApiService messageStore,
                                   ConnectionsPaginatedMapper conversationMapper,
                                   ConnectionMapper visitMapper,
                                   ConnectionRequestMapper reviewMapper,
                                   ConnectionMessagesMapper messageListMapper,
                                   VisitResponseMapper pictureMapper,
                                   VisitFeedbackResponseMapper feedbackMapper,
                                   RoomMapper userMapper) {
        this.messageStore = messageStore;
        this.conversationMapper = conversationMapper;
        this.visitMapper = visitMapper;
        this.reviewMapper = reviewMapper;
        this.messageListMapper = messageListMapper;
        this.pictureMapper = pictureMapper;
        this.feedbackMapper = feedbackMapper;
        this.userMapper = userMapper;
    }

    @Override
    public Single<UserProfile> fetchProfileData(Integer key) {
        // The boxed key goes to getConnectionEnquiry as it is, null included.
        return messageStore.getConnectionEnquiry(key).map(reviewMapper::map);
    }

    @Override
    public Single<Visit> fetchDetailsData(Integer key) {
        return messageStore.getVisit(key).map(pictureMapper::map);
    }

    @Override
    public Single<Connection> fetchSummaryData(Integer key) {
        // Calls acceptConnection for key and converts the reply with mapData.
        return messageStore.acceptConnection(key).map(visitMapper::mapData);
    }

    @Override
    public Single<UserProfile> fetchCounterData(Integer key) {
        // Same shape as fetchProfileData, but calls getConnectionInvite.
        return messageStore.getConnectionInvite(key).map(reviewMapper::map);
    }

    /**
     * Calls archiveConnection for key and returns the Completable unmapped.
     */
    @Override
    public Completable cancelData(Integer key) {
        return messageStore.archiveConnection(key);
    }

    @Override
    public Single<Visit> fetchReviewData(Integer key) {
        // Calls rejectVisit. fetchBookingData and fetchReservationData below follow the same shape
        // with acceptVisitScheduled and cancelVisit.
        return messageStore.rejectVisit(key).map(pictureMapper::map);
    }

    @Override
    public Single<Visit> fetchBookingData(Integer key) {
        return messageStore.acceptVisitScheduled(key).map(pictureMapper::map);
    }

    @Override
    public Single<Connection> fetchSummaryListData(Integer key) {
        return messageStore.getConnection(key).map(visitMapper::mapData);
    }

    @Override
    public Single<Visit> fetchReservationData(Integer key) {
        return messageStore.cancelVisit(key).map(pictureMapper::map);
    }

    /**
     * Inbox rooms summary, sent with page.getPage() and then page.getLimit().
     */
    @Override
    public Single<Holder<List<Room>>> loadItemsPage(Page page) {
        return messageStore.getInboxRoomsSummary(page.getPage(), page.getLimit())
                .map(userMapper::mapPaginated);
    }

    @Override
    public Single<Holder<List<Message>>> loadListPage(Integer key, Page page) {
        // key selects the connection, and the page number and limit follow it.
        return messageStore.getConnectionHistory(key, page.getPage(), page.getLimit())
                .map(messageListMapper::toConnectionMessages);
    }

    @Override
    public Completable deleteData(Integer key) {
        // Calls markConnectionAsRead and passes the Completable back unmapped.
        return messageStore.markConnectionAsRead(key);
    }

    @Override
    public Single<Holder<Connections>> loadSearchPage(final String inbox, final Integer offset, final Page page) {
        // inbox and offset are sent before the page number and limit, and the mapper wraps the
        // result as a Holder of Connections.
        return messageStore.getInbox(inbox, offset, page.getPage(), page.getLimit())
                .map(conversationMapper::toConnectionsPage);
    }

    @Override
    public Single<VisitFeedback> fetchRatingData(Integer key, Integer rating) {
        // Only the rating goes into the body; key is sent separately to submitVisitFeedback.
        final VisitFeedbackRequest request = new VisitFeedbackRequest(rating);
        return messageStore.submitVisitFeedback(key, request)
                .map(feedbackMapper::map);
    }

    @Override
    public Completable sendMessageData(Integer key, String path) {
        // path is wrapped in a MessagePictureRemote body, and the Completable is returned
        // unmapped.
        final MessagePictureRemote request = new MessagePictureRemote(path);
        return messageStore.sendMessagePicture(key, request);
    }

    @Override
    public Completable reportData(final Integer key, final String message) {
        // Same as sendMessageData, but with a text body sent through sendMessageText.
        MessageTextRemote text = new MessageTextRemote(message);
        return messageStore.sendMessageText(key, text);
    }

    @Override
    public Single<Connection> fetchSummaryCount(Integer key) {
        // Calls leaveConnection and maps the reply with mapData, like the other Connection
        // methods.
        return messageStore.leaveConnection(key).map(visitMapper::mapData);
    }
}
