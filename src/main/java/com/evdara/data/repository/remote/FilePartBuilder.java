package com.evdara.data.repository.remote;

import i.y;
import i.z;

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
    public z.c_2 buildPart(File file, String mimeType) {
        y mt = y.g(mimeType);
        i.d0 requestFile = i.d0.c(mt, file);
        return z.c_2.b("file", file.getName(), requestFile);
    }
}
