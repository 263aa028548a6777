/*
 * Binds the activity_filter_by_room layout. The inflate methods build the view tree and hand its
 * root to bind. bind looks up a recycler view, a toolbar and an included progress view, and keeps
 * them in public final fields, wrapping the progress view in its own ProgressViewBinding. bind
 * either returns a binding with every field set or throws, so a caller never receives a partly
 * filled binding.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ActivityFilterByRoomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFilterRooms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressViewBinding viewProgressLoader;

  private ActivityFilterByRoomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewFilterRooms, @NonNull Toolbar toolbar,
      @NonNull ProgressViewBinding viewProgressLoader) {
    this.rootView = rootView;
    this.recyclerViewFilterRooms = recyclerViewFilterRooms;
    this.toolbar = toolbar;
    this.viewProgressLoader = viewProgressLoader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterByRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterByRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while this
    // method decides whether to attach. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_filter_by_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterByRoomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup jumps straight past the return to the error code. id is assigned just
    // before every lookup, so it holds the id that failed. Example: if both toolbar and
    // view_progress_loader are absent, the recycler view check passes, toolbar fails next, and the
    // message names toolbar.
    missingId: {
      id = R.id.recycler_view_filter_rooms;
      RecyclerView recyclerViewFilterRooms = rootView.findViewById(id);
      if (recyclerViewFilterRooms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_progress_loader;
      View viewProgressLoader = rootView.findViewById(id);
      if (viewProgressLoader == null) {
        break missingId;
      }
      // The progress view is kept as a ProgressViewBinding built from the found view, not as a
      // plain View.
      ProgressViewBinding binding_viewProgressLoader = ProgressViewBinding.bind(viewProgressLoader);

      return new ActivityFilterByRoomBinding((CoordinatorLayout) rootView,
          recyclerViewFilterRooms, toolbar, binding_viewProgressLoader);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
