/*
 * Collects every view the room detail layout needs into one object whose root is a
 * NestedScrollView. bind walks the root's subtree, looking up each required ID in a fixed order
 * inside a labeled block. The first lookup that returns null breaks out, and the code after the
 * block turns the ID left in id into a resource name for the exception. Two entries are
 * sub-layouts, and each is wrapped in its own binding class before being stored. Instances come
 * only from bind, which is handed a view tree that already exists.
 */
package com.evdara.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdara.common.utils.FlatmatesView;
import com.evdara.common.utils.instadotview.InstaDotView;
import com.evdara.presentation.labelWithIcon.LabelWithIconView;
import com.evdara.presentation.namewithiconlistview.NameWithIconListView;
import com.evdara.presentation.nestedsectionlistview.NestedSectionListView;

import es.inmovens.badi.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so an
 * instance is a fixed snapshot of the views found at bind time.
 */
public final class RoomDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to NestedScrollView, so
   * this is the same object the caller passed in.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Named button, but bind finds it by the ID button_description_translation; the field name and
   * the ID differ, so trace it in the layout by that ID.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageCameraPictures;

  @NonNull
  public final ImageView imageCameraVideo;

  /**
   * Found by images_room_indicator, the same ID name the suggested-room item uses; each binding
   * searches only its own root's subtree, so the two never pick up each other's views.
   */
  @NonNull
  public final InstaDotView roomIndicator;

  /**
   * Found by images_room_viewpager; the field name follows neither half of the ID exactly, so
   * search by ID when changing the layout.
   */
  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final LinearLayout layoutCameraIcons;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutFlatAmenities;

  @NonNull
  public final LinearLayout layoutPriceDetails;

  @NonNull
  public final LinearLayout layoutPropertyDetails;

  @NonNull
  public final LinearLayout layoutRoomAmenities;

  @NonNull
  public final LinearLayout layoutRoomPreferences;

  @NonNull
  public final LinearLayout layoutRoommates;

  @NonNull
  public final LinearLayout layoutServicesIncluded;

  /**
   * A nested binding, not a view: bind finds the layout_similar_rooms view and passes it to
   * SimilarRoomsBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final SimilarRoomsBinding similarRooms;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout layoutUserTypeAndSocial;

  @NonNull
  public final LinearLayout layoutVerifiedByCx;

  /**
   * Only the container view is held; any fragment placed inside it is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView mapRoomLocation;

  @NonNull
  public final RecyclerView rvLabels;

  /**
   * Holds the ViewStub itself; bind does not inflate it, so the stub's layout and its views are
   * not part of this binding and have no fields here.
   */
  @NonNull
  public final ViewStub stubContact;

  @NonNull
  public final TextView textActiveConnections;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textBadiHomeVirtualLink;

  @NonNull
  public final TextView textDescriptionRoom;

  @NonNull
  public final TextView textFlatAmenities;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textListedRoom;

  @NonNull
  public final TextView textLocationRoom;

  @NonNull
  public final TextView textMatchProfile;

  @NonNull
  public final TextView textPriceDetails;

  @NonNull
  public final TextView textPriceRoom;

  @NonNull
  public final TextView textPropertyDetails;

  @NonNull
  public final TextView textRealStateAgent;

  @NonNull
  public final TextView textRoomAmenities;

  @NonNull
  public final TextView textRoomStatus;

  @NonNull
  public final TextView textServicesIncluded;

  @NonNull
  public final TextView textSocialMediaFacebook;

  @NonNull
  public final TextView textSocialMediaInstagram;

  @NonNull
  public final TextView textSocialMediaLinkedin;

  @NonNull
  public final TextView textSocialMediaTwitter;

  @NonNull
  public final TextView textTitleRoom;

  @NonNull
  public final TextView textVerified;

  @NonNull
  public final TextView tvVirtualTour;

  @NonNull
  public final NameWithIconListView viewAbstractSection;

  @NonNull
  public final LabelWithIconView viewFavorite;

  @NonNull
  public final NameWithIconListView viewFlatAmenitiesSection;

  @NonNull
  public final FlatmatesView viewFlatmates;

  @NonNull
  public final NestedSectionListView viewPriceDetails;

  @NonNull
  public final NestedSectionListView viewPropertyDetails;

  @NonNull
  public final NameWithIconListView viewRoomAmenitiesSection;

  @NonNull
  public final NameWithIconListView viewServicesIncludedSection;

  /**
   * Nested binding built from the view with ID view_user; unlike most fields here, its name does
   * not follow its ID.
   */
  @NonNull
  public final ViewListerScoreUserBinding userView;

  /**
   * Parameters are positional and many share the TextView type, so their order must match the call
   * at the end of bind exactly; swapping two of the same type would still compile but would wire
   * the wrong views.
   */
  private RoomDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button button,
      @NonNull ImageView imageCameraPictures, @NonNull ImageView imageCameraVideo,
      @NonNull InstaDotView roomIndicator, @NonNull ViewPager imagesViewPager,
      @NonNull LinearLayout layoutCameraIcons, @NonNull LinearLayout layoutDescription,
      @NonNull LinearLayout layoutFlatAmenities, @NonNull LinearLayout layoutPriceDetails,
      @NonNull LinearLayout layoutPropertyDetails, @NonNull LinearLayout layoutRoomAmenities,
      @NonNull LinearLayout layoutRoomPreferences, @NonNull LinearLayout layoutRoommates,
      @NonNull LinearLayout layoutServicesIncluded,
      @NonNull SimilarRoomsBinding similarRooms, @NonNull LinearLayout layoutUser,
      @NonNull LinearLayout layoutUserTypeAndSocial, @NonNull LinearLayout layoutVerifiedByCx,
      @NonNull FragmentContainerView mapRoomLocation, @NonNull RecyclerView rvLabels,
      @NonNull ViewStub stubContact, @NonNull TextView textActiveConnections,
      @NonNull TextView textAge, @NonNull TextView textBadiHomeVirtualLink,
      @NonNull TextView textDescriptionRoom, @NonNull TextView textFlatAmenities,
      @NonNull TextView textGender, @NonNull TextView textListedRoom,
      @NonNull TextView textLocationRoom, @NonNull TextView textMatchProfile,
      @NonNull TextView textPriceDetails, @NonNull TextView textPriceRoom,
      @NonNull TextView textPropertyDetails, @NonNull TextView textRealStateAgent,
      @NonNull TextView textRoomAmenities, @NonNull TextView textRoomStatus,
      @NonNull TextView textServicesIncluded, @NonNull TextView textSocialMediaFacebook,
      @NonNull TextView textSocialMediaInstagram, @NonNull TextView textSocialMediaLinkedin,
      @NonNull TextView textSocialMediaTwitter, @NonNull TextView textTitleRoom,
      @NonNull TextView textVerified, @NonNull TextView tvVirtualTour,
      @NonNull NameWithIconListView viewAbstractSection, @NonNull LabelWithIconView viewFavorite,
      @NonNull NameWithIconListView viewFlatAmenitiesSection,
      @NonNull FlatmatesView viewFlatmates, @NonNull NestedSectionListView viewPriceDetails,
      @NonNull NestedSectionListView viewPropertyDetails,
      @NonNull NameWithIconListView viewRoomAmenitiesSection,
      @NonNull NameWithIconListView viewServicesIncludedSection,
      @NonNull ViewListerScoreUserBinding userView) {
    this.rootView = rootView;
    this.button = button;
    this.imageCameraPictures = imageCameraPictures;
    this.imageCameraVideo = imageCameraVideo;
    this.roomIndicator = roomIndicator;
    this.imagesViewPager = imagesViewPager;
    this.layoutCameraIcons = layoutCameraIcons;
    this.layoutDescription = layoutDescription;
    this.layoutFlatAmenities = layoutFlatAmenities;
    this.layoutPriceDetails = layoutPriceDetails;
    this.layoutPropertyDetails = layoutPropertyDetails;
    this.layoutRoomAmenities = layoutRoomAmenities;
    this.layoutRoomPreferences = layoutRoomPreferences;
    this.layoutRoommates = layoutRoommates;
    this.layoutServicesIncluded = layoutServicesIncluded;
    this.similarRooms = similarRooms;
    this.layoutUser = layoutUser;
    this.layoutUserTypeAndSocial = layoutUserTypeAndSocial;
    this.layoutVerifiedByCx = layoutVerifiedByCx;
    this.mapRoomLocation = mapRoomLocation;
    this.rvLabels = rvLabels;
    this.stubContact = stubContact;
    this.textActiveConnections = textActiveConnections;
    this.textAge = textAge;
    this.textBadiHomeVirtualLink = textBadiHomeVirtualLink;
    this.textDescriptionRoom = textDescriptionRoom;
    this.textFlatAmenities = textFlatAmenities;
    this.textGender = textGender;
    this.textListedRoom = textListedRoom;
    this.textLocationRoom = textLocationRoom;
    this.textMatchProfile = textMatchProfile;
    this.textPriceDetails = textPriceDetails;
    this.textPriceRoom = textPriceRoom;
    this.textPropertyDetails = textPropertyDetails;
    this.textRealStateAgent = textRealStateAgent;
    this.textRoomAmenities = textRoomAmenities;
    this.textRoomStatus = textRoomStatus;
    this.textServicesIncluded = textServicesIncluded;
    this.textSocialMediaFacebook = textSocialMediaFacebook;
    this.textSocialMediaInstagram = textSocialMediaInstagram;
    this.textSocialMediaLinkedin = textSocialMediaLinkedin;
    this.textSocialMediaTwitter = textSocialMediaTwitter;
    this.textTitleRoom = textTitleRoom;
    this.textVerified = textVerified;
    this.tvVirtualTour = tvVirtualTour;
    this.viewAbstractSection = viewAbstractSection;
    this.viewFavorite = viewFavorite;
    this.viewFlatAmenitiesSection = viewFlatAmenitiesSection;
    this.viewFlatmates = viewFlatmates;
    this.viewPriceDetails = viewPriceDetails;
    this.viewPropertyDetails = viewPropertyDetails;
    this.viewRoomAmenitiesSection = viewRoomAmenitiesSection;
    this.viewServicesIncludedSection = viewServicesIncludedSection;
    this.userView = userView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Requires a root that is a NestedScrollView and whose subtree holds all 53 IDs looked up below.
   * It either returns a binding with every field non-null or throws; it never returns null or a
   * partly filled instance.
   */
  @NonNull
  public static RoomDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break; because it is written
    // before every findViewById, at a break it always holds the ID that came back null.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing view is
      // reported even if several are absent; for example, a tree lacking both text_age and
      // text_gender fails naming text_age, because text_age is looked up first.
      id = R.id.button_description_translation;
      // findViewById is generic, so the result is cast to the declared type; a view that has the
      // right ID but a different class throws ClassCastException instead of taking the null path
      // to the message below.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_icon_camera_pictures;
      ImageView imageCameraPictures = rootView.findViewById(id);
      if (imageCameraPictures == null) {
        break missingId;
      }

      id = R.id.image_icon_camera_video;
      ImageView imageCameraVideo = rootView.findViewById(id);
      if (imageCameraVideo == null) {
        break missingId;
      }

      id = R.id.images_room_indicator;
      InstaDotView roomIndicator = rootView.findViewById(id);
      if (roomIndicator == null) {
        break missingId;
      }

      id = R.id.images_room_viewpager;
      ViewPager imagesViewPager = rootView.findViewById(id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.layout_camera_icons;
      LinearLayout layoutCameraIcons = rootView.findViewById(id);
      if (layoutCameraIcons == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = rootView.findViewById(id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_flat_amenities;
      LinearLayout layoutFlatAmenities = rootView.findViewById(id);
      if (layoutFlatAmenities == null) {
        break missingId;
      }

      id = R.id.layout_price_details;
      LinearLayout layoutPriceDetails = rootView.findViewById(id);
      if (layoutPriceDetails == null) {
        break missingId;
      }

      id = R.id.layout_property_details;
      LinearLayout layoutPropertyDetails = rootView.findViewById(id);
      if (layoutPropertyDetails == null) {
        break missingId;
      }

      id = R.id.layout_room_amenities;
      LinearLayout layoutRoomAmenities = rootView.findViewById(id);
      if (layoutRoomAmenities == null) {
        break missingId;
      }

      id = R.id.layout_room_preferences;
      LinearLayout layoutRoomPreferences = rootView.findViewById(id);
      if (layoutRoomPreferences == null) {
        break missingId;
      }

      id = R.id.layout_roommates;
      LinearLayout layoutRoommates = rootView.findViewById(id);
      if (layoutRoommates == null) {
        break missingId;
      }

      id = R.id.layout_services_included;
      LinearLayout layoutServicesIncluded = rootView.findViewById(id);
      if (layoutServicesIncluded == null) {
        break missingId;
      }

      id = R.id.layout_similar_rooms;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built on the next line.
      View layoutSimilarRooms = rootView.findViewById(id);
      if (layoutSimilarRooms == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if SimilarRoomsBinding.bind throws, that exception
      // leaves bind unchanged and the later IDs are never checked.
      SimilarRoomsBinding similarRooms = SimilarRoomsBinding.bind(layoutSimilarRooms);

      id = R.id.layout_user;
      LinearLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_user_type_and_social;
      LinearLayout layoutUserTypeAndSocial = rootView.findViewById(id);
      if (layoutUserTypeAndSocial == null) {
        break missingId;
      }

      id = R.id.layout_verified_by_cx;
      LinearLayout layoutVerifiedByCx = rootView.findViewById(id);
      if (layoutVerifiedByCx == null) {
        break missingId;
      }

      id = R.id.map_room_location;
      // Only requires that the container view exist; nothing here checks for an attached fragment,
      // so bind can run before any fragment is placed in it.
      FragmentContainerView mapRoomLocation = rootView.findViewById(id);
      if (mapRoomLocation == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = rootView.findViewById(id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.stub_contact;
      // ViewStub.inflate removes the stub from the tree, so bind has to run while the stub is
      // still present; after inflation this lookup would no longer find a ViewStub under
      // stub_contact.
      ViewStub stubContact = rootView.findViewById(id);
      if (stubContact == null) {
        break missingId;
      }

      id = R.id.text_active_connections;
      TextView textActiveConnections = rootView.findViewById(id);
      if (textActiveConnections == null) {
        break missingId;
      }

      id = R.id.text_age;
      TextView textAge = rootView.findViewById(id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.text_badi_home_virtual_link;
      TextView textBadiHomeVirtualLink = rootView.findViewById(id);
      if (textBadiHomeVirtualLink == null) {
        break missingId;
      }

      id = R.id.text_description_room;
      TextView textDescriptionRoom = rootView.findViewById(id);
      if (textDescriptionRoom == null) {
        break missingId;
      }

      id = R.id.text_flat_amenities;
      TextView textFlatAmenities = rootView.findViewById(id);
      if (textFlatAmenities == null) {
        break missingId;
      }

      id = R.id.text_gender;
      TextView textGender = rootView.findViewById(id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.text_listed_room;
      TextView textListedRoom = rootView.findViewById(id);
      if (textListedRoom == null) {
        break missingId;
      }

      id = R.id.text_location_room;
      TextView textLocationRoom = rootView.findViewById(id);
      if (textLocationRoom == null) {
        break missingId;
      }

      id = R.id.text_match_profile;
      TextView textMatchProfile = rootView.findViewById(id);
      if (textMatchProfile == null) {
        break missingId;
      }

      id = R.id.text_price_details;
      TextView textPriceDetails = rootView.findViewById(id);
      if (textPriceDetails == null) {
        break missingId;
      }

      id = R.id.text_price_room;
      TextView textPriceRoom = rootView.findViewById(id);
      if (textPriceRoom == null) {
        break missingId;
      }

      id = R.id.text_property_details;
      TextView textPropertyDetails = rootView.findViewById(id);
      if (textPropertyDetails == null) {
        break missingId;
      }

      id = R.id.text_real_state_agent;
      TextView textRealStateAgent = rootView.findViewById(id);
      if (textRealStateAgent == null) {
        break missingId;
      }

      id = R.id.text_room_amenities;
      TextView textRoomAmenities = rootView.findViewById(id);
      if (textRoomAmenities == null) {
        break missingId;
      }

      id = R.id.text_room_status;
      TextView textRoomStatus = rootView.findViewById(id);
      if (textRoomStatus == null) {
        break missingId;
      }

      id = R.id.text_services_included;
      TextView textServicesIncluded = rootView.findViewById(id);
      if (textServicesIncluded == null) {
        break missingId;
      }

      id = R.id.text_social_media_facebook;
      TextView textSocialMediaFacebook = rootView.findViewById(id);
      if (textSocialMediaFacebook == null) {
        break missingId;
      }

      id = R.id.text_social_media_instagram;
      TextView textSocialMediaInstagram = rootView.findViewById(id);
      if (textSocialMediaInstagram == null) {
        break missingId;
      }

      id = R.id.text_social_media_linkedin;
      TextView textSocialMediaLinkedin = rootView.findViewById(id);
      if (textSocialMediaLinkedin == null) {
        break missingId;
      }

      id = R.id.text_social_media_twitter;
      TextView textSocialMediaTwitter = rootView.findViewById(id);
      if (textSocialMediaTwitter == null) {
        break missingId;
      }

      id = R.id.text_title_room;
      TextView textTitleRoom = rootView.findViewById(id);
      if (textTitleRoom == null) {
        break missingId;
      }

      id = R.id.text_verified;
      TextView textVerified = rootView.findViewById(id);
      if (textVerified == null) {
        break missingId;
      }

      // This ID is written in camel case while the other IDs here use underscores, so a rename in
      // the layout must keep this exact spelling or the lookup fails.
      id = R.id.tvVirtualTour;
      TextView tvVirtualTour = rootView.findViewById(id);
      if (tvVirtualTour == null) {
        break missingId;
      }

      id = R.id.view_abstract_section;
      NameWithIconListView viewAbstractSection = rootView.findViewById(id);
      if (viewAbstractSection == null) {
        break missingId;
      }

      id = R.id.view_favorite;
      LabelWithIconView viewFavorite = rootView.findViewById(id);
      if (viewFavorite == null) {
        break missingId;
      }

      id = R.id.view_flat_amenities_section;
      NameWithIconListView viewFlatAmenitiesSection = rootView.findViewById(id);
      if (viewFlatAmenitiesSection == null) {
        break missingId;
      }

      id = R.id.view_flatmates;
      FlatmatesView viewFlatmates = rootView.findViewById(id);
      if (viewFlatmates == null) {
        break missingId;
      }

      id = R.id.view_price_details;
      NestedSectionListView viewPriceDetails = rootView.findViewById(id);
      if (viewPriceDetails == null) {
        break missingId;
      }

      id = R.id.view_property_details;
      NestedSectionListView viewPropertyDetails = rootView.findViewById(id);
      if (viewPropertyDetails == null) {
        break missingId;
      }

      id = R.id.view_room_amenities_section;
      NameWithIconListView viewRoomAmenitiesSection = rootView.findViewById(id);
      if (viewRoomAmenitiesSection == null) {
        break missingId;
      }

      id = R.id.view_services_included_section;
      NameWithIconListView viewServicesIncludedSection = rootView.findViewById(id);
      if (viewServicesIncludedSection == null) {
        break missingId;
      }

      id = R.id.view_user;
      View viewUser = rootView.findViewById(id);
      if (viewUser == null) {
        break missingId;
      }
      // Resolved the same way as layout_similar_rooms and last of all, so every other required
      // view has already been found before this nested bind runs.
      ViewListerScoreUserBinding userView = ViewListerScoreUserBinding.bind(viewUser);

      // The cast to NestedScrollView happens only after every lookup succeeds, so a root of
      // another type that holds all the IDs fails here with ClassCastException rather than with
      // the missing-view message.
      return new RoomDetailBinding((NestedScrollView) rootView, button, imageCameraPictures,
          imageCameraVideo, roomIndicator, imagesViewPager, layoutCameraIcons, layoutDescription,
          layoutFlatAmenities, layoutPriceDetails, layoutPropertyDetails, layoutRoomAmenities,
          layoutRoomPreferences, layoutRoommates, layoutServicesIncluded, similarRooms, layoutUser,
          layoutUserTypeAndSocial, layoutVerifiedByCx, mapRoomLocation, rvLabels, stubContact,
          textActiveConnections, textAge, textBadiHomeVirtualLink, textDescriptionRoom,
          textFlatAmenities, textGender, textListedRoom, textLocationRoom, textMatchProfile,
          textPriceDetails, textPriceRoom, textPropertyDetails, textRealStateAgent,
          textRoomAmenities, textRoomStatus, textServicesIncluded, textSocialMediaFacebook,
          textSocialMediaInstagram, textSocialMediaLinkedin, textSocialMediaTwitter, textTitleRoom,
          textVerified, tvVirtualTour, viewAbstractSection, viewFavorite,
          viewFlatAmenitiesSection, viewFlatmates, viewPriceDetails, viewPropertyDetails,
          viewRoomAmenitiesSection, viewServicesIncludedSection, userView);
    }
    // getResourceName turns the stored int into a string of the form package:type/entry, such as
    // <package>:id/text_age, so the message names the ID as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
