/*
 * Runs a profile editing screen. It takes an AccountSettings from newIntent's extras or from a
 * saved bundle and hands it to an EditProfilePresenter. From then on it forwards text edits, focus
 * changes, clicks, taps, dialog choices, permission results and activity results to that
 * presenter. The presenter answers through the EditProfileView methods, which fill fields, tick
 * radio buttons, toggle placeholder and filled label colours, fill tag lists, show snackbars and
 * dialogs, or finish with a result. One shared field holds the view that hideProgress later
 * scrolls to, and several view methods set it.
 */
package com.evdara.presentation.profile.editprofile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.evdara.common.utils.ActivityResultHandler;
import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.ImageSourceDialog;
import com.evdara.common.utils.PhotoPickerBridge;
import com.evdara.common.utils.SingleTapListener;
import com.evdara.common.utils.TextChangedWatcher;
import com.evdara.common.utils.ViewUtils;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.ProfileComponentImpl;
import com.evdara.di.component.ProfileComponent;
import com.evdara.di.factory.ProfileUseCaseModule;
import com.evdara.model.AccountSettings;
import com.evdara.model.ChildrenCount;
import com.evdara.model.Choice;
import com.evdara.model.Tags;
import com.evdara.model.MessageCount;
import com.evdara.model.Tag;
import com.evdara.presentation.base.BaseActivity;
import com.evdara.presentation.factory.PermissionResults;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.picturemanagerview.Picture;
import com.evdara.presentation.picturemanagerview.PictureManagerPresenter;
import com.evdara.presentation.picturemanagerview.PicturesManagerView;
import com.evdara.presentation.remainingcharacterseditText.RemainingCharactersEditText;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements ComponentProvider so the Dagger-style ProfileComponent built in initComponent can be
 * handed out through component(), and EditProfileView so the presenter can drive the screen.
 */
public class EditProfileActivity extends BaseActivity implements ComponentProvider<ProfileComponent>, EditProfileView {

    /**
     * The key is built from the simple class name, so it reads "EditProfileActivity.EXTRA_ME";
     * newIntent writes it and onCreate reads it on a fresh start.
     */
    public static final String extraMeKey = EditProfileActivity.class.getSimpleName() + ".EXTRA_ME";
    /**
     * Result extra written by showFieldVisibility with the boolean it receives, read by whichever
     * activity started this screen for a result.
     */
    public static final String extraMandatoryFieldsKey = EditProfileActivity.class.getSimpleName() + ".EXTRA_MANDATORY_FIELDS_ON_PROFILE_COMPLETED";
    /**
     * Bundle key, "EditProfileActivity.RESTORE_ME", under which showCityPicker stores the profile
     * so onCreate can prefer it over the intent extra after recreation.
     */
    private static final String restoreMeKey = EditProfileActivity.class.getSimpleName() + ".RESTORE_ME";
    @BindView(R.id.activity_edit_profile)
    CoordinatorLayout editProfileActivityLayout;
    @BindView(R.id.layout_who_is_moving)
    View whoIsMovingLayout;
    @BindView(R.id.radio_button_just_me)
    RadioButton justMeRadioButton;
    @BindView(R.id.radio_button_with_partner)
    RadioButton withPartnerRadioButton;
    @BindView(R.id.text_title_who_is_moving)
    View whoIsMovingTitle;

