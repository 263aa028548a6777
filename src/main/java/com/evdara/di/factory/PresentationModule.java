/*
 * Builds query and task objects and hands presenter implementations out under the interface types
 * that screens depend on. Each task method takes a data source plus an EventStreamProvider and
 * EventStreamSource and returns a new instance; LocationFactory and PaymentFactory reach
 * newStringQuery and newBlockTask this way. Three methods take no arguments and return fresh
 * models. The bind methods return their argument unchanged, so an interface reference and its
 * implementation are one object and any state it holds is shared by everyone using either type.
 */
package com.evdara.di.factory;

import com.evdara.billing.UserRepository;
import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.domain.usecase.query.StringQuery;
import com.evdara.data.usecase.connection.BlockTask;
import com.evdara.data.usecase.connection.ConnectionSummary;
import com.evdara.domain.usecase.connection.GetInboxConnection;
import com.evdara.data.usecase.connection.ListingFetchTask;
import com.evdara.data.usecase.connection.ListingRefreshTask;
import com.evdara.data.usecase.connection.PhotoRemoveTask;
import com.evdara.data.usecase.connection.ReportTask;
import com.evdara.data.usecase.connection.SaveProfileTask;
import com.evdara.data.usecase.connection.UserListTask;
import com.evdara.data.usecase.connection.UserLookupTask;
import com.evdara.data.usecase.connection.PhotoFetchTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenter;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenterImpl;
import com.evdara.presentation.inbox.ConnectionRequestPresenter;
import com.evdara.presentation.inbox.ConversationPresenter;
import com.evdara.presentation.inbox.ConnectionRequestPresenterImpl;
import com.evdara.presentation.inbox.ConnectionDetailPresenter;
import com.evdara.presentation.inbox.InboxListPresenterImpl;
import com.evdara.presentation.inbox.ConnectionDetailPresenterImpl;
import com.evdara.presentation.inbox.InboxListPresenter;
import com.evdara.presentation.inbox.ConversationPresenterContract;
import com.evdara.presentation.inbox.filter.FilterByRoomModel;
import com.evdara.presentation.inbox.filter.FilterByRoomPresenter;
import com.evdara.presentation.inbox.filter.FilterByRoomPresenterImpl;
import com.evdara.presentation.visit.BookingVisitPresenter;
import com.evdara.presentation.visit.FinishDecisionVisitPresenter;
import com.evdara.presentation.visit.FinishDecisionVisitPresenterImpl;
import com.evdara.presentation.visit.InfoDialogPresenter;
import com.evdara.presentation.visit.PositiveFeedbackPresenter;
import com.evdara.presentation.visit.ResponseVisitPresenter;
import com.evdara.presentation.visit.VisitDetailPresenter;
import com.evdara.presentation.visit.VisitFeedbackPresenterImpl;
import com.evdara.presentation.visit.VisitFeedbackPresenter;
import com.evdara.presentation.visit.VisitPresenter;
import com.evdara.presentation.visit.VisitDetailPresenterContract;
import com.evdara.presentation.visit.VisitPresenterModel;
import com.evdara.presentation.visit.PositiveFeedbackModel;
import com.evdara.presentation.visit.VisitSuccessPresenter;

public class PresentationModule {

    /**
     * Unlike the task methods below, this one takes a UserRepository rather than a DataRequester;
     * a new StringQuery is built on each call.
     */
    StringQuery newStringQuery(UserRepository store, EventStreamProvider config, EventStreamSource token) {
        return new StringQuery(store, config, token);
    }

     UserLookupTask newUserLookupTask(DataRequester backend, EventStreamProvider config, EventStreamSource token) {
          return new UserLookupTask(backend, config, token);
     }

    /**
     * ConnectionSummary is built like the tasks around it, from a DataRequester and the two stream
     * objects, and is new on every call.
     */
    ConnectionSummary newConnectionSummary(DataRequester store, EventStreamProvider config, EventStreamSource token) {
        return new ConnectionSummary(store, config, token);
    }

    PageFetchTask newPageFetchTask(DataRequester backend, EventStreamProvider config, EventStreamSource token) {
        return new PageFetchTask(backend, config, token);
    }

    /**
     * This and the next two no-argument methods construct a new model per call and keep no
     * reference to it, so a model's state lives only as long as whoever receives it.
     */
    FilterByRoomModel newFilterView() {
        return new FilterByRoomModel();
    }

    VisitPresenterModel newVisitView() {
        return new VisitPresenterModel();
    }

