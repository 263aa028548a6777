/*
 * Binds the view_room_collection layout into an existing parent. inflate adds the layout's content
 * to that parent and then binds from the parent itself, so getRoot returns the parent rather than
 * a newly created view. bind finds an info image, a recycler view, and see-more and title texts,
 * and builds the binding only when all four exist.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

import java.util.Objects;

public final class ViewRoomCollectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView roomCollectionInfo;

  @NonNull
  public final RecyclerView roomCollectionRecyclerView;

  @NonNull
  public final TextView roomCollectionSeeMore;

  @NonNull
  public final TextView roomCollectionTitle;

  private ViewRoomCollectionBinding(@NonNull View rootView, @NonNull ImageView roomCollectionInfo,
      @NonNull RecyclerView roomCollectionRecyclerView, @NonNull TextView roomCollectionSeeMore,
      @NonNull TextView roomCollectionTitle) {
    this.rootView = rootView;
    this.roomCollectionInfo = roomCollectionInfo;
    this.roomCollectionRecyclerView = roomCollectionRecyclerView;
    this.roomCollectionSeeMore = roomCollectionSeeMore;
    this.roomCollectionTitle = roomCollectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected before any inflating, with a NullPointerException whose message is
    // "parent", because the content can only be added into a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent whenever parent is non-null, so
    // there is no attach flag here. Calling this twice on one parent adds the content twice.
    inflater.inflate(R.layout.view_room_collection, parent);
    // The parent is passed to bind rather than the inflated content, so lookups cover the whole
    // parent, including any views it already held.
    return bind(parent);
  }

  @NonNull
  public static ViewRoomCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.room_collection_info;
      ImageView roomCollectionInfo = rootView.findViewById(id);
      if (roomCollectionInfo == null) {
        break missingId;
      }

      id = R.id.room_collection_recycler_view;
      RecyclerView roomCollectionRecyclerView = rootView.findViewById(id);
      if (roomCollectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.room_collection_see_more;
      TextView roomCollectionSeeMore = rootView.findViewById(id);
      if (roomCollectionSeeMore == null) {
        break missingId;
      }

      id = R.id.room_collection_title;
      TextView roomCollectionTitle = rootView.findViewById(id);
      if (roomCollectionTitle == null) {
        break missingId;
      }

      // There is no cast here: the root stays a plain View, which is why bind accepts a root of
      // any type.
      return new ViewRoomCollectionBinding(rootView, roomCollectionInfo, roomCollectionRecyclerView,
          roomCollectionSeeMore, roomCollectionTitle);
    }
    // The failed id becomes its resource name so the message shows which of the four views is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
