/*
 * Inflates or wraps the contact-tenants dialog layout and exposes sixteen of its child views as
 * typed fields: buttons, a room card with image and texts, labels, a spacer and two plain views.
 * There are no included sub-layouts, so bind makes one flat pass of lookups in field order and
 * stops at the first absent id. bind throws an exception naming that id. Unlike the layouts that
 * expose their root as a field, this one casts the root to CoordinatorLayout only when the
 * instance is built, after all lookups.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class DialogContactTenantsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is set only by the cast in bind's final return.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final CardView cardRoom;

  @NonNull
  public final ImageView imageRecommendationsActive;

  @NonNull
  public final ImageView imageRoom;

  /**
   * A Space has no drawing of its own, but it is still required, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView textDescription1;

  @NonNull
  public final TextView textDescription2;

  @NonNull
  public final TextView textDisclaimer;

  @NonNull
  public final TextView textPaidPlanLabel;

  @NonNull
  public final TextView textRoomAddress;

  @NonNull
  public final TextView textRoomPrice;

  @NonNull
  public final TextView textRoomTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Declared as plain View, so any view class with this id is accepted and no ClassCastException
   * can arise for it.
   */
  @NonNull
  public final View viewBackgroundCard;

  @NonNull
  public final View viewDivider;

  /**
   * Private constructor, reached only from bind once all sixteen lookups have returned non-null.
   */
  private DialogContactTenantsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull Button buttonDone, @NonNull CardView cardRoom,
      @NonNull ImageView imageRecommendationsActive, @NonNull ImageView imageRoom,
      @NonNull Space spaceBottom, @NonNull TextView textDescription1,
      @NonNull TextView textDescription2, @NonNull TextView textDisclaimer,
      @NonNull TextView textPaidPlanLabel, @NonNull TextView textRoomAddress,
      @NonNull TextView textRoomPrice, @NonNull TextView textRoomTitle, @NonNull TextView textTitle,
      @NonNull View viewBackgroundCard, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDone = buttonDone;
    this.cardRoom = cardRoom;
    this.imageRecommendationsActive = imageRecommendationsActive;
    this.imageRoom = imageRoom;
    this.spaceBottom = spaceBottom;
    this.textDescription1 = textDescription1;
    this.textDescription2 = textDescription2;
    this.textDisclaimer = textDisclaimer;
    this.textPaidPlanLabel = textPaidPlanLabel;
    this.textRoomAddress = textRoomAddress;
    this.textRoomPrice = textRoomPrice;
    this.textRoomTitle = textRoomTitle;
    this.textTitle = textTitle;
    this.viewBackgroundCard = viewBackgroundCard;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactTenantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactTenantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the return value, and the optional attach happens
    // afterwards. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_contact_tenants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactTenantsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If several views are missing, only the
      // earliest in this order is reported.
      id = R.id.button_close;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.card_room;
      // The assignment casts the found view to CardView, so a view with this id of another class
      // throws ClassCastException, not the missing-view exception.
      CardView cardRoom = rootView.findViewById(id);
      if (cardRoom == null) {
        break missingId;
      }

      id = R.id.image_recommendations_active;
      ImageView imageRecommendationsActive = rootView.findViewById(id);
      if (imageRecommendationsActive == null) {
        break missingId;
      }

      id = R.id.image_room;
      ImageView imageRoom = rootView.findViewById(id);
      if (imageRoom == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      // The id and field names differ only in the underscore before the digit; the id string is
      // what must match the layout.
      id = R.id.text_description_1;
      TextView textDescription1 = rootView.findViewById(id);
      if (textDescription1 == null) {
        break missingId;
      }

      id = R.id.text_description_2;
      TextView textDescription2 = rootView.findViewById(id);
      if (textDescription2 == null) {
        break missingId;
      }

      id = R.id.text_disclaimer;
      TextView textDisclaimer = rootView.findViewById(id);
      if (textDisclaimer == null) {
        break missingId;
      }

      id = R.id.text_paid_plan_label;
      TextView textPaidPlanLabel = rootView.findViewById(id);
      if (textPaidPlanLabel == null) {
        break missingId;
      }

      id = R.id.text_room_address;
      TextView textRoomAddress = rootView.findViewById(id);
      if (textRoomAddress == null) {
        break missingId;
      }

      id = R.id.text_room_price;
      TextView textRoomPrice = rootView.findViewById(id);
      if (textRoomPrice == null) {
        break missingId;
      }

      id = R.id.text_room_title;
      TextView textRoomTitle = rootView.findViewById(id);
      if (textRoomTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_background_card;
      View viewBackgroundCard = rootView.findViewById(id);
      if (viewBackgroundCard == null) {
        break missingId;
      }

      // Like viewBackgroundCard, this is accepted as any View subclass.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root of another type passes all
      // the checks above and then throws ClassCastException.
      return new DialogContactTenantsBinding((CoordinatorLayout) rootView, buttonClose, buttonDone,
          cardRoom, imageRecommendationsActive, imageRoom, spaceBottom, textDescription1,
          textDescription2, textDisclaimer, textPaidPlanLabel, textRoomAddress, textRoomPrice,
          textRoomTitle, textTitle, viewBackgroundCard, viewDivider);
    }
    // For example, if every view up to text_room_price was found but text_room_title was absent,
    // id still holds R.id.text_room_title and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
