/*
 * Shows one user's profile and lets the viewer act on a request or a room recommendation for that
 * user. A caller builds the launch intent with one of the static factories. The user extra is
 * required, and the optional request id or room id decides which button rows are visible. onCreate
 * builds the injection component, injects the presenter, binds views, attaches the presenter and
 * fills the header from the intent's user. onStart asks the presenter to load the full profile,
 * and the presenter answers through showTenantProfile or showError. Button clicks forward ids to
 * the presenter, and its success callbacks end the screen with RESULT_OK.
 */
package com.evdara.presentation.roomdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.analytics.Analytics;
import com.evdara.common.injection.AccountInformationView;
import com.evdara.common.injection.component.DaggerComponentBuilder;
import com.evdara.common.injection.component.TenantDetailComponent;
import com.evdara.common.injection.module.ProfileModule;
import com.evdara.common.injection.module.RequestModule;
import com.evdara.common.injection.module.TenantDetailModule;
import com.evdara.common.utils.DateUtils;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.ImageLoader;
import com.evdara.common.utils.IntentHelper;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.data.entity.chat.AcceptedInvitation;
import com.evdara.data.entity.user.LanguageEntry;
import com.evdara.data.entity.user.MutualFriend;
import com.evdara.data.entity.user.Participant;
import com.evdara.data.entity.user.PersonalityTrait;
import com.evdara.data.entity.user.UserProfile;
import com.evdara.presentation.base.BaseActivity;

