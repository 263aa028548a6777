/*
 * Binds the invitation screen: a CoordinatorLayout with a collapsing app bar and toolbar, a
 * scrolling area with room and user views, a text field that counts remaining characters, an
 * explanation text, a send button and a progress view. inflate creates the layout and passes it to
 * bind, which fetches ten children by ID and also exposes the root as coordinatorLayout. The
 * holder's fields never change after construction, so a new view tree needs a new bind call.
 */
package com.evdara.roomviewer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evdara.common.utils.userview.UserView;
import com.evdara.presentation.remainingcharacterseditText.RemainingCharactersEditText;
import com.evdara.presentation.room.RoomView;
import com.google.android.material.appbar.AppBarLayout;

import es.inmovens.badi.room_viewers.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public final class SendInvitationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button buttonSendEnquiry;

  /**
   * This type comes from the imported multiline collapsing toolbar package, not from the Material
   * package that supplies AppBarLayout, so its methods are that package's.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView offerYourRoomExplanation;

  /**
   * Same object as the private root. Both are set from the one cast view in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final RemainingCharactersEditText viewRemainingCharacters;

  @NonNull
  public final RoomView viewRoom;

  @NonNull
  public final UserView viewUser;

  private SendInvitationBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button buttonSendEnquiry, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView offerYourRoomExplanation, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull View viewProgress,
      @NonNull RemainingCharactersEditText viewRemainingCharacters, @NonNull RoomView viewRoom,
      @NonNull UserView viewUser) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonSendEnquiry = buttonSendEnquiry;
    this.collapsingToolbar = collapsingToolbar;
    this.offerYourRoomExplanation = offerYourRoomExplanation;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
    this.viewRemainingCharacters = viewRemainingCharacters;
    this.viewRoom = viewRoom;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static SendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. The manual addView attaches it
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendInvitationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_send_enquiry;
      Button buttonSendEnquiry = rootView.findViewById(id);
      if (buttonSendEnquiry == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.offer_your_room_explanation;
      TextView offerYourRoomExplanation = rootView.findViewById(id);
      if (offerYourRoomExplanation == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a CoordinatorLayout
      // throws ClassCastException only after the first four children were found, so a missing one
      // of those four is reported first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_remaining_characters;
      RemainingCharactersEditText viewRemainingCharacters = rootView.findViewById(id);
      if (viewRemainingCharacters == null) {
        break missingId;
      }

      id = R.id.view_room;
      RoomView viewRoom = rootView.findViewById(id);
      if (viewRoom == null) {
        break missingId;
      }

      id = R.id.view_user;
      UserView viewUser = rootView.findViewById(id);
      if (viewUser == null) {
        break missingId;
      }

      return new SendInvitationBinding((CoordinatorLayout) rootView, appBar, buttonSendEnquiry,
          collapsingToolbar, offerYourRoomExplanation, coordinatorLayout, scrollView, toolbar,
          viewProgress, viewRemainingCharacters, viewRoom, viewUser);
    }
    // Worked case: if view_room is absent, id was last set to R.id.view_room, so the message ends
    // with a name of the form package:id/view_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
