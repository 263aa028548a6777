/*
 * Holds typed references to the views of a scrollable user screen whose root is a
 * NestedScrollView. It covers a report button, section containers, tag lists, text rows, a score
 * badge, a trust item list and a separator. bind takes an existing tree, resolves every listed ID
 * under it in a fixed order and throws on the first absent one. The private constructor then
 * stores the results. No lookup is repeated afterwards, so each field keeps pointing at the view
 * found at bind time.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.listerscorebadgeview.ListerScoreBadgeView;
import com.evdara.presentation.namewithiconlistview.NameWithIconListView;

import es.inmovens.badi.R;

public final class UserDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to NestedScrollView, so the layout must
   * start with one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up first, so a layout without button_report_user is reported under that ID whatever
   * else is absent.
   */
  @NonNull
  public final Button buttonReportUser;

  /**
   * Section containers, each found under the snake-case form of its field name, e.g.
   * layout_about_user_detail; all are checked right after the button.
   */
  @NonNull
  public final LinearLayout layoutAboutUserDetail;

  @NonNull
  public final LinearLayout layoutGenderAndOccupation;

  @NonNull
  public final LinearLayout layoutLanguagesUserDetail;

  @NonNull
  public final LinearLayout layoutReviews;

  @NonNull
  public final LinearLayout layoutRoomsPublishedUserDetail;

  @NonNull
  public final LinearLayout layoutStudyUserDetail;

  /**
   * Each of the five tag categories (lifestyle, movies, music, personality, sports) has a
   * container here and a matching RecyclerView below. They come from separate IDs, so the layout
   * must provide both for every category.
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
  public final LinearLayout layoutWorkUserDetail;

  /**
   * bind only finds these lists and sets no adapter or layout manager on them; that is left to the
   * code using the binding.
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
   * Text rows, each looked up under its own ID; bind does not read or change their content.
   */
  @NonNull
  public final TextView textAboutTitle;

  @NonNull
  public final TextView textDescriptionUserDetail;

  @NonNull
  public final TextView textGenderUserDetail;

  @NonNull
  public final TextView textLanguagesUserDetail;

  @NonNull
  public final TextView textLastConnection;

  /**
   * Shares its ID text_lister_score_title with a UserHeaderBinding field, as listerScoreBadgeView
   * does. Each bind searches only its own root, so two bindings on separate trees never pick up
   * each other's views.
   */
  @NonNull
  public final TextView textListerScoreTitle;

  @NonNull
  public final TextView textMemberSince;

  @NonNull
  public final TextView textNameAgeUserDetail;

  @NonNull
  public final TextView textOccupationUserDetail;

  @NonNull
  public final TextView textProfessionalAgency;

  @NonNull
  public final TextView textRoomsPublishedUserDetail;

  /**
   * Four social-media rows, each from its own text_social_media_* ID.
   */
  @NonNull
  public final TextView textSocialMediaFacebook;

  @NonNull
  public final TextView textSocialMediaInstagram;

  @NonNull
  public final TextView textSocialMediaLinkedin;

  @NonNull
  public final TextView textSocialMediaTwitter;

  @NonNull
  public final TextView textStudyLevelUserDetail;

  @NonNull
  public final TextView textTagsTitle;

  @NonNull
  public final TextView textTrustItemsClarification;

  @NonNull
  public final TextView textWorkIndustryUserDetail;

  /**
   * Three fields whose names differ from their IDs: view_lister_score_badge, view_trust_items and
   * view_trust_items_separator. Renaming an ID means changing the lookup in bind, not the field.
   */
  @NonNull
  public final ListerScoreBadgeView listerScoreBadgeView;

  @NonNull
  public final NameWithIconListView trustItemsView;

  /**
   * Typed as plain View, so any view class under view_trust_items_separator is accepted and no
   * cast can fail for it.
   */
  @NonNull
  public final View trustItemsSeparator;

  /**
   * Called from bind once every lookup has succeeded. Arguments are positional and many share a
   * type, so reordering these parameters without reordering the call in bind would silently swap
   * views of the same class.
   */
  private UserDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonReportUser,
      @NonNull LinearLayout layoutAboutUserDetail,
      @NonNull LinearLayout layoutGenderAndOccupation,
      @NonNull LinearLayout layoutLanguagesUserDetail, @NonNull LinearLayout layoutReviews,
      @NonNull LinearLayout layoutRoomsPublishedUserDetail,
      @NonNull LinearLayout layoutStudyUserDetail, @NonNull LinearLayout layoutTagsLifestyle,
      @NonNull LinearLayout layoutTagsMovies, @NonNull LinearLayout layoutTagsMusic,
      @NonNull LinearLayout layoutTagsPersonality, @NonNull LinearLayout layoutTagsSports,
      @NonNull LinearLayout layoutWorkUserDetail, @NonNull RecyclerView recyclerViewReviews,
      @NonNull RecyclerView recyclerViewTagsLifestyle,
      @NonNull RecyclerView recyclerViewTagsMovies, @NonNull RecyclerView recyclerViewTagsMusic,
      @NonNull RecyclerView recyclerViewTagsPersonality,
      @NonNull RecyclerView recyclerViewTagsSports, @NonNull TextView textAboutTitle,
      @NonNull TextView textDescriptionUserDetail, @NonNull TextView textGenderUserDetail,
      @NonNull TextView textLanguagesUserDetail, @NonNull TextView textLastConnection,
      @NonNull TextView textListerScoreTitle, @NonNull TextView textMemberSince,
      @NonNull TextView textNameAgeUserDetail, @NonNull TextView textOccupationUserDetail,
      @NonNull TextView textProfessionalAgency, @NonNull TextView textRoomsPublishedUserDetail,
      @NonNull TextView textSocialMediaFacebook, @NonNull TextView textSocialMediaInstagram,
      @NonNull TextView textSocialMediaLinkedin, @NonNull TextView textSocialMediaTwitter,
      @NonNull TextView textStudyLevelUserDetail, @NonNull TextView textTagsTitle,
      @NonNull TextView textTrustItemsClarification, @NonNull TextView textWorkIndustryUserDetail,
      @NonNull ListerScoreBadgeView listerScoreBadgeView,
      @NonNull NameWithIconListView trustItemsView, @NonNull View trustItemsSeparator) {
    // Plain stores with no checks; the @NonNull contract rests on bind having tested each value
    // for null.
    this.rootView = rootView;
    this.buttonReportUser = buttonReportUser;
    this.layoutAboutUserDetail = layoutAboutUserDetail;
    this.layoutGenderAndOccupation = layoutGenderAndOccupation;
    this.layoutLanguagesUserDetail = layoutLanguagesUserDetail;
    this.layoutReviews = layoutReviews;
    this.layoutRoomsPublishedUserDetail = layoutRoomsPublishedUserDetail;
    this.layoutStudyUserDetail = layoutStudyUserDetail;
    this.layoutTagsLifestyle = layoutTagsLifestyle;
    this.layoutTagsMovies = layoutTagsMovies;
    this.layoutTagsMusic = layoutTagsMusic;
    this.layoutTagsPersonality = layoutTagsPersonality;
    this.layoutTagsSports = layoutTagsSports;
    this.layoutWorkUserDetail = layoutWorkUserDetail;
    this.recyclerViewReviews = recyclerViewReviews;
    this.recyclerViewTagsLifestyle = recyclerViewTagsLifestyle;
    this.recyclerViewTagsMovies = recyclerViewTagsMovies;
    this.recyclerViewTagsMusic = recyclerViewTagsMusic;
    this.recyclerViewTagsPersonality = recyclerViewTagsPersonality;
    this.recyclerViewTagsSports = recyclerViewTagsSports;
    this.textAboutTitle = textAboutTitle;
    this.textDescriptionUserDetail = textDescriptionUserDetail;
    this.textGenderUserDetail = textGenderUserDetail;
    this.textLanguagesUserDetail = textLanguagesUserDetail;
    this.textLastConnection = textLastConnection;
    this.textListerScoreTitle = textListerScoreTitle;
    this.textMemberSince = textMemberSince;
    this.textNameAgeUserDetail = textNameAgeUserDetail;
    this.textOccupationUserDetail = textOccupationUserDetail;
    this.textProfessionalAgency = textProfessionalAgency;
    this.textRoomsPublishedUserDetail = textRoomsPublishedUserDetail;
    this.textSocialMediaFacebook = textSocialMediaFacebook;
    this.textSocialMediaInstagram = textSocialMediaInstagram;
    this.textSocialMediaLinkedin = textSocialMediaLinkedin;
    this.textSocialMediaTwitter = textSocialMediaTwitter;
    this.textStudyLevelUserDetail = textStudyLevelUserDetail;
    this.textTagsTitle = textTagsTitle;
    this.textTrustItemsClarification = textTrustItemsClarification;
    this.textWorkIndustryUserDetail = textWorkIndustryUserDetail;
    this.listerScoreBadgeView = listerScoreBadgeView;
    this.trustItemsView = trustItemsView;
    this.trustItemsSeparator = trustItemsSeparator;
  }

  /**
   * Narrows the interface's View return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read the last ID
    // tried.
    int id;
    // Lookups run top to bottom and stop at the first null. If both text_member_since and
    // view_trust_items are absent, only text_member_since is reported; the other shows up only
    // after it is added.
    missingId: {
      id = R.id.button_report_user;
      // findViewById returns a generic type, so the cast to Button happens at this assignment. A
      // non-Button under this ID throws ClassCastException here rather than taking the null path.
      Button buttonReportUser = rootView.findViewById(id);
      if (buttonReportUser == null) {
        break missingId;
      }

      id = R.id.layout_about_user_detail;
      LinearLayout layoutAboutUserDetail = rootView.findViewById(id);
      if (layoutAboutUserDetail == null) {
        break missingId;
      }

      id = R.id.layout_gender_and_occupation;
      LinearLayout layoutGenderAndOccupation = rootView.findViewById(id);
      if (layoutGenderAndOccupation == null) {
        break missingId;
      }

      id = R.id.layout_languages_user_detail;
      LinearLayout layoutLanguagesUserDetail = rootView.findViewById(id);
      if (layoutLanguagesUserDetail == null) {
        break missingId;
      }

      id = R.id.layout_reviews;
      LinearLayout layoutReviews = rootView.findViewById(id);
      if (layoutReviews == null) {
        break missingId;
      }

      id = R.id.layout_rooms_published_user_detail;
      LinearLayout layoutRoomsPublishedUserDetail = rootView.findViewById(id);
      if (layoutRoomsPublishedUserDetail == null) {
        break missingId;
      }

      id = R.id.layout_study_user_detail;
      LinearLayout layoutStudyUserDetail = rootView.findViewById(id);
      if (layoutStudyUserDetail == null) {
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

      id = R.id.layout_work_user_detail;
      LinearLayout layoutWorkUserDetail = rootView.findViewById(id);
      if (layoutWorkUserDetail == null) {
        break missingId;
      }

      // The six list lookups follow the containers: reviews first, then the tag lists in the same
      // category order as their containers.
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

      // Text rows are checked after all containers and lists; a missing one is reported only when
      // every view before it exists.
      id = R.id.text_about_title;
      TextView textAboutTitle = rootView.findViewById(id);
      if (textAboutTitle == null) {
        break missingId;
      }

      id = R.id.text_description_user_detail;
      TextView textDescriptionUserDetail = rootView.findViewById(id);
      if (textDescriptionUserDetail == null) {
        break missingId;
      }

      id = R.id.text_gender_user_detail;
      TextView textGenderUserDetail = rootView.findViewById(id);
      if (textGenderUserDetail == null) {
        break missingId;
      }

      id = R.id.text_languages_user_detail;
      TextView textLanguagesUserDetail = rootView.findViewById(id);
      if (textLanguagesUserDetail == null) {
        break missingId;
      }

      id = R.id.text_last_connection;
      TextView textLastConnection = rootView.findViewById(id);
      if (textLastConnection == null) {
        break missingId;
      }

      id = R.id.text_lister_score_title;
      TextView textListerScoreTitle = rootView.findViewById(id);
      if (textListerScoreTitle == null) {
        break missingId;
      }

      id = R.id.text_member_since;
      TextView textMemberSince = rootView.findViewById(id);
      if (textMemberSince == null) {
        break missingId;
      }

      id = R.id.text_name_age_user_detail;
      TextView textNameAgeUserDetail = rootView.findViewById(id);
      if (textNameAgeUserDetail == null) {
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

      id = R.id.text_rooms_published_user_detail;
      TextView textRoomsPublishedUserDetail = rootView.findViewById(id);
      if (textRoomsPublishedUserDetail == null) {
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

      id = R.id.text_study_level_user_detail;
      TextView textStudyLevelUserDetail = rootView.findViewById(id);
      if (textStudyLevelUserDetail == null) {
        break missingId;
      }

      id = R.id.text_tags_title;
      TextView textTagsTitle = rootView.findViewById(id);
      if (textTagsTitle == null) {
        break missingId;
      }

      id = R.id.text_trust_items_clarification;
      TextView textTrustItemsClarification = rootView.findViewById(id);
      if (textTrustItemsClarification == null) {
        break missingId;
      }

      id = R.id.text_work_industry_user_detail;
      TextView textWorkIndustryUserDetail = rootView.findViewById(id);
      if (textWorkIndustryUserDetail == null) {
        break missingId;
      }

      // Custom view classes are resolved like platform widgets: the ID must exist and hold a view
      // of the declared class, or the assignment throws ClassCastException.
      id = R.id.view_lister_score_badge;
      ListerScoreBadgeView listerScoreBadgeView = rootView.findViewById(id);
      if (listerScoreBadgeView == null) {
        break missingId;
      }

      id = R.id.view_trust_items;
      NameWithIconListView trustItemsView = rootView.findViewById(id);
      if (trustItemsView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every ID above was found.
      id = R.id.view_trust_items_separator;
      View trustItemsSeparator = rootView.findViewById(id);
      if (trustItemsSeparator == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all lookups, so a wrong root type
      // throws ClassCastException even though every child was found.
      return new UserDetailBinding((NestedScrollView) rootView, buttonReportUser,
          layoutAboutUserDetail, layoutGenderAndOccupation, layoutLanguagesUserDetail,
          layoutReviews, layoutRoomsPublishedUserDetail, layoutStudyUserDetail,
          layoutTagsLifestyle, layoutTagsMovies, layoutTagsMusic, layoutTagsPersonality,
          layoutTagsSports, layoutWorkUserDetail, recyclerViewReviews, recyclerViewTagsLifestyle,
          recyclerViewTagsMovies, recyclerViewTagsMusic, recyclerViewTagsPersonality,
          recyclerViewTagsSports, textAboutTitle, textDescriptionUserDetail, textGenderUserDetail,
          textLanguagesUserDetail, textLastConnection, textListerScoreTitle, textMemberSince,
          textNameAgeUserDetail, textOccupationUserDetail, textProfessionalAgency,
          textRoomsPublishedUserDetail, textSocialMediaFacebook, textSocialMediaInstagram,
          textSocialMediaLinkedin, textSocialMediaTwitter, textStudyLevelUserDetail, textTagsTitle,
          textTrustItemsClarification, textWorkIndustryUserDetail, listerScoreBadgeView,
          trustItemsView, trustItemsSeparator);
    }
    // Turns the failing ID into its resource name for the message. The NullPointerException is
    // unchecked, so bind declares nothing and callers meet it as a runtime failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
