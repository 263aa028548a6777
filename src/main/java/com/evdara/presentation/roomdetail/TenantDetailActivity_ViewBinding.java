/*
 * Connects a TenantDetailActivity to the views of its inflated layout. The constructor looks up
 * each required view by resource id, casts it to the field's type and stores it on the activity.
 * It also attaches click listeners that forward taps on the trusted shield, accept, reject,
 * invite, discard and report buttons to the activity's handler methods. The six clicked views are
 * kept in this object's own fields so that unbind can later detach their listeners. unbind
 * reverses the construction, clearing every view field on the activity and then each listener, and
 * may be called only once per binding.
 */
package com.evdara.presentation.roomdetail;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class TenantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; unbind sets it to null, and that null is also how a second unbind
   * call detects the bindings were already cleared.
   */
  private TenantDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view object is also assigned to
   * the activity's trustedShieldImageButton.
   */
  private View viewTrustedShield;

  /**
   * The accept, reject, invite, discard and report views are held here only for unbinding; the
   * activity gets no field for them, only click callbacks.
   */
  private View viewAccept;

  private View viewReject;

  private View viewInvite;

  private View viewDiscard;

  private View viewReportUser;

  /**
   * source is searched for every id listed here, and a missing view or one of the wrong type makes
   * the lookup throw, with the quoted field or method description in the message, so the layout
   * must contain each of these ids.
   */
  public TenantDetailActivity_ViewBinding(final TenantDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tenantImage = Utils.findRequiredViewAsType(source, R.id.image_tenant, "field 'tenantImage'", ImageView.class);
    target.nameAgeTenantText = Utils.findRequiredViewAsType(source, R.id.text_name_age_tenant, "field 'nameAgeTenantText'", TextView.class);
    // The trusted shield is looked up once as a plain View, then cast for the field, so the same
    // instance receives the click listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.image_button_trusted_shield, "field 'trustedShieldImageButton' and method 'onTrustedShieldClick'");
    target.trustedShieldImageButton = Utils.castView(view, R.id.image_button_trusted_shield, "field 'trustedShieldImageButton'", ImageButton.class);
    viewTrustedShield = view;
    // DebouncingOnClickListener ignores a repeat click delivered before the main thread has
    // re-enabled clicks, so a fast double tap calls onTrustedShieldClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTrustedShieldClick();
      }
    });
    target.cityTenantText = Utils.findRequiredViewAsType(source, R.id.text_city_tenant, "field 'cityTenantText'", TextView.class);
    target.commonFriendsText = Utils.findRequiredViewAsType(source, R.id.text_friends_in_common, "field 'commonFriendsText'", TextView.class);
    target.mutualFriendsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_mutual_friends, "field 'mutualFriendsRecyclerView'", RecyclerView.class);
    target.genderTenantImage = Utils.findRequiredViewAsType(source, R.id.image_gender_tenant, "field 'genderTenantImage'", ImageView.class);
    target.occupationTenantImage = Utils.findRequiredViewAsType(source, R.id.image_occupation_tenant, "field 'occupationTenantImage'", ImageView.class);
    // Looked up without a cast, so the matching activity fields receive a plain View.
    target.verifiedLabelLayout = Utils.findRequiredView(source, R.id.layout_label_verified, "field 'verifiedLabelLayout'");
    target.trustedLabelLayout = Utils.findRequiredView(source, R.id.layout_label_trusted, "field 'trustedLabelLayout'");
    target.descriptionTenantText = Utils.findRequiredViewAsType(source, R.id.text_tenant_description, "field 'descriptionTenantText'", TextView.class);
    target.partierView = Utils.findRequiredViewAsType(source, R.id.progress_partier, "field 'partierView'", ProgressBar.class);
    target.athleteView = Utils.findRequiredViewAsType(source, R.id.progress_athlete, "field 'athleteView'", ProgressBar.class);
    target.organisedView = Utils.findRequiredViewAsType(source, R.id.progress_organised, "field 'organisedView'", ProgressBar.class);
    target.activeView = Utils.findRequiredViewAsType(source, R.id.progress_active, "field 'activeView'", ProgressBar.class);
    target.geekView = Utils.findRequiredViewAsType(source, R.id.progress_geek, "field 'geekView'", ProgressBar.class);
    target.socialView = Utils.findRequiredViewAsType(source, R.id.progress_social, "field 'socialView'", ProgressBar.class);
    target.languagesTenantText = Utils.findRequiredViewAsType(source, R.id.text_tenant_languages, "field 'languagesTenantText'", TextView.class);
    target.commonInterestsTenantText = Utils.findRequiredViewAsType(source, R.id.text_tenant_common_interests, "field 'commonInterestsTenantText'", TextView.class);
    target.friendsInCommonLayout = Utils.findRequiredView(source, R.id.layout_friends_in_common, "field 'friendsInCommonLayout'");
    target.personalityTraitsLayout = Utils.findRequiredView(source, R.id.layout_profile_personality_traits, "field 'personalityTraitsLayout'");
    target.languagesLayout = Utils.findRequiredView(source, R.id.layout_profile_languages, "field 'languagesLayout'");
    target.facebookInterestsLayout = Utils.findRequiredView(source, R.id.layout_facebook_interests, "field 'facebookInterestsLayout'");
    target.layoutRequested = Utils.findRequiredViewAsType(source, R.id.layout_requested, "field 'layoutRequested'", LinearLayout.class);
    target.layoutButtonsFromRequest = Utils.findRequiredViewAsType(source, R.id.layout_buttons_from_request, "field 'layoutButtonsFromRequest'", LinearLayout.class);
    target.layoutButtonsFromRecommendation = Utils.findRequiredViewAsType(source, R.id.layout_buttons_from_recommendation, "field 'layoutButtonsFromRecommendation'", LinearLayout.class);
    // From here on, views are bound for their click only: the description names a method but no
    // field, and each view is saved for unbind.
    view = Utils.findRequiredView(source, R.id.button_accept, "method 'onAcceptRequestClick'");
    viewAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptRequestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_reject, "method 'onRejectRequestClick'");
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectRequestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_invite, "method 'onInviteRecommendationClick'");
    viewInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInviteRecommendationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_discard, "method 'onDiscardRecommendationClick'");
    viewDiscard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDiscardRecommendationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_report_user, "method 'onReportUserClick'");
    viewReportUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportUserClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local first so the field can be cleared before the activity's fields are
    // nulled; a second call finds null and throws IllegalStateException.
    TenantDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even if the activity
    // object is still referenced.
    target.appBar = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.tenantImage = null;
    target.nameAgeTenantText = null;
    target.trustedShieldImageButton = null;
    target.cityTenantText = null;
    target.commonFriendsText = null;
    target.mutualFriendsRecyclerView = null;
    target.genderTenantImage = null;
    target.occupationTenantImage = null;
    target.verifiedLabelLayout = null;
    target.trustedLabelLayout = null;
    target.descriptionTenantText = null;
    target.partierView = null;
    target.athleteView = null;
    target.organisedView = null;
    target.activeView = null;
    target.geekView = null;
    target.socialView = null;
    target.languagesTenantText = null;
    target.commonInterestsTenantText = null;
    target.friendsInCommonLayout = null;
    target.personalityTraitsLayout = null;
    target.languagesLayout = null;
    target.facebookInterestsLayout = null;
    target.layoutRequested = null;
    target.layoutButtonsFromRequest = null;
    target.layoutButtonsFromRecommendation = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-activity
    // reference; the saved view fields are then dropped too.
    viewTrustedShield.setOnClickListener(null);
    viewTrustedShield = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
    viewReject.setOnClickListener(null);
    viewReject = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewDiscard.setOnClickListener(null);
    viewDiscard = null;
    viewReportUser.setOnClickListener(null);
    viewReportUser = null;
  }
}
