/*
 * Turns a RoomList back into Picture objects by passing each PersonalDetails item through the
 * injected PictureMapper. Output order follows the item order.
 */
package com.evdara.presentation.picturemanagerview;

import com.evdara.model.PersonalDetails;
import com.evdara.model.RoomList;

import java.util.ArrayList;
import java.util.List;

public class PictureListMapper {

    private final PictureMapper pictureMapper;

    public PictureListMapper(PictureMapper pictureMapper) {
        this.pictureMapper = pictureMapper;
    }

    public List<Picture> mapPictures(RoomList pictureList) {
        List<Picture> pictures = new ArrayList<>();
        for (PersonalDetails pictureDto : pictureList.items()) {
            // An empty items list yields an empty result, and a new list is built on every call.
            pictures.add(pictureMapper.toPicture(pictureDto));
        }
        return pictures;
    }
}
