/*
 * Backs room creation and room management by forwarding each call to one of two remote sources,
 * the BadiApiService or the RoomRemoteDataSource, and converting requests and responses with the
 * injected mappers. Drafts go out through RoomDraftRequestMapper and come back through
 * RoomDraftMapper. Publishing a draft also updates AppPreferences so the user is stored as a
 * lister. The only mutable state is draftState, the paging metadata of the favorites list: each
 * subscription to fetchRoomsWithRates reads it, storeState advances it after a page arrives, and
 * clearSession resets it.
 */
package com.evdara.billing;

import com.evdara.data.remote.entity.RoomDraftRequest;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.mapping.RoomMapper;
import com.evdara.mapping.SimilarRoomsMapper;
import com.evdara.model.room.Match;
import com.evdara.model.room.RoomRental;
import com.evdara.data.remote.mapper.RentedRoomMapper;
import com.evdara.data.remote.mapper.RoomDescriptionTranslationMapper;
import com.evdara.data.remote.mapper.RoomDraftMapper;
import com.evdara.data.remote.mapper.RoomDraftRequestMapper;
import com.evdara.data.remote.mapper.SavedMessageMapper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.di.provider.ApiService;
import com.evdara.di.provider.PaymentSession;
import com.evdara.model.Favorite;
import com.evdara.model.Holder;
import com.evdara.model.Page;
import com.evdara.model.PageRange;
import com.evdara.model.RentedRoom;
import com.evdara.model.Room;
import com.evdara.model.RoomDescriptionTranslation;
import com.evdara.model.UserRole;
import com.evdara.data.model.common.Templates;
import com.evdara.messages.SavedMessage;
import com.evdara.data.model.video.VideoUploadInitialization;
import com.evdara.data.repository.RoomCreationService;
import com.evdara.data.repository.api.RoomRemoteDataSource;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class RoomDraftRepository implements RoomCreationService {

    private final BadiApiService remoteSource;
    private final AppPreferences preferences;
    private final RoomDraftMapper draftMapper;
    private final SimilarRoomsMapper listMapper;
    private final RoomMapper roomMapper;
    private final PaymentSession fileHelper;
    private final ApiService textHelper;
    private final RoomRemoteDataSource photoService;
    private final RoomDraftRequestMapper requestMapper;
    private final RentedRoomMapper responseMapper;
    private final RoomDescriptionTranslationMapper mapper;
    private final SavedMessageMapper sessionMapper;

    /**
     * Starts unbounded, is replaced by the metadata of each favorites page that loads, and goes
     * back to unbounded in clearSession.
     */
    private PageRange draftState = PageRange.unbounded();

    public RoomDraftRepository(
        BadiApiService remoteSource,
        AppPreferences preferences,
        RoomDraftMapper draftMapper,
        SimilarRoomsMapper listMapper,
        RoomMapper roomMapper,
        PaymentSession fileHelper,
        ApiService textHelper,
        RoomRemoteDataSource photoService,
        RoomDraftRequestMapper requestMapper,
        RentedRoomMapper responseMapper,
        RoomDescriptionTranslationMapper mapper,
        SavedMessageMapper sessionMapper) {
        this.remoteSource = remoteSource;
        this.preferences = preferences;
        this.draftMapper = draftMapper;
        this.listMapper = listMapper;
        this.roomMapper = roomMapper;
        this.fileHelper = fileHelper;
        this.textHelper = textHelper;
        this.photoService = photoService;
        this.requestMapper = requestMapper;
        this.responseMapper = responseMapper;
        this.mapper = mapper;
        this.sessionMapper = sessionMapper;
    }

    @Override
    public Single<List<RoomDraft2>> fetchRoomsAll() {
        return this.remoteSource.getRoomDrafts()
            .map(this.draftMapper::mapList);
    }

    @Override
    public Single<RoomDraft2> createDraft(RoomDraft2 draft) {
        // The draft is mapped when the method is called, before anything subscribes, so a mapper
        // exception reaches the caller directly rather than through the returned Single.
        RoomDraftRequest request = this.requestMapper.map(draft);
        return this.remoteSource.createRoomDraft(request)
            .map(this.draftMapper::map);
    }

    @Override
    public Single<RoomDraft2> fetchDraft(Integer roomId) {
        return this.remoteSource.getRoomDraft(roomId)
            .map(this.draftMapper::map);
    }

    @Override
    public Single<RoomDraft2> updateDraft(RoomDraft2 draft) {
        RoomDraftRequest request = this.requestMapper.map(draft);
        // The id taken from the mapped request selects the draft to update, and the same request
        // is sent as the body.
        return this.remoteSource.updateRoomDraft(request.getId(), request)
            .map(this.draftMapper::map);
    }

    @Override
    public Single<RoomDraft2> publishDraft(RoomDraft2 draft) {
        RoomDraftRequest request = this.requestMapper.map(draft);
        // Only the id of the mapped draft is sent. The preference updates in onRoomDraftPublished
        // run only after the response maps successfully, so a failed publish leaves preferences
        // untouched.
        return this.remoteSource.publishRoomDraft(request.getId())
            .map(this.draftMapper::map)
            .doOnSuccess(this::onRoomDraftPublished);
    }

    @Override
    public Completable deleteRoomDraft(Integer roomId) {
        // Draft deletion goes through the BadiApiService, while deleteRoom below uses the
        // RoomRemoteDataSource.
        return this.remoteSource.deleteRoom(roomId);
    }

    @Override
    public Single<Templates> fetchSummaries() {
        return this.photoService.getCommonData();
    }

    @Override
    public Completable deleteRoom(Integer roomId) {
        return this.photoService.deleteRoom(roomId);
    }

    @Override
    public Single<RoomDescriptionTranslation> fetchRoomCount(int roomId, String language) {
        return this.remoteSource.getRoomDescriptionTranslation(roomId, language)
                .map(this.mapper::map);
    }

    @Override
    public Single<VideoUploadInitialization> fetchMessages(Integer id, String path) {
        // Both the file name and the file type are derived from the same local path before the
        // upload is initialized for the given id.
        String fileName = this.fileHelper.getFileName(path);
        String fileType = this.textHelper.getFileType(path);
        return this.photoService.initializeVideoUpload(id, fileName, fileType);
    }

    @Override
    public Completable deleteVideo(Integer roomId) {
        return this.photoService.deleteVideo(roomId);
    }

    @Override
    public Completable uploadPhoto(String name, String path) {
        // The path is only wrapped in a File here; the content type comes from fileHelper and the
        // transfer itself from photoService.uploadVideo.
        File file = new File(path);
        String contentType = this.fileHelper.getContentType(path);
        return this.photoService.uploadVideo(name, file, contentType);
    }

    @Override
    public Completable deleteFavorite(Integer photoId) {
        return this.photoService.removeFavorite(photoId);
    }

    @Override
    public Single<List<Room>> fetchRoomList(Integer roomId) {
        // Recommended and similar rooms share the SimilarRoomsMapper, so both lists come back in
        // the same Room shape.
        return this.remoteSource.getRecommendedRooms(roomId)
            .map(this.listMapper::mapSimilar);
    }

    @Override
    public Single<List<Room>> fetchSimilarRooms(Integer roomId) {
        return this.remoteSource.getSimilarRooms(roomId)
            .map(this.listMapper::mapSimilar);
    }

    @Override
    public Single<Room> fetchRoom(Integer id) {
        return this.remoteSource.getRoom(id)
                .map(this.roomMapper::mapRoom);
    }

    @Override
    public Single<List<Match>> fetchPhotos(int roomId) {
        // Matches are returned as the remote source emits them, without a mapper.
        return this.remoteSource.getRoomMatches(roomId);
    }

    @Override
    public Single<Room> updateRoom(RoomDraft2 draft) {
        RoomDraftRequest request = this.requestMapper.map(draft);
        // Uses the same request mapping as updateDraft, but calls the room endpoint and maps the
        // response into a Room.
        return this.remoteSource.updateRoom(request.getId(), request)
            .map(this.roomMapper::mapRoom);
    }

    @Override
    public Completable createEnquiry(Integer id, String message, boolean visible) {
        return this.remoteSource.createEnquiry(id, message, visible);
    }

    @Override
    public Completable addFavorite(Integer id) {
        return this.photoService.addFavorite(id);
    }

    @Override
    public Single<RentedRoom> fetchRoomStats(int roomId, RoomRental rental) {
        // A rental is created on the server for the room, and the response is mapped into a
        // RentedRoom.
        return this.remoteSource.createRoomRental(roomId, rental)
            .map(this.responseMapper::map);
    }

    @Override
    public Completable cancelRoom(Integer id) {
        return this.remoteSource.createRoomBookingRequest(id);
    }

    @Override
    public Single<Room> publishRoom(Integer id) {
        return this.remoteSource.publishRoom(id)
            .map(this.roomMapper::mapRoom);
    }

    @Override
    public Single<Room> unpublishRoom(Integer roomId) {
        return this.remoteSource.unpublishRoom(roomId)
            .map(this.roomMapper::mapRoom);
    }

    private PageRange normalizeState(PageRange state) {
        // An empty range is swapped for PageRange.unbounded(), so loadCapabilities treats it like
        // the initial state.
        return state.isEmpty()
            ? PageRange.unbounded()
            : state;
    }

    private void storeState(Holder photos) {
        // The next load reads its next page index from this stored metadata.
        this.draftState = photos.getMetadata();
    }

    private void onRoomDraftPublished(RoomDraft2 draft) {
        // Three preference writes follow a successful publish: the user is flagged as a lister,
        // the role switches to lister mode, and the locally stored room draft is removed.
        this.preferences.setUserLister(true);
        this.preferences.setUserRole(UserRole.createListerMode());
        this.preferences.clearRoomDraft();
    }

    // Loads the next page while one is left, otherwise emits an empty list
    private SingleSource loadCapabilities() {
        // storeState runs in doOnSuccess before map, so the metadata is saved from the Holder
        // before its value is unwrapped. Once the state is no longer satisfiable, every call emits
        // an empty list until clearSession resets it.
        PageRange state = normalizeState(this.draftState);
        return state.isSatisfiable()
            ? this.photoService.getFavorites(Page.ofPage(state.getNextIndex()))
                .doOnSuccess(this::storeState)
                .map(Holder::value)
            : Single.just(Collections.emptyList());
    }

    @Override
    public Single<List<Favorite>> fetchRoomsWithRates() {
        // defer postpones loadCapabilities to subscription time. Each subscription therefore reads
        // the current draftState, and resubscribing the same Single loads the next page rather
        // than repeating the first.
        return Single.defer(this::loadCapabilities);
    }

    @Override
    public void clearSession() {
        // Without this reset, a list whose pages are used up would keep emitting empty results in
        // the next session.
        this.draftState = PageRange.unbounded();
    }

    @Override
    public Single<SavedMessage> fetchAll() {
        return this.remoteSource.getSavedMessages()
            .map(this.sessionMapper::map);
    }

}
