/*
 * Shows every language from an injected formatter as a list the user can tick, and returns the
 * ticked ones to the calling activity. onCreate builds the dependency component and injects the
 * formatter, binds the views, and reads the caller's previous choices from the intent. It then
 * builds one item per formatter entry, splits the items into two groups, sorts each group by name
 * and shows both in a RecyclerView. The update button collects the items marked as spoken into
 * Choice objects, returns them under the same extra key and finishes.
 */
package com.evdara.presentation.profile.editprofile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.utils.ViewUtils;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.ProfileComponent;
import com.evdara.di.component.ProfileComponentImpl;
import com.evdara.di.factory.ProfileUseCaseModule;
import com.evdara.model.Choice;
import com.evdara.presentation.base.BaseActivity;
import com.evdara.presentation.common.LanguageFormatter;
import com.evdara.presentation.model.LanguageItem;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.inmovens.badi.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class LanguagesActivity extends BaseActivity implements ComponentProvider<ProfileComponent>, LanguagesView {

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_languages_attributes)
    RecyclerView languagesRecycleView;
    @BindView(R.id.button_update_languages)
    Button updateLanguagesButton;

    /**
     * Supplies language names and ids by index; it is set by component().inject in onCreate, so
     * nothing may read it before that.
     */
    @Inject
    LanguageFormatter languageSource;

    private ProfileComponent component;
    /**
     * Filled once by populateLanguages and read back in onUpdateLanguagesClick to find the spoken
     * languages.
     */
    private List<LanguageItem> languageItems = new ArrayList<>();
    /**
     * Uses the default locale at construction; populateLanguages lowers its strength to PRIMARY
     * before sorting.
     */
    private Collator collator = Collator.getInstance(Locale.getDefault());

    /**
     * The language id is stored in the Choice count field, which is the same field
     * populateLanguages reads ids from, so a result can be fed back through createIntent. If no
     * item is marked spoken, an empty list is returned.
     */
    @OnClick(R.id.button_update_languages)
    void onUpdateLanguagesClick() {
        ArrayList<Choice> languages = new ArrayList<>();
        for (LanguageItem languageItem : languageItems) {
            if (languageItem.isUserSpeak()) {
                Choice choice = Choice.builder()
                        .setCount(languageItem.getLanguageId())
                        .build();
                languages.add(choice);
            }
        }

        Intent resultIntent = new Intent();
        // The result uses the same extra key as the input intent.
        resultIntent.putExtra(EXTRA_LANGUAGES, languages);
        setResult(Activity.RESULT_OK, resultIntent);
        supportFinishAfterTransition();
    }

    private void onNavigationClick(View view) {
        supportFinishAfterTransition();
    }

    private void setupToolbar() {
        ViewUtils.applyTitleFonts(this, collapsingToolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    private int compareNames(LanguageItem firstLanguage, LanguageItem secondLanguage) {
        String firstName = firstLanguage.getLanguage();
        String secondName = secondLanguage.getLanguage();
        return collator.compare(firstName, secondName);
    }

    private int compareSelectedNames(LanguageItem firstLanguage, LanguageItem secondLanguage) {
        String firstName = firstLanguage.getLanguage();
        String secondName = secondLanguage.getLanguage();
        return collator.compare(firstName, secondName);
    }

    /**
     * Gathers the ids from the choices' counts. contains on a List is a linear scan, so 80
     * languages checked against 3 choices cost up to 240 comparisons.
     */
    private void populateLanguages(List<Choice> previousSelectedLanguages) {
        List<Integer> preselectedLanguages = new ArrayList<>();
        for (Choice choice : previousSelectedLanguages) {
            preselectedLanguages.add(choice.getCount());
        }
        List<LanguageItem> preselectedLanguageItems = new ArrayList<>();
        List<LanguageItem> unselectedLanguageItems = new ArrayList<>();
        for (int i = 0; i < languageSource.size(); i++) {
            String language = languageSource.getLanguageNameAt(i);
            Integer languageId = languageSource.getLanguageIdAt(i);
            LanguageItem languageItem = LanguageItem.builder()
                    .setLanguage(language)
                    .setLanguageId(languageId)
                    .setUserSpeak(preselectedLanguages.contains(languageId))
                    .build();

            // Items are grouped by the formatter's isKnownLanguage, not by whether the user speaks
            // them.
            if(languageSource.isKnownLanguage(languageId)) {
                preselectedLanguageItems.add(languageItem);
            } else {
                unselectedLanguageItems.add(languageItem);
            }
        }

        // PRIMARY strength ignores differences of case and accent, so for example "Español" and
        // "espanol" compare equal. Collections.sort is stable, so such ties keep the formatter's
        // order.
        collator.setStrength(Collator.PRIMARY);
        Collections.sort(preselectedLanguageItems, (firstName, secondName) -> compareSelectedNames(firstName, secondName));
        Collections.sort(unselectedLanguageItems, (firstName, secondName) -> compareNames(firstName, secondName));
        // The known-language group is shown first, each group in name order.
        languageItems.addAll(preselectedLanguageItems);
        languageItems.addAll(unselectedLanguageItems);
        setupRecyclerView();
    }

    private static final String EXTRA_LANGUAGES = "LanguagesActivity.EXTRA_LANGUAGES";

    public static Intent createIntent(Activity activity, ArrayList<Choice> preselectedLanguages) {
        Intent intent = new Intent(activity, LanguagesActivity.class);
        intent.putExtra(EXTRA_LANGUAGES, preselectedLanguages);
        return intent;
    }

    private void initComponent() {
        component = ProfileComponentImpl.newBuilder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .profileUseCaseModule(new ProfileUseCaseModule())
             .build();
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager)layoutManager).setInitialPrefetchItemCount(5);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull throws a NullPointerException at once if the divider drawable cannot be
        // loaded.
        Drawable decorator = Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.item_decorator_vertical));
        decoration.setDrawable(decorator);
        languagesRecycleView.addItemDecoration(decoration);
        languagesRecycleView.setLayoutManager(layoutManager);
        LanguagesAdapter adapter = new LanguagesAdapter(this);
        adapter.setLanguages(languageItems);
        languagesRecycleView.setAdapter(adapter);
    }

    @Override
    public ProfileComponent component() {
        return component;
    }

    @Override
    public void showSaving() {
        // The update button is enabled only when there is at least one language to show.
        if(languageItems.isEmpty()) {
            ViewUtils.disable(updateLanguagesButton);
        } else {
            ViewUtils.enable(updateLanguagesButton);
        }
    }

    @Override
    public void hideSaving() {
        ViewUtils.disable(updateLanguagesButton);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built and injected before super.onCreate, so languageSource is set
        // before any base-class setup runs.
        initComponent();
        component().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages);
        // The binding must follow setContentView, because it looks the views up in that layout.
        ButterKnife.bind(this);
        // populateLanguages iterates this list directly, so the extra must be present and
        // non-null; createIntent always puts it.
        ArrayList<Choice> previousSelectedLanguages = (ArrayList<Choice>) getIntent().getSerializableExtra(EXTRA_LANGUAGES);
        setupToolbar();
        populateLanguages(previousSelectedLanguages);
    }
}
