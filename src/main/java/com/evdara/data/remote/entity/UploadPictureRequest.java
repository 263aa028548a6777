/*
 * Request body carrying one picture as a JPEG data URI.
 */
package com.evdara.data.remote.entity;

public class UploadPictureRequest {

    private static final String ENCODED_PREFIX = "data:image/jpeg;base64,";

    public String file;

    /**
     * Expects bare base64 text and adds the prefix, e.g. abc becomes data:image/jpeg;base64,abc.
     */
    public UploadPictureRequest(String file) {
        this.file = ENCODED_PREFIX + file;
    }
}
