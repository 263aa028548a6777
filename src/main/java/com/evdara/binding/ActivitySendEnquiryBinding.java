/*
 * Wraps the send-enquiry screen's view tree so callers reach its app bar, toolbar, scroll view,
 * send button, explanation text, progress, character-count, room and user views through typed
 * final fields instead of repeated lookups. Callers either call inflate, which builds the
 * activity_send_enquiry layout and hands its root to bind, or call bind directly on a root they
 * already hold. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent, throwing an exception with that id's resource name. On success it passes every view to
 * the private constructor, so no instance ever holds a missing view.
 */
package com.evdara.binding;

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

import com.evdara.common.utils.userview.UserView;
import com.evdara.presentation.remainingcharacterseditText.RemainingCharactersEditText;
import com.evdara.presentation.room.RoomView;
import com.google.android.material.appbar.AppBarLayout;

import es.inmovens.badi.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySendEnquiryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView offerExplanationText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a nested binding built from the view with id view_progress rather than the raw view,
   * so that view's own children are reached through this binding's fields.
   */
  @NonNull
  public final ProgressViewBinding progressView;

  @NonNull
  public final RemainingCharactersEditText remainingCharacters;

  @NonNull
  public final RoomView roomView;

  @NonNull
  public final UserView userView;

  private ActivitySendEnquiryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button sendButton,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView offerExplanationText,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull ProgressViewBinding progressView,
      @NonNull RemainingCharactersEditText remainingCharacters, @NonNull RoomView roomView,
      @NonNull UserView userView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.sendButton = sendButton;
    this.collapsingToolbar = collapsingToolbar;
    this.offerExplanationText = offerExplanationText;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.progressView = progressView;
    this.remainingCharacters = remainingCharacters;
    this.roomView = roomView;
    this.userView = userView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is asked for, so the
    // parent only supplies the root's layout params and attaching happens by hand below. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendEnquiryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // of the view that was missing. For example, if the toolbar is absent, the error names
    // R.id.toolbar and no later lookups run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_send_enquiry;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.offer_your_room_explanation;
      TextView offerExplanationText = rootView.findViewById(id);
      if (offerExplanationText == null) {
        break missingId;
      }

      // The root itself fills the coordinatorLayout field, with no lookup. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout, and this happens before the
      // remaining views are searched.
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
      // This view is looked up as a plain View because only the nested binding's bind receives it.
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }
      ProgressViewBinding progressView = ProgressViewBinding.bind(viewProgress);

      id = R.id.view_remaining_characters;
      RemainingCharactersEditText remainingCharacters = rootView.findViewById(id);
      if (remainingCharacters == null) {
        break missingId;
      }

      id = R.id.view_room;
      RoomView roomView = rootView.findViewById(id);
      if (roomView == null) {
        break missingId;
      }

      id = R.id.view_user;
      UserView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // The root is cast again here, but the earlier cast at the coordinatorLayout step already
      // succeeded, so this one cannot fail.
      return new ActivitySendEnquiryBinding((CoordinatorLayout) rootView, appBar, sendButton,
          collapsingToolbar, offerExplanationText, coordinatorLayout, scrollView, toolbar,
          progressView, remainingCharacters, roomView, userView);
    }
    // getResourceName returns the full package:type/entry name, which is appended to the message;
    // it throws its own exception if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
