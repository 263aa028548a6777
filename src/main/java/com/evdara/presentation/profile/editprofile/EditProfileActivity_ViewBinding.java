/*
 * Binds the views of the edit-profile layout into fields of an EditProfileActivity and routes
 * clicks and touches on some of them to that activity's handler methods. The constructor finds
 * each view by resource id, casts it where a concrete type is needed and stores it in the target.
 * For views that get a listener, it also keeps a private reference. unbind undoes all of this: it
 * nulls the target's fields, detaches every listener it attached and drops the private references.
 * Call the constructor once with the activity's content view, then call unbind at most once, since
 * a second call throws.
 */
package com.evdara.presentation.profile.editprofile;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdara.presentation.picturemanagerview.PicturesManagerView;
import com.evdara.presentation.remainingcharacterseditText.RemainingCharactersEditText;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.inmovens.badi.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private EditProfileActivity target;

  /**
   * This field and the private View fields after it each hold a view that received a click or
   * touch listener, so unbind can remove that listener; views bound only into target fields are
   * not kept here.
   */
  private View birthDateView;

  private View femaleView;

  private View maleView;

  private View nonBinaryView;

  private View studyView;

  private View workView;

  private View bothView;

  private View studyTextView;

  private View workTextView;

  private View justMeView;

  private View withPartnerView;

  private View languagesTextView;

  private View personalityTagsView;

  private View lifestyleTagsView;

  private View musicTagsView;

  private View sportsTagsView;

  private View moviesTagsView;

  private View uploadProfileView;

  private View lifestyleTagsLayoutView;

  private View moviesTagsLayoutView;

  private View musicTagsLayoutView;

  private View personalityTagsLayoutView;

  private View sportsTagsLayoutView;

  /**
   * The ClickableViewAccessibility lint check is suppressed because touch listeners are set on the
   * tag RecyclerViews below.
   */
  @SuppressLint("ClickableViewAccessibility")
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent or the view has another type, so a layout lacking any of these ids fails here instead
    // of with a later NullPointerException.
    target.editProfileActivityLayout = Utils.findRequiredViewAsType(source, R.id.activity_edit_profile, "field 'editProfileActivityLayout'", CoordinatorLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.content_edit_profile, "field 'contentScrollView'", NestedScrollView.class);
    target.picturesManagerView = Utils.findRequiredViewAsType(source, R.id.pictures_manager_view, "field 'picturesManagerView'", PicturesManagerView.class);
    // The gender and occupation layouts are bound as plain Views, so no type check is made for
    // them.
    target.genderLayout = Utils.findRequiredView(source, R.id.layout_gender, "field 'genderLayout'");
    target.occupationLayout = Utils.findRequiredView(source, R.id.layout_occupation, "field 'occupationLayout'");
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'nameEditText'", EditText.class);
    target.surnameEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_surname, "field 'surnameEditText'", EditText.class);
    // Each view that has a listener follows four steps: find it once, cast it into the target
    // field, keep the raw view for unbind, then attach the listener; the description names both
    // field and method so a lookup failure identifies both.
    view = Utils.findRequiredView(source, R.id.text_date_of_birth, "field 'birthDateText' and method 'onClickBirthDate'");
    target.birthDateText = Utils.castView(view, R.id.text_date_of_birth, "field 'birthDateText'", TextView.class);
    birthDateView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous bound click is still
    // being debounced, so a quick double tap opens only one birth-date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBirthDate();
      }
    });
    // The three gender radio buttons share onGenderPick, which receives the clicked button to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.radio_button_female, "field 'femaleButton' and method 'onGenderPick'");
    target.femaleButton = Utils.castView(view, R.id.radio_button_female, "field 'femaleButton'", RadioButton.class);
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to RadioButton and would throw an IllegalStateException
        // naming doClick and onGenderPick on another type; here the same view was already cast to
        // RadioButton when it was bound.
        target.onGenderPick(Utils.castParam(v, "doClick", 0, "onGenderPick", 0, RadioButton.class));
    }});
    view = Utils.findRequiredView(source, R.id.radio_button_male, "field 'maleButton' and method 'onGenderPick'");
    target.maleButton = Utils.castView(view, R.id.radio_button_male, "field 'maleButton'", RadioButton.class);
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGenderPick(Utils.castParam(v, "doClick", 0, "onGenderPick", 0, RadioButton.class));
    }});
    view = Utils.findRequiredView(source, R.id.radio_button_non_binary, "field 'nonBinaryButton' and method 'onGenderPick'");
    target.nonBinaryButton = Utils.castView(view, R.id.radio_button_non_binary, "field 'nonBinaryButton'", RadioButton.class);
    nonBinaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGenderPick(Utils.castParam(v, "doClick", 0, "onGenderPick", 0, RadioButton.class));
    }});
    // The occupation buttons (study, work, both) share onOccupationPick in the same way as the
    // gender buttons.
    view = Utils.findRequiredView(source, R.id.radio_button_study, "field 'studyButton' and method 'onOccupationPick'");
    target.studyButton = Utils.castView(view, R.id.radio_button_study, "field 'studyButton'", RadioButton.class);
    studyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOccupationPick(Utils.castParam(v, "doClick", 0, "onOccupationPick", 0, RadioButton.class));
    }});
    view = Utils.findRequiredView(source, R.id.radio_button_work, "field 'workButton' and method 'onOccupationPick'");
    target.workButton = Utils.castView(view, R.id.radio_button_work, "field 'workButton'", RadioButton.class);
    workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOccupationPick(Utils.castParam(v, "doClick", 0, "onOccupationPick", 0, RadioButton.class));
    }});
    view = Utils.findRequiredView(source, R.id.radio_button_both, "field 'bothButton' and method 'onOccupationPick'");
    target.bothButton = Utils.castView(view, R.id.radio_button_both, "field 'bothButton'", RadioButton.class);
    bothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOccupationPick(Utils.castParam(v, "doClick", 0, "onOccupationPick", 0, RadioButton.class));
    }});
    // The study and work layouts are bound as plain fields, while the texts inside them open their
    // own handlers on click.
    target.studyLayout = Utils.findRequiredView(source, R.id.layout_occupation_study, "field 'studyLayout'");
    view = Utils.findRequiredView(source, R.id.text_edit_profile_study, "field 'studyText' and method 'onStudyTextClick'");
    target.studyText = Utils.castView(view, R.id.text_edit_profile_study, "field 'studyText'", TextView.class);
    studyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStudyTextClick();
      }
    });
    target.workLayout = Utils.findRequiredView(source, R.id.layout_occupation_work, "field 'workLayout'");
    view = Utils.findRequiredView(source, R.id.text_edit_profile_work, "field 'workText' and method 'onWorkTextClick'");
    target.workText = Utils.castView(view, R.id.text_edit_profile_work, "field 'workText'", TextView.class);
    workTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWorkTextClick();
      }
    });
    // The who-is-moving layout and title are fields only; the two radio buttons under them share
    // onWhoIsMovingClick.
    target.whoIsMovingLayout = Utils.findRequiredView(source, R.id.layout_who_is_moving, "field 'whoIsMovingLayout'");
    target.whoIsMovingTitle = Utils.findRequiredView(source, R.id.text_title_who_is_moving, "field 'whoIsMovingTitle'");
    view = Utils.findRequiredView(source, R.id.radio_button_just_me, "field 'justMeRadioButton' and method 'onWhoIsMovingClick'");
    target.justMeRadioButton = Utils.castView(view, R.id.radio_button_just_me, "field 'justMeRadioButton'", RadioButton.class);
    justMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhoIsMovingClick(Utils.castParam(v, "doClick", 0, "onWhoIsMovingClick", 0, RadioButton.class));
    }});
    view = Utils.findRequiredView(source, R.id.radio_button_with_partner, "field 'withPartnerRadioButton' and method 'onWhoIsMovingClick'");
    target.withPartnerRadioButton = Utils.castView(view, R.id.radio_button_with_partner, "field 'withPartnerRadioButton'", RadioButton.class);
    withPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhoIsMovingClick(Utils.castParam(v, "doClick", 0, "onWhoIsMovingClick", 0, RadioButton.class));
    }});
    view = Utils.findRequiredView(source, R.id.text_edit_profile_languages, "field 'languagesText' and method 'onLanguagesTextClick'");
    target.languagesText = Utils.castView(view, R.id.text_edit_profile_languages, "field 'languagesText'", TextView.class);
    languagesTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguagesTextClick();
      }
    });
    // The five tag-category texts are bound with no listener.
    target.lifestyleTagText = Utils.findRequiredViewAsType(source, R.id.text_edit_profile_lifestyle, "field 'lifestyleTagText'", TextView.class);
    target.moviesTagText = Utils.findRequiredViewAsType(source, R.id.text_edit_profile_movies, "field 'moviesTagText'", TextView.class);
    target.musicTagText = Utils.findRequiredViewAsType(source, R.id.text_edit_profile_music, "field 'musicTagText'", TextView.class);
    target.personalityTagText = Utils.findRequiredViewAsType(source, R.id.text_edit_profile_personality, "field 'personalityTagText'", TextView.class);
    target.sportsTagText = Utils.findRequiredViewAsType(source, R.id.text_edit_profile_sports, "field 'sportsTagText'", TextView.class);
    // Touch listeners on the tag RecyclerViews pass the activity's boolean straight back to the
    // framework: true consumes the event so the RecyclerView does not handle it, and false lets it
    // through. Unlike the click listeners, these are not debounced.
    view = Utils.findRequiredView(source, R.id.recycler_view_tags_personality, "field 'personalityTagsRecyclerView' and method 'onTouchPersonalityTagCategory'");
    target.personalityTagsRecyclerView = Utils.castView(view, R.id.recycler_view_tags_personality, "field 'personalityTagsRecyclerView'", RecyclerView.class);
    personalityTagsView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchPersonalityTagCategory(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.recycler_view_tags_lifestyle, "field 'lifestyleTagsRecyclerView' and method 'onTouchLifestyleTagCategory'");
    target.lifestyleTagsRecyclerView = Utils.castView(view, R.id.recycler_view_tags_lifestyle, "field 'lifestyleTagsRecyclerView'", RecyclerView.class);
    lifestyleTagsView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchLifestyleTagCategory(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.recycler_view_tags_music, "field 'musicTagsRecyclerView' and method 'onTouchMusicTagCategory'");
    target.musicTagsRecyclerView = Utils.castView(view, R.id.recycler_view_tags_music, "field 'musicTagsRecyclerView'", RecyclerView.class);
    musicTagsView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchMusicTagCategory(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.recycler_view_tags_sports, "field 'sportsTagsRecyclerView' and method 'onTouchSportsTagCategory'");
    target.sportsTagsRecyclerView = Utils.castView(view, R.id.recycler_view_tags_sports, "field 'sportsTagsRecyclerView'", RecyclerView.class);
    sportsTagsView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchSportsTagCategory(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.recycler_view_tags_movies, "field 'moviesTagsRecyclerView' and method 'onTouchMoviesTagCategory'");
    target.moviesTagsRecyclerView = Utils.castView(view, R.id.recycler_view_tags_movies, "field 'moviesTagsRecyclerView'", RecyclerView.class);
    moviesTagsView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchMoviesTagCategory(event);
      }
    });
    // The upload button's clicks go through the same debouncing as the other buttons, so a rapid
    // second tap does not call onUploadProfileClick twice.
    view = Utils.findRequiredView(source, R.id.button_edit_profile_upload_profile, "field 'uploadProfileButton' and method 'onUploadProfileClick'");
    target.uploadProfileButton = Utils.castView(view, R.id.button_edit_profile_upload_profile, "field 'uploadProfileButton'", Button.class);
    uploadProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadProfileClick();
      }
    });
    // The social-network inputs and the about text are bound as fields only.
    target.instagramEditText = Utils.findRequiredViewAsType(source, R.id.edit_instagram, "field 'instagramEditText'", EditText.class);
    target.twitterEditText = Utils.findRequiredViewAsType(source, R.id.edit_twitter, "field 'twitterEditText'", EditText.class);
    target.linkedinEditText = Utils.findRequiredViewAsType(source, R.id.edit_linkedin, "field 'linkedinEditText'", EditText.class);
    target.facebookEditText = Utils.findRequiredViewAsType(source, R.id.edit_facebook, "field 'facebookEditText'", EditText.class);
    target.aboutRemainingCharactersEditText = Utils.findRequiredViewAsType(source, R.id.remaining_characters_edit_text_about, "field 'aboutRemainingCharactersEditText'", RemainingCharactersEditText.class);
    // The five tag layouts are bound only for their click handlers: they have no target field, so
    // unbind clears only the private reference.
    view = Utils.findRequiredView(source, R.id.layout_tags_lifestyle, "method 'onClickLifestyleTagCategory'");
    lifestyleTagsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLifestyleTagCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tags_movies, "method 'onClickMoviesTagCategory'");
    moviesTagsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMoviesTagCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tags_music, "method 'onClickMusicTagCategory'");
    musicTagsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMusicTagCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tags_personality, "method 'onClickPersonalityTagCategory'");
    personalityTagsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPersonalityTagCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tags_sports, "method 'onClickSportsTagCategory'");
    sportsTagsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSportsTagCategory();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local so that its fields can still be cleared after this.target is
    // set to null.
    EditProfileActivity target = this.target;
    // A second unbind finds target null and throws instead of failing later on the already-nulled
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds none of its views, so any handler that reads one
    // of these fields after unbind gets null.
    target.editProfileActivityLayout = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.contentScrollView = null;
    target.picturesManagerView = null;
    target.genderLayout = null;
    target.occupationLayout = null;
    target.nameEditText = null;
    target.surnameEditText = null;
    target.birthDateText = null;
    target.femaleButton = null;
    target.maleButton = null;
    target.nonBinaryButton = null;
    target.studyButton = null;
    target.workButton = null;
    target.bothButton = null;
    target.studyLayout = null;
    target.studyText = null;
    target.workLayout = null;
    target.workText = null;
    target.whoIsMovingLayout = null;
    target.whoIsMovingTitle = null;
    target.justMeRadioButton = null;
    target.withPartnerRadioButton = null;
    target.languagesText = null;
    target.lifestyleTagText = null;
    target.moviesTagText = null;
    target.musicTagText = null;
    target.personalityTagText = null;
    target.sportsTagText = null;
    target.personalityTagsRecyclerView = null;
    target.lifestyleTagsRecyclerView = null;
    target.musicTagsRecyclerView = null;
    target.sportsTagsRecyclerView = null;
    target.moviesTagsRecyclerView = null;
    target.uploadProfileButton = null;
    target.instagramEditText = null;
    target.twitterEditText = null;
    target.linkedinEditText = null;
    target.facebookEditText = null;
    target.aboutRemainingCharactersEditText = null;

    // Listeners are removed because each anonymous listener holds the activity; detaching them
    // breaks the path from view to listener to activity.
    birthDateView.setOnClickListener(null);
    birthDateView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    nonBinaryView.setOnClickListener(null);
    nonBinaryView = null;
    studyView.setOnClickListener(null);
    studyView = null;
    workView.setOnClickListener(null);
    workView = null;
    bothView.setOnClickListener(null);
    bothView = null;
    studyTextView.setOnClickListener(null);
    studyTextView = null;
    workTextView.setOnClickListener(null);
    workTextView = null;
    justMeView.setOnClickListener(null);
    justMeView = null;
    withPartnerView.setOnClickListener(null);
    withPartnerView = null;
    languagesTextView.setOnClickListener(null);
    languagesTextView = null;
    // The five RecyclerViews received touch listeners rather than click listeners, so those are
    // the listeners cleared here.
    personalityTagsView.setOnTouchListener(null);
    personalityTagsView = null;
    lifestyleTagsView.setOnTouchListener(null);
    lifestyleTagsView = null;
    musicTagsView.setOnTouchListener(null);
    musicTagsView = null;
    sportsTagsView.setOnTouchListener(null);
    sportsTagsView = null;
    moviesTagsView.setOnTouchListener(null);
    moviesTagsView = null;
    uploadProfileView.setOnClickListener(null);
    uploadProfileView = null;
    // The tag layouts are cleared last, matching the order in which they were bound.
    lifestyleTagsLayoutView.setOnClickListener(null);
    lifestyleTagsLayoutView = null;
    moviesTagsLayoutView.setOnClickListener(null);
    moviesTagsLayoutView = null;
    musicTagsLayoutView.setOnClickListener(null);
    musicTagsLayoutView = null;
    personalityTagsLayoutView.setOnClickListener(null);
    personalityTagsLayoutView = null;
    sportsTagsLayoutView.setOnClickListener(null);
    sportsTagsLayoutView = null;
  }
}
