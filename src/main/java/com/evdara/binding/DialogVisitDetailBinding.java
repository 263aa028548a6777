/*
 * Binds the visit-detail dialog layout, giving typed access to its buttons, message area, address,
 * date and time texts, room, user and stepper views, and a nested binding for an included
 * visit-type item. The inflate overloads create the tree and delegate to bind, which can also bind
 * a tree inflated elsewhere. bind resolves the required views in a fixed order, stops at the first
 * absent one with a NullPointerException, and otherwise hands everything to the private
 * constructor. For the included item it stores an ItemVisitTypeBinding rather than a raw view, so
 * callers reach that item's children through it.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evdara.common.utils.userview.UserView;
import com.evdara.presentation.room.RoomView;
import com.evdara.views.stepper.HabitatStepperView;

import es.inmovens.badi.R;

public final class DialogVisitDetailBinding implements ViewBinding {
  /**
   * Private root behind getRoot; bind stores the same instance in coordinator too.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView below;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  /**
   * A third button distinct from buttonSecondary; each of the three buttons is bound to its own
   * ID.
   */
  @NonNull
  public final Button buttonSecondary2;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final LinearLayout layoutActionButtons;

  @NonNull
  public final FrameLayout layoutMessage;

  @NonNull
  public final RelativeLayout layoutVisitAddress;

  @NonNull
  public final LinearLayout layoutVisitType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textBadgeStatus;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMessageTitle;

  @NonNull
  public final TextView textVisitAddress;

  @NonNull
  public final TextView textVisitDate;

  @NonNull
  public final TextView textVisitDetailSubtitle;

  @NonNull
  public final TextView textVisitDetailTitle;

  @NonNull
  public final TextView textVisitTime;

  @NonNull
  public final RoomView viewRoom;

  /**
   * Not a child view: bind fills it by casting the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final HabitatStepperView viewStepper;

  @NonNull
  public final UserView viewUser;

  /**
   * A nested binding, not a View; bind builds it from the included item's root, so its fields come
   * from that subtree.
   */
  @NonNull
  public final ItemVisitTypeBinding viewVisitType;

  /**
   * Stores the 25 references exactly as bind passes them; it does no lookups or checks of its own,
   * which is why it is private and reached only through bind.
   */
  private DialogVisitDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView below,
      @NonNull ImageButton buttonClose, @NonNull Button buttonPrimary,
      @NonNull Button buttonSecondary, @NonNull Button buttonSecondary2,
      @NonNull ImageView imagePlaceholder, @NonNull LinearLayout layoutActionButtons,
      @NonNull FrameLayout layoutMessage, @NonNull RelativeLayout layoutVisitAddress,
      @NonNull LinearLayout layoutVisitType, @NonNull NestedScrollView scrollView,
      @NonNull TextView textBadgeStatus, @NonNull TextView textMessage,
      @NonNull TextView textMessageTitle, @NonNull TextView textVisitAddress,
      @NonNull TextView textVisitDate, @NonNull TextView textVisitDetailSubtitle,
      @NonNull TextView textVisitDetailTitle, @NonNull TextView textVisitTime,
      @NonNull RoomView viewRoom, @NonNull CoordinatorLayout coordinator,
      @NonNull HabitatStepperView viewStepper, @NonNull UserView viewUser,
      @NonNull ItemVisitTypeBinding viewVisitType) {
    this.rootView = rootView;
    this.below = below;
    this.buttonClose = buttonClose;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonSecondary2 = buttonSecondary2;
    this.imagePlaceholder = imagePlaceholder;
    this.layoutActionButtons = layoutActionButtons;
    this.layoutMessage = layoutMessage;
    this.layoutVisitAddress = layoutVisitAddress;
    this.layoutVisitType = layoutVisitType;
    this.scrollView = scrollView;
    this.textBadgeStatus = textBadgeStatus;
    this.textMessage = textMessage;
    this.textMessageTitle = textMessageTitle;
    this.textVisitAddress = textVisitAddress;
    this.textVisitDate = textVisitDate;
    this.textVisitDetailSubtitle = textVisitDetailSubtitle;
    this.textVisitDetailTitle = textVisitDetailTitle;
    this.textVisitTime = textVisitTime;
    this.viewRoom = viewRoom;
    this.coordinator = coordinator;
    this.viewStepper = viewStepper;
    this.viewUser = viewUser;
    this.viewVisitType = viewVisitType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the dialog root gets no container layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the layout params;
    // attachment happens below by hand, and bind receives the dialog root in both cases.
    View root = inflater.inflate(R.layout.dialog_visit_detail, parent, false);
    // parent must be non-null when this is true, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed one it holds the ID that should be named in the
    // error.
    int id;
    // Each null result breaks out of this block and skips the return; since the order runs from
    // below to view_visit_type, with several views absent only the earliest is reported.
    missingId: {
      id = R.id.below;
      // findViewById covers the root and all descendants, so views inside scroll_view and the
      // other containers are found directly; a view of the wrong type with this ID throws
      // ClassCastException here.
      TextView below = rootView.findViewById(id);
      if (below == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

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

      id = R.id.button_secondary_2;
      Button buttonSecondary2 = rootView.findViewById(id);
      if (buttonSecondary2 == null) {
        break missingId;
      }

      id = R.id.image_placeholder;
      ImageView imagePlaceholder = rootView.findViewById(id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_action_buttons;
      LinearLayout layoutActionButtons = rootView.findViewById(id);
      if (layoutActionButtons == null) {
        break missingId;
      }

      id = R.id.layout_message;
      FrameLayout layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_visit_address;
      RelativeLayout layoutVisitAddress = rootView.findViewById(id);
      if (layoutVisitAddress == null) {
        break missingId;
      }

      id = R.id.layout_visit_type;
      LinearLayout layoutVisitType = rootView.findViewById(id);
      if (layoutVisitType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_badge_status;
      TextView textBadgeStatus = rootView.findViewById(id);
      if (textBadgeStatus == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_message_title;
      TextView textMessageTitle = rootView.findViewById(id);
      if (textMessageTitle == null) {
        break missingId;
      }

      id = R.id.text_visit_address;
      TextView textVisitAddress = rootView.findViewById(id);
      if (textVisitAddress == null) {
        break missingId;
      }

      id = R.id.text_visit_date;
      TextView textVisitDate = rootView.findViewById(id);
      if (textVisitDate == null) {
        break missingId;
      }

      id = R.id.text_visit_detail_subtitle;
      TextView textVisitDetailSubtitle = rootView.findViewById(id);
      if (textVisitDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.text_visit_detail_title;
      TextView textVisitDetailTitle = rootView.findViewById(id);
      if (textVisitDetailTitle == null) {
        break missingId;
      }

      id = R.id.text_visit_time;
      TextView textVisitTime = rootView.findViewById(id);
      if (textVisitTime == null) {
        break missingId;
      }

      id = R.id.view_room;
      RoomView viewRoom = rootView.findViewById(id);
      if (viewRoom == null) {
        break missingId;
      }

      // Cast, not looked up; a root that is not a CoordinatorLayout throws ClassCastException
      // here, before the stepper, user and visit-type views are checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.view_stepper;
      HabitatStepperView viewStepper = rootView.findViewById(id);
      if (viewStepper == null) {
        break missingId;
      }

      id = R.id.view_user;
      UserView viewUser = rootView.findViewById(id);
      if (viewUser == null) {
        break missingId;
      }

      id = R.id.view_visit_type;
      // Only the included item's root is fetched here, as a plain View, because it is bound
      // separately on the next step.
      View viewVisitType = rootView.findViewById(id);
      if (viewVisitType == null) {
        break missingId;
      }
      // Built only after the view_visit_type root is known to exist; the constructor receives this
      // nested binding in place of the raw view.
      ItemVisitTypeBinding binding_viewVisitType = ItemVisitTypeBinding.bind(viewVisitType);

      return new DialogVisitDetailBinding((CoordinatorLayout) rootView, below, buttonClose,
          buttonPrimary, buttonSecondary, buttonSecondary2, imagePlaceholder, layoutActionButtons,
          layoutMessage, layoutVisitAddress, layoutVisitType, scrollView, textBadgeStatus,
          textMessage, textMessageTitle, textVisitAddress, textVisitDate, textVisitDetailSubtitle,
          textVisitDetailTitle, textVisitTime, viewRoom, coordinator, viewStepper, viewUser,
          binding_viewVisitType);
    }
    // Reached only after a break. The numeric ID becomes its package:type/entry resource name,
    // which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
