/*
 * Builds a Picture through Picture.ofUrl from PersonalDetails, so the result never has a resource
 * id.
 */
package com.evdara.presentation.picturemanagerview;

import com.evdara.model.PersonalDetails;

public class PictureMapper {

    public Picture toPicture(PersonalDetails personalDetails) {
        return Picture.ofUrl(personalDetails.age(), personalDetails.nationality());
    }
}
