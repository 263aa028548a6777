/*
 * Connects a ProfileFragment to its inflated layout. The constructor finds each required view by
 * id under the source view, casts it, and stores it in a fragment field. It also attaches
 * debounced click listeners that forward taps to the fragment's handler methods. The private View
 * fields keep the clickable views so that unbind can detach their listeners later. unbind clears
 * the fragment fields and those listeners, and it may run only once per binding: a second call
 * throws IllegalStateException.
 */
package com.evdara.presentation.profile;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ProfileFragment target;

  /**
   * This and the six View fields below hold every view that got a click listener, so unbind can
   * remove the listeners without looking the views up again.
   */
  private View trustedShieldView;

  private View verifyEmailView;

  private View verifyPhoneView;

  private View verifyGoogleView;

  private View verifyFacebookView;

  private View verifyAccountView;

  private View editProfileFabView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted text
    // names the field in the exception thrown when the view is absent or has another type.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.fragment_profile, "field 'mainLayout'", CoordinatorLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'userImage'", ImageView.class);
    target.nameUserText = Utils.findRequiredViewAsType(source, R.id.text_name_user, "field 'nameUserText'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the field, and the uncast reference is kept for detaching the listener.
    view = Utils.findRequiredView(source, R.id.image_button_trusted_shield, "field 'trustedShieldImageButton' and method 'onTrustedShieldClick'");
    target.trustedShieldImageButton = Utils.castView(view, R.id.image_button_trusted_shield, "field 'trustedShieldImageButton'", ImageButton.class);
    trustedShieldView = view;
    // The listener captures the final target parameter, so the view holds a reference to the
    // fragment until unbind removes the listener. The debouncing wrapper ignores a click that
    // arrives while an earlier one is still being handled, so a quick double tap calls
    // onTrustedShieldClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrustedShieldClick();
      }
    });
    target.cityUserText = Utils.findRequiredViewAsType(source, R.id.text_city_user, "field 'cityUserText'", TextView.class);
    target.genderUserImage = Utils.findRequiredViewAsType(source, R.id.image_gender_user, "field 'genderUserImage'", ImageView.class);
    target.occupationUserImage = Utils.findRequiredViewAsType(source, R.id.image_occupation_user, "field 'occupationUserImage'", ImageView.class);
    target.descriptionUserText = Utils.findRequiredViewAsType(source, R.id.text_description_user, "field 'descriptionUserText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_verify_email, "field 'verifyEmailButton' and method 'onVerifyEmailButtonClick'");
    target.verifyEmailButton = Utils.castView(view, R.id.button_verify_email, "field 'verifyEmailButton'", ImageButton.class);
    verifyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyEmailButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_verify_phone, "field 'verifyPhoneButton' and method 'onVerifyPhoneButtonClick'");
    target.verifyPhoneButton = Utils.castView(view, R.id.button_verify_phone, "field 'verifyPhoneButton'", ImageButton.class);
    verifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyPhoneButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_verify_google, "field 'verifyGoogleButton' and method 'onVerifyGoogleButtonClick'");
    target.verifyGoogleButton = Utils.castView(view, R.id.button_verify_google, "field 'verifyGoogleButton'", ImageButton.class);
    verifyGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyGoogleButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_verify_facebook, "field 'verifyFacebookButton' and method 'onVerifyFacebookButtonClick'");
    target.verifyFacebookButton = Utils.castView(view, R.id.button_verify_facebook, "field 'verifyFacebookButton'", ImageButton.class);
    verifyFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyFacebookButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_verify_account, "field 'verifyAccountButton' and method 'onVerifyAccountClick'");
    // verifyAccountButton gets the view with no cast, so any view type at this id is accepted,
    // unlike the ImageButton casts above.
    target.verifyAccountButton = view;
    verifyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyAccountClick();
      }
    });
    // These three section containers are kept as plain Views with no type check.
    target.aboutMeLayout = Utils.findRequiredView(source, R.id.layout_profile_about_me, "field 'aboutMeLayout'");
    target.personalityTraitsLayout = Utils.findRequiredView(source, R.id.layout_profile_personality_traits, "field 'personalityTraitsLayout'");
    target.languagesLayout = Utils.findRequiredView(source, R.id.layout_profile_languages, "field 'languagesLayout'");
    // The six trait bars must be ProgressBar instances, or binding fails.
    target.partierView = Utils.findRequiredViewAsType(source, R.id.progress_partier, "field 'partierView'", ProgressBar.class);
    target.athleteView = Utils.findRequiredViewAsType(source, R.id.progress_athlete, "field 'athleteView'", ProgressBar.class);
    target.organisedView = Utils.findRequiredViewAsType(source, R.id.progress_organised, "field 'organisedView'", ProgressBar.class);
    target.activeView = Utils.findRequiredViewAsType(source, R.id.progress_active, "field 'activeView'", ProgressBar.class);
    target.geekView = Utils.findRequiredViewAsType(source, R.id.progress_geek, "field 'geekView'", ProgressBar.class);
    target.socialView = Utils.findRequiredViewAsType(source, R.id.progress_social, "field 'socialView'", ProgressBar.class);
    target.languagesUserText = Utils.findRequiredViewAsType(source, R.id.text_languages_user, "field 'languagesUserText'", TextView.class);
    // The edit button is bound only for its click and has no fragment field, so editProfileFabView
    // is the sole reference to it here.
    view = Utils.findRequiredView(source, R.id.fab_edit_profile, "method 'onEditProfileFabClick'");
    editProfileFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileFabClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be nulled first, so a failure later in this method
    // still leaves the binding marked as cleared.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each fragment view field is cleared so the fragment no longer reaches the layout after
    // unbinding.
    target.mainLayout = null;
    target.appBar = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.userImage = null;
    target.nameUserText = null;
    target.trustedShieldImageButton = null;
    target.cityUserText = null;
    target.genderUserImage = null;
    target.occupationUserImage = null;
    target.descriptionUserText = null;
    target.verifyEmailButton = null;
    target.verifyPhoneButton = null;
    target.verifyGoogleButton = null;
    target.verifyFacebookButton = null;
    target.verifyAccountButton = null;
    target.aboutMeLayout = null;
    target.personalityTraitsLayout = null;
    target.languagesLayout = null;
    target.partierView = null;
    target.athleteView = null;
    target.organisedView = null;
    target.activeView = null;
    target.geekView = null;
    target.socialView = null;
    target.languagesUserText = null;

    // Removing each listener drops the view's reference to the fragment that the anonymous
    // listener captured. Nulling the field then releases the view from this binding.
    trustedShieldView.setOnClickListener(null);
    trustedShieldView = null;
    verifyEmailView.setOnClickListener(null);
    verifyEmailView = null;
    verifyPhoneView.setOnClickListener(null);
    verifyPhoneView = null;
    verifyGoogleView.setOnClickListener(null);
    verifyGoogleView = null;
    verifyFacebookView.setOnClickListener(null);
    verifyFacebookView = null;
    verifyAccountView.setOnClickListener(null);
    verifyAccountView = null;
    editProfileFabView.setOnClickListener(null);
    editProfileFabView = null;
  }
}
