/*
 * Connects a RoomDetailActivity to its inflated layout. The constructor looks up each required
 * view under the source view and stores it in the matching field of the target. It also attaches
 * click listeners that forward to the target's handler methods. Five clickable views are also kept
 * in this object's own fields, so that unbind can later detach their listeners and then null every
 * field it filled on the target. The binding is single-use: after construction, unbind can succeed
 * only once.
 */
package com.evdara.presentation.roomdetail;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

import me.relex.circleindicator.CircleIndicator;

public class RoomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * already ran.
   */
  private RoomDetailActivity target;

  /**
   * Views that received a click listener are held here, apart from the target, because unbind must
   * reach them to remove the listener. The see-all amenities, accept and reject views have no
   * field on the target at all.
   */
  private View borderTenantImageView;

  private View sendRequestButtonView;

  private View seeAllAmenitiesView;

  private View acceptButtonView;

  private View rejectButtonView;

  public RoomDetailActivity_ViewBinding(final RoomDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source hierarchy or the view is not of the
    // given class. The quoted text names the field or method in that error message.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imagesRoomViewPager = Utils.findRequiredViewAsType(source, R.id.images_room_viewpager, "field 'imagesRoomViewPager'", ViewPager.class);
    target.imagesRoomIndicator = Utils.findRequiredViewAsType(source, R.id.images_room_indicator, "field 'imagesRoomIndicator'", CircleIndicator.class);
    target.nameAgeTenantText = Utils.findRequiredViewAsType(source, R.id.text_name_age_tenant, "field 'nameAgeTenantText'", TextView.class);
    target.cityTenantText = Utils.findRequiredViewAsType(source, R.id.text_city_tenant, "field 'cityTenantText'", TextView.class);
    target.tenantImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_tenant, "field 'tenantImage'", ImageView.class);
    // Views that are both a field and a click target are fetched untyped first, so the same View
    // object can be cast for the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.border_thumbnail_tenant, "field 'borderTenantImage' and method 'onImageTenantClick'");
    target.borderTenantImage = Utils.castView(view, R.id.border_thumbnail_tenant, "field 'borderTenantImage'", RelativeLayout.class);
    borderTenantImageView = view;
    // The debouncing listener ignores further clicks until a runnable it posts to the view has
    // run, so a quick double tap calls the handler once. The anonymous class captures the
    // constructor's target parameter, not the field, which is why unbind removes the listener
    // explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only this handler receives the clicked view; the other handlers take no argument.
        target.onImageTenantClick(v);
      }
    });
    target.verifiedProfileImage = Utils.findRequiredViewAsType(source, R.id.image_verified_profile, "field 'verifiedProfileImage'", ImageView.class);
    target.trustedUserImage = Utils.findRequiredViewAsType(source, R.id.image_trusted_user, "field 'trustedUserImage'", ImageView.class);
    target.titleRoomText = Utils.findRequiredViewAsType(source, R.id.text_title_room, "field 'titleRoomText'", TextView.class);
    target.publishedRoomText = Utils.findRequiredViewAsType(source, R.id.text_published_room, "field 'publishedRoomText'", TextView.class);
    target.dotText = Utils.findRequiredViewAsType(source, R.id.view_dot, "field 'dotText'", TextView.class);
    target.roommatesNumberText = Utils.findRequiredViewAsType(source, R.id.text_roommates_number, "field 'roommatesNumberText'", TextView.class);
    target.priceRoomText = Utils.findRequiredViewAsType(source, R.id.text_price_room, "field 'priceRoomText'", TextView.class);
    target.descriptionRoomText = Utils.findRequiredViewAsType(source, R.id.text_description_room, "field 'descriptionRoomText'", TextView.class);
    target.amenitiesRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view_amenities, "field 'amenitiesRecycleView'", RecyclerView.class);
    target.roommatesDetailText = Utils.findRequiredViewAsType(source, R.id.text_roommates_detail, "field 'roommatesDetailText'", TextView.class);
    target.tenantsRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view_tenants, "field 'tenantsRecycleView'", RecyclerView.class);
    target.availabilityRoomText = Utils.findRequiredViewAsType(source, R.id.text_availability_room, "field 'availabilityRoomText'", TextView.class);
    target.minStayRoomText = Utils.findRequiredViewAsType(source, R.id.text_min_stay_room, "field 'minStayRoomText'", TextView.class);
    target.locationRoomText = Utils.findRequiredViewAsType(source, R.id.text_location_room, "field 'locationRoomText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_send_request_room_detail, "field 'sendRequestRoomDetailButton' and method 'onRequestRoomDetailClick'");
    target.sendRequestRoomDetailButton = Utils.castView(view, R.id.button_send_request_room_detail, "field 'sendRequestRoomDetailButton'", Button.class);
    sendRequestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRequestRoomDetailClick();
      }
    });
    target.layoutButtonsFromInvitations = Utils.findRequiredViewAsType(source, R.id.layout_buttons_from_invitations, "field 'layoutButtonsFromInvitations'", LinearLayout.class);
    target.statusContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.status_container, "field 'statusContainerRelativeLayout'", RelativeLayout.class);
    // Fetched without a type check because only its listener is needed; the target has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.text_see_all_amenities, "method 'onSeeAllAmenitiesClick'");
    seeAllAmenitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSeeAllAmenitiesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_accept, "method 'onAcceptRequestClick'");
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptRequestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_reject, "method 'onRejectRequestClick'");
    rejectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectRequestClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // clearing everything again.
    RoomDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer points at the inflated views, and any later use of these
    // fields sees null.
    target.appBar = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.imagesRoomViewPager = null;
    target.imagesRoomIndicator = null;
    target.nameAgeTenantText = null;
    target.cityTenantText = null;
    target.tenantImage = null;
    target.borderTenantImage = null;
    target.verifiedProfileImage = null;
    target.trustedUserImage = null;
    target.titleRoomText = null;
    target.publishedRoomText = null;
    target.dotText = null;
    target.roommatesNumberText = null;
    target.priceRoomText = null;
    target.descriptionRoomText = null;
    target.amenitiesRecycleView = null;
    target.roommatesDetailText = null;
    target.tenantsRecycleView = null;
    target.availabilityRoomText = null;
    target.minStayRoomText = null;
    target.locationRoomText = null;
    target.sendRequestRoomDetailButton = null;
    target.layoutButtonsFromInvitations = null;
    target.statusContainerRelativeLayout = null;

    // Listeners are removed before the references are dropped because each listener still holds
    // the activity through its captured target. Without this, the views would keep calling its
    // handlers.
    borderTenantImageView.setOnClickListener(null);
    borderTenantImageView = null;
    sendRequestButtonView.setOnClickListener(null);
    sendRequestButtonView = null;
    seeAllAmenitiesView.setOnClickListener(null);
    seeAllAmenitiesView = null;
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;
  }
}
