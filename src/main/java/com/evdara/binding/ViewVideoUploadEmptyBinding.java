/*
 * Binds the camera icon, description and title of the empty-state card used by
 * ViewVideoUploadBinding. It has only bind, which receives the included container, checks the
 * three ids in order, and throws a NullPointerException naming the first missing one. The
 * container must be a CardView.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ViewVideoUploadEmptyBinding implements ViewBinding {
    private final CardView root;

    public final ImageView cameraIcon;

    public final TextView descriptionText;

    public final TextView titleText;

    private ViewVideoUploadEmptyBinding(CardView root, ImageView cameraIcon,
            TextView descriptionText, TextView titleText) {
        this.root = root;
        this.cameraIcon = cameraIcon;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ViewVideoUploadEmptyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The ids text_description and text_title are searched only below this container, so the
        // same names elsewhere in an enclosing layout are not matched.
        missingId: {
            id = R.id.image_icon_camera;
            ImageView imageIconCamera = rootView.findViewById(id);
            if (imageIconCamera == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = rootView.findViewById(id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            // The CardView cast comes after all three lookups, so a container of another type
            // fails here with ClassCastException.
            return new ViewVideoUploadEmptyBinding((CardView) rootView, imageIconCamera,
                    textDescription, textTitle);
        }
        // id names the failed lookup, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
