/*
 * Binds the rented-room screen: a CoordinatorLayout with a toolbar, a list, a content layout and
 * an empty-state layout, each layout with its own button, plus an included progress view. inflate
 * builds the tree and passes it to bind, which looks up seven children in order and throws a
 * NullPointerException naming the first one missing. The progress view is not kept as a raw View.
 * It is wrapped in a nested ProgressViewBinding, so its FrameLayout is reached through that
 * binding.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class MyRoomRentedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button rentedToNonBadiButton;

  @NonNull
  public final Button emptyStateButton;

  @NonNull
  public final LinearLayout rentedContentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding rather than a view; bind creates it from the view found under the progress
   * id.
   */
  @NonNull
  public final ProgressViewBinding progressView;

  private MyRoomRentedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button rentedToNonBadiButton, @NonNull Button emptyStateButton,
      @NonNull LinearLayout rentedContentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull ProgressViewBinding progressView) {
    this.rootView = rootView;
    this.rentedToNonBadiButton = rentedToNonBadiButton;
    this.emptyStateButton = emptyStateButton;
    this.rentedContentLayout = rentedContentLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRoomRentedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachment off, so the root is
    // returned detached and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRoomRentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the inflater returns the layout's CoordinatorLayout root, which
    // bind casts. A requested attach is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_room_rented, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRoomRentedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_rented_to_non_badi;
      Button rentedToNonBadiButton = rootView.findViewById(id);
      if (rentedToNonBadiButton == null) {
        break missingId;
      }

      id = R.id.button_rented_to_non_badi_empty_state;
      Button emptyStateButton = rootView.findViewById(id);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.layout_content_rented_to;
      LinearLayout rentedContentLayout = rootView.findViewById(id);
      if (rentedContentLayout == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_rented_to;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_badi_progress;
      // Looked up as a plain View because only the included root is needed here; its own wrapping
      // is left to ProgressViewBinding.bind.
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }
      // The included root must be a FrameLayout, since ProgressViewBinding.bind casts it. Any
      // other type fails there with a ClassCastException rather than with the missing-view
      // message.
      ProgressViewBinding binding_progressView = ProgressViewBinding.bind(progressView);

      return new MyRoomRentedBinding((CoordinatorLayout) rootView, rentedToNonBadiButton,
          emptyStateButton, rentedContentLayout, emptyLayout, recyclerView, toolbar,
          binding_progressView);
    }
    // If the empty layout and the toolbar are both missing, id holds layout_empty, which is
    // checked fourth, so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
