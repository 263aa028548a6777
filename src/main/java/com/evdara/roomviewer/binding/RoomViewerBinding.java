/*
 * Binds the room viewer screen: a CoordinatorLayout holding a toolbar, a list, a progress view, a
 * premium label and two included blocks. inflate creates the layout and bind resolves each child.
 * The empty-state include is wrapped in BoostCardBinding and the room-title include in
 * RoomTitleBinding, so their inner views are reached through those objects. A missing view at
 * either level ends binding with a NullPointerException naming the absent ID.
 */
package com.evdara.roomviewer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.premium.BadiPlusLabelView;

import es.inmovens.badi.room_viewers.R;

public final class RoomViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BoostCardBinding layoutEmpty;

  /**
   * Kept as a plain View, so callers get only View methods, such as visibility, unless they cast
   * it.
   */
  @NonNull
  public final View layoutProgress;

  @NonNull
  public final RoomTitleBinding layoutRoomDetail;

  @NonNull
  public final RecyclerView recyclerViewRoomViewer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BadiPlusLabelView viewAdvancedPremiumLabel;

  private RoomViewerBinding(@NonNull CoordinatorLayout rootView, @NonNull BoostCardBinding layoutEmpty,
      @NonNull View layoutProgress, @NonNull RoomTitleBinding layoutRoomDetail,
      @NonNull RecyclerView recyclerViewRoomViewer, @NonNull Toolbar toolbar,
      @NonNull BadiPlusLabelView viewAdvancedPremiumLabel) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutProgress = layoutProgress;
    this.layoutRoomDetail = layoutRoomDetail;
    this.recyclerViewRoomViewer = recyclerViewRoomViewer;
    this.toolbar = toolbar;
    this.viewAdvancedPremiumLabel = viewAdvancedPremiumLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so the call returns the screen root itself.
    // addView then attaches it when asked, and a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_room_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested binding runs before layout_progress is checked. So a child missing inside the
      // empty-state block is reported ahead of any later missing top-level view. The included root
      // must also be a RelativeLayout.
      BoostCardBinding binding_layoutEmpty = BoostCardBinding.bind(layoutEmpty);

      id = R.id.layout_progress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_room_detail;
      View layoutRoomDetail = rootView.findViewById(id);
      if (layoutRoomDetail == null) {
        break missingId;
      }
      // The room-title include must be a LinearLayout with a text_room_title child, or
      // RoomTitleBinding.bind throws.
      RoomTitleBinding binding_layoutRoomDetail = RoomTitleBinding.bind(layoutRoomDetail);

      id = R.id.recycler_view_room_viewer;
      RecyclerView recyclerViewRoomViewer = rootView.findViewById(id);
      if (recyclerViewRoomViewer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_advanced_premium_label;
      BadiPlusLabelView viewAdvancedPremiumLabel = rootView.findViewById(id);
      if (viewAdvancedPremiumLabel == null) {
        break missingId;
      }

      return new RoomViewerBinding((CoordinatorLayout) rootView, binding_layoutEmpty, layoutProgress,
          binding_layoutRoomDetail, recyclerViewRoomViewer, toolbar, viewAdvancedPremiumLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
