package com.evdara.di.provider;

import java.io.File;

/**
 * Gives the type of a file as its extension (the text after the last dot of its name, or "" when
 * there is none).
 */
public class ApiService {

    public String getFileType(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }
}
