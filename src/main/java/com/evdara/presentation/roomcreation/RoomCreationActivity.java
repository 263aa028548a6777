/*
 * Hosts a multi-step room listing editor whose pages are section fragments in a ViewPager, while
 * RoomCreationPresenterImpl makes the decisions and drives this activity through the
 * RoomCreationView methods. onCreate attaches the activity to the presenter and hands it whatever
 * room, place type, draft and publish flag the launching intent carried. showSections, when
 * called, sets up the progress bar, step titles, toolbar and pager in that order. Back presses,
 * toolbar taps, the two bottom buttons and dialog choices are routed straight back to presenter
 * methods, and onDestroy clears the presenter's sections and detaches it before the base teardown.
 */
package com.evdara.presentation.roomcreation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.RoomShareHelper;
import com.evdara.common.utils.VerifyPhoneDialog;
import com.evdara.common.utils.ViewUtils;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.RoomComponentImpl;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.RoomComponent;
import com.evdara.di.factory.PresenterModule;
import com.evdara.model.PlaceType;
import com.evdara.model.Room;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.roomcreation.presenter.PreviewDialog;
import com.evdara.presentation.roomcreation.sections.RoomCreationSectionFlatmateFragment;
import com.evdara.presentation.roomcreation.sections.RoomCreationSectionFragment;
import com.evdara.presentation.roomcreation.sections.RoomCreationSectionLocationFragment;
import com.evdara.presentation.roomcreation.sections.RoomCreationSectionPhotosFragment;
import com.evdara.presentation.roomcreation.sections.RoomDetailsFragment;
import com.evdara.presentation.roomcreation.sections.RoomSectionType;
import com.evdara.presentation.roomcreation.sections.VisitsSectionFragment;
import com.evdara.presentation.roomcreation.view.RoomDraft2;
import com.evdara.presentation.roomcreation.view.ShareRoomDialog;
import com.evdara.presentation.roomdetail.RoomDetailActivity;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RoomCreationActivity extends CoreActivity implements ComponentProvider<RoomComponent>, RoomCreationView {
    @BindView(R.id.button_continue)
    Button continueButton;
    @BindView(R.id.button_create_room)
    Button createRoomButton;
    PreviewDialog pickerDialog;
    RoomCreationPresenterImpl presenter;
    ShareRoomDialog photoPickerDialog;
    @BindView(R.id.progress_bar)
    ProgressBar progressBarView;
    @BindView(R.id.view_progress)
    View progressView;
    /**
     * Toolbar titles by page position; it starts empty and only addStepTitles fills it, so
     * setupToolbar and the title setters must run after that.
     */
    private ArrayList<String> stepTitles;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_room_view_pager)
    ViewPager viewPager;
    /**
     * Keys are the simple class name plus a suffix, for example
     * "RoomCreationActivity.EXTRA_ROOM_DRAFT"; only the draft key is public, so other classes can
     * set or read that one extra directly.
     */
    public static final String EXTRA_ROOM_DRAFT =
            RoomCreationActivity.class.getSimpleName() + ".EXTRA_ROOM_DRAFT";
    private static final String EXTRA_EDIT_ROOM = RoomCreationActivity.class.getSimpleName() + ".EXTRA_EDIT_ROOM";
    private static final String EXTRA_PLACE_TYPE = RoomCreationActivity.class.getSimpleName() + ".EXTRA_PLACE_TYPE";
    private static final String EXTRA_SHOULD_PUBLISH_ROOM_AFTER_EDIT = RoomCreationActivity.class.getSimpleName() + ".EXTRA_SHOULD_PUBLISH_ROOM_AFTER_EDIT";
    VerifyPhoneDialog confirmationDialog;
    PublishWarningDialogs permissionHandler;

    public RoomCreationActivity() {
        this.stepTitles = new ArrayList<>();
    }

    /**
     * Appends five titles, one per step. The list is never cleared, so a second call leaves ten
     * entries and the last-title replacements then change only the tenth.
     */
    private void addStepTitles() {
        this.stepTitles.add(getString(R.string.step_1_location));
        this.stepTitles.add(getString(R.string.step_2_property));
        this.stepTitles.add(getString(R.string.listing_setup_step3_availability_section_title));
        this.stepTitles.add(getString(R.string.step_4_photos));
        // This last slot is the one that replaceLastStepTitleFlatmate and
        // replaceLastStepTitleTenants overwrite; it starts as the flatmate title.
        this.stepTitles.add(getString(R.string.step_5_flatmate));
    }

    /**
     * Builds one new fragment for each section type, in list order, so pager page i shows the
     * fragment built for the i-th section; a repeated type gives a second, separate fragment.
     */
    private List<Fragment> createSectionFragments(LinkedList<RoomSectionType> sections) {
        ArrayList<Fragment> sectionFragments = new ArrayList<>();
        for (RoomSectionType roomSectionType : sections) {
            switch (roomSectionType) {
                case Location:
                    sectionFragments.add(RoomCreationSectionLocationFragment.newInstance());
                    break;
                case Property:
                    sectionFragments.add(RoomDetailsFragment.Companion.create());
                    break;
                case Room:
                    sectionFragments.add(RoomCreationSectionFragment.Companion.create());
                    break;
                case Photos:
                    sectionFragments.add(RoomCreationSectionPhotosFragment.newInstance());
                    break;
                case VisitPreferences:
                    sectionFragments.add(VisitsSectionFragment.Companion.create());
                    break;
                case Flatmate:
                    sectionFragments.add(RoomCreationSectionFlatmateFragment.newInstance());
                    break;
            }
        }
        return sectionFragments;
    }

    /**
     * Returns true only for the close item, which tells the toolbar the click was consumed; any
     * other menu item is reported as unhandled.
     */
    private boolean onCloseMenuItem(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.action_close) {
            return false;
        }
        this.presenter.onBackPressedInNew();
        return true;
    }

    /**
     * The toolbar navigation icon does the same as the system back button: it steps to the
     * previous section.
     */
    private void onNavigationClick(View view) {
        this.presenter.goToPreviousSection();
    }

    /**
     * These kotlin.Unit methods are passed as method references to the dialogs below; each
     * forwards to one presenter call and returns null. Both this one and onRoomStepSelected call
     * onBackPressedInEdit.
     */
    private kotlin.Unit onFlatmateStepSelected() {
        this.presenter.onBackPressedInEdit();
        return null;
    }

    private kotlin.Unit onLocationStepSelected() {
        this.presenter.onPhotosClosed();
        return null;
    }

    private kotlin.Unit onPhotosStepSelected() {
        this.presenter.showRoomPreview();
        return null;
    }

    private kotlin.Unit onPropertyStepSelected() {
        this.presenter.onBackPressedInNew();
        return null;
    }

    private kotlin.Unit onRoomStepSelected() {
        this.presenter.onBackPressedInEdit();
        return null;
    }

    private kotlin.Unit onSaveRequested() {
        this.presenter.publishRoom();
        return null;
    }

    private kotlin.Unit onVisitStepSelected() {
        this.presenter.showRoomSummary();
        return null;
    }

    /**
     * Must run after addStepTitles, since get(0) on the empty list throws
     * IndexOutOfBoundsException; the toolbar starts on the first step's title.
     */
    private void setupToolbar() {
        this.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        this.toolbar.setTitle(this.stepTitles.get(0));
        this.toolbar.inflateMenu(R.menu.room_creation);
        this.toolbar.setOnMenuItemClickListener(item -> onCloseMenuItem(item));
    }

    private void setupViewPager(LinkedList<RoomSectionType> sections) {
        this.viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(), this.createSectionFragments(sections)));
        // A limit of size - 1 keeps every page alive once it is created. For example, six sections
        // give a limit of 5, so fragments keep their state while the user pages back and forth.
        // With one section the limit is 0, which ViewPager raises to its default of 1.
        this.viewPager.setOffscreenPageLimit(sections.size() - 1);
    }

    /**
     * Carries only a saved draft; the publish flag is absent, so onCreate reads it as false.
     */
    public static Intent intentForDraft(Context context, RoomDraft2 roomDraft) {
        Intent intent = new Intent(context, RoomCreationActivity.class);
        intent.putExtra(EXTRA_ROOM_DRAFT, roomDraft);
        return intent;
    }

    /**
     * Edit entry that also sets the publish-after-edit flag; intentForRoomEdit below carries the
     * same room extra without that flag.
     */
    public static Intent intentForEditRoom(Context context, Room room) {
        Intent intent = new Intent(context, RoomCreationActivity.class);
        intent.putExtra(EXTRA_EDIT_ROOM, room);
        intent.putExtra(EXTRA_SHOULD_PUBLISH_ROOM_AFTER_EDIT, true);
        return intent;
    }

    /**
     * Sets no extras, so onCreate passes a null room, place type and draft with the flag false.
     */
    public static Intent intentForNewRoom(Context context) {
        return new Intent(context, RoomCreationActivity.class);
    }

    /**
     * Starts from a place type and sets the publish flag to true.
     */
    public static Intent intentForPlaceType(Context context, PlaceType placeType) {
        Intent intent = new Intent(context, RoomCreationActivity.class);
        intent.putExtra(EXTRA_PLACE_TYPE, placeType);
        intent.putExtra(EXTRA_SHOULD_PUBLISH_ROOM_AFTER_EDIT, true);
        return intent;
    }

    public static Intent intentForRoomEdit(Context context, Room room) {
        Intent intent = new Intent(context, RoomCreationActivity.class);
        intent.putExtra(EXTRA_EDIT_ROOM, room);
        return intent;
    }

    @Override
    public RoomComponent component() {
        // The cast throws ClassCastException if the held component is not a RoomComponent.
        return (RoomComponent) getComponent();
    }

    @Override
    public void disableContinueButton() {
        this.continueButton.setEnabled(false);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void enableCreateRoomButton() {
        this.createRoomButton.setEnabled(true);
    }

    @Override
    public void disableCreateRoomButton() {
        this.createRoomButton.setEnabled(false);
    }

    /**
     * Private: only setContinueText calls this, so disableContinueButton stays in effect until
     * setContinueText runs.
     */
    private void enableContinueButton() {
        this.continueButton.setEnabled(true);
    }

    @Override
    public void finishWithResult(Room room) {
        // RESULT_OK carries the room under RoomDetailActivity.extraBaseRoom and a true
        // "extra_was_room_modified" flag; supportFinishAfterTransition lets any shared-element
        // exit transition play before the activity finishes.
        setResult(RESULT_OK, new Intent().putExtra(RoomDetailActivity.extraBaseRoom, room).putExtra("extra_was_room_modified", true));
        this.supportFinishAfterTransition();
    }

    @Override
    public void hideContinueButton() {
        this.continueButton.setVisibility(View.GONE);
    }

    @Override
    public void hideCreateRoomButton() {
        this.createRoomButton.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        ViewUtils.hideKeyboard(this);
    }

    /**
     * The presenter calls hideLoading as a save starts and showLoading once its answer is in, so
     * the cover is shown here and taken off in showLoading.
     */
    @Override
    public void hideLoading() {
        this.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNavigationIcon() {
        // Passing null removes the navigation button, so no navigation click can arrive until
        // showBackArrow sets an icon again.
        this.toolbar.setNavigationIcon(null);
    }

    @Override
    protected void injectComponent() {
        this.component().injectRoomCreation(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.presenter.onActivityResult(requestCode, resultCode, RESULT_OK);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity by itself; the presenter
        // decides what a back press does.
        this.presenter.goToPreviousSection();
    }

    @OnClick(R.id.button_continue)
    void onContinueButtonClick() {
        this.presenter.goToNextSection();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // presenter must already be injected by now or this throws. Attaching comes before
        // initWithRoom, so the presenter already has this view while it initialises.
        this.presenter.attachView(this);
        // Each extra is null when the launching intent did not set it; for example,
        // intentForNewRoom leaves room, placeType and roomDraft null.
        Room room = (Room) this.getIntent().getSerializableExtra(RoomCreationActivity.EXTRA_EDIT_ROOM);
        PlaceType placeType = (PlaceType) this.getIntent().getSerializableExtra(RoomCreationActivity.EXTRA_PLACE_TYPE);
        RoomDraft2 roomDraft = (RoomDraft2) this.getIntent().getParcelableExtra(RoomCreationActivity.EXTRA_ROOM_DRAFT);
        // Defaults to false; only intentForEditRoom and intentForPlaceType set it to true.
        Boolean publishAfterEdit = this.getIntent().getBooleanExtra(RoomCreationActivity.EXTRA_SHOULD_PUBLISH_ROOM_AFTER_EDIT, false);
        this.presenter.initWithRoom(room, publishAfterEdit, placeType, roomDraft);
    }

    @OnClick(R.id.button_create_room)
    void onCreateRoomButtonClick() {
        // The create-room button is routed to presenter.discardRoom.
        this.presenter.discardRoom();
    }

    @Override
    protected ComponentBase provideComponent() {
        // Builds the room-scoped component from the application component, this activity's
        // delegate module and a new PresenterModule.
        return RoomComponentImpl.builder().applicationComponent(this.getDiComponent()).activityModule(this.createDelegate()).presenterModule(new PresenterModule()).build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_creation;
    }

    @Override
    public void onDestroy() {
        // Sections are cleared while the presenter is still attached, then it is detached, and the
        // base teardown runs last.
        this.presenter.clearSections();
        this.presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to every fragment the support manager holds, skipping null entries,
        // so section fragments also receive permission results that reach the activity.
        if (getSupportFragmentManager() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment == null) continue;
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.presenter.onStop();
    }

    @Override
    public void replaceLastStepTitleFlatmate() {
        // Overwrites index size - 1. On an empty list this becomes set(-1) and throws, so
        // addStepTitles must run first.
        this.stepTitles.set(this.stepTitles.size() - 1, this.getString(R.string.step_5_flatmate));
    }

    @Override
    public void replaceLastStepTitleTenants() {
        this.stepTitles.set(this.stepTitles.size() - 1, this.getString(R.string.step_5_tenants));
    }

    @Override
    public void setContinueText() {
        // Resets the continue label and re-enables the button, which undoes disableContinueButton.
        this.continueButton.setText(this.getString(R.string.continue_));
        this.enableContinueButton();
    }

    @Override
    public void setCurrentPage(int index) {
        this.viewPager.setCurrentItem(index);
    }

    @Override
    public void setStepProgress(int progress) {
        // Progress is measured against the max set in showSections, which is the section count;
        // for example, 2 with 5 sections fills two fifths of the bar.
        this.progressBarView.setProgress(progress);
    }

    private void setProgressMax(int max) {
        this.progressBarView.setMax(max);
    }

    @Override
    public void setSaveAndRepublishText() {
        this.createRoomButton.setText(this.getString(R.string.room_creation_button_save_and_republish));
    }

    @Override
    public void setSaveChangesText() {
        this.createRoomButton.setText(this.getString(R.string.save_changes));
    }

    @Override
    public void setStepTitle(int position) {
        // position indexes stepTitles directly; with the five titles, any position above 4 throws
        // IndexOutOfBoundsException.
        this.toolbar.setTitle(this.stepTitles.get(position));
    }

    @Override
    public void showBackArrow() {
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    }

    @Override
    public void showContinueButton() {
        this.continueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCreateRoomButton() {
        this.createRoomButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDiscardDialog() {
        // showEditWarning gets two callbacks: onRoomStepSelected, which calls onBackPressedInEdit,
        // and onPropertyStepSelected, which calls onBackPressedInNew.
        this.permissionHandler.showEditWarning(this, this::onRoomStepSelected, this::onPropertyStepSelected);
    }

    @Override
    public void showError(Integer roomId) {
        // Hands roomId to RoomShareHelper.shareMyRoom with this activity as the context.
        RoomShareHelper.shareMyRoom(this, roomId);
    }

    @Override
    public void showLeaveDialog() {
        // onComplete asks the presenter to openPhotos; onSkip is empty.
        DialogHelper.showCompleteProfileDialog(this, new DialogHelper.ProfileListener() {

            @Override
            public void onComplete() {
                RoomCreationActivity.this.presenter.openPhotos();
            }

            @Override
            public void onSkip() {
            }
        });
    }

    @Override
    public void showLoading() {
        this.progressView.setVisibility(View.GONE);
    }

    @Override
    public void showPhotoPermissionCheck() {
        // The leave warning gets one callback, onFlatmateStepSelected, which calls
        // presenter.onBackPressedInEdit.
        this.permissionHandler.showLeaveWarning(this, this::onFlatmateStepSelected);
    }

    /** The success dialog: its share text shares the room, Done opens home on the lister's rooms. */
    @Override
    public void showPhotoPicker() {
        // onVisitStepSelected calls showRoomSummary and onLocationStepSelected calls
        // onPhotosClosed.
        this.photoPickerDialog.showDialog(this.getSupportFragmentManager(), this::onVisitStepSelected, this::onLocationStepSelected);
    }

    @Override
    public void showSaveDialog() {
        // Negative calls trackRoomEdited and positive calls trackRoomShown; both go through
        // RoomCreationActivity.this because the anonymous listener has its own this.
        this.confirmationDialog.showVerifyPhoneDialog(this, new DialogHelper.TwoChoiceListener() {

            @Override
            public void onNegative() {
                RoomCreationActivity.this.presenter.trackRoomEdited();
            }

            @Override
            public void onPositive() {
                RoomCreationActivity.this.presenter.trackRoomShown();
            }
        });
    }

    @Override
    public void showSections(LinkedList<RoomSectionType> sections) {
        // Order matters: titles must exist before setupToolbar reads title 0, and the pager is
        // filled last from the same list whose size set the bar max.
        this.setProgressMax(sections.size());
        this.addStepTitles();
        this.setupToolbar();
        this.setupViewPager(sections);
    }

    @Override
    public void showVisitPicker(int index) {
        // null fills the third showPreview argument; onPhotosStepSelected calls showRoomPreview
        // and onSaveRequested calls publishRoom.
        this.pickerDialog.showPreview(this.getSupportFragmentManager(), index, null, this::onPhotosStepSelected, this::onSaveRequested);
    }
}
