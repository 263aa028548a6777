/*
 * Binds the two buttons, the circular user image and the description text of the
 * fragment_booking_decline layout, whose root is a RelativeLayout. The single inflate method
 * inflates the layout, attaches it when asked, and delegates to bind. bind resolves each id in
 * sequence and throws a NullPointerException naming the first id that is missing.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public final class FragmentBookingDeclineBinding implements ViewBinding {
    private final RelativeLayout root;

    public final Button buttonPrimary;

    public final Button buttonSecondary;

    public final CircleImageView userImage;

    public final TextView descriptionText;

    private FragmentBookingDeclineBinding(RelativeLayout root, Button buttonPrimary,
            Button buttonSecondary, CircleImageView userImage, TextView descriptionText) {
        this.root = root;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.userImage = userImage;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * This is the only inflate overload, so callers always give a parent, or null, and an explicit
     * attach flag.
     */
    @NonNull
    public static FragmentBookingDeclineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. addView below then
        // attaches it, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_booking_decline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingDeclineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Leaving the block early skips the constructor, and control falls through to the
        // exception built from id.
        missingId: {
            id = R.id.button_primary;
            Button buttonPrimary = rootView.findViewById(id);
            if (buttonPrimary == null) {
                break missingId;
            }

            id = R.id.button_secondary;
            Button buttonSecondary = rootView.findViewById(id);
            if (buttonSecondary == null) {
                break missingId;
            }

            id = R.id.image_user;
            CircleImageView imageUser = rootView.findViewById(id);
            if (imageUser == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = rootView.findViewById(id);
            if (textDescription == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed. A root that is not a
            // RelativeLayout therefore passes the id checks and then fails with
            // ClassCastException.
            return new FragmentBookingDeclineBinding((RelativeLayout) rootView, buttonPrimary,
                    buttonSecondary, imageUser, textDescription);
        }
        // For example, a missing image_user leaves id at R.id.image_user, and the message ends
        // with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
