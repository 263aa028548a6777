/*
 * Inflates or wraps the conversation screen layout and exposes its messages list, toolbar,
 * progress bar and three included sub-layouts as typed fields. Both inflate overloads end in bind,
 * which looks up each view by id under the given root and wraps each included section in its own
 * binding. bind either returns a fully populated instance or throws, naming the first id it could
 * not find. The root view is held privately and is also published as rootLayout, so both fields
 * point to the same CoordinatorLayout.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind casts the passed root once for each field.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a binding for an included layout, built by that layout's own bind call, so its fields
   * are already resolved when this instance exists.
   */
  @NonNull
  public final AppBarConversationActionsBinding appBarConversationActions;

  @NonNull
  public final ConversationInputBinding conversationInput;

  @NonNull
  public final ConversationToolbarBinding conversationToolbar;

  @NonNull
  public final ProgressBar progressImage;

  /**
   * Private, so bind is the only way to build an instance and every field is non-null once
   * construction finishes.
   */
  private ActivityConversationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView recyclerViewMessages,
      @NonNull Toolbar toolbar, @NonNull AppBarConversationActionsBinding appBarConversationActions,
      @NonNull ConversationInputBinding conversationInput,
      @NonNull ConversationToolbarBinding conversationToolbar, @NonNull ProgressBar progressImage) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.recyclerViewMessages = recyclerViewMessages;
    this.toolbar = toolbar;
    this.appBarConversationActions = appBarConversationActions;
    this.conversationInput = conversationInput;
    this.conversationToolbar = conversationToolbar;
    this.progressImage = progressImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated layout itself rather than the
    // parent, while parent still supplies layout params; attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than the missing-view exception.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.recycler_view_messages;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type, so a view with this id of another class throws ClassCastException.
      RecyclerView recyclerViewMessages = rootView.findViewById(id);
      if (recyclerViewMessages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_app_bar_conversation_actions;
      View viewAppBarConversationActions = rootView.findViewById(id);
      if (viewAppBarConversationActions == null) {
        break missingId;
      }
      // The nested bind runs only after the included root was found; it can still throw for a view
      // missing inside the included layout.
      AppBarConversationActionsBinding appBarConversationActions = AppBarConversationActionsBinding.bind(viewAppBarConversationActions);

      id = R.id.view_conversation_input;
      View viewConversationInput = rootView.findViewById(id);
      if (viewConversationInput == null) {
        break missingId;
      }
      ConversationInputBinding conversationInput = ConversationInputBinding.bind(viewConversationInput);

      id = R.id.view_conversation_toolbar;
      View viewConversationToolbar = rootView.findViewById(id);
      if (viewConversationToolbar == null) {
        break missingId;
      }
      ConversationToolbarBinding conversationToolbar = ConversationToolbarBinding.bind(viewConversationToolbar);

      id = R.id.view_progress_image;
      ProgressBar progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; each break skips past this return.
      return new ActivityConversationBinding((CoordinatorLayout) rootView, rootLayout,
          recyclerViewMessages, toolbar, appBarConversationActions, conversationInput,
          conversationToolbar, progressImage);
    }
    // id still holds the last id assigned, which is the failing one. For example, if the messages
    // list and toolbar were found but view_app_bar_conversation_actions was not, the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