      PositiveFeedbackModel newVisitPresenter() {
           return new PositiveFeedbackModel();
      }

    ListingFetchTask newListingFetchTask(DataRequester backend, EventStreamProvider config, EventStreamSource token) {
        return new ListingFetchTask(backend, config, token);
    }

    ListingRefreshTask newListingRefreshTask(DataRequester backend, EventStreamProvider config, EventStreamSource token) {
        return new ListingRefreshTask(backend, config, token);
    }

    SaveProfileTask newSaveProfileTask(DataRequester backend, EventStreamProvider config, EventStreamSource token) {
        return new SaveProfileTask(backend, config, token);
    }

    UserListTask newUserListTask(DataRequester backend, EventStreamProvider config, EventStreamSource token) {
        return new UserListTask(backend, config, token);
    }

    GetInboxConnection newGetInboxConnection(DataRequester backend, EventStreamProvider config, EventStreamSource token) {
        return new GetInboxConnection(backend, config, token);
    }

    PhotoRemoveTask newPhotoRemoveTask(DataRequester backend, EventStreamProvider config, EventStreamSource token) {
        return new PhotoRemoveTask(backend, config, token);
    }

    /**
     * Returns a PhotoFetchTask, built from the same three arguments as every other task here.
     */
    PhotoFetchTask newWarningTask(DataRequester backend, EventStreamProvider config, EventStreamSource token) {
        return new PhotoFetchTask(backend, config, token);
    }

    ReportTask newReportTask(DataRequester backend, EventStreamProvider config, EventStreamSource token) {
        return new ReportTask(backend, config, token);
    }

    /**
     * PaymentFactory calls this method; each call yields a new BlockTask.
     */
    BlockTask newBlockTask(DataRequester backend, EventStreamProvider config, EventStreamSource token) {
        return new BlockTask(backend, config, token);
    }

    /**
     * ResponseVisitPresenter is returned as-is as a VisitPresenter; the parameter type must
     * already implement that interface, which the compiler checks, so no cast is needed.
     */
    VisitPresenter bindVisitPresenter(ResponseVisitPresenter presenter) {
        return presenter;
    }

    /**
     * Returns the BookingVisitPresenter it receives as a PositiveFeedbackPresenter, the same
     * object under a second type.
     */
    PositiveFeedbackPresenter bindPositiveFeedbackPresenter(BookingVisitPresenter presenter) {
        return presenter;
    }

    /**
     * Same pattern: the VisitSuccessPresenter passed in is the InfoDialogPresenter handed out.
     */
    InfoDialogPresenter bindInfoDialogPresenter(VisitSuccessPresenter presenter) {
        return presenter;
    }

    /**
     * VisitDetailPresenter serves as the VisitDetailPresenterContract; holders of either reference
     * reach the same state.
     */
    VisitDetailPresenterContract bindVisitDetailPresenterContract(VisitDetailPresenter presenter) {
        return presenter;
    }


    FinishDecisionVisitPresenter bindFinishDecisionVisitPresenter(FinishDecisionVisitPresenterImpl presenter) {
        return presenter;
    }

    VisitFeedbackPresenter bindVisitFeedbackView(VisitFeedbackPresenterImpl presenter) {
        return presenter;
    }

    /**
     * ConnectionDetailPresenterImpl is handed out unchanged as a ConnectionDetailPresenter.
     */
    ConnectionDetailPresenter bindInboxPresenter(ConnectionDetailPresenterImpl presenter) {
        return presenter;
    }

    /**
     * A ConversationPresenter is handed out as an ConversationPresenterContract, and below a ConnectionRequestPresenterImpl
     * as a ConnectionRequestPresenter. Neither is wrapped.
     */
    ConversationPresenterContract bindInboxView(ConversationPresenter presenter) {
        // Because the parameter itself is returned, anything set on the presenter through one type
        // is visible through the other.
        return presenter;
    }

    ConnectionRequestPresenter bindConnectionRequestView(ConnectionRequestPresenterImpl presenter) {
        return presenter;
    }

    InboxListPresenter bindInboxListPresenter(InboxListPresenterImpl presenter) {
        return presenter;
    }

    FilterByRoomPresenter bindFilterByRoomPresenter(FilterByRoomPresenterImpl presenter) {
        return presenter;
    }

    /**
     * Like the other bind methods, a plain widening return; a null argument would come back as
     * null.
     */
    BookingGuaranteePresenter bindBookingGuaranteePresenter(BookingGuaranteePresenterImpl presenter) {
        return presenter;
    }
}
