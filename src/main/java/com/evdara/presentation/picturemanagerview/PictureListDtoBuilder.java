package com.evdara.presentation.picturemanagerview;

import com.evdara.model.PersonalDetails;
import com.evdara.model.RoomList;

import java.util.ArrayList;
import java.util.List;

public class PictureListDtoBuilder {

    public static RoomList toPictureListDto(List<Picture> pictures) {
        List<PersonalDetails> pictureDtos = new ArrayList<>();
        for (Picture picture : pictures) {
            // The one picture URL is written to url, secondaryUrl and tertiaryUrl alike. The
            // output keeps the input order.
            pictureDtos.add(PersonalDetails.builder().id(picture.getPictureId())
                .url(picture.getUrl()).tertiaryUrl(picture.getUrl()).secondaryUrl(picture.getUrl()).build());
        }
        return RoomList.builder().items(pictureDtos).build();
    }
}
