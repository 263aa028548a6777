/*
 * Checks that the included row holds both action buttons and wraps them with its root. A missing
 * button ends bind with a NullPointerException that names the first missing id.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import es.inmovens.badi.R;

/**
 * The two action buttons under the conversation toolbar (included as
 * view_app_bar_conversation_actions). Offers only bind; ActivityConversationBinding passes the
 * included root.
 */
public final class AppBarConversationActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final MaterialButton buttonFirstAction;
  @NonNull
  public final MaterialButton buttonSecondAction;

  private AppBarConversationActionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonFirstAction, @NonNull MaterialButton buttonSecondAction) {
    this.rootView = rootView;
    this.buttonFirstAction = buttonFirstAction;
    this.buttonSecondAction = buttonSecondAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarConversationActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id holds the view that was not found; the
    // first action button is checked before the second.
    missingId: {
      id = R.id.button_first_action;
      MaterialButton buttonFirstAction = rootView.findViewById(id);
      if (buttonFirstAction == null) {
        break missingId;
      }
      id = R.id.button_second_action;
      MaterialButton buttonSecondAction = rootView.findViewById(id);
      if (buttonSecondAction == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new AppBarConversationActionsBinding((LinearLayout) rootView, buttonFirstAction,
          buttonSecondAction);
    }
    // Reached only through a break, and the message carries the resource name of the id found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
