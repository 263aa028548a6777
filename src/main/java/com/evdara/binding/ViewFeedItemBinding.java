/*
 * Binds the views of the view_feed_item layout: three extra-info columns, a user image, an image
 * pager with its dot indicator, text labels, a spacer and a score badge. inflate inflates the
 * layout, attaches it only when asked, and calls bind. bind resolves the ids in a fixed order,
 * casts the root midway, and throws a NullPointerException naming the first id it cannot find.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdara.common.utils.instadotview.InstaDotView;
import com.evdara.presentation.feeditems.ExtraInfoView;
import com.evdara.presentation.listerscorebadgeview.ListerScoreBadgeView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public final class ViewFeedItemBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * The three extra-info fields share a type and differ only by id, with _1_id, _2_id and _3_id
     * each bound to the matching column field.
     */
    public final ExtraInfoView extraInfoColumn1;

    public final ExtraInfoView extraInfoColumn2;

    public final ExtraInfoView extraInfoColumn3;

    public final CircleImageView userImage;

    public final InstaDotView roomIndicator;

    public final ViewPager roomImagePager;

    /**
     * Same object as root, because bind passes the cast rootView for both.
     */
    public final ConstraintLayout contentLayout;

    public final Space userImageSpace;

    public final TextView headlineText;

    public final TextView labelInfo1Text;

    public final TextView labelInfo2Text;

    public final TextView subheadingText;

    /**
     * Bound from the view_lister_score_badge id.
     */
    public final ListerScoreBadgeView listerScoreBadge;

    private ViewFeedItemBinding(ConstraintLayout root, ExtraInfoView extraInfoColumn1,
            ExtraInfoView extraInfoColumn2, ExtraInfoView extraInfoColumn3,
            CircleImageView userImage, InstaDotView roomIndicator, ViewPager roomImagePager,
            ConstraintLayout contentLayout, Space userImageSpace, TextView headlineText,
            TextView labelInfo1Text, TextView labelInfo2Text, TextView subheadingText,
            ListerScoreBadgeView listerScoreBadge) {
        this.root = root;
        this.extraInfoColumn1 = extraInfoColumn1;
        this.extraInfoColumn2 = extraInfoColumn2;
        this.extraInfoColumn3 = extraInfoColumn3;
        this.userImage = userImage;
        this.roomIndicator = roomIndicator;
        this.roomImagePager = roomImagePager;
        this.contentLayout = contentLayout;
        this.userImageSpace = userImageSpace;
        this.headlineText = headlineText;
        this.labelInfo1Text = labelInfo1Text;
        this.labelInfo2Text = labelInfo2Text;
        this.subheadingText = subheadingText;
        this.listerScoreBadge = listerScoreBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewFeedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so inflate returns the item root, which is then added
        // to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_feed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFeedItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order decides which id is reported: if, say, both text views for info 1 and 2 are
        // absent, only text_label_info_1 appears in the message.
        missingId: {
            id = R.id.extra_info_column_1_id;
            ExtraInfoView extraInfoColumn1 = rootView.findViewById(id);
            if (extraInfoColumn1 == null) {
                break missingId;
            }

            id = R.id.extra_info_column_2_id;
            ExtraInfoView extraInfoColumn2 = rootView.findViewById(id);
            if (extraInfoColumn2 == null) {
                break missingId;
            }

            id = R.id.extra_info_column_3_id;
            ExtraInfoView extraInfoColumn3 = rootView.findViewById(id);
            if (extraInfoColumn3 == null) {
                break missingId;
            }

            id = R.id.image_user;
            CircleImageView imageUser = rootView.findViewById(id);
            if (imageUser == null) {
                break missingId;
            }

            id = R.id.images_room_indicator;
            InstaDotView imagesRoomIndicator = rootView.findViewById(id);
            if (imagesRoomIndicator == null) {
                break missingId;
            }

            id = R.id.images_room_viewpager;
            ViewPager imagesRoomViewpager = rootView.findViewById(id);
            if (imagesRoomViewpager == null) {
                break missingId;
            }

            // The cast sits between lookups. A non-ConstraintLayout root passes the first six id
            // checks and then throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.space_user_image;
            Space spaceUserImage = rootView.findViewById(id);
            if (spaceUserImage == null) {
                break missingId;
            }

            id = R.id.text_headline;
            TextView textHeadline = rootView.findViewById(id);
            if (textHeadline == null) {
                break missingId;
            }

            id = R.id.text_label_info_1;
            TextView textLabelInfo1 = rootView.findViewById(id);
            if (textLabelInfo1 == null) {
                break missingId;
            }

            id = R.id.text_label_info_2;
            TextView textLabelInfo2 = rootView.findViewById(id);
            if (textLabelInfo2 == null) {
                break missingId;
            }

            id = R.id.text_subheading;
            TextView textSubheading = rootView.findViewById(id);
            if (textSubheading == null) {
                break missingId;
            }

            id = R.id.view_lister_score_badge;
            ListerScoreBadgeView viewListerScoreBadge = rootView.findViewById(id);
            if (viewListerScoreBadge == null) {
                break missingId;
            }

            // Fourteen arguments are passed by position, and several share a type (three
            // ExtraInfoView, four TextView), so reordering them would compile but bind views to
            // the wrong fields.
            return new ViewFeedItemBinding((ConstraintLayout) rootView, extraInfoColumn1,
                    extraInfoColumn2, extraInfoColumn3, imageUser, imagesRoomIndicator,
                    imagesRoomViewpager, contentLayout, spaceUserImage, textHeadline,
                    textLabelInfo1, textLabelInfo2, textSubheading, viewListerScoreBadge);
        }
        // id still holds the failed lookup's value, and getResourceName converts it to a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
