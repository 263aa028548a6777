/*
 * Declares operations on rooms, room drafts, favorites, photos, video uploads and saved messages.
 * Every member returns a Single or a Completable except clearSession, which returns void and so
 * does its work when called rather than on subscription. The draft calls take and emit RoomDraft2,
 * while updateRoom turns a draft into a Room.
 */
package com.evdara.data.repository;

import com.evdara.model.room.Match;
import com.evdara.model.room.RoomRental;
import com.evdara.model.Favorite;
import com.evdara.model.RentedRoom;
import com.evdara.model.Room;
import com.evdara.model.RoomDescriptionTranslation;
import com.evdara.data.model.common.Templates;
import com.evdara.messages.SavedMessage;
import com.evdara.data.model.video.VideoUploadInitialization;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Most parameters are boxed Integer and can receive null. fetchRoomStats, fetchPhotos and
 * fetchRoomCount take int instead, and uploadPhoto takes Strings.
 */
public interface RoomCreationService {
    Single<Templates> fetchSummaries();

    Single<SavedMessage> fetchAll();

    Single<VideoUploadInitialization> fetchMessages(Integer savedMessageId, String roomViewType);

    Single<Room> unpublishRoom(Integer roomId);

    Single<List<Room>> fetchRoomList(Integer genre);

    Single<RentedRoom> fetchRoomStats(int roomName, RoomRental roomRental);

    Single<RoomDraft2> fetchDraft(Integer roomId);

    Single<Room> fetchRoom(Integer roomId);

    Single<List<Room>> fetchSimilarRooms(Integer roomId);

    /**
     * updateDraft, createDraft and publishDraft each emit a RoomDraft2, so callers keep a draft
     * after publishing; publishRoom instead emits a Room from an Integer.
     */
    Single<RoomDraft2> updateDraft(RoomDraft2 draft);

    Single<RoomDraft2> createDraft(RoomDraft2 draft2);

    Single<Room> updateRoom(RoomDraft2 draft2);

    Single<RoomDraft2> publishDraft(RoomDraft2 draft2);

    Completable createEnquiry(Integer roomId, String message, boolean saveMessage);

    Single<List<RoomDraft2>> fetchRoomsAll();

    Single<List<Match>> fetchPhotos(int position);

    Single<RoomDescriptionTranslation> fetchRoomCount(int name, String value);

    Completable deleteRoomDraft(Integer roomId);

    Completable cancelRoom(Integer roomId);

    Completable deleteFavorite(Integer roomId);

    /**
     * Both arguments are Strings, so swapping name and path still compiles.
     */
    Completable uploadPhoto(String name, String path);

    Completable addFavorite(Integer roomId);

    Completable deleteRoom(Integer genre);

    Single<Room> publishRoom(Integer roomViewType);

    void clearSession();

    Completable deleteVideo(Integer roomId);

    Single<List<Favorite>> fetchRoomsWithRates();
}
