package com.evdara.data.repository;

import com.evdara.model.room.Match;
import com.evdara.model.room.RoomRental;
import com.evdara.model.Favorite;
import com.evdara.model.RentedRoom;
import com.evdara.model.Room2;
import com.evdara.model.RoomDescriptionTranslation;
import com.evdara.data.model.common.Templates;
import com.evdara.messages.SavedMessage;
import com.evdara.f.b.video.VideoUploadInitialization;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Most parameters are boxed Integer and can receive null. fetchRoomStats, fetchPhotos and
 * fetchRoomCount take int instead, and reportRoom takes Strings.
 */
public interface RoomCreationService {
    Single<Templates> fetchSummaries();

    Single<SavedMessage> fetchAll();

    Single<VideoUploadInitialization> fetchMessages(Integer savedMessageId, String roomViewType);

    Single<Room2> fetchRoomStatus(Integer roomViewType);

    Single<List<Room2>> fetchRoomList(Integer genre);

    Single<RentedRoom> fetchRoomStats(int roomName, RoomRental roomRental);

    Single<RoomDraft2> fetchRoomDraft(Integer roomId);

    Single<Room2> fetchRoom(Integer roomId);

    Single<Room2> fetchRoomDetails(Integer roomViewType);

    Single<RoomDraft2> updateDraft(RoomDraft2 draft);

    Single<RoomDraft2> saveDraft(RoomDraft2 draft2);

    Single<RoomDraft2> updateRoom(RoomDraft2 draft2);

    Single<Room2> createRoom(RoomDraft2 draft2);

    Completable updateRoomVisibility(Integer roomViewType, String status, boolean value);

    Single<List<RoomDraft2>> fetchRoomsAll();

    Single<List<Match>> fetchPhotos(int position);

    Single<RoomDescriptionTranslation> fetchRoomCount(int name, String value);

    Completable closeRoom(Integer roomId);

    Completable cancelRoom(Integer roomId);

    Completable hideRoom(Integer roomId);

    Completable reportRoom(String roomId, String status);

    Completable archiveRoom(Integer roomId);

    Completable deleteRoom(Integer genre);

    Single<Room2> publishRoom(Integer roomViewType);

    /**
     * The only void member, so it returns nothing to compose with the other calls.
     */
    void clearSession();

    Single<List<Room2>> fetchRoomPage(Integer pageIndex);

    Single<List<Favorite>> fetchRoomsWithRates();

    Completable addFavorite(Integer roomId);

    Completable deleteFavorite(Integer roomId);

    Completable deleteVideo(Integer roomId);

    Completable uploadPhoto(String name, String path);

    Completable createEnquiry(Integer roomId, String message, boolean saveMessage);

    Single<Room2> unpublishRoom(Integer roomId);

    Completable deleteRoomDraft(Integer roomId);

    Single<List<Room2>> fetchSimilarRooms(Integer roomId);
}
