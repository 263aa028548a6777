/*
 * Lets the user pick a place by typing into a box backed by place autocomplete, or by tapping a
 * row of the saved and recent searches list. Each tap and text change goes to
 * SearchPlacePresenter, which answers through the SearchAutocompleteView methods here. For typed
 * text the presenter calls requestPredictions back; the activity then runs the autocomplete itself
 * and shows the replies in its own PredictionsAdapter, while the presenter supplies the saved and
 * recent rows through searchesAdapter. The predictionsRequest counter is shared by the
 * autocomplete callbacks and the methods that return to recent searches, so a late reply cannot
 * cover that list.
 */
package com.evdara.presentation.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdara.common.utils.PlaceTypeLabelMapper;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.SearchComponentImpl;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.SearchComponent;
import com.evdara.di.factory.SearchModule;
import com.evdara.model.ListingFilter;
import com.evdara.model.Tag;
import com.evdara.model.SavedSearch;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.places.PlaceAutocomplete;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.evdara.binding.ItemPlaceSuggestionBinding;
import com.evdara.presentation.places.PlaceAutocompleteListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import java.util.ArrayList;
import java.util.List;

import es.inmovens.badi.R;

/**
 * Screen where the user types a place to search in, or picks one of the recent or saved searches.
 * It ends with RESULT_OK and the chosen place (SEARCH_EXTRA_PLACE) or saved search
 * (SEARCH_EXTRA_SAVED_SEARCH); closing it leaves RESULT_CANCELED.
 */
