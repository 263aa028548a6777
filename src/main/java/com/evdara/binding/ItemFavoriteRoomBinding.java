/*
 * Gives typed access to one favourite-room item: an image pager with its dot indicator and card, a
 * lister score badge, several text views, a favourite label and an included bills-included block.
 * Only the three-argument inflate exists, so callers always pass a parent argument. inflate hands
 * the new root to bind. bind casts it to RelativeLayout, finds each child by id, wraps
 * view_bills_included with ViewBillsIncludedBinding and stores all of them in final fields.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdara.common.utils.instadotview.InstaDotView;
import com.evdara.presentation.labelWithIcon.LabelWithIconView;
import com.evdara.presentation.listerscorebadgeview.ListerScoreBadgeView;

import es.inmovens.badi.R;

public final class ItemFavoriteRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView; bind sets both from the root cast.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CardView imagesRoomCardContainer;

  @NonNull
  public final InstaDotView imagesRoomIndicator;

  @NonNull
  public final ViewPager imagesRoomViewpager;

  @NonNull
  public final ListerScoreBadgeView listerScoreBadge;

  @NonNull
  public final TextView textMatchProfile;

  @NonNull
  public final TextView textNameAgeUserDetail;

  @NonNull
  public final TextView textTitleRoom;

  @NonNull
  public final TextView textValueRoom;

  @NonNull
  public final TextView textVerified;

  @NonNull
  public final ViewBillsIncludedBinding viewBillsIncluded;

  @NonNull
  public final LabelWithIconView viewFavorite;

  private ItemFavoriteRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull CardView imagesRoomCardContainer,
      @NonNull InstaDotView imagesRoomIndicator, @NonNull ViewPager imagesRoomViewpager,
      @NonNull ListerScoreBadgeView listerScoreBadge, @NonNull TextView textMatchProfile,
      @NonNull TextView textNameAgeUserDetail, @NonNull TextView textTitleRoom,
      @NonNull TextView textValueRoom, @NonNull TextView textVerified,
      @NonNull ViewBillsIncludedBinding viewBillsIncluded, @NonNull LabelWithIconView viewFavorite) {
    this.rootView = rootView;
    this.container = container;
    this.imagesRoomCardContainer = imagesRoomCardContainer;
    this.imagesRoomIndicator = imagesRoomIndicator;
    this.imagesRoomViewpager = imagesRoomViewpager;
    this.listerScoreBadge = listerScoreBadge;
    this.textMatchProfile = textMatchProfile;
    this.textNameAgeUserDetail = textNameAgeUserDetail;
    this.textTitleRoom = textTitleRoom;
    this.textValueRoom = textValueRoom;
    this.textVerified = textVerified;
    this.viewBillsIncluded = viewBillsIncluded;
    this.viewFavorite = viewFavorite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params. If attachToParent
    // is true, addView attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.item_favorite_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any id is set. A root that is not a RelativeLayout therefore fails
      // with ClassCastException before any lookup, and container needs no lookup of its own.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.images_room_card_container;
      CardView imagesRoomCardContainer = rootView.findViewById(id);
      if (imagesRoomCardContainer == null) {
        break missingId;
      }

      id = R.id.images_room_indicator;
      // The generic findViewById casts at assignment, so a view with this id that is not an
      // InstaDotView throws ClassCastException. The same holds for ListerScoreBadgeView and
      // LabelWithIconView below.
      InstaDotView imagesRoomIndicator = rootView.findViewById(id);
      if (imagesRoomIndicator == null) {
        break missingId;
      }

      id = R.id.images_room_viewpager;
      ViewPager imagesRoomViewpager = rootView.findViewById(id);
      if (imagesRoomViewpager == null) {
        break missingId;
      }

      id = R.id.lister_score_badge;
      ListerScoreBadgeView listerScoreBadge = rootView.findViewById(id);
      if (listerScoreBadge == null) {
        break missingId;
      }

      // Five TextViews are found in a row. Since they share a type, swapping two of the ids would
      // still compile, so the id order must match the constructor's parameter order.
      id = R.id.text_match_profile;
      TextView textMatchProfile = rootView.findViewById(id);
      if (textMatchProfile == null) {
        break missingId;
      }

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
      // ViewBillsIncludedBinding.bind casts the included root to LinearLayout and needs image_icon
      // and text_name inside it. If either is missing, its exception names that id and
      // view_favorite is never checked.
      ViewBillsIncludedBinding binding_viewBillsIncluded = ViewBillsIncludedBinding.bind(viewBillsIncluded);

      id = R.id.view_favorite;
      LabelWithIconView viewFavorite = rootView.findViewById(id);
      if (viewFavorite == null) {
        break missingId;
      }

      // Argument order follows the constructor's, which matches the field order.
      return new ItemFavoriteRoomBinding((RelativeLayout) rootView, container,
          imagesRoomCardContainer, imagesRoomIndicator, imagesRoomViewpager, listerScoreBadge,
          textMatchProfile, textNameAgeUserDetail, textTitleRoom, textValueRoom, textVerified,
          binding_viewBillsIncluded, viewFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
