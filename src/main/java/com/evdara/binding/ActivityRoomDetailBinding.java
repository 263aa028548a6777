/*
 * Gives typed access to the views of the activity_room_detail layout: the app bar, the toolbar and
 * four included sub-layouts, each held as its own binding class. inflate builds the tree and hands
 * its root to bind. bind resolves every child by id in a fixed order, wraps each included view
 * with that binding's bind and returns the result. coordinatorLayout and getRoot both refer to the
 * top CoordinatorLayout.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import es.inmovens.badi.R;

public final class ActivityRoomDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RoomDetailBinding contentRoomDetail;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressViewBinding viewProgress;

  @NonNull
  public final EnquiryButtonsBinding viewRoomDetailEnquiryLayout;

  @NonNull
  public final ChangeStateBinding viewRoomDetailMainListerAction;

  private ActivityRoomDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RoomDetailBinding contentRoomDetail,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar toolbar,
      @NonNull ProgressViewBinding viewProgress,
      @NonNull EnquiryButtonsBinding viewRoomDetailEnquiryLayout,
      @NonNull ChangeStateBinding viewRoomDetailMainListerAction) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentRoomDetail = contentRoomDetail;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
    this.viewRoomDetailEnquiryLayout = viewRoomDetailEnquiryLayout;
    this.viewRoomDetailMainListerAction = viewRoomDetailMainListerAction;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params. Attaching, when
    // asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Four nested binds run inside this block, so a failure can come from a missing id here or
    // from inside an included layout. For example, a found content_room_detail whose own children
    // are incomplete fails in RoomDetailBinding.bind before toolbar is checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_room_detail;
      View contentRoomDetail = rootView.findViewById(id);
      if (contentRoomDetail == null) {
        break missingId;
      }
      RoomDetailBinding binding_contentRoomDetail = RoomDetailBinding.bind(contentRoomDetail);

      // coordinatorLayout is the root cast, so it needs no lookup and can't be reported missing; a
      // root of another type throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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
      ProgressViewBinding binding_viewProgress = ProgressViewBinding.bind(viewProgress);

      id = R.id.view_room_detail_enquiry_layout;
      View viewRoomDetailEnquiryLayout = rootView.findViewById(id);
      if (viewRoomDetailEnquiryLayout == null) {
        break missingId;
      }
      EnquiryButtonsBinding binding_viewRoomDetailEnquiryLayout = EnquiryButtonsBinding.bind(viewRoomDetailEnquiryLayout);

      id = R.id.view_room_detail_main_lister_action;
      View viewRoomDetailMainListerAction = rootView.findViewById(id);
      if (viewRoomDetailMainListerAction == null) {
        break missingId;
      }
      ChangeStateBinding binding_viewRoomDetailMainListerAction = ChangeStateBinding.bind(viewRoomDetailMainListerAction);

      // The root is cast again for rootView, so rootView and coordinatorLayout are the same
      // object.
      return new ActivityRoomDetailBinding((CoordinatorLayout) rootView, appBar,
          binding_contentRoomDetail, coordinatorLayout, toolbar, binding_viewProgress,
          binding_viewRoomDetailEnquiryLayout, binding_viewRoomDetailMainListerAction);
    }
    // Only reached after a break; id then holds the first missing id, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
