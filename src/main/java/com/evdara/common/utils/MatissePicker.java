/*
 * Opens the Matisse gallery picker for JPEG and PNG photos and turns the pick into file paths.
 * attachFragment or attachActivity starts the picker with request code 31 and the current
 * maxSelectable, so requestPermissionsFor must run first if the limit is to change.
 * handleActivityResult then turns each returned content URI into a path through MediaStore and
 * passes the list to the callback.
 */
package com.evdara.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class MatissePicker implements PhotoPickerBridge {

    /**
     * Null query arguments mean no selection filter and no sort order; NO_CURSOR marks that no
     * cursor has been opened yet.
     */
    private static final String[] SELECTION_ARGS = null;
    private static final String SELECTION = null;
    private static final String SORT_ORDER = null;
    private static final Cursor NO_CURSOR = null;
    private int maxSelectable = 1;

    /**
     * Reads the DATA column of the first row for the URI. A null cursor or a missing column
     * throws, and handleActivityResult passes that to onError; finally closes the cursor only if
     * one was returned.
     */
    private String getPathFromUri(Context context, Uri uri) {

        Cursor cursor = NO_CURSOR;

        try {

            String[] projection = {MediaStore.Images.Media.DATA};

            cursor = context.getContentResolver().query(uri, projection, SELECTION, SELECTION_ARGS, SORT_ORDER);

            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

            cursor.moveToFirst();

            return cursor.getString(column_index);

        } finally {

            if (cursor != NO_CURSOR) {
                cursor.close();
            }

        }
    }

    /**
     * forResult(31) starts the picker, and handleActivityResult matches the same code 31.
     */
    private void configureMatisse(@NonNull Matisse builder) {
        builder
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(maxSelectable)
                .theme(R.style.Matisse_Dracula)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MatisseImageEngine())
                .forResult(31);
    }

    @Override
    public void attachFragment(@NonNull Fragment fragment) {
        configureMatisse(Matisse.from(fragment));
    }

    @Override
    public void attachActivity(@NonNull Activity activity) {
        configureMatisse(Matisse.from(activity));
    }

    /**
     * Other request codes, cancelled results and empty picks produce no callback at all; any
     * exception, including one from path lookup, goes to onError.
     */
    @Override
    public void handleActivityResult(@NonNull Activity activity, int requestCode, int resultCode,
                                     Intent data, @NonNull ResultCallback resultCallback) {
        try {
            ArrayList<String> returnedPhotoPaths = new ArrayList<>();
            if (requestCode == 31 && resultCode == Activity.RESULT_OK) {
                List<Uri> uris = Matisse.obtainResult(data);
                for (Uri uri : uris) {
                    returnedPhotoPaths.add(getPathFromUri(activity, uri));
                }
            }
            if (!returnedPhotoPaths.isEmpty()) {
                resultCallback.onSuccess(returnedPhotoPaths);
            }
        } catch (Exception e) {
            resultCallback.onError(e);
        }
    }

    @Override
    public void requestPermissionsFor(int maxSelectable) {
        this.maxSelectable = maxSelectable;

        if (maxSelectable < 1) {
            this.maxSelectable = 1;
        } else if (maxSelectable > 12) {
            this.maxSelectable = 12;
        }

    }
}
