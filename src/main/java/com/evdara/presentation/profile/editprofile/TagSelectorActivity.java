/*
 * Screen that lets the user choose tags, opened with a starting Tags selection and a category to
 * expand, both read from the intent in onCreate. It sets up the toolbar and recycler view and then
 * hands control to the presenter. The presenter calls back through showTags, refreshTags,
 * attachPresenter, returnResult and closeScreen. Saving returns the chosen Tags under the same
 * extra key with RESULT_OK. Closing returns RESULT_CANCELED, and so does pressing the toolbar's
 * back arrow, which sets no result.
 */
package com.evdara.presentation.profile.editprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdara.di.ComponentProvider;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.ProfileComponent;
import com.evdara.di.component.ProfileComponentImpl;
import com.evdara.di.factory.ProfileUseCaseModule;
import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.ViewUtils;
import com.evdara.model.Tags;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.ErrorMvp;
import com.evdara.presentation.common.CategoryTags;
import com.evdara.presentation.model.LanguageSection;

import es.inmovens.badi.R;

import java.util.List;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class TagSelectorActivity extends CoreActivity implements ComponentProvider<ProfileComponent>, TagSelectorScreen {

  public static final String EXTRA_TAG_KEY = null;

  @BindView(R.id.collapsing_toolbar)
  CollapsingToolbarLayout collapsingToolbar;
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.recycler_view_select_tags)
  RecyclerView tagSelectorRecycleView;
  @BindView(R.id.button_update_tags)
  View updateButton;
  @BindView(R.id.view_progress)
  View progressBar;

  /**
   * Neither field is assigned in this class; they are left to injectComponent, which passes this
   * activity to component().inject.
   */
  TagSelectorView presenter;
  CategoryTags tagSelectionHelper;

  private TagSelectorAdapter adapter;

  /**
   * The extra keys are plain strings that onCreate and returnResult read and write verbatim, so
   * any change here must be made in all three places.
   */
  public static Intent createIntent(Activity context, Tags selectedTags, String tagCategory) {
    Intent intent = new Intent(context, TagSelectorActivity.class);
    intent.putExtra("TagSelectorActivity.EXTRA_SELECTED_TAGS", selectedTags);
    intent.putExtra("TagSelectorActivity.EXTRA_OPEN_CATEGORY_TAG", tagCategory);
    return intent;
  }

  @Override
  public ProfileComponent component() {
    // The cast holds because provideComponent builds a ProfileComponentImpl.
    return (ProfileComponent) getComponent();
  }

  @Override
  public void attachPresenter(ErrorMvp errorMvp) {
    // Shows the error's title and message in a confirm dialog. Its action calls onRetryClick,
    // which forwards to presenter.onResetClicked.
    DialogHelper.showConfirmDialog(this, errorMvp.getTitle(), errorMvp.getMessage(), false, () -> onRetryClick()).show();
  }

  @Override
  protected void injectComponent() {
    component().inject(this);
  }

  @Override
  public void refreshTags() {
    // The update button is enabled here, so saving is possible only after the presenter has called
    // this.
    updateButton.setEnabled(true);
  }

  @Override
  public void closeScreen() {
    // An empty intent is attached, so a caller reading extras receives an intent with no selected
    // tags instead of null.
    setResult(Activity.RESULT_CANCELED, new Intent());
    supportFinishAfterTransition();
  }

  @Override
  protected ComponentBase provideComponent() {

    // Builds a fresh profile component from the app component, an activity module and a new
    // ProfileUseCaseModule.
    return ProfileComponentImpl.newBuilder()
        .appComponent(getDiComponent())
        .activityModule(createDelegate())
        .profileUseCaseModule(new ProfileUseCaseModule())
        .build();
  }

  @Override
  public void showLoading() {
    progressBar.setVisibility(View.GONE);
    tagSelectorRecycleView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both extras may be absent, in which case null is passed on to the presenter.
    Tags gender = (Tags) getIntent().getSerializableExtra("TagSelectorActivity.EXTRA_SELECTED_TAGS");
    String tagCategory = getIntent().getStringExtra("TagSelectorActivity.EXTRA_OPEN_CATEGORY_TAG");
    setupToolbar();
    setupRecyclerView();

    // Initialisation runs after the toolbar and recycler setup, so if it calls showTags, the
    // recycler view already has its layout manager.
    presenter.initialize(this, gender, tagCategory);
  }

  /**
   * Finishes without calling setResult, so the caller gets Android's default result,
   * RESULT_CANCELED.
   */
  private void onNavigationClick(View v) {
    supportFinishAfterTransition();
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.button_update_tags)
  void onUploadProfileClick() {
    // Focus is cleared before saving so a focused input view gives up focus before onSaveClicked
    // runs.
    getWindow().getDecorView().clearFocus();
    presenter.onSaveClicked();
  }

  private void setupRecyclerView() {
    tagSelectorRecycleView.setLayoutManager(new LinearLayoutManager(this));
  }

  private void setupToolbar() {
    ViewUtils.applyMultilineTitleFonts(this, collapsingToolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    toolbar.setNavigationOnClickListener(this::onNavigationClick);
  }

  @Override
  public void showTags(List<LanguageSection> tags, String tagCategory) {
    // The adapter and divider are created only on the first call. Later calls just refresh the
    // existing adapter and ignore the new tags and tagCategory arguments.
    if (adapter == null) {
      adapter = new TagSelectorAdapter(presenter, tags, tagCategory, tagSelectionHelper);
      tagSelectorRecycleView.setAdapter(adapter);

      // A 1-pixel-weight divider in light grey is added once, alongside the adapter, so repeated
      // showTags calls do not stack decorations.
      final TagDividerDecoration dividerItemDecoration =
          new TagDividerDecoration(this, ContextCompat.getColor(this, R.color.light_grey),
              1.0f);
      tagSelectorRecycleView.addItemDecoration(dividerItemDecoration);
    } else {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void returnResult(Tags tags) {
    Intent intent = new Intent();
    // Uses the same extra key as createIntent, so the caller reads the result with the key it used
    // to open the screen.
    intent.putExtra("TagSelectorActivity.EXTRA_SELECTED_TAGS", tags);
    setResult(Activity.RESULT_OK, intent);
    supportFinishAfterTransition();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_tags;
  }

  private void onRetryClick() {
    presenter.onResetClicked();
  }
}
