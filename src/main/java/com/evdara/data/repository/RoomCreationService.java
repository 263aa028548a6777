package com.evdara.data.repository;

import com.evdara.model.room.Match;
import com.evdara.model.room.RoomRental;
import com.evdara.model.Favorite;
import com.evdara.model.RentedRoom;
import com.evdara.model.Room2;
import com.evdara.model.RoomDescriptionTranslation;
import com.evdara.data.model.common.Summary;
import com.evdara.messages.SavedMessage;
import com.evdara.f.b.video.VideoUploadInitialization;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Most parameters are boxed Integer and can receive null. fetchRoomStats, fetchPhotos and
 * fetchRoomCount take int instead, and reportRoom takes Strings.
 */
public interface RoomCreationService {
    Observable<Summary> fetchSummaries();

    Observable<SavedMessage> fetchAll();

    Observable<VideoUploadInitialization> fetchMessages(Integer savedMessageId, String roomViewType);

    Observable<Room2> fetchRoomStatus(Integer roomViewType);

    Observable<List<Room2>> fetchRoomList(Integer genre);

    Observable<RentedRoom> fetchRoomStats(int roomName, RoomRental roomRental);

    Observable<RoomDraft2> fetchRoomDraft(Integer roomId);

    Observable<Room2> fetchRoom(Integer roomId);

    Observable<Room2> fetchRoomDetails(Integer roomViewType);

    Observable<RoomDraft2> updateDraft(RoomDraft2 draft);

    Observable<RoomDraft2> saveDraft(RoomDraft2 draft2);

    Observable<RoomDraft2> updateRoom(RoomDraft2 draft2);

    Observable<Room2> createRoom(RoomDraft2 draft2);

    Completable updateRoomVisibility(Integer roomViewType, String status, boolean value);

    Observable<List<RoomDraft2>> fetchRoomsAll();

    Observable<List<Match>> fetchPhotos(int position);

    Observable<RoomDescriptionTranslation> fetchRoomCount(int name, String value);

    Completable closeRoom(Integer roomId);

    Completable cancelRoom(Integer roomId);

    Completable hideRoom(Integer roomId);

    Completable reportRoom(String roomId, String status);

    Completable archiveRoom(Integer roomId);

    Completable deleteRoom(Integer genre);

    Completable publishRoom(Integer roomViewType);

    /**
     * The only void member, so it returns nothing to compose with the other calls.
     */
    void clearSession();

    Observable<List<Room2>> fetchRoomPage(Integer pageIndex);

    Observable<List<Favorite>> fetchRoomsWithRates();
}
