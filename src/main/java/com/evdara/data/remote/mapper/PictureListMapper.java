/*
 * Converts between remote picture lists and a RoomList of PersonalDetails, handing each item to
 * the shared PictureMapper in both directions.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.PictureRemote;
import com.evdara.model.PersonalDetails;
import com.evdara.model.RoomList;

import java.util.ArrayList;
import java.util.List;

public class PictureListMapper {

    private final PictureMapper pictureMapper;

    public PictureListMapper(PictureMapper pictureMapper) {
        this.pictureMapper = pictureMapper;
    }

    /**
     * A null list gives an empty RoomList rather than null, and the items keep the input order.
     */
    public RoomList toPictureList(List<PictureRemote> picturesRemote){
        List<PersonalDetails> pictures = new ArrayList<>();
        if (picturesRemote != null){
            for(final PictureRemote pictureRemote: picturesRemote){
                pictures.add(pictureMapper.map(pictureRemote));
            }
        }
        return RoomList.builder()
                .setItems(pictures)
                .build();
    }

    /**
     * Returns one id per picture, in RoomList order, through PictureMapper.mapId; roomPictures
     * must be non-null, and an empty list gives an empty result.
     */
    public List<Integer> toPictureIds(RoomList roomPictures) {
        List<Integer> pictureIds = new ArrayList<>();
        for (PersonalDetails picture : roomPictures.items()) {
            pictureIds.add(pictureMapper.mapId(picture));
        }
        return pictureIds;
    }
}
