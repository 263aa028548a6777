/*
 * Binds the views of a suggested-room item whose root is a RelativeLayout, either by inflating the
 * item layout or by wrapping an existing view. bind casts the root first and then looks up nine
 * IDs in order inside a labeled block. It wraps the view_bills_included view in its own nested
 * binding and builds the instance. The first ID that returns null aborts the method with an
 * exception naming that ID.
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
import com.evdara.presentation.listerscorebadgeview.ListerScoreBadgeView;

import es.inmovens.badi.R;

public final class SuggestedRoomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, stored a second time as a public field so callers can reach
   * the root without calling getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CardView cardImagesContainer;

  @NonNull
  public final InstaDotView roomIndicator;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final ListerScoreBadgeView listerScoreBadge;

  @NonNull
  public final TextView textNameAgeUserDetail;

  @NonNull
  public final TextView textTitleRoom;

  @NonNull
  public final TextView textValueRoom;

  @NonNull
  public final TextView textVerified;

  /**
   * Nested binding over the view with ID view_bills_included, built by
   * ViewBillsIncludedBinding.bind inside bind.
   */
  @NonNull
  public final ViewBillsIncludedBinding billsIncluded;

  private SuggestedRoomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull CardView cardImagesContainer,
      @NonNull InstaDotView roomIndicator, @NonNull ViewPager imagesViewPager,
      @NonNull ListerScoreBadgeView listerScoreBadge, @NonNull TextView textNameAgeUserDetail,
      @NonNull TextView textTitleRoom, @NonNull TextView textValueRoom, @NonNull TextView textVerified,
      @NonNull ViewBillsIncludedBinding billsIncluded) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.cardImagesContainer = cardImagesContainer;
    this.roomIndicator = roomIndicator;
    this.imagesViewPager = imagesViewPager;
    this.listerScoreBadge = listerScoreBadge;
    this.textNameAgeUserDetail = textNameAgeUserDetail;
    this.textTitleRoom = textTitleRoom;
    this.textValueRoom = textValueRoom;
    this.textVerified = textVerified;
    this.billsIncluded = billsIncluded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; when attachToParent is true the
    // view is added afterwards, and bind runs on the new root either way.
    View root = inflater.inflate(R.layout.item_suggested_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedRoomItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when every ID is present, unlike RoomDetailBinding, which casts only
    // at the end.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    int id;
    // id is reassigned before each lookup so that a break leaves it holding the missing ID; for
    // example, an item without lister_score_badge ends with the message naming
    // <package>:id/lister_score_badge.
    missingId: {
      id = R.id.images_room_card_container;
      // findViewById is generic, so a view with a matching ID but another class throws
      // ClassCastException here instead of reaching the missing-view message.
      CardView cardImagesContainer = rootView.findViewById(id);
      if (cardImagesContainer == null) {
        break missingId;
      }

      id = R.id.images_room_indicator;
      InstaDotView roomIndicator = rootView.findViewById(id);
      if (roomIndicator == null) {
        break missingId;
      }

      id = R.id.images_room_viewpager;
      ViewPager imagesViewPager = rootView.findViewById(id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.lister_score_badge;
      ListerScoreBadgeView listerScoreBadge = rootView.findViewById(id);
      if (listerScoreBadge == null) {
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
      // Fetched as a plain View because only its presence matters here; typed access comes from
      // the nested binding created next.
      View viewBillsIncluded = rootView.findViewById(id);
      if (viewBillsIncluded == null) {
        break missingId;
      }
      // Called only after the view is known to exist; if the nested bind throws, that exception
      // reaches the caller unchanged.
      ViewBillsIncludedBinding billsIncluded = ViewBillsIncludedBinding.bind(viewBillsIncluded);

      // rootView and rootLayout are the same object, so both constructor arguments refer to one
      // RelativeLayout.
      return new SuggestedRoomItemBinding((RelativeLayout) rootView, rootLayout, cardImagesContainer,
          roomIndicator, imagesViewPager, listerScoreBadge, textNameAgeUserDetail, textTitleRoom,
          textValueRoom, textVerified, billsIncluded);
    }
    // getResourceName converts the int left in id into a package:type/entry string, so the message
    // shows the layout's ID name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
