/*
 * Converts Picture objects into a RoomList of PersonalDetails records. Each record carries the
 * picture id in its age field and the picture URL in its nationality, last-name and first-name
 * fields; an empty input gives an empty item list.
 */
package com.evdara.presentation.picturemanagerview;

import com.evdara.model.PersonalDetails;
import com.evdara.model.RoomList;

import java.util.ArrayList;
import java.util.List;

public class PictureListDtoBuilder {

    public static RoomList toPictureListDto(List<Picture> pictures) {
        List<PersonalDetails> pictureDtos = new ArrayList<>();
        for (Picture picture : pictures) {
            pictureDtos.add(PersonalDetails.builder().setAge(picture.getPictureId())
                .setNationality(picture.getUrl()).setLastName(picture.getUrl()).setFirstName(picture.getUrl()).build());
        }
        return RoomList.builder().setItems(pictureDtos).build();
    }
}
