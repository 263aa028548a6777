/*
 * Holds typed references to the views of the activity_enquiry_response layout, whose root must be
 * a CoordinatorLayout. inflate() creates the view tree and delegates to bind(), which looks up
 * each required child by ID in a fixed order and fails on the first one that is absent. The child
 * with ID view_enquiry_response_buttons is wrapped in an EnquiryResponseButtonsBinding instead of
 * being stored as a raw view, so its own children are checked in the same pass. Once built, the
 * object only exposes the views it found and never looks them up again.
 */
package com.evdara.feature.enquiry_response.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdara.common.utils.instadotview.InstaDotView;
import com.evdara.common.utils.userview.UserView;
import com.evdara.presentation.premium.BadiPlusLabelView;
import com.evdara.presentation.premium.FreePlanLabelView;
import com.evdara.presentation.room.RoomView;

import es.inmovens.badi.enquiry_response.R;

public final class ActivityEnquiryResponseBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ImageView triangleImage;

  public final InstaDotView indicatorImages;

  public final FrameLayout layoutMessage;

  public final LinearLayout layoutMetrics;

  public final View layoutProgress;

  public final Space spaceBottom;

  public final TextView textLastActive;

  public final TextView textMessage;

  public final TextView textResponseRate;

  public final TextView textTitle;

  public final Toolbar toolbar;

  public final BadiPlusLabelView viewBadiPlusLabel;

  public final View viewDividerMessage;

  public final View viewDividerTitle;

  /**
   * Nested binding for the buttons sub-layout; its views are reached through this field rather
   * than directly.
   */
  public final EnquiryResponseButtonsBinding viewEnquiryResponseButtons;

  public final FreePlanLabelView viewFreePlanLabel;

  public final RoomView viewRoom;

  public final UserView viewUser;

  public final ViewPager viewpagerImages;

  /**
   * Private, so the only route to an instance is bind(), which guarantees that every argument is
   * non-null.
   */
  private ActivityEnquiryResponseBinding(CoordinatorLayout rootView,
      ImageView triangleImage, InstaDotView indicatorImages,
      FrameLayout layoutMessage, LinearLayout layoutMetrics, View layoutProgress,
      Space spaceBottom, TextView textLastActive, TextView textMessage,
      TextView textResponseRate, TextView textTitle, Toolbar toolbar,
      BadiPlusLabelView viewBadiPlusLabel, View viewDividerMessage,
      View viewDividerTitle, EnquiryResponseButtonsBinding viewEnquiryResponseButtons,
      FreePlanLabelView viewFreePlanLabel, RoomView viewRoom, UserView viewUser,
      ViewPager viewpagerImages) {
    this.rootView = rootView;
    this.triangleImage = triangleImage;
    this.indicatorImages = indicatorImages;
    this.layoutMessage = layoutMessage;
    this.layoutMetrics = layoutMetrics;
    this.layoutProgress = layoutProgress;
    this.spaceBottom = spaceBottom;
    this.textLastActive = textLastActive;
    this.textMessage = textMessage;
    this.textResponseRate = textResponseRate;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewBadiPlusLabel = viewBadiPlusLabel;
    this.viewDividerMessage = viewDividerMessage;
    this.viewDividerTitle = viewDividerTitle;
    this.viewEnquiryResponseButtons = viewEnquiryResponseButtons;
    this.viewFreePlanLabel = viewFreePlanLabel;
    this.viewRoom = viewRoom;
    this.viewUser = viewUser;
    this.viewpagerImages = viewpagerImages;
  }

  /**
   * Root view of this layout.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityEnquiryResponseBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityEnquiryResponseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached: the parent only supplies layout params, and attachment is done
    // separately below so that bind() receives the root view itself rather than the parent. With
    // attachToParent true and a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_enquiry_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEnquiryResponseBinding bind(View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was
    // missing, which the error message after the block relies on.
    int id;
    // Labeled block used as an early exit: every failed lookup breaks out to the throw below, and
    // only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.image_triangle;
      ImageView triangleImage = rootView.findViewById(id);
      if (triangleImage == null) {
        break missingId;
      }

      id = R.id.indicator_images;
      InstaDotView indicatorImages = rootView.findViewById(id);
      if (indicatorImages == null) {
        break missingId;
      }

      id = R.id.layout_message;
      FrameLayout layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_metrics;
      LinearLayout layoutMetrics = rootView.findViewById(id);
      if (layoutMetrics == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      // Looked up as a plain View, so any view type with this ID passes the check.
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.text_last_active;
      TextView textLastActive = rootView.findViewById(id);
      if (textLastActive == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_response_rate;
      TextView textResponseRate = rootView.findViewById(id);
      if (textResponseRate == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_badi_plus_label;
      BadiPlusLabelView viewBadiPlusLabel = rootView.findViewById(id);
      if (viewBadiPlusLabel == null) {
        break missingId;
      }

      id = R.id.view_divider_message;
      View viewDividerMessage = rootView.findViewById(id);
      if (viewDividerMessage == null) {
        break missingId;
      }

      id = R.id.view_divider_title;
      View viewDividerTitle = rootView.findViewById(id);
      if (viewDividerTitle == null) {
        break missingId;
      }

      id = R.id.view_enquiry_response_buttons;
      View viewEnquiryResponseButtons = rootView.findViewById(id);
      if (viewEnquiryResponseButtons == null) {
        break missingId;
      }
      // If a child of the nested layout is missing, the nested bind throws its own
      // NullPointerException naming that inner ID, and the checks after this point never run.
      EnquiryResponseButtonsBinding binding_viewEnquiryResponseButtons = EnquiryResponseButtonsBinding.bind(viewEnquiryResponseButtons);

      id = R.id.view_free_plan_label;
      FreePlanLabelView viewFreePlanLabel = rootView.findViewById(id);
      if (viewFreePlanLabel == null) {
        break missingId;
      }

      id = R.id.view_room;
      RoomView viewRoom = rootView.findViewById(id);
      if (viewRoom == null) {
        break missingId;
      }

      id = R.id.view_user;
      UserView viewUser = rootView.findViewById(id);
      if (viewUser == null) {
        break missingId;
      }

      id = R.id.viewpager_images;
      ViewPager viewpagerImages = rootView.findViewById(id);
      if (viewpagerImages == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a CoordinatorLayout; any other root type throws
      // ClassCastException even when all children are present.
      return new ActivityEnquiryResponseBinding((CoordinatorLayout) rootView, triangleImage,
          indicatorImages, layoutMessage, layoutMetrics, layoutProgress, spaceBottom,
          textLastActive, textMessage, textResponseRate, textTitle, toolbar, viewBadiPlusLabel,
          viewDividerMessage, viewDividerTitle, binding_viewEnquiryResponseButtons,
          viewFreePlanLabel, viewRoom, viewUser, viewpagerImages);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // name, so a layout lacking text_title yields a message ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
