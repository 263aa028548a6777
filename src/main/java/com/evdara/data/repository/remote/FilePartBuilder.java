package com.evdara.data.repository.remote;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

/**
 * Builds a multipart body part from a file in the file system
 */
public class FilePartBuilder {

    public FilePartBuilder() {
    }

    /**
     * The form field name is always "file". The upload name is the file's own name.
     */
    public MultipartBody.Part buildPart(File file, String mimeType) {
        MediaType mt = MediaType.parse(mimeType);
        okhttp3.RequestBody requestFile = okhttp3.RequestBody.create(mt, file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }
}
