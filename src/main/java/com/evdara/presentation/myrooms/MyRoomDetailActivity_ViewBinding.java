/*
 * Connects the room detail activity to its layout. The constructor finds each view by id, stores
 * it in the matching activity field and hooks four click targets to the activity's handler
 * methods. unbind undoes this by clearing those fields and listeners, and it may be called only
 * once. The layout must be inflated before the constructor runs, because each required lookup
 * fails when a view is missing or has the wrong type.
 */
package com.evdara.presentation.myrooms;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

import me.relex.circleindicator.CircleIndicator;

public class MyRoomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private MyRoomDetailActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewChangeStateRoom;

  private View viewBookRoom;

  private View viewSeeBookingActivity;

  private View viewSeeAllAmenities;

  /**
   * The description strings are used only in the error raised when a required view is missing or
   * has the wrong type.
   */
  public MyRoomDetailActivity_ViewBinding(final MyRoomDetailActivity target, View source) {
    this.target = target;

    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imagesRoomViewPager = Utils.findRequiredViewAsType(source, R.id.images_room_viewpager, "field 'imagesRoomViewPager'", ViewPager.class);
    target.imagesRoomIndicator = Utils.findRequiredViewAsType(source, R.id.images_room_indicator, "field 'imagesRoomIndicator'", CircleIndicator.class);
    target.priceRoomText = Utils.findRequiredViewAsType(source, R.id.text_price_room, "field 'priceRoomText'", TextView.class);
    target.titleRoomText = Utils.findRequiredViewAsType(source, R.id.text_title_room, "field 'titleRoomText'", TextView.class);
    target.descriptionRoomText = Utils.findRequiredViewAsType(source, R.id.text_description_room, "field 'descriptionRoomText'", TextView.class);
    target.roommatesDetailText = Utils.findRequiredViewAsType(source, R.id.text_roommates_detail, "field 'roommatesDetailText'", TextView.class);
    target.tenantsRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view_tenants, "field 'tenantsRecycleView'", RecyclerView.class);
    target.availabilityRoomText = Utils.findRequiredViewAsType(source, R.id.text_availability_room, "field 'availabilityRoomText'", TextView.class);
    target.minStayRoomText = Utils.findRequiredViewAsType(source, R.id.text_min_stay_room, "field 'minStayRoomText'", TextView.class);
    target.amenitiesRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view_amenities, "field 'amenitiesRecycleView'", RecyclerView.class);
    target.locationRoomText = Utils.findRequiredViewAsType(source, R.id.text_location_room, "field 'locationRoomText'", TextView.class);
    target.statusContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.status_container, "field 'statusContainerRelativeLayout'", RelativeLayout.class);
    target.statusRoomText = Utils.findRequiredViewAsType(source, R.id.text_room_status, "field 'statusRoomText'", TextView.class);
    // Looked up first as a plain View, so the same view can get a listener and then be cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.button_change_state_room, "field 'changeStateRoomButton' and method 'onChangeStateRoomButtonClick'");
    target.changeStateRoomButton = Utils.castView(view, R.id.button_change_state_room, "field 'changeStateRoomButton'", AppCompatButton.class);
    viewChangeStateRoom = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeStateRoomButtonClick();
      }
    });
    // Kept as a plain View, with no cast, since the activity only toggles its visibility.
    target.bookingRoomLayout = Utils.findRequiredView(source, R.id.layout_booking_room, "field 'bookingRoomLayout'");
    view = Utils.findRequiredView(source, R.id.button_book_room, "field 'bookRoomButton' and method 'onBookRoomClick'");
    target.bookRoomButton = Utils.castView(view, R.id.button_book_room, "field 'bookRoomButton'", AppCompatButton.class);
    viewBookRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookRoomClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_see_booking_activity, "field 'seeBookingActivityButton' and method 'onSeeBookingActivityClick'");
    target.seeBookingActivityButton = Utils.castView(view, R.id.button_see_booking_activity, "field 'seeBookingActivityButton'", FrameLayout.class);
    viewSeeBookingActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSeeBookingActivityClick();
      }
    });
    target.tipBookRoom = Utils.findRequiredViewAsType(source, R.id.tip_book_room_view, "field 'tipBookRoom'", RelativeLayout.class);
    // This view gets a click handler but no field, so unbind only removes its listener.
    view = Utils.findRequiredView(source, R.id.text_see_all_amenities, "method 'onSeeAllAmenitiesClick'");
    viewSeeAllAmenities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSeeAllAmenitiesClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyRoomDetailActivity target = this.target;
    // Clearing target first makes a second call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.imagesRoomViewPager = null;
    target.imagesRoomIndicator = null;
    target.priceRoomText = null;
    target.titleRoomText = null;
    target.descriptionRoomText = null;
    target.roommatesDetailText = null;
    target.tenantsRecycleView = null;
    target.availabilityRoomText = null;
    target.minStayRoomText = null;
    target.amenitiesRecycleView = null;
    target.locationRoomText = null;
    target.statusContainerRelativeLayout = null;
    target.statusRoomText = null;
    target.changeStateRoomButton = null;
    target.bookingRoomLayout = null;
    target.bookRoomButton = null;
    target.seeBookingActivityButton = null;
    target.tipBookRoom = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    viewChangeStateRoom.setOnClickListener(null);
    viewChangeStateRoom = null;
    viewBookRoom.setOnClickListener(null);
    viewBookRoom = null;
    viewSeeBookingActivity.setOnClickListener(null);
    viewSeeBookingActivity = null;
    viewSeeAllAmenities.setOnClickListener(null);
    viewSeeAllAmenities = null;
  }
}
