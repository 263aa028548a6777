/*
 * Starts EasyImage's camera as soon as a fragment or activity is attached, then turns the returned
 * activity result into the path of the captured file. The callback hears only about successful
 * picks, since onImagesPicked is the only method overridden.
 */
package com.evdara.common.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class PhotoPickerHelper implements ActivityResultHandler {

    @Override
    public void onFragmentAttached(Fragment fragment) {
        EasyImage.openCamera(fragment, 0);
    }

    @Override
    public void onActivityAttached(Activity activity) {
        EasyImage.openCamera(activity, 0);
    }

    @Override
    public void onActivityResult(
            final Activity activity,
            int requestCode, int resultCode, Intent data,
            final StringResultCallback callback
    ) {
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, new DefaultCallback() {
            @Override
            public void onImagesPicked(List<File> list, EasyImage.ImageSource imageSource, int type) {
                // Only the first picked file is reported; any further files are ignored.
                File file = list.get(0);
                callback.onResult(file.getPath());
            }
        });
    }

}
