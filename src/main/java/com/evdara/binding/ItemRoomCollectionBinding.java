/*
 * Binds the cover image, card container, score badge, several text views and an included bills
 * sub-layout of the item_room_collection layout, whose root is a RelativeLayout. inflate inflates
 * the layout, optionally attaches it, and calls bind. bind casts the root first, then resolves
 * each id in sequence, wrapping the bills container in its own binding. It throws a
 * NullPointerException naming the first missing id.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.listerscorebadgeview.ListerScoreBadgeView;

import es.inmovens.badi.R;

public final class ItemRoomCollectionBinding implements ViewBinding {
    private final RelativeLayout root;

    /**
     * Same object as root, since bind stores the cast rootView in both.
     */
    public final RelativeLayout rootLayout;

    public final ImageView coverImage;

    public final CardView imageRoomCardContainer;

    public final ListerScoreBadgeView listerScoreBadge;

    public final TextView matchProfileText;

    public final TextView nameAgeText;

    public final TextView roomTitleText;

    public final TextView roomValueText;

    public final TextView verifiedText;

    public final ViewBillsIncludedBinding billsIncluded;

    private ItemRoomCollectionBinding(RelativeLayout root, RelativeLayout rootLayout,
            ImageView coverImage, CardView imageRoomCardContainer,
            ListerScoreBadgeView listerScoreBadge, TextView matchProfileText, TextView nameAgeText,
            TextView roomTitleText, TextView roomValueText, TextView verifiedText,
            ViewBillsIncludedBinding billsIncluded) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.imageRoomCardContainer = imageRoomCardContainer;
        this.listerScoreBadge = listerScoreBadge;
        this.matchProfileText = matchProfileText;
        this.nameAgeText = nameAgeText;
        this.roomTitleText = roomTitleText;
        this.roomValueText = roomValueText;
        this.verifiedText = verifiedText;
        this.billsIncluded = billsIncluded;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRoomCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item root; the explicit addView only runs
        // when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_room_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomCollectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any id is checked.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.image_room_card_container;
            CardView imageRoomCardContainer = rootView.findViewById(id);
            if (imageRoomCardContainer == null) {
                break missingId;
            }

            // findViewById casts its result to the declared type. If a view with this id exists
            // but is not a ListerScoreBadgeView, a ClassCastException is thrown here instead of
            // the missing-view exception.
            id = R.id.lister_score_badge;
            ListerScoreBadgeView listerScoreBadge = rootView.findViewById(id);
            if (listerScoreBadge == null) {
                break missingId;
            }

            id = R.id.text_match_profile;
            TextView textMatchProfile = rootView.findViewById(id);
            if (textMatchProfile == null) {
                break missingId;
            }

            // The field that receives this view is nameAgeText, so the id and field names differ.
            id = R.id.text_name_age_user_detail;
            TextView textNameAgeUserDetail = rootView.findViewById(id);
            if (textNameAgeUserDetail == null) {
                break missingId;
            }

            id = R.id.text_title_room;
            TextView textTitleRoom = rootView.findViewById(id);
            if (textTitleRoom == null) {
                break missingId;
            }

            id = R.id.text_value_room;
            TextView textValueRoom = rootView.findViewById(id);
            if (textValueRoom == null) {
                break missingId;
            }

            id = R.id.text_verified;
            TextView textVerified = rootView.findViewById(id);
            if (textVerified == null) {
                break missingId;
            }

            id = R.id.view_bills_included;
            View viewBillsIncluded = rootView.findViewById(id);
            if (viewBillsIncluded == null) {
                break missingId;
            }
            // The bills container is wrapped only after its null check, and the nested bind may
            // throw for ids inside it.
            ViewBillsIncludedBinding billsIncluded = ViewBillsIncludedBinding.bind(viewBillsIncluded);

            return new ItemRoomCollectionBinding((RelativeLayout) rootView, rootLayout, coverImage,
                    imageRoomCardContainer, listerScoreBadge, textMatchProfile, textNameAgeUserDetail,
                    textTitleRoom, textValueRoom, textVerified, billsIncluded);
        }
        // Reached only via break; id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