public class SearchPlaceActivity extends CoreActivity
        implements ComponentProvider<SearchComponent>, SearchAutocompleteView {

    /**
     * Result extra keys that a caller reads from the returned Intent: exactly one of the two is
     * set on RESULT_OK.
     */
    public static final String SEARCH_EXTRA_PLACE = "SearchPlaceActivity.SEARCH_EXTRA_PLACE";
    public static final String SEARCH_EXTRA_SAVED_SEARCH = "SearchPlaceActivity.SEARCH_EXTRA_SAVED_SEARCH";

    // Filled by SearchPlaceActivityInjector.
    SearchPlaceSearchesAdapter searchesAdapter;
    /**
     * Runs the Places autocomplete queries for requestPredictions; the replies come back through a
     * PlaceAutocompleteListener.
     */
    PlaceAutocomplete placeAutocomplete;
    PlaceTypeLabelMapper placeTypeLabelMapper;
    SearchPlacePresenter activityPresenter;

    // Bound by SearchPlaceActivity_ViewBinding.
    CoordinatorLayout searchPlaceLayout;
    EditText autoCompleteEditText;
    ImageView clearTextButton;
    RecyclerView lastSearchesRecyclerView;
    RecyclerView suggestedPlacesRecyclerView;

    /**
     * Plain explicit Intent with no extras; the screen starts empty and the presenter fills it
     * once attached.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SearchPlaceActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_place;
    }

    @Override
    protected ComponentBase provideComponent() {
        // The screen's component is built on the parent component, with a new SearchModule per
        // build.
        return SearchComponentImpl.builder()
                .parentBuilder(getDiComponent())
                .appModuleBuilder(createDelegate())
                .viewModuleBuilder(new SearchModule())
                .build();
    }

    @Override
    public SearchComponent component() {
        // The cast holds because provideComponent builds a SearchComponentImpl.
        return (SearchComponent) getComponent();
    }

    @Override
    protected void injectComponent() {
        component().injectSearchPlace(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so leaving the screen by any path other than a pick reports
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        // The injected and bound fields are used from here on, so they must be set by the time
        // super.onCreate returns.
        lastSearchesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        lastSearchesRecyclerView.setAdapter(searchesAdapter);
        // Only the position is passed on; the presenter maps it to a saved or recent search
        // through the item list it last built.
        searchesAdapter.setListener(position -> activityPresenter.onSearchItemClicked(position));
        suggestedPlacesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        suggestedPlacesRecyclerView.setAdapter(predictionsAdapter);
        // Only afterTextChanged acts, so each edit, including a programmatic clear, reaches the
        // presenter with the whole current text.
        autoCompleteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while there is text, for example hidden after
                // clearSearchText empties the box.
                clearTextButton.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                activityPresenter.onQueryChanged(s.toString());
            }
        });
        // Attached last, because attaching loads the lists and shows the keyboard, which needs the
        // adapters and listeners above in place.
        activityPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter cancels its debounce and disposes its
        // use cases while the view still exists.
        activityPresenter.detachView();
        super.onDestroy();
    }

    void onClickClearTextButton() {
        activityPresenter.onClearTextClicked();
    }

    void onCloseButtonClick() {
        activityPresenter.onCloseClicked();
    }

    void onCurrentLocationButtonClick() {
        activityPresenter.onCurrentLocationClicked();
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void hideSuggestions() {
        suggestedPlacesRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Ends the screen with the chosen place.
     */
    @Override
    public void setSearchType(ListingFilter model) {
        // Finishes straight away, so this is the last call the screen acts on.
        setResult(Activity.RESULT_OK, new Intent().putExtra(SEARCH_EXTRA_PLACE, model));
        finish();
    }

    @Override
    public void showSearchType(ListingFilter filter) {
        // An absent query leaves the box as it is rather than clearing it.
        if (filter.getQuery().isPresent()) {
            autoCompleteEditText.setText(filter.getQuery().value());
        }
    }

    /**
     * Ends the screen with the chosen saved search.
     */
    @Override
    public void showSortOption(SavedSearch model) {
        setResult(Activity.RESULT_OK, new Intent().putExtra(SEARCH_EXTRA_SAVED_SEARCH, model));
        finish();
    }

    @Override
    public void showEmptyHistory() {
        // Bumping the counter makes any autocomplete reply still in flight stale, so it cannot
        // reveal predictions over the empty history.
        predictionsRequest++;
        lastSearchesRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showPredictions(List<Tag> resultsList, List<SearchPlaceItem> searches) {
        searchesAdapter.setItems(searches);
        // In the presenter's call the results list is empty, so this hides the predictions while
        // the recent list is shown.
        suggestedPlacesRecyclerView.setVisibility(resultsList.isEmpty() ? View.GONE : View.VISIBLE);
        lastSearchesRecyclerView.setVisibility(searches.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPlacesLoading() {
        // The clear button is disabled for as long as an autocomplete request is running, and
        // enabled again when a reply arrives.
        clearTextButton.setEnabled(false);
    }

    @Override
    public void hideLoadingIndicator() {
        clearTextButton.setEnabled(true);
    }

    @Override
    public void showKeyboard() {
        // Focus comes first so the soft keyboard opens for the search box; SHOW_IMPLICIT asks for
        // it without forcing it.
        autoCompleteEditText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(autoCompleteEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void clearSearchText() {
        // Clearing the Editable fires afterTextChanged with empty text, so the presenter also
        // hears an empty query.
        autoCompleteEditText.getText().clear();
    }

    @Override
    public void showGoogleError() {
        // An autocomplete failure only hides the predictions; no message is shown.
        suggestedPlacesRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Asks the Places autocomplete for the typed text; the predictions replace the recent searches
     * on screen, and picking one ends the screen with that place.
     */
    @Override
    public void requestPredictions(AutocompleteSessionToken sessionToken, String value) {
        // Each request takes the next number. If the text is cleared before its reply,
        // showRecentSearches bumps the counter, so request 1 meets counter 2 and its reply is
        // dropped.
        final int request = ++predictionsRequest;
        showPlacesLoading();
        placeAutocomplete.autocomplete(sessionToken, value, null, null, new PlaceAutocompleteListener() {
            @Override
            public void onPredictions(List<AutocompletePrediction> predictions) {
                // The loading state ends before the staleness check, so the clear button is
                // enabled again even for a dropped reply.
                hideLoadingIndicator();
                if (request != predictionsRequest) {
                    return;
                }
                // The adapter keeps the list it is given, so the predictions of the latest request
                // replace the earlier ones.
                predictionsAdapter.setPredictions(predictions);
                if (predictions.isEmpty()) {
                    // An empty reply hides the predictions but leaves the recent list as it was.
                    showNoPredictions();
                } else {
                    // Predictions take the place of the recent searches; showRecentSearches brings
                    // the recent list back.
                    lastSearchesRecyclerView.setVisibility(View.GONE);
                    suggestedPlacesRecyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                hideLoadingIndicator();
                if (request != predictionsRequest) {
                    return;
                }
                showGoogleError();
            }
        });
    }

    /**
     * Created with the activity, so it is ready when onCreate sets it on the suggestions list.
     */
    private final PredictionsAdapter predictionsAdapter = new PredictionsAdapter();

    // Only the reply to the latest request, made after the last return to recent searches, is shown.
    private int predictionsRequest;

    /** The place predictions: the place's name over the rest of its address. */
    private final class PredictionsAdapter extends RecyclerView.Adapter<PredictionsAdapter.Holder> {
        /**
         * Starts empty, so the list shows no rows until the first reply.
         */
        private List<AutocompletePrediction> predictions = new ArrayList<>();

        void setPredictions(List<AutocompletePrediction> predictions) {
            // The list is swapped whole, and notifyDataSetChanged redraws every row.
            this.predictions = predictions;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return predictions.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemPlaceSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            AutocompletePrediction prediction = predictions.get(position);
            // A null style passes no highlight, so title and subtitle are plain text.
            holder.binding.titleText.setText(prediction.getPrimaryText(null));
            holder.binding.subtitleText.setText(prediction.getSecondaryText(null));
            // The tag label is not used for predictions.
            holder.binding.tagText.setVisibility(View.GONE);
            // The address joins both texts with a comma, so primary A and secondary B, C give name
            // A and address A, B, C.
            holder.binding.getRoot().setOnClickListener(view -> activityPresenter.onPredictionPicked(prediction.getPlaceId(),
                    prediction.getPrimaryText(null).toString(),
                    prediction.getPrimaryText(null) + ", " + prediction.getSecondaryText(null)));
        }

        final class Holder extends RecyclerView.ViewHolder {
            final ItemPlaceSuggestionBinding binding;

            Holder(ItemPlaceSuggestionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    public void showNoPredictions() {
        suggestedPlacesRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showRecentSearches() {
        // Bumped so a reply still in flight cannot hide the recent list shown here.
        predictionsRequest++;
        suggestedPlacesRecyclerView.setVisibility(View.GONE);
        lastSearchesRecyclerView.setVisibility(View.VISIBLE);
    }
}