import es.inmovens.badi.R;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TenantDetailActivity extends BaseActivity
    implements AccountInformationView, TenantDetailContract.TenantDetailView {

  /**
   * onCreate needs the base user. The request id and room id are optional and pick the visible
   * action buttons. The accept-request-chat key is used only on the result intent.
   */
  public static final String EXTRA_BASE_USER =
      "TenantDetailActivity.EXTRA_BASE_USER";

  public static final String EXTRA_REQUEST_ID =
      "TenantDetailActivity.EXTRA_REQUEST_ID";

  public static final String EXTRA_ROOM_ID =
      "TenantDetailActivity.EXTRA_ROOM_ID";

  public static final String EXTRA_ACCEPT_REQUEST_CHAT =
      "TenantDetailActivity.EXTRA_ACCEPT_REQUEST_CHAT";

  @BindView(R.id.app_bar)
  AppBarLayout appBar;

  @BindView(R.id.collapsing_toolbar)
  CollapsingToolbarLayout collapsingToolbar;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.text_name_age_tenant)
  TextView nameAgeTenantText;

  @BindView(R.id.text_city_tenant)
  TextView cityTenantText;

  @BindView(R.id.image_thumbnail_tenant)
  ImageView tenantImage;

  @BindView(R.id.image_gender_tenant)
  ImageView genderTenantImage;

  @BindView(R.id.image_occupation_tenant)
  ImageView occupationTenantImage;

  @BindView(R.id.layout_trusted_label)
  View trustedLabelLayout;

  @BindView(R.id.layout_verified_user)
  View verifiedLabelLayout;

  @BindView(R.id.image_trusted_shield)
  ImageButton trustedShieldImageButton;

  @BindView(R.id.text_user_description)
  TextView descriptionTenantText;

  @BindView(R.id.recycler_view_mutual_friends)
  RecyclerView mutualFriendsRecyclerView;

  @BindView(R.id.layout_friends_in_common)
  View friendsInCommonLayout;

  @BindView(R.id.text_friends_in_common)
  TextView commonFriendsText;

  @BindView(R.id.layout_languages)
  View languagesLayout;

  @BindView(R.id.text_languages_tenant)
  TextView languagesTenantText;

  @BindView(R.id.layout_facebook_interests)
  View facebookInterestsLayout;

  @BindView(R.id.text_interests_tenant)
  TextView commonInterestsTenantText;

  @BindView(R.id.progress_bar_partier)
  ProgressBar partierView;

  @BindView(R.id.progress_bar_athlete)
  ProgressBar athleteView;

  @BindView(R.id.progress_bar_organised)
  ProgressBar organisedView;

  @BindView(R.id.progress_bar_active)
  ProgressBar activeView;

  @BindView(R.id.progress_bar_geek)
  ProgressBar geekView;

  @BindView(R.id.progress_bar_social)
  ProgressBar socialView;

  @BindView(R.id.layout_personality_traits)
  View personalityTraitsLayout;

  @BindView(R.id.layout_buttons_from_request)
  LinearLayout layoutButtonsFromRequest;

  @BindView(R.id.layout_requested)
  LinearLayout layoutRequested;

  @BindView(R.id.layout_buttons_from_recommendation)
  LinearLayout layoutButtonsFromRecommendation;

  /**
   * Filled by getComponent().inject(this) in onCreate and null before that.
   */
  @Inject
  TenantDetailPresenter presenter;

  /**
   * Read once from the launching intent, and later steps use its id and name. An intent without
   * EXTRA_BASE_USER makes onCreate throw on the first access in setupViews.
   */
  private Participant user;

  private TenantDetailComponent component;

  /**
   * Returns null if called before onCreate has built the component.
   */
  @Override
  public Object getComponentObject() {
    return this.getComponent();
  }

  /**
   * No request or room id is set, so both conditional button rows stay hidden for intents made
   * here.
   */
  public static Intent createIntent(Activity activity, Participant user) {
    Intent intent = new Intent(activity, TenantDetailActivity.class);
    intent.putExtra(EXTRA_BASE_USER, user);
    return intent;
  }

  /**
   * The request id reaches the accept and reject handlers; a value of 0 is treated the same as no
   * id and hides the request rows.
   */
  public static Intent createRequestIntent(
      Activity activity, Participant user,
      Integer requestId) {
    Intent intent = new Intent(activity, TenantDetailActivity.class);
    intent.putExtra(EXTRA_BASE_USER, user);
    intent.putExtra(EXTRA_REQUEST_ID, requestId);
    return intent;
  }

  /**
   * The room id turns on the recommendation buttons and is sent along with invite and discard.
   */
  public static Intent createRoomIntent(
      Activity activity, Participant user,
      Integer roomId) {
    Intent intent = new Intent(activity, TenantDetailActivity.class);
    intent.putExtra(EXTRA_BASE_USER, user);
    intent.putExtra(EXTRA_ROOM_ID, roomId);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The order matters. The layout must exist before ButterKnife.bind looks views up, and the
    // component must be built before inject. The presenter must be injected before attachView.
    // Both setup methods below need bound views and the user.
    this.setContentView(R.layout.activity_tenant_detail);

    this.setupComponent();

    this.getComponent().inject(this);
    ButterKnife.bind(this);
    this.presenter.attachView(this);

    this.user =
        getIntent().getParcelableExtra(EXTRA_BASE_USER);

    this.setupViews();

    this.setupTenantImageAndButtons();
  }

  @Override
  public void onStart() {
    super.onStart();

    // Runs on every start, so returning to this screen loads the profile again.
    this.presenter.loadProfile(this.user.getId());
    Analytics.getInstance().trackScreen(this.getString(R.string.ga_screen_profile_details));
  }

  @Override
  public void onDestroy() {
    // Detaching here, before the superclass teardown, ends the pairing made in onCreate.
    this.presenter.detachView();
    super.onDestroy();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showProgress() {

  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void showError(String message) {
    // Shows a dialog titled with the error_warning string, with the message text supplied by the
    // presenter.
    DialogUtils.createDialog(
        this.getContext(), this.getString(R.string.error_warning),
        message
    ).show();
  }

  @Override
  public Context getContext() {
    return this;
  }

  public TenantDetailComponent getComponent() {
    return this.component;
  }

  private void setupComponent() {
    // Combines the application component and activity module from BaseActivity with fresh
    // tenant-detail, request and profile modules. Each onCreate builds a new component.
    this.component = DaggerComponentBuilder.builder()
                                           .applicationComponent(this.getApplicationComponent())
                                           .activityModule(this.getActivityModule())
                                           .tenantDetailModule(new TenantDetailModule())
                                           .requestModule(new RequestModule())
                                           .profileModule(new ProfileModule())
                                           .build();
  }

  private void setupViews() {
    KeyboardUtils.styleCollapsingToolbar(this, collapsingToolbar);

    // Finishing through supportFinishAfterTransition lets any shared-element transition play in
    // reverse.
    toolbar.setNavigationOnClickListener(
        (View v) -> TenantDetailActivity.this.supportFinishAfterTransition()
    );

    toolbar.inflateMenu(R.menu.tenant_detail);
    toolbar.setOnMenuItemClickListener(
        (MenuItem item) -> {
          // Only the report item is consumed; returning false for other ids leaves them to other
          // handlers.
          boolean isHandled = false;
          if (item.getItemId() == R.id.action_report_user) {
            TenantDetailActivity.this.reportUser();
            isHandled = true;
          }
          return isHandled;
        }
    );

    KeyboardUtils.setupCollapsingTitle(this, this.appBar, this.collapsingToolbar, this.toolbar);

    // Shows "name, age" when the birth date is known
    String name;
    // An age appears only when both the first name and the birth date are present. It is the
    // DateUtils.getYearsBetween result from the birth date to now, appended after a comma. With a
    // birth date but no first name, the else branch sets a null name.
    if (this.user.getFirstName() != null && this.user.getBirthDate() != null) {
      name = this.user.getFirstName() + ", " + DateUtils.getYearsBetween(
          this.user.getBirthDate(),
          new Date()
      );
    } else {
      name = this.user.getFirstName();
    }
    this.nameAgeTenantText.setText(name);

    // The same text is used as the collapsing toolbar title.
    this.collapsingToolbar.setTitle(name);
  }

  private void setupTenantImageAndButtons() {
    // Only the first photo is shown, and getPhotos must not be null. With no photos, the
    // placeholder itself goes through the same loader so it still gets the circle crop.
    if (!this.user.getPhotos().isEmpty()) {
      ImageLoader.with(this).load(this.user.getPhotos().get(0).getUrl())
                 .placeholder(R.drawable.ic_placeholder_profile)
                 .circleCrop()
                 .into(this.tenantImage);
    } else {
      ImageLoader.with(this).load(Integer.valueOf(R.drawable.ic_placeholder_profile))
                 .circleCrop()
                 .into(this.tenantImage);
    }
    // A missing extra reads as 0, so these rows show only for a non-zero request id. For example,
    // createRequestIntent with 42 shows them, while createIntent hides them.
    if (getIntent().getIntExtra(EXTRA_REQUEST_ID, 0) == 0) {
      layoutRequested.setVisibility(View.GONE);
      layoutButtonsFromRequest.setVisibility(View.GONE);
    } else {
      layoutRequested.setVisibility(View.VISIBLE);
      layoutButtonsFromRequest.setVisibility(View.VISIBLE);
    }
    // The room id uses the same rule: only a non-zero id shows the recommendation buttons.
    if (getIntent().getIntExtra(EXTRA_ROOM_ID, 0) == 0) {
      layoutButtonsFromRecommendation.setVisibility(View.GONE);
    } else {
      layoutButtonsFromRecommendation.setVisibility(View.VISIBLE);
    }
  }

  private void showMutualFriends(List<MutualFriend> mutualFriends) {
    // A new adapter is made on each call. Nested scrolling is turned off so the list moves with
    // the enclosing scroll instead of scrolling on its own.
    MutualFriendsAdapter adapter = new MutualFriendsAdapter(this.getContext());
    adapter.setFriends(mutualFriends);

    this.mutualFriendsRecyclerView.setAdapter(adapter);
    this.mutualFriendsRecyclerView.setNestedScrollingEnabled(false);
  }

  @OnClick(R.id.button_accept)
  public void onAcceptRequestClick() {
    // Both request handlers send the id from the launching intent, or 0 if none was given.
    presenter.acceptRequest(this.getIntent().getIntExtra(EXTRA_REQUEST_ID, 0));
  }

  @OnClick(R.id.button_reject)
  public void onRejectRequestClick() {
    presenter.rejectRequest(this.getIntent().getIntExtra(EXTRA_REQUEST_ID, 0));
  }

  @OnClick(R.id.button_invite)
  public void onInviteRecommendationClick() {
    // The recommendation actions pair the shown user's id with the room id from the intent, which
    // is 0 when absent.
    presenter.inviteTenant(this.user.getId(),
        this.getIntent().getIntExtra(EXTRA_ROOM_ID, 0));
  }

  @OnClick(R.id.button_discard)
  public void onDiscardRecommendationClick() {
    presenter.discardRecommendation(this.user.getId(),
        this.getIntent().getIntExtra(EXTRA_ROOM_ID, 0));
  }

  @OnClick(R.id.image_trusted_shield)
  public void onTrustedShieldClick() {
    DialogUtils.showTrustedUserInfo(this);
  }

  @OnClick(R.id.button_report_user)
  public void onReportUserClick() {
    this.reportUser();
  }

  private void reportUser() {
    // Missing name parts become empty strings, so the result always contains the joining space. A
    // first name alone gives the name followed by a space, and no names give just a space.
    String userName = this.user.getFirstName() != null ? this.user.getFirstName() : "";
    userName += " " + (this.user.getLastName() != null ? this.user.getLastName() : "");
    IntentHelper.reportUser(this, this.user.getId(), userName);
  }

  @Override
  public void showTenantProfile(UserProfile userProfile) {

    // Each icon is hidden when its value is null, and its drawable is chosen only when the value
    // is present.
    this.genderTenantImage.setVisibility(userProfile.getGender() != null ? View.VISIBLE : View.GONE);
    this.occupationTenantImage.setVisibility(userProfile.getOccupation() != null ? View.VISIBLE : View.GONE);

    // Gender 1 is female, anything else male
    if (userProfile.getGender() != null) {
      this.genderTenantImage.setImageDrawable(
          userProfile.getGender() == 1
              ? ContextCompat.getDrawable(
              this,
              R.drawable.ic_profile_female
          )
              : ContextCompat.getDrawable(this, R.drawable.ic_profile_male)
      );
    }

    // Occupation 1 is study, 2 is work, anything else both
    if (userProfile.getOccupation() != null) {
      switch (userProfile.getOccupation()) {
        case 1:
          this.occupationTenantImage.setImageDrawable(
              ContextCompat.getDrawable(
                  this,
                  R.drawable.ic_profile_study
              )
          );
          break;
        case 2:
          this.occupationTenantImage.setImageDrawable(
              ContextCompat.getDrawable(
                  this,
                  R.drawable.ic_profile_work
              )
          );
          break;
        default:
          this.occupationTenantImage.setImageDrawable(
              ContextCompat.getDrawable(
                  this,
                  R.drawable.ic_profile_work_study
              )
          );
      }
    }

    // Trusted status takes precedence: a trusted user shows the trusted label and shield but never
    // the verified label. The verified label appears only for verified users who are not trusted.
    if (IntentHelper.isTrustedUser(userProfile)) {
      this.trustedLabelLayout.setVisibility(View.VISIBLE);
      this.trustedShieldImageButton.setVisibility(View.VISIBLE);
      this.verifiedLabelLayout.setVisibility(View.GONE);
    } else {
      this.trustedLabelLayout.setVisibility(View.GONE);
      this.trustedShieldImageButton.setVisibility(View.GONE);
      this.verifiedLabelLayout.setVisibility(
          IntentHelper.isVerifiedUser(userProfile) ? View.VISIBLE : View.GONE
      );
    }

    this.descriptionTenantText.setVisibility(userProfile.getAbout() != null ? View.VISIBLE : View.GONE);
    // The text is set even when null, and the view is already hidden in that case.
    this.descriptionTenantText.setText(userProfile.getAbout());

    // getPersonalityTraits must not be null. Types other than 1 to 6 are skipped, and a bar with
    // no matching trait keeps whatever progress it had. For example, a type 3 trait with value 7
    // fills the organised bar to 7 of 10.
    this.personalityTraitsLayout.setVisibility(
        !userProfile.getPersonalityTraits().isEmpty() ? View.VISIBLE : View.GONE);
    // Each trait type fills its own bar, scored out of 10
    for (PersonalityTrait personalityTrait : userProfile.getPersonalityTraits()) {
      switch (personalityTrait.getType()) {
        case 1:
          this.partierView.setMax(10);
          this.partierView.setProgress(personalityTrait.getValue());
          break;
        case 2:
          this.athleteView.setMax(10);
          this.athleteView.setProgress(personalityTrait.getValue());
          break;
        case 3:
          this.organisedView.setMax(10);
          this.organisedView.setProgress(personalityTrait.getValue());
          break;
        case 4:
          this.activeView.setMax(10);
          this.activeView.setProgress(personalityTrait.getValue());
          break;
        case 5:
          this.geekView.setMax(10);
          this.geekView.setProgress(personalityTrait.getValue());
          break;
        case 6:
          this.socialView.setMax(10);
          this.socialView.setProgress(personalityTrait.getValue());
          break;
      }
    }

    // A null city leaves the existing text in place rather than clearing it.
    if (userProfile.getCity() != null) {
      this.cityTenantText.setText(userProfile.getCity());
    }
    // Without Facebook data, the mutual-friend views keep their layout defaults. With it, the
    // section and list show only when there is at least one mutual friend. The heading formats the
    // count into tenant_friends_in_common, so three friends pass 3.
    if (userProfile.getFacebookData() != null) {
      this.friendsInCommonLayout.setVisibility(
          !userProfile.getFacebookData().getMutualFriends().isEmpty()
              ? View.VISIBLE
              : View.GONE
      );
      this.commonFriendsText.setText(
          String.format(
              this.getString(R.string.tenant_friends_in_common),
              userProfile.getFacebookData().getMutualFriends().size()
          )
      );
      this.mutualFriendsRecyclerView.setVisibility(
          !userProfile.getFacebookData().getMutualFriends().isEmpty()
              ? View.VISIBLE
              : View.GONE
      );
      this.showMutualFriends(
          userProfile.getFacebookData().getMutualFriends()
      );
    }

    // Each languageId indexes UserProfile.LANGUAGE_NAMES, whose entries are string resource ids,
    // and an id outside that array throws. The separator goes only before the second and later
    // entries, so one language gives just its name and an empty list gives an empty string.
    this.languagesLayout.setVisibility(!userProfile.getLanguages().isEmpty() ? View.VISIBLE : View.GONE);
    StringBuilder languages = new StringBuilder();
    for (LanguageEntry languageEntry : userProfile.getLanguages()) {
      if (languages.length() != 0) {
        languages.append(" \u00B7 ");
      }
      languages.append(this.getString(UserProfile.LANGUAGE_NAMES[languageEntry.getLanguageId()]));
    }
    this.languagesTenantText.setText(languages.toString());

    // Interests arrive as MutualFriend objects and only their names are joined, using the same
    // separator rule as the languages.
    if (userProfile.getFacebookData() != null) {
      this.facebookInterestsLayout.setVisibility(
          userProfile.getFacebookData().getInterests().isEmpty() ? View.GONE : View.VISIBLE);
      StringBuilder interests = new StringBuilder();
      for (MutualFriend mutualFriend : userProfile.getFacebookData().getInterests()) {
        if (interests.length() != 0) {
          interests.append(" \u00B7 ");
        }
        interests.append(mutualFriend.getName());
      }
      this.commonInterestsTenantText.setText(interests.toString());
    }
  }

  @Override
  public void onInvitationAccepted(AcceptedInvitation acceptedInvitation) {
    // The accepted invitation goes back to the caller under EXTRA_ACCEPT_REQUEST_CHAT. The
    // outcomes below also return RESULT_OK but with an empty intent, so this extra is the only
    // thing that sets this outcome apart for the caller.
    Intent intent = new Intent();
    intent.putExtra(EXTRA_ACCEPT_REQUEST_CHAT, acceptedInvitation);
    this.setResult(Activity.RESULT_OK, intent);
    this.finish();
  }

  @Override
  public void onRequestRejected() {
    this.setResult(Activity.RESULT_OK, new Intent());
    this.finish();
  }

  @Override
  public void onRequestAccepted() {
    this.setResult(Activity.RESULT_OK, new Intent());
    this.finish();
  }

  @Override
  public void onRecommendationHandled() {
    this.setResult(Activity.RESULT_OK, new Intent());
    this.finish();
  }
}
