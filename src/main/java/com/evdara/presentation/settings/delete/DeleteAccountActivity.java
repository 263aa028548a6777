/*
 * Runs the delete-account screen as a passive view. It builds a settings component, gets the
 * presenter, confirmation dialog and keyboard helper injected, and binds its views. It then hands
 * lifecycle events, back presses, the continue button and feedback edits to the presenter. The
 * presenter drives the screen back through the DeleteAccountView methods: it switches between the
 * reason list, a progress view and the feedback form, and shows or dismisses the confirmation
 * dialog. Dialog button events return to the presenter through a listener set up in setupViews.
 * The reasons list gets its rows from the presenter through DeleteReasonsAdapter.
 */
package com.evdara.presentation.settings.delete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evdara.di.ComponentProvider;
import com.evdara.di.component.SettingsComponent;
import com.evdara.di.component.SettingsInjector;
import com.evdara.di.factory.SettingsModule;
import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.KeyboardHelper;
import com.evdara.common.utils.ViewUtils;
import com.evdara.presentation.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

import es.inmovens.badi.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class DeleteAccountActivity extends BaseActivity implements ComponentProvider<SettingsInjector>,
        DeleteAccountView {

    /**
     * Built in createComponent at the start of onCreate; component() just returns it, so it is
     * null before that.
     */
    private SettingsInjector component;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.text_delete_subtitle)
    TextView deleteSubtitleText;

    @BindView(R.id.view_progress_delete)
    View deleteProgressView;

    @BindView(R.id.recycler_view_delete_options)
    RecyclerView deleteOptionsRecyclerView;

    @BindView(R.id.view_feedback_delete)
    View deleteFeedbackView;
    @BindView(R.id.edit_text_feedback)
    EditText feedbackEditText;
    @BindView(R.id.text_feedback_characters)
    TextView charactersFeedbackText;

    @BindView(R.id.button_continue)
    Button continueButton;

    /**
     * The injector assigns presenter, dialog and navigator directly, so these three fields cannot
     * be private.
     */
    DeleteAccountPresenter presenter;

    DeleteAccountDialog dialog;

    KeyboardHelper navigator;

    /**
     * Created in setupViews; refreshReasons goes through it, so it cannot be called before
     * setupViews.
     */
    private DeleteReasonsAdapter adapter;

    // region Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component must exist before injection, because component() only returns the field.
        // Injection fills presenter, dialog and navigator, which every step below relies on.
        createComponent();
        component().injectDeleteAccount(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        // Binding needs the inflated layout, so it comes after setContentView.
        ButterKnife.bind(this);
        // Attached last, once all injected dependencies and bound views are in place.
        presenter.attachView(this);
    }

    // endregion

    @Override
    public void onDestroy() {
        presenter.destroy();

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onBackPressed() {
        // The system back action goes entirely to the presenter. The screen closes only through
        // finishScreen, which calls the base implementation.
        presenter.onBackPressed();
    }

    // region ComponentProvider
    @Override
    public SettingsInjector component() {
        return component;
    }
    // endregion

    // region DeleteAccountView
    @Override
    public void setupViews() {
        ViewUtils.applyMultilineTitleFonts(getViewContext(), collapsingToolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's up arrow takes the same path as the hardware back button, so the presenter
        // handles both.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // The adapter gets the presenter itself, which supplies the row count, binds each row and
        // receives selections and other-reason text.
        adapter = new DeleteReasonsAdapter(presenter);
        deleteOptionsRecyclerView.setAdapter(adapter);

        // This must be set before showDeleteDialog, because the dialog ignores button clicks while
        // its listener is null.
        dialog.setListener(new DeleteAccountDialog.Listener() {
            @Override
            public void onConfirm() {
                presenter.confirmDeletion();
            }

            @Override
            public void onCancel() {
                presenter.onDialogCancelled();
            }

            @Override
            public void onDismiss() {
                presenter.onDialogDismissed();
            }
        });
    }

    @Override
    public void showLoading() {
        // Only the progress view stays visible; the form views return through showDeleteForm or
        // showFeedbackForm.
        deleteProgressView.setVisibility(View.VISIBLE);
        deleteOptionsRecyclerView.setVisibility(View.GONE);
        deleteFeedbackView.setVisibility(View.GONE);
    }

    @Override
    public void onRequestStarted() {
        // Hides only the progress view; which form becomes visible is left to the other view
        // calls.
        deleteProgressView.setVisibility(View.GONE);
    }

    @Override
    public void refreshReasons() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void disableContinueButton() {
        continueButton.setEnabled(false);
    }

    @Override
    public void enableContinueButton() {
        continueButton.setEnabled(true);
    }

    @Override
    public void showCharactersLeft(String text) {
        charactersFeedbackText.setText(text);
    }

    @Override
    public void showDeleteForm() {
        // Reason-list step: the list is shown, the feedback form is hidden, and the title and
        // subtitle match.
        collapsingToolbar.setTitle(getString(R.string.title_delete_account));
        deleteSubtitleText.setText(R.string.delete_account_description);
        deleteOptionsRecyclerView.setVisibility(View.VISIBLE);
        deleteFeedbackView.setVisibility(View.GONE);
    }

    @Override
    public void showFeedbackForm() {
        // Expanding the app bar brings the new title into view even if the user collapsed it while
        // scrolling the list.
        appBar.setExpanded(true);
        collapsingToolbar.setTitle(getString(R.string.title_can_you_tell_us_a_bit_more));
        deleteSubtitleText.setText(R.string.delete_can_you_tell_us_more_description);
        deleteOptionsRecyclerView.setVisibility(View.GONE);
        deleteFeedbackView.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateForward() {
        navigator.hideKeyboardFromWindow();
    }

    // endregion

    private void createComponent() {
        component = SettingsComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .settingsModule(new SettingsModule())
                .build();
    }

    private void onNavigationClick(View view) {
        // Calls this class's own override, so the presenter handles the click.
        onBackPressed();
    }

    @OnClick(R.id.button_continue)
    void onClickContinueButton() {
        presenter.onContinueClicked();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void openSupport() {
        super.presenter.openLogInFromContext(getViewContext());
    }

    @Override
    public void finishScreen() {
        // Calls the base implementation because this class's onBackPressed only forwards to the
        // presenter. Calling that here would loop back instead of closing the screen.
        super.onBackPressed();
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showError(String errorMessage) {
        // Shows a plain OK dialog with the given message under a generic warning title.
        DialogHelper.showOkDialog(getViewContext(), getString(R.string.error_warning), errorMessage).show();
    }

    @Override
    public void navigateBack() {
        navigator.toggleKeyboard();
    }

    @Override
    public void clearFeedbackText() {
        // Empties the existing Editable in place. If it held text, this fires feedbackTextChanged,
        // so the presenter re-checks the empty field.
        feedbackEditText.getText().clear();
    }

    @Override
    public void showDeleteDialog() {
        dialog.show();
    }

    @Override
    public void dismissDeleteDialog() {
        // Asks for dismissal rather than dismissing. DeleteAccountDialog may keep itself open
        // until its deleting delay has passed.
        dialog.requestDismiss();
    }

    @Override
    public void showDialogAndFinish(String title, String message) {
        // The confirm callback ends the activity directly with supportFinishAfterTransition,
        // without going through the presenter's back handling.
        DialogHelper.showConfirmDialog(getViewContext(), title, message, false, this::supportFinishAfterTransition).show();
    }

    @OnTextChanged(value = R.id.edit_text_feedback, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void feedbackTextChanged(Editable editable) {
        // Runs after every edit of the feedback field. The limit comes from an integer resource,
        // and the check itself is left to the presenter.
        presenter.validateFeedback(getResources().getInteger(R.integer.delete_reason_max_characters),
                editable.toString());
    }

    // region Intent
    public static Intent getStartIntent(Activity activity) {
        // Carries no extras; the screen needs nothing passed in.
        return new Intent(activity, DeleteAccountActivity.class);
    }
    // endregion
}