    @BindView(R.id.layout_occupation)
    View occupationLayout;
    @BindView(R.id.radio_button_study)
    RadioButton studyButton;
    @BindView(R.id.radio_button_both)
    RadioButton bothButton;
    @BindView(R.id.radio_button_work)
    RadioButton workButton;
    @BindView(R.id.radio_button_male)
    RadioButton maleButton;
    @BindView(R.id.text_edit_profile_study)
    TextView studyText;
    @BindView(R.id.layout_occupation_work)
    View workLayout;
    @BindView(R.id.text_edit_profile_work)
    TextView workText;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_text_name)
    EditText nameEditText;
    @BindView(R.id.edit_text_surname)
    EditText surnameEditText;
    @BindView(R.id.text_date_of_birth)
    TextView birthDateText;
    @BindView(R.id.text_edit_profile_languages)
    TextView languagesText;
    @BindView(R.id.radio_button_non_binary)
    RadioButton nonBinaryButton;
    @BindView(R.id.content_edit_profile)
    NestedScrollView contentScrollView;
    @BindView(R.id.layout_occupation_study)
    View studyLayout;
    @BindView(R.id.edit_linkedin)
    EditText linkedinEditText;
    @BindView(R.id.edit_facebook)
    EditText facebookEditText;
    @BindView(R.id.edit_instagram)
    EditText instagramEditText;
    @BindView(R.id.edit_twitter)
    EditText twitterEditText;
    @BindView(R.id.remaining_characters_edit_text_about)
    RemainingCharactersEditText aboutRemainingCharactersEditText;
    @BindView(R.id.radio_button_female)
    RadioButton femaleButton;
    @BindView(R.id.recycler_view_tags_lifestyle)
    RecyclerView lifestyleTagsRecyclerView;
    @BindView(R.id.recycler_view_tags_personality)
    RecyclerView personalityTagsRecyclerView;
    @BindView(R.id.recycler_view_tags_music)
    RecyclerView musicTagsRecyclerView;
    @BindView(R.id.recycler_view_tags_sports)
    RecyclerView sportsTagsRecyclerView;
    @BindView(R.id.recycler_view_tags_movies)
    RecyclerView moviesTagsRecyclerView;
    @BindView(R.id.button_edit_profile_upload_profile)
    Button uploadProfileButton;
    @BindView(R.id.pictures_manager_view)
    PicturesManagerView picturesManagerView;
    @BindView(R.id.layout_gender)
    View genderLayout;
    @BindView(R.id.text_edit_profile_lifestyle)
    TextView lifestyleTagText;
    @BindView(R.id.text_edit_profile_personality)
    TextView personalityTagText;
    @BindView(R.id.text_edit_profile_music)
    TextView musicTagText;
    @BindView(R.id.text_edit_profile_sports)
    TextView sportsTagText;
    @BindView(R.id.text_edit_profile_movies)
    TextView moviesTagText;
    // S T A T E
    private Bundle savedState;
    /**
     * One detector is shared by all five tag RecyclerView touch handlers; onCreate creates it
     * after binding, so touches are handled only once it exists.
     */
    private GestureDetector gestureDetector;
    /**
     * Target for restoreScrollPosition; it stays set after use, so each later hideProgress scrolls
     * back to the same view until another view method replaces it.
     */
    private View scrollTargetView;
    // B I N D S
    EditProfilePresenter presenter;
    /**
     * These helpers are not assigned anywhere in this class; they are read right after
     * component().inject(this) in onCreate, so they must be filled by that injection.
     */
    PictureManagerPresenter pictureManagerHelper;
    ImageSourceDialog pictureSourceHelper;
    ActivityResultHandler cameraHelper;
    PhotoPickerBridge pictureUtils;
    /**
     * Despite their names, occupationSelector is the StudyLevelDialog and languagesSelector is the
     * WorkDescriptionDialog; showLanguages and showProfileStatus open them.
     */
    StudyLevelDialog occupationSelector;
    WorkDescriptionDialog languagesSelector;
    PermissionResultsParser permissionResultParser;

    private ProfileComponent profileComponent;

    /**
     * The profile goes in through the Serializable putExtra overload, because onCreate reads it
     * back with getSerializableExtra and a cast.
     */
    public static Intent newIntent(Activity activity, AccountSettings me, String screenName) {
        Intent intent = new Intent(activity, EditProfileActivity.class);
        intent.putExtra(extraMeKey, me);
        intent.putExtra(SCREEN_NAME, screenName);
        return intent;
    }

    /**
     * The order matters: the component must exist before inject, and injection runs before
     * super.onCreate. The layout must be inflated before ButterKnife.bind finds the views. The
     * presenter is attached before the listeners are wired and before onProfileLoaded runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initComponent();
        component().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setupToolbar();
        setupTextWatchers();
        setupPicturesManager();
        setupSelectorListeners();
        setupTagsLayoutManagers();
        gestureDetector = new GestureDetector(this, new SingleTapListener());

        AccountSettings me;
        String originScreen;
        // A non-null saved bundle means the activity is being recreated, so the snapshot stored in
        // showCityPicker wins over the original intent extra, which may be stale.
        if (savedInstanceState != null) {
            me = (AccountSettings) savedInstanceState.getSerializable(restoreMeKey);
            originScreen = savedInstanceState.getString(SCREEN_NAME);
        } else {
            me = (AccountSettings) getIntent().getSerializableExtra(extraMeKey);
            originScreen = getIntent().getStringExtra(SCREEN_NAME);
        }
        presenter.onProfileLoaded(me, originScreen);
    }

    private void initComponent() {
        // Builds a fresh component per activity instance from the app component, an activity
        // module and a new use-case module; component() returns this field.
        this.profileComponent = ProfileComponentImpl.newBuilder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .profileUseCaseModule(new ProfileUseCaseModule())
                .build();
    }

    /**
     * super is not called, so Back does not close the screen by itself; the only finishing calls
     * here are in showFieldVisibility and showNationality.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @OnClick(R.id.button_edit_profile_upload_profile)
    void onUploadProfileClick() {
        // Clearing focus fires the focus listeners with hasFocus false, so the name, surname and
        // social fields push their final text to the presenter before onSaveClicked.
        getWindow().getDecorView()
                .clearFocus();
        presenter.onSaveClicked();
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy stops later presenter callbacks from reaching this
        // destroyed view.
        presenter.detachView();
        super.onDestroy();
    }

    private void setupToolbar() {
        // The title fonts are applied to the collapsing toolbar before it becomes the support
        // action bar.
        ViewUtils.applyTitleFonts(this, collapsingToolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's up arrow goes through the same presenter path as the hardware Back key.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View view) {
        presenter.onBackPressed();
    }

    private void setupTextWatchers() {
        // Each watcher passes the field's focus state. Typing reports true, while setText from a
        // show method on an unfocused field reports false, so the presenter can tell user edits
        // from its own updates.
        nameEditText.addTextChangedListener(new TextChangedWatcher(nameEditText) {
            @Override
            public void onTextValueChanged(TextView view, String text) {
                presenter.onSchoolChanged(text, view.isFocused());
            }
        });
        // On focus changes the name field also sends its full current text to onFirstNameChanged;
        // the watcher above sends to onSchoolChanged.
        nameEditText.setOnFocusChangeListener(this::onNameFocusChanged);
        surnameEditText.addTextChangedListener(new TextChangedWatcher(surnameEditText) {
            @Override
            public void onTextValueChanged(TextView view, String text) {
                presenter.onOccupationChanged(text, view.isFocused());
            }
        });
        surnameEditText.setOnFocusChangeListener(this::onSurnameFocusChanged);
        // The about field gets the scroll view it sits in; blank and non-blank text go to two
        // separate listeners that both end in onBioChanged.
        aboutRemainingCharactersEditText.setParentScrollView(contentScrollView);
        aboutRemainingCharactersEditText.setOnBlankTextListener(this::onAboutBlankChanged);
        aboutRemainingCharactersEditText.setOnNotBlankTextListener(this::onAboutTextChanged);
        bindSocialFields();
    }

    private void bindSocialFields() {
        // Instagram and Twitter report only on focus change, not per keystroke; LinkedIn and
        // Facebook report on both. Text is trimmed in every case.
        instagramEditText.setOnFocusChangeListener(this::onInstagramFocusChanged);
        twitterEditText.setOnFocusChangeListener(this::onTwitterFocusChanged);
        linkedinEditText.addTextChangedListener(new TextChangedWatcher(linkedinEditText) {
            @Override
            public void onTextValueChanged(TextView view, String text) {
                presenter.onEmailFocusChanged(text.trim(), view.isFocused());
            }
        });
        linkedinEditText.setOnFocusChangeListener(this::onLinkedinFocusChanged);
        facebookEditText.addTextChangedListener(new TextChangedWatcher(facebookEditText) {
            @Override
            public void onTextValueChanged(TextView view, String text) {
                presenter.onUsernameFocusChanged(text.trim(), view.isFocused());
            }
        });
        facebookEditText.setOnFocusChangeListener(this::onFacebookFocusChanged);
    }

    private void onNameFocusChanged(View view, boolean hasFocus) {
        // Untrimmed, unlike the social fields below, so leading or trailing spaces reach the
        // presenter as typed.
        presenter.onFirstNameChanged(nameEditText.getText()
                .toString(), hasFocus);
    }

    private void onSurnameFocusChanged(View view, boolean hasFocus) {
        presenter.onLastNameChanged(surnameEditText.getText()
                .toString(), hasFocus);
    }

    private void onAboutTextChanged(String text, boolean hasFocus) {
        presenter.onBioChanged(text, hasFocus);
    }

    private void onInstagramFocusChanged(View view, boolean hasFocus) {
        // Trimming means "  user " reaches the presenter as "user"; a field of only spaces arrives
        // as an empty string.
        presenter.onFourthEducationChanged(instagramEditText.getText()
                .toString()
                .trim(), hasFocus);
    }

    private void onTwitterFocusChanged(View view, boolean hasFocus) {
        presenter.onSecondEducationChanged(twitterEditText.getText()
                .toString()
                .trim(), hasFocus);
    }

    private void onLinkedinFocusChanged(View view, boolean hasFocus) {
        presenter.onFirstEducationChanged(linkedinEditText.getText()
                .toString()
                .trim(), hasFocus);
    }

    private void onFacebookFocusChanged(View view, boolean hasFocus) {
        presenter.onThirdEducationChanged(facebookEditText.getText()
                .toString()
                .trim(), hasFocus);
    }

    private void setupPicturesManager() {
        // The coordinator layout is passed along with the picture helpers, presumably as the
        // anchor for the view's own messages.
        picturesManagerView.initialize(pictureManagerHelper, pictureSourceHelper, cameraHelper, pictureUtils, editProfileActivityLayout);
        // Caps the manager at six pictures; setPictures with an empty list gives it a starting
        // list before the presenter supplies real pictures through showPictures.
        picturesManagerView.setLimitOfPictures(6);
        picturesManagerView.setOnPicturesModified(this::onPicturesModified);
        picturesManagerView.setPictures(new ArrayList<>());
    }

    // The presenter fills the bundle back through showCityPicker before the state is saved
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        // The bundle is kept in a field because showCityPicker, not this method, writes to it and
        // calls super.onSaveInstanceState.
        savedState = outState;
        presenter.openProfilePreview();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The pictures manager sees every result first, including the camera and gallery returns
        // it started; the switch then handles this screen's own request codes.
        super.onActivityResult(requestCode, resultCode, data);
        picturesManagerView.onActivityResult(this, requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // The extras are read only on RESULT_OK, so a cancelled return, whose data may be
                // null, is ignored. Any request code other than 10 or 35 is left to the pictures
                // manager alone.
                if (resultCode == RESULT_OK) {
                    ArrayList<Choice> languages = (ArrayList<Choice>) data.getSerializableExtra("LanguagesActivity.EXTRA_LANGUAGES");
                    presenter.onInterestsChanged(languages);
                }
                break;
            case 35:
                if (resultCode == RESULT_OK) {
                    // The selected Tags come back under the tag selector's extra key;
                    // openTagSelector starts that selector, and this result goes to
                    // onLifestyleChanged.
                    Tags gender = (Tags) data.getSerializableExtra("TagSelectorActivity.EXTRA_SELECTED_TAGS");
                    presenter.onLifestyleChanged(gender);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permissions and grant codes become one PermissionResults, and the request code goes with
        // it so the pictures manager can match the grant to its pending action.
        PermissionResults permissionResults = permissionResultParser.toPermissionResults(permissions, grantResults);
        picturesManagerView.updatePicture(requestCode, permissionResults);
    }

    private void setupSelectorListeners() {
        // Both dialogs route a choice to its own presenter method, and both send a cancel to
        // applyPendingStatus.
        occupationSelector.setListener(new StudyLevelDialog.StudyLevelListener() {
            @Override
            public void onStudyLevelChosen(MessageCount studyLevel) {
                presenter.onPreferredCitySelected(studyLevel);
            }

            @Override
            public void onCancel() {
                presenter.applyPendingStatus();
            }
        });
        languagesSelector.setListener(new WorkDescriptionDialog.WorkDescriptionListener() {
            @Override
            public void onWorkChosen(ChildrenCount work) {
                presenter.onHometownSelected(work);
            }

            @Override
            public void onCancel() {
                presenter.applyPendingStatus();
            }
        });
    }

    private void setupTagsLayoutManagers() {
        // Each RecyclerView gets its own layout manager, because a LayoutManager can be attached
        // to only one RecyclerView at a time.
        personalityTagsRecyclerView.setLayoutManager(createTagsLayoutManager());
        lifestyleTagsRecyclerView.setLayoutManager(createTagsLayoutManager());
        musicTagsRecyclerView.setLayoutManager(createTagsLayoutManager());
        sportsTagsRecyclerView.setLayoutManager(createTagsLayoutManager());
        moviesTagsRecyclerView.setLayoutManager(createTagsLayoutManager());
    }

    private FlexboxLayoutManager createTagsLayoutManager() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // Wrapping rows that start at the leading edge let tags of different widths flow onto new
        // lines instead of scrolling sideways.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return flexboxLayoutManager;
    }

    // V I E W   H O O K S

    private void onAboutBlankChanged(boolean checkAboutUserInput) {
        // A blank about text is sent as an empty string, so the presenter never receives
        // whitespace-only bio text from this path.
        presenter.onBioChanged("", checkAboutUserInput);
    }

    private void onPicturesModified(List<Picture> pictures) {
        presenter.onPicturesChanged(pictures);
    }

    private void onSaveReminderConfirmed() {
        // Runs only from the OK button of the save reminder dialog in showUpdateSuccess.
        presenter.openDetailsEditor();
    }

    @OnTouch(R.id.recycler_view_tags_lifestyle)
    boolean onTouchLifestyleTagCategory(MotionEvent motionEvent) {
        // When the shared detector reports the event as handled, the editor opens and the touch is
        // consumed. Otherwise false lets the RecyclerView process the touch itself, for example to
        // scroll.
        if (gestureDetector.onTouchEvent(motionEvent)) {
            presenter.openLifestyleEditor();
            return true;
        }
        return false;
    }

    /**
     * The surrounding layout gets a plain click handler, so tapping outside the chips opens the
     * same editor as tapping the list.
     */
    @OnClick(R.id.layout_tags_lifestyle)
    void onClickLifestyleTagCategory() {
        presenter.openLifestyleEditor();
    }

    @OnTouch(R.id.recycler_view_tags_movies)
    boolean onTouchMoviesTagCategory(MotionEvent motionEvent) {
        if (gestureDetector.onTouchEvent(motionEvent)) {
            presenter.openMoviesEditor();
            return true;
        }
        return false;
    }

    @OnClick(R.id.layout_tags_movies)
    void onClickMoviesTagCategory() {
        presenter.openMoviesEditor();
    }

    @OnTouch(R.id.recycler_view_tags_personality)
    boolean onTouchPersonalityTagCategory(MotionEvent motionEvent) {
        if (gestureDetector.onTouchEvent(motionEvent)) {
            presenter.openPersonalityEditor();
            return true;
        }
        return false;
    }

    @OnTouch(R.id.recycler_view_tags_music)
    boolean onTouchMusicTagCategory(MotionEvent motionEvent) {
        if (gestureDetector.onTouchEvent(motionEvent)) {
            presenter.openMusicEditor();
            return true;
        }
        return false;
    }

    @OnClick(R.id.layout_tags_personality)
    void onClickPersonalityTagCategory() {
        presenter.openPersonalityEditor();
    }

    @OnClick(R.id.layout_tags_music)
    void onClickMusicTagCategory() {
        presenter.openMusicEditor();
    }

    @OnTouch(R.id.recycler_view_tags_sports)
    boolean onTouchSportsTagCategory(MotionEvent motionEvent) {
        if (gestureDetector.onTouchEvent(motionEvent)) {
            presenter.openSportsEditor();
            return true;
        }
        return false;
    }

    @OnClick(R.id.layout_tags_sports)
    void onClickSportsTagCategory() {
        presenter.openSportsEditor();
    }

    @OnClick(R.id.text_date_of_birth)
    void onClickBirthDate() {
        presenter.openBirthdayPicker();
    }

    @OnClick({R.id.radio_button_just_me, R.id.radio_button_with_partner})
    public void onWhoIsMovingClick(RadioButton radioButton) {
        // The case is chosen by view id. Just me calls disableDisplayAge and with partner calls
        // enableDisplayAge, and nothing else touches the radio state here.
        switch (radioButton.getId()) {
            case R.id.radio_button_just_me:
                presenter.disableDisplayAge();
                break;
            case R.id.radio_button_with_partner:
                presenter.enableDisplayAge();
                break;
        }
    }

    @OnClick({R.id.radio_button_study, R.id.radio_button_both, R.id.radio_button_work})
    public void onOccupationPick(RadioButton radioButton) {
        // Each occupation radio maps to its own presenter toggle; the layouts are shown or hidden
        // only when the presenter calls back, for example through enableSaveButton or
        // showAgeError.
        switch (radioButton.getId()) {
            case R.id.radio_button_both:
                presenter.toggleSeekingStatus();
                break;
            case R.id.radio_button_study:
                presenter.toggleRelationshipStatus();
                break;
            case R.id.radio_button_work:
                presenter.toggleSmokingStatus();
        }
    }

    @OnClick({R.id.radio_button_female, R.id.radio_button_male, R.id.radio_button_non_binary})
    public void onGenderPick(RadioButton radioButton) {
        // The view ids map to differently named presenter methods; changing this table changes
        // which gender the presenter records for each button.
        switch (radioButton.getId()) {
            case R.id.radio_button_male:
                presenter.selectGenderFemale();
                break;
            case R.id.radio_button_female:
                presenter.selectGenderOther();
                break;
            case R.id.radio_button_non_binary:
                presenter.selectGenderMale();
                break;
        }
    }

    @OnClick(R.id.text_edit_profile_languages)
    public void onLanguagesTextClick() {
        presenter.openInterestsEditor();
    }

    @OnClick(R.id.text_edit_profile_study)
    public void onStudyTextClick() {
        presenter.openMinHostAge();
    }

    @OnClick(R.id.text_edit_profile_work)
    public void onWorkTextClick() {
        presenter.openMaxGuestAge();
    }

    private void onDateSet(Calendar calendar, DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The month from the dialog is zero-based like Calendar.MONTH; picking 15 March 1990 gives
        // monthOfYear 2. Only year, month and day are set, so the hour and minutes of the birthday
        // passed to showBirthDate stay in the millis that reach the presenter.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        presenter.onBirthdayChanged(calendar.getTimeInMillis());
    }

    // P R O F I L E   V I E W

    @Override
    public void showSuccessMessage() {
        // Medium grey marks an empty tag section and dark grey a filled one. Here the music
        // section is reset to its placeholder look, and its list is cleared but stays visible.
        musicTagText.setTextColor(ContextCompat.getColor(this, R.color.medium_grey));
        showTags(musicTagsRecyclerView, Collections.emptyList());
    }

    @Override
    public void showPictureUploadError() {
        personalityTagText.setTextColor(ContextCompat.getColor(this, R.color.medium_grey));
        showTags(personalityTagsRecyclerView, Collections.emptyList());
    }

    @Override
    public void showSavedChanges() {
        // Hides the upload button; showProgress is the only place that shows it again.
        ViewUtils.hide(uploadProfileButton);
    }

    @Override
    public void showError(String message) {
        // Makes the upload button clickable again before the error dialog appears, so the user can
        // retry after a failed attempt.
        uploadProfileButton.setClickable(true);
        DialogHelper.showOkDialog(getViewContext(), getString(R.string.error_warning), message)
                .show();
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showNoInternet() {
        // Restores the placeholder description and grey colour of the languages row;
        // showLanguagesSummary switches it to the real summary in dark grey.
        languagesText.setText(R.string.edit_profile_languages_description);
        languagesText.setTextColor(ContextCompat.getColor(this, R.color.medium_grey));
    }

    @Override
    public void showLanguagesSummary(String languages) {
        languagesText.setText(languages);
        languagesText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
    }

    @Override
    public void showTitle(String title) {
        // setText on the name field also fires its watcher, which reports to onSchoolChanged with
        // the field's current focus state.
        nameEditText.setText(title);
    }

    @Override
    public void showSchool(String title) {
        studyText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
        studyText.setText(title);
    }

    @Override
    public void clearTags() {
        // Checking a button in the gender group clears the other gender buttons only if the layout
        // groups them; this code sets just the one.
        maleButton.setChecked(true);
    }

    @Override
    public void showNonBinarySelected() {
        nonBinaryButton.setChecked(true);
    }

    @Override
    public void showJob(String about) {
        // Fills the about field, whose listeners then report the new text or the blank state back
        // through onBioChanged.
        aboutRemainingCharactersEditText.setText(about);
    }

    @Override
    public void showProfileStatus(ChildrenCount status) {
        languagesSelector.show(status);
    }

    @Override
    public void showLanguages(MessageCount languages) {
        occupationSelector.show(languages);
    }

    @Override
    public void showBirthDate(Date birthDay) {
        // The calendar is captured by the date-set lambda and reused in onDateSet, so the picker's
        // answer changes this same instance.
        final Calendar cal = Calendar.getInstance();
        cal.setTime(birthDay);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePicker = DatePickerDialog
                .newInstance((view, year1, monthOfYear, dayOfMonth) -> onDateSet(cal, view, year1, monthOfYear, dayOfMonth), year, month, day);

        Calendar curr = Calendar.getInstance();
        // The current moment is the upper bound, so no future birth date can be picked; the year
        // list opens first, which helps for dates decades back.
        datePicker.setMaxDate(curr);
        datePicker.showYearPickerFirst(true);
        datePicker.show(getSupportFragmentManager(), datePicker.getClass()
                .getSimpleName());
    }

    @Override
    public void showNameError(String username) {
        birthDateText.setText(username);
        birthDateText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
    }

    @Override
    public void showCity(String preferredCityName) {
        // Writes into the surname field, whose watcher reports to onOccupationChanged.
        surnameEditText.setText(preferredCityName);
    }

    @Override
    public void showLoadingDialog() {
        lifestyleTagText.setTextColor(ContextCompat.getColor(this, R.color.medium_grey));
        showTags(lifestyleTagsRecyclerView, Collections.emptyList());
    }

    @Override
    public void dismissDialogs() {
        // Checks the both option and shows both occupation sub-layouts; enableSaveButton,
        // disableSaveButton, navigateBack and showAgeError set other combinations.
        bothButton.setChecked(true);
        studyLayout.setVisibility(View.VISIBLE);
        workLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmailError(String email) {
        linkedinEditText.setText(email);
    }

    @Override
    public void showWebsite(String siteName) {
        instagramEditText.setText(siteName);
    }

    @Override
    public void showPhoneError(String socialNetwork) {
        twitterEditText.setText(socialNetwork);
    }

    @Override
    public void showBioError(String description) {
        workText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
        workText.setText(description);
    }

    @Override
    public void enableSaveButton() {
        // Study hidden and work shown. Unlike the other occupation methods, no radio button is
        // checked here.
        studyLayout.setVisibility(View.GONE);
        workLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableSaveButton() {
        // Checks study and shows its layout, but leaves the work layout as it was.
        studyButton.setChecked(true);
        studyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTags(List<Tag> interests) {
        personalityTagText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
        showTags(personalityTagsRecyclerView, interests);
    }

    @Override
    public void showLanguageDialog() {
        moviesTagText.setTextColor(ContextCompat.getColor(this, R.color.medium_grey));
        showTags(moviesTagsRecyclerView, Collections.emptyList());
    }

    @Override
    public void showFavouriteTags(List<Tag> tags) {
        lifestyleTagText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
        showTags(lifestyleTagsRecyclerView, tags);
    }

    @Override
    public void showSelectableItems(ArrayList<Choice> children) {
        // super.presenter is a field of the base class that this class's own presenter field
        // hides, so the languages screen opens through the base class's helper. It gets a copy of
        // the list, not the caller's instance.
        super.presenter.openLanguages(this, new ArrayList<>(children));
    }

    @Override
    public void showDefaultPicture() {
        // Only records the languages row as the scroll target; nothing moves until hideProgress
        // runs.
        rememberFocusedView(languagesText);
    }

    @Override
    public void showSecurityDialog() {
        // Long snackbar anchored on the coordinator layout, telling the user a required field is
        // empty.
        Snackbar.make(editProfileActivityLayout, R.string.error_field_required, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void showEmptyView() {
        String message = getString(R.string.edit_profile_updating_profile);
        Snackbar.make(editProfileActivityLayout, message, Snackbar.LENGTH_SHORT)
                .show();

        // The keyboard is hidden after the snackbar is queued, so the updating message is not
        // covered by the keyboard.
        ViewUtils.hideKeyboard(this);
    }

    @Override
    public void showDiscardSuccess() {
        sportsTagText.setTextColor(ContextCompat.getColor(this, R.color.medium_grey));
        showTags(sportsTagsRecyclerView, Collections.emptyList());
    }

    @Override
    public void showHobbies(List<Tag> hobbies) {
        moviesTagText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
        showTags(moviesTagsRecyclerView, hobbies);
    }

    @Override
    public void showPicturesChooser() {
        // Both sub-layouts are shown and no radio button changes.
        studyLayout.setVisibility(View.VISIBLE);
        workLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetry() {
        Snackbar.make(editProfileActivityLayout, R.string.error_field_not_legal_age, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public ProfileComponent component() {
        return profileComponent;
    }

    @Override
    public void showDatePicker() {
        rememberFocusedView(facebookEditText);
    }

    @Override
    public void showCityPicker(AccountSettings me, String originScreen) {
        // savedState must already hold the bundle given to onSaveInstanceState; if this ran first
        // the puts would fail on null. super.onSaveInstanceState runs only here, after the profile
        // and origin screen are in the bundle.
        savedState.putSerializable(restoreMeKey, me);
        savedState.putString(SCREEN_NAME, originScreen);
        super.onSaveInstanceState(savedState);
    }

    @Override
    public void showGenderPicker() {
        rememberFocusedView(surnameEditText);
    }

    @Override
    public void focusBirthDate() {
        rememberFocusedView(birthDateText);
    }

    @Override
    public void focusName() {
        rememberFocusedView(nameEditText);
    }

    @Override
    public void focusGender() {
        rememberFocusedView(genderLayout);
    }

    @Override
    public void showLookingFor(List<Tag> lookingFor) {
        sportsTagText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
        showTags(sportsTagsRecyclerView, lookingFor);
    }

    private void showTags(RecyclerView tagsRecyclerView, List<Tag> interests) {
        // A new adapter is created for each call and the list is made visible even when the tags
        // are empty, so an empty section shows a blank list rather than disappearing.
        TagsAdapter tagsAdapter = new TagsAdapter();
        tagsRecyclerView.setVisibility(View.VISIBLE);
        tagsRecyclerView.setAdapter(tagsAdapter);
        tagsAdapter.setTags(interests);
    }

    @Override
    public void showAgeError() {
        studyLayout.setVisibility(View.VISIBLE);
        // Study is shown and work hidden, with no radio change, the opposite of enableSaveButton.
        workLayout.setVisibility(View.GONE);
    }

    @Override
    public void showUpdateSuccess() {
        // Two-button dialog; only the OK button has an action, onSaveReminderConfirmed, and the
        // cancel button just closes it.
        DialogHelper.showTwoButtonDialog(
                this,
                getString(R.string.dialog_remind_save_title),
                getString(R.string.dialog_remind_save_text),
                getString(android.R.string.ok),
                getString(R.string.dialog_cancel),
                this::onSaveReminderConfirmed
        ).show();
    }

    @Override
    public void showDiscardChanges() {
        // Checks the female button directly, without going through onGenderPick, so no presenter
        // call follows.
        femaleButton.setChecked(true);
    }

    @Override
    public void showCancelDialog() {
        rememberFocusedView(whoIsMovingLayout);
    }

    @Override
    public void navigateBack() {
        // Checks work and shows the work layout; the study layout is left as it was.
        workButton.setChecked(true);
        workLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUsername(String username) {
        facebookEditText.setText(username);
    }

    @Override
    public void showDeleteDialog() {
        // Both the who-is-moving options and their title are hidden; nothing in this class shows
        // them again.
        ViewUtils.hide(whoIsMovingLayout);
        ViewUtils.hide(whoIsMovingTitle);
    }

    @Override
    public void showSelectedTags(List<Tag> interests) {
        musicTagText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
        showTags(musicTagsRecyclerView, interests);
    }

    @Override
    public void focusPictures() {
        rememberFocusedView(picturesManagerView);
    }

    @Override
    public void showProfileCompletion(int profileCompletionValue) {
        // The number becomes the about field's character limit, which sets the count its
        // remaining-characters display works against.
        aboutRemainingCharactersEditText.setCharactersLimit(profileCompletionValue);
    }

    @Override
    public void finishWithResult() {
        // The study and work rows go back to their grey placeholder descriptions; showSchool and
        // showBioError set them to real text in dark grey.
        int medGreyColor = ContextCompat.getColor(this, R.color.medium_grey);
        studyText.setTextColor(medGreyColor);
        studyText.setText(getString(R.string.edit_profile_study_description));
        workText.setTextColor(medGreyColor);
        workText.setText(getString(R.string.edit_profile_work_description));
    }

    @Override
    public void showPictures(List<Picture> pictures) {
        picturesManagerView.setPictures(pictures);
    }

    @Override
    public void showFieldVisibility(String originScreen, boolean hidePersonalTags) {
        // Finishes with RESULT_OK, passing back the origin screen and the boolean under
        // extraMandatoryFieldsKey; supportFinishAfterTransition lets a shared-element return
        // transition play.
        Intent intent = new Intent();
        intent.putExtra(SCREEN_NAME, originScreen);
        intent.putExtra(extraMandatoryFieldsKey, hidePersonalTags);
        setResult(RESULT_OK, intent);
        supportFinishAfterTransition();
    }

    @Override
    public void showNationality(String originScreen) {
        // Same exit as showFieldVisibility but with RESULT_CANCELED and no mandatory-fields extra.
        Intent intent = new Intent();
        intent.putExtra(SCREEN_NAME, originScreen);
        setResult(RESULT_CANCELED, intent);
        supportFinishAfterTransition();
    }

    @Override
    public void openTagSelector(Tags gender, String tagsType) {
        // Goes through the base class's presenter field like showSelectableItems; the chosen tags
        // come back in onActivityResult under request code 35.
        super.presenter.openTagSelector(this, gender, tagsType);
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Records the LinkedIn field as the scroll target; the scroll itself waits for
        // hideProgress.
        rememberFocusedView(linkedinEditText);
    }

    @Override
    public void showProgress() {
        ViewUtils.show(uploadProfileButton);
    }

    @Override
    public void hideProgress() {
        // Posting to the scroll view's queue delays the scroll until pending layout has run, so
        // the target's getTop is measured after the update.
        contentScrollView.post(this::restoreScrollPosition);
    }

    @Override
    public void closeScreen() {
        rememberFocusedView(occupationLayout);
    }

    @Override
    public boolean isReady() {
        // True in the STARTED and RESUMED states, letting the presenter skip view work while the
        // activity is stopped or only created.
        return getLifecycle()
                .getCurrentState()
                .isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    // P R I V A T E   S T A T E

    private void rememberFocusedView(View view) {
        // Only stores the view; hideProgress does the scrolling, and a later call replaces the
        // earlier target.
        scrollTargetView = view;
    }

    private void restoreScrollPosition() {
        // With no stored target, hideProgress leaves the scroll position as it is. The scroll uses
        // the target's top within its parent, then focuses the view and shows it through
        // ViewUtils.
        if (scrollTargetView != null) {
            contentScrollView.scrollTo(0, scrollTargetView.getTop());
            ViewUtils.focusAndShow(scrollTargetView);
        }
    }
}
