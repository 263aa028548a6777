/*
 * Binds the empty-state dialog layout of the premium room selector. inflate creates the layout and
 * hands its root to bind. bind finds the close image, primary button, header image and two texts
 * in that order and wraps them with the root cast to ConstraintLayout. The first absent view ends
 * the search with a NullPointerException carrying its resource name.
 */
package com.evdara.premium_room_selector.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.premium_room_selector.R;

public final class DialogPremiumRoomSelectorEmptyBinding implements ViewBinding {
    /**
     * Typed as ImageView and cast as such in bind, so the layout element with this id must be an
     * ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView buttonClose;
    @NonNull
    public final Button buttonPrimary;
    @NonNull
    public final ImageView imageHeader;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;

    private DialogPremiumRoomSelectorEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonClose, @NonNull Button buttonPrimary, @NonNull ImageView imageHeader, @NonNull TextView textDescription, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.buttonPrimary = buttonPrimary;
        this.imageHeader = imageHeader;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPremiumRoomSelectorEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPremiumRoomSelectorEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added explicitly when asked, so bind always receives the
        // layout root. attachToParent true needs a non-null parent, or addView throws.
        View root = layoutInflater.inflate(R.layout.dialog_premium_room_selector_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPremiumRoomSelectorEmptyBinding bind(@NonNull View view) {
        // id is set before each lookup. If button_close and button_primary are found but
        // image_header is not, the exception names image_header.
        int id = R.id.button_close;
        ImageView buttonClose = (ImageView) view.findViewById(R.id.button_close);
        if (buttonClose != null) {
            id = R.id.button_primary;
            Button buttonPrimary = (Button) view.findViewById(R.id.button_primary);
            if (buttonPrimary != null) {
                id = R.id.image_header;
                ImageView imageHeader = (ImageView) view.findViewById(R.id.image_header);
                if (imageHeader != null) {
                    id = R.id.text_description;
                    TextView textDescription = (TextView) view.findViewById(R.id.text_description);
                    if (textDescription != null) {
                        id = R.id.text_title;
                        TextView textTitle = (TextView) view.findViewById(R.id.text_title);
                        if (textTitle != null) {
                            // Casting to ConstraintLayout throws ClassCastException if the bound
                            // root is of another type.
                            return new DialogPremiumRoomSelectorEmptyBinding((ConstraintLayout) view, buttonClose, buttonPrimary, imageHeader, textDescription, textTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
