/*
 * Shows a cancelable list dialog asking where an image should come from and reports the choice to
 * a listener.
 */
package com.evdara.common.utils;

import android.app.AlertDialog;
import android.content.Context;

import es.inmovens.badi.R;

public class ImageSourceDialog {

    public interface ImageSourceListener {
        void onCameraSelected();

        void onGallerySelected();
    }

    public void showImageSourceDialog(Context context, final ImageSourceListener imageSourceListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.image_choose_input_method);

        builder.setItems(R.array.image_choose_input_methods, (dialog, which) -> {
            // Index 0 of the item array means camera and 1 means gallery. Other indices and a null
            // listener are ignored, and cancelling the dialog calls neither method.
            if (which == 0) {
                if (imageSourceListener != null) {
                    imageSourceListener.onCameraSelected();
                }
            } else if (which == 1) {
                if (imageSourceListener != null) {
                    imageSourceListener.onGallerySelected();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
    }
}
