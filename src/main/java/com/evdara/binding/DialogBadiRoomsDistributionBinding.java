/*
 * Binds a dialog layout rooted at a ScrollView to eight typed child references: two buttons, two
 * image views, a LinearLayout and three text views, with no nested bindings. Both inflate
 * overloads inflate the layout and delegate to bind. bind finds each child by id in a fixed order
 * and either returns a fully populated instance or throws naming the first missing id.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class DialogBadiRoomsDistributionBinding implements ViewBinding {
    /**
     * The ScrollView root passed to bind, returned as is by getRoot.
     */
    private final ScrollView rootView;

    public final Button buttonBadiMarketplace;

    public final Button buttonBadiRooms;

    public final ImageView imageBadiRooms;

    public final ImageView imageLogo;

    /**
     * Declared as LinearLayout, so the element with this id must be a LinearLayout or a subclass;
     * any other type throws ClassCastException when bind assigns it.
     */
    public final LinearLayout layoutBadiMarketplace;

    public final TextView textDescription;

    public final TextView textTag;

    public final TextView textTitle;

    private DialogBadiRoomsDistributionBinding(ScrollView rootView, Button buttonBadiMarketplace,
            Button buttonBadiRooms, ImageView imageBadiRooms, ImageView imageLogo,
            LinearLayout layoutBadiMarketplace, TextView textDescription, TextView textTag,
            TextView textTitle) {
        this.rootView = rootView;
        this.buttonBadiMarketplace = buttonBadiMarketplace;
        this.buttonBadiRooms = buttonBadiRooms;
        this.imageBadiRooms = imageBadiRooms;
        this.imageLogo = imageLogo;
        this.layoutBadiMarketplace = layoutBadiMarketplace;
        this.textDescription = textDescription;
        this.textTag = textTag;
        this.textTitle = textTitle;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static DialogBadiRoomsDistributionBinding inflate(LayoutInflater inflater) {
        // No parent means the root's layout attributes are not turned into container-specific
        // LayoutParams, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static DialogBadiRoomsDistributionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root matching LayoutParams
        // while keeping it as the value bind receives; attaching follows only when asked, and a
        // null parent with true fails at addView.
        View root = inflater.inflate(R.layout.dialog_badi_rooms_distribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBadiRoomsDistributionBinding bind(View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        // The eight lookups run top to bottom. If, for example, both image_logo and text_tag are
        // absent, only image_logo is reported, because the break happens at the first miss.
        missingId: {
            id = R.id.button_badi_marketplace;
            Button buttonBadiMarketplace = rootView.findViewById(id);
            if (buttonBadiMarketplace == null) {
                break missingId;
            }

            id = R.id.button_badi_rooms;
            Button buttonBadiRooms = rootView.findViewById(id);
            if (buttonBadiRooms == null) {
                break missingId;
            }

            id = R.id.image_badi_rooms;
            ImageView imageBadiRooms = rootView.findViewById(id);
            if (imageBadiRooms == null) {
                break missingId;
            }

            id = R.id.image_logo;
            ImageView imageLogo = rootView.findViewById(id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.layout_badi_marketplace;
            LinearLayout layoutBadiMarketplace = rootView.findViewById(id);
            if (layoutBadiMarketplace == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = rootView.findViewById(id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.text_tag;
            TextView textTag = rootView.findViewById(id);
            if (textTag == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            // Casting the root to ScrollView happens after all lookups, so a layout whose root is
            // another type fails here with ClassCastException and not with the missing-view
            // exception.
            return new DialogBadiRoomsDistributionBinding((ScrollView) rootView,
                    buttonBadiMarketplace, buttonBadiRooms, imageBadiRooms, imageLogo,
                    layoutBadiMarketplace, textDescription, textTag, textTitle);
        }
        // Resolves the failed id to its resource name for the exception message; an id that cannot
        // be resolved makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
