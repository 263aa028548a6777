/*
 * Collects typed references to the views of a profile screen whose root is a NestedScrollView:
 * twelve LinearLayout sections, six RecyclerViews and fourteen TextViews. bind is the only entry
 * point and does not inflate anything, so the caller passes a tree already built from the matching
 * layout. bind looks up all 32 children by ID in a fixed order, then either returns a binding
 * through the private constructor or throws, naming the first absent ID. Every field is final and
 * fixed at construction, and the binding only holds references: it sets no text, visibility or
 * adapters on the views.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ProfileBinding implements ViewBinding {
  /**
   * The root is never looked up by ID; it is the view passed to bind, cast to NestedScrollView,
   * and getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * LinearLayout containers. Showing, hiding or filling a section is done by callers through these
   * references.
   */
  @NonNull
  public final LinearLayout layoutGenderAndOccupation;

  @NonNull
  public final LinearLayout layoutProfileAboutMe;

  @NonNull
  public final LinearLayout layoutProfileLanguages;

  @NonNull
  public final LinearLayout layoutProfileStudy;

  @NonNull
  public final LinearLayout layoutProfileWork;

  @NonNull
  public final LinearLayout layoutReviews;

  /**
   * Five tag sections each have a LinearLayout here and a RecyclerView with a matching name below.
   * The binding does not link the two, and each RecyclerView still needs an adapter and layout
   * manager from the caller before it shows items.
   */
  @NonNull
  public final LinearLayout layoutTagsLifestyle;

  @NonNull
  public final LinearLayout layoutTagsMovies;

  @NonNull
  public final LinearLayout layoutTagsMusic;

  @NonNull
  public final LinearLayout layoutTagsPersonality;

  @NonNull
  public final LinearLayout layoutTagsSports;

  @NonNull
  public final LinearLayout layoutVerifyProfile;

  /**
   * Handed over in whatever state the layout gave it; the binding configures nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerViewReviews;

  @NonNull
  public final RecyclerView recyclerViewTagsLifestyle;

  @NonNull
  public final RecyclerView recyclerViewTagsMovies;

  @NonNull
  public final RecyclerView recyclerViewTagsMusic;

  @NonNull
  public final RecyclerView recyclerViewTagsPersonality;

  @NonNull
  public final RecyclerView recyclerViewTagsSports;

  /**
   * TextViews are stored exactly as found, with whatever text the layout declares.
   */
  @NonNull
  public final TextView textDescriptionUser;

  @NonNull
  public final TextView textGenderUserDetail;

  @NonNull
  public final TextView textLanguagesUser;

  @NonNull
  public final TextView textMemberSince;

  @NonNull
  public final TextView textNameUser;

  @NonNull
  public final TextView textOccupationUserDetail;

  @NonNull
  public final TextView textProfessionalAgency;

  @NonNull
  public final TextView textSocialMediaFacebook;

  @NonNull
  public final TextView textSocialMediaInstagram;

  @NonNull
  public final TextView textSocialMediaLinkedin;

  @NonNull
  public final TextView textSocialMediaTwitter;

  @NonNull
  public final TextView textStudyLevelUser;

  @NonNull
  public final TextView textTagsTitle;

  @NonNull
  public final TextView textWorkIndustryUser;

  /**
   * Takes 33 views in the same order as the fields. Arguments are positional and many share one
   * type, so a reordering in bind's call would still compile and could wire, for example,
   * layoutTagsMovies into the music slot.
   */
  private ProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutGenderAndOccupation, @NonNull LinearLayout layoutProfileAboutMe,
      @NonNull LinearLayout layoutProfileLanguages, @NonNull LinearLayout layoutProfileStudy,
      @NonNull LinearLayout layoutProfileWork, @NonNull LinearLayout layoutReviews,
      @NonNull LinearLayout layoutTagsLifestyle, @NonNull LinearLayout layoutTagsMovies,
      @NonNull LinearLayout layoutTagsMusic, @NonNull LinearLayout layoutTagsPersonality,
      @NonNull LinearLayout layoutTagsSports, @NonNull LinearLayout layoutVerifyProfile,
      @NonNull RecyclerView recyclerViewReviews,
      @NonNull RecyclerView recyclerViewTagsLifestyle, @NonNull RecyclerView recyclerViewTagsMovies,
      @NonNull RecyclerView recyclerViewTagsMusic,
      @NonNull RecyclerView recyclerViewTagsPersonality,
      @NonNull RecyclerView recyclerViewTagsSports, @NonNull TextView textDescriptionUser,
      @NonNull TextView textGenderUserDetail, @NonNull TextView textLanguagesUser,
      @NonNull TextView textMemberSince, @NonNull TextView textNameUser,
      @NonNull TextView textOccupationUserDetail, @NonNull TextView textProfessionalAgency,
      @NonNull TextView textSocialMediaFacebook, @NonNull TextView textSocialMediaInstagram,
      @NonNull TextView textSocialMediaLinkedin, @NonNull TextView textSocialMediaTwitter,
      @NonNull TextView textStudyLevelUser, @NonNull TextView textTagsTitle,
      @NonNull TextView textWorkIndustryUser) {
    this.rootView = rootView;
    this.layoutGenderAndOccupation = layoutGenderAndOccupation;
    this.layoutProfileAboutMe = layoutProfileAboutMe;
    this.layoutProfileLanguages = layoutProfileLanguages;
    this.layoutProfileStudy = layoutProfileStudy;
    this.layoutProfileWork = layoutProfileWork;
    this.layoutReviews = layoutReviews;
    this.layoutTagsLifestyle = layoutTagsLifestyle;
    this.layoutTagsMovies = layoutTagsMovies;
    this.layoutTagsMusic = layoutTagsMusic;
    this.layoutTagsPersonality = layoutTagsPersonality;
    this.layoutTagsSports = layoutTagsSports;
    this.layoutVerifyProfile = layoutVerifyProfile;
    this.recyclerViewReviews = recyclerViewReviews;
    this.recyclerViewTagsLifestyle = recyclerViewTagsLifestyle;
    this.recyclerViewTagsMovies = recyclerViewTagsMovies;
    this.recyclerViewTagsMusic = recyclerViewTagsMusic;
    this.recyclerViewTagsPersonality = recyclerViewTagsPersonality;
    this.recyclerViewTagsSports = recyclerViewTagsSports;
    this.textDescriptionUser = textDescriptionUser;
    this.textGenderUserDetail = textGenderUserDetail;
    this.textLanguagesUser = textLanguagesUser;
    this.textMemberSince = textMemberSince;
    this.textNameUser = textNameUser;
    this.textOccupationUserDetail = textOccupationUserDetail;
    this.textProfessionalAgency = textProfessionalAgency;
    this.textSocialMediaFacebook = textSocialMediaFacebook;
    this.textSocialMediaInstagram = textSocialMediaInstagram;
    this.textSocialMediaLinkedin = textSocialMediaLinkedin;
    this.textSocialMediaTwitter = textSocialMediaTwitter;
    this.textStudyLevelUser = textStudyLevelUser;
    this.textTagsTitle = textTagsTitle;
    this.textWorkIndustryUser = textWorkIndustryUser;
  }

  /**
   * Returns the NestedScrollView given to bind; the ViewBinding interface requires this method.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the top of a tree built from the profile layout and is a
   * NestedScrollView. findViewById searches rootView and its descendants, so if an ID occurs
   * twice, the first match in that tree is the one bound.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Because id is assigned
    // before every lookup, it names the failing view when the throw runs.
    missingId: {
      // Lookups run in field order: LinearLayouts, then RecyclerViews, then TextViews,
      // alphabetical within each group. When several views are missing, only the first absent ID
      // in that order is reported.
      id = R.id.layout_gender_and_occupation;
      LinearLayout layoutGenderAndOccupation = rootView.findViewById(id);
      if (layoutGenderAndOccupation == null) {
        break missingId;
      }

      id = R.id.layout_profile_about_me;
      LinearLayout layoutProfileAboutMe = rootView.findViewById(id);
      if (layoutProfileAboutMe == null) {
        break missingId;
      }

      id = R.id.layout_profile_languages;
      LinearLayout layoutProfileLanguages = rootView.findViewById(id);
      if (layoutProfileLanguages == null) {
        break missingId;
      }

      id = R.id.layout_profile_study;
      LinearLayout layoutProfileStudy = rootView.findViewById(id);
      if (layoutProfileStudy == null) {
        break missingId;
      }

      id = R.id.layout_profile_work;
      LinearLayout layoutProfileWork = rootView.findViewById(id);
      if (layoutProfileWork == null) {
        break missingId;
      }

      id = R.id.layout_reviews;
      LinearLayout layoutReviews = rootView.findViewById(id);
      if (layoutReviews == null) {
        break missingId;
      }

      id = R.id.layout_tags_lifestyle;
      LinearLayout layoutTagsLifestyle = rootView.findViewById(id);
      if (layoutTagsLifestyle == null) {
        break missingId;
      }

      id = R.id.layout_tags_movies;
      LinearLayout layoutTagsMovies = rootView.findViewById(id);
      if (layoutTagsMovies == null) {
        break missingId;
      }

      id = R.id.layout_tags_music;
      LinearLayout layoutTagsMusic = rootView.findViewById(id);
      if (layoutTagsMusic == null) {
        break missingId;
      }

      id = R.id.layout_tags_personality;
      LinearLayout layoutTagsPersonality = rootView.findViewById(id);
      if (layoutTagsPersonality == null) {
        break missingId;
      }

      id = R.id.layout_tags_sports;
      LinearLayout layoutTagsSports = rootView.findViewById(id);
      if (layoutTagsSports == null) {
        break missingId;
      }

      id = R.id.layout_verify_profile;
      LinearLayout layoutVerifyProfile = rootView.findViewById(id);
      if (layoutVerifyProfile == null) {
        break missingId;
      }

      // If the view under this ID is not a RecyclerView, the implicit cast in the assignment
      // throws ClassCastException rather than taking the missing-view path.
      id = R.id.recycler_view_reviews;
      RecyclerView recyclerViewReviews = rootView.findViewById(id);
      if (recyclerViewReviews == null) {
        break missingId;
      }

      id = R.id.recycler_view_tags_lifestyle;
      RecyclerView recyclerViewTagsLifestyle = rootView.findViewById(id);
      if (recyclerViewTagsLifestyle == null) {
        break missingId;
      }

      id = R.id.recycler_view_tags_movies;
      RecyclerView recyclerViewTagsMovies = rootView.findViewById(id);
      if (recyclerViewTagsMovies == null) {
        break missingId;
      }

      id = R.id.recycler_view_tags_music;
      RecyclerView recyclerViewTagsMusic = rootView.findViewById(id);
      if (recyclerViewTagsMusic == null) {
        break missingId;
      }

      id = R.id.recycler_view_tags_personality;
      RecyclerView recyclerViewTagsPersonality = rootView.findViewById(id);
      if (recyclerViewTagsPersonality == null) {
        break missingId;
      }

      id = R.id.recycler_view_tags_sports;
      RecyclerView recyclerViewTagsSports = rootView.findViewById(id);
      if (recyclerViewTagsSports == null) {
        break missingId;
      }

      // Only the type is cast, so a Button or EditText under one of these IDs would also be
      // accepted, as both extend TextView.
      id = R.id.text_description_user;
      TextView textDescriptionUser = rootView.findViewById(id);
      if (textDescriptionUser == null) {
        break missingId;
      }

      id = R.id.text_gender_user_detail;
      TextView textGenderUserDetail = rootView.findViewById(id);
      if (textGenderUserDetail == null) {
        break missingId;
      }

      id = R.id.text_languages_user;
      TextView textLanguagesUser = rootView.findViewById(id);
      if (textLanguagesUser == null) {
        break missingId;
      }

      id = R.id.text_member_since;
      TextView textMemberSince = rootView.findViewById(id);
      if (textMemberSince == null) {
        break missingId;
      }

      id = R.id.text_name_user;
      TextView textNameUser = rootView.findViewById(id);
      if (textNameUser == null) {
        break missingId;
      }

      id = R.id.text_occupation_user_detail;
      TextView textOccupationUserDetail = rootView.findViewById(id);
      if (textOccupationUserDetail == null) {
        break missingId;
      }

      id = R.id.text_professional_agency;
      TextView textProfessionalAgency = rootView.findViewById(id);
      if (textProfessionalAgency == null) {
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

      id = R.id.text_study_level_user;
      TextView textStudyLevelUser = rootView.findViewById(id);
      if (textStudyLevelUser == null) {
        break missingId;
      }

      id = R.id.text_tags_title;
      TextView textTagsTitle = rootView.findViewById(id);
      if (textTagsTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 32 views exist.
      id = R.id.text_work_industry_user;
      TextView textWorkIndustryUser = rootView.findViewById(id);
      if (textWorkIndustryUser == null) {
        break missingId;
      }

      // The NestedScrollView cast is the final check: a root of another type throws
      // ClassCastException here, after every lookup has passed.
      return new ProfileBinding((NestedScrollView) rootView, layoutGenderAndOccupation,
          layoutProfileAboutMe, layoutProfileLanguages, layoutProfileStudy, layoutProfileWork,
          layoutReviews, layoutTagsLifestyle, layoutTagsMovies, layoutTagsMusic,
          layoutTagsPersonality, layoutTagsSports, layoutVerifyProfile, recyclerViewReviews,
          recyclerViewTagsLifestyle, recyclerViewTagsMovies, recyclerViewTagsMusic,
          recyclerViewTagsPersonality, recyclerViewTagsSports, textDescriptionUser,
          textGenderUserDetail, textLanguagesUser, textMemberSince, textNameUser,
          textOccupationUserDetail, textProfessionalAgency, textSocialMediaFacebook,
          textSocialMediaInstagram, textSocialMediaLinkedin, textSocialMediaTwitter,
          textStudyLevelUser, textTagsTitle, textWorkIndustryUser);
    }
    // getResourceName maps the stored numeric id back to its resource name, so a missing
    // text_member_since appears by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause. An incomplete layout fails at bind
    // time, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
