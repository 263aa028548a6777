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

import f.a.b_2;
import f.a.o;

import java.util.List;

/**
 * Most parameters are boxed Integer and can receive null. fetchRoomStats, fetchPhotos and
 * fetchRoomCount take int instead, and reportRoom takes Strings.
 */
public interface RoomCreationService {
    o<Summary> fetchSummaries();

    o<SavedMessage> fetchAll();

    o<VideoUploadInitialization> fetchMessages(Integer savedMessageId, String roomViewType);

    o<Room2> fetchRoomStatus(Integer roomViewType);

    o<List<Room2>> fetchRoomList(Integer genre);

    o<RentedRoom> fetchRoomStats(int roomName, RoomRental roomRental);

    o<RoomDraft2> fetchRoomDraft(Integer roomId);

    o<Room2> fetchRoom(Integer roomId);

    o<Room2> fetchRoomDetails(Integer roomViewType);

    o<RoomDraft2> updateDraft(RoomDraft2 draft);

    o<RoomDraft2> saveDraft(RoomDraft2 draft2);

    o<RoomDraft2> updateRoom(RoomDraft2 draft2);

    o<Room2> createRoom(RoomDraft2 draft2);

    b_2 updateRoomVisibility(Integer roomViewType, String status, boolean value);

    o<List<RoomDraft2>> fetchRoomsAll();

    o<List<Match>> fetchPhotos(int position);

    o<RoomDescriptionTranslation> fetchRoomCount(int name, String value);

    b_2 closeRoom(Integer roomId);

    b_2 cancelRoom(Integer roomId);

    b_2 hideRoom(Integer roomId);

    b_2 reportRoom(String roomId, String status);

    b_2 archiveRoom(Integer roomId);

    b_2 deleteRoom(Integer genre);

    b_2 publishRoom(Integer roomViewType);

    /**
     * The only void member, so it returns nothing to compose with the other calls.
     */
    void clearSession();

    o<List<Room2>> fetchRoomPage(Integer pageIndex);

    o<List<Favorite>> fetchRoomsWithRates();
}
