/*
 * Binds the single title text of the processing card used by ViewVideoUploadBinding. bind requires
 * a CardView root containing text_title, and throws a NullPointerException naming that id if it is
 * absent.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ViewVideoUploadProcessingBinding implements ViewBinding {
    private final CardView root;

    public final TextView titleText;

    private ViewVideoUploadProcessingBinding(CardView root, TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ViewVideoUploadProcessingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        // With one lookup, a break can only mean text_title was not found in this container.
        missingId: {
            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            // The CardView cast happens after the lookup succeeds.
            return new ViewVideoUploadProcessingBinding((CardView) rootView, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
