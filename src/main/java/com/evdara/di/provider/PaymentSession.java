package com.evdara.di.provider;

import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * File facts that the room draft repository sends with an upload: the file's name and its MIME
 * type, read from the path alone.
 */
public class PaymentSession {

    public String getFileName(String path) {
        return new File(path).getName();
    }

    /**
     * The MIME type that the path's extension stands for, or the generic binary type when the
     * extension is unknown.
     */
    public String getContentType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }
}
