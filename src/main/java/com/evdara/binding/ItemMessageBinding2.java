/*
 * Binds the user image, date, message and name views of a list item whose root is a
 * ConstraintLayout. The class offers only bind, so callers must inflate the item layout themselves
 * and pass in its root. bind throws a NullPointerException naming the first missing id.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public final class ItemMessageBinding2 implements ViewBinding {
    private final ConstraintLayout root;

    public final CircleImageView userImage;

    public final TextView dateText;

    public final TextView messageText;

    public final TextView nameText;

    private ItemMessageBinding2(ConstraintLayout root, CircleImageView userImage, TextView dateText,
            TextView messageText, TextView nameText) {
        this.root = root;
        this.userImage = userImage;
        this.dateText = dateText;
        this.messageText = messageText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMessageBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run in the order image_user, text_date, text_message, text_name. A missing
        // view stops the sequence at that point.
        missingId: {
            id = R.id.image_user;
            CircleImageView imageUser = rootView.findViewById(id);
            if (imageUser == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView textDate = rootView.findViewById(id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_message;
            TextView textMessage = rootView.findViewById(id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            // Each local is passed to the constructor parameter of matching meaning. Because three
            // parameters share the TextView type, swapping two of them would still compile.
            return new ItemMessageBinding2((ConstraintLayout) rootView, imageUser, textDate,
                    textMessage, textName);
        }
        // The resource name of the failed id makes the exception message identify the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
