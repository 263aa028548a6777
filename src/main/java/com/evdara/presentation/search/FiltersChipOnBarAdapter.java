/*
 * Lays out a bar of filter chips followed by one save-search button, with the presenter as the
 * source of both data and actions. The item count comes from the presenter. Every position but the
 * last is a chip filled by the presenter through selectFilterOption, and the last is the button,
 * handed over through setFilterListener. Removing a chip calls showFilterValues with its filter,
 * values and position, and the button calls clearFilters.
 */
package com.evdara.presentation.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.model.Optional;

import es.inmovens.badi.R;

public class FiltersChipOnBarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SearchFilterView presenter;

    FiltersChipOnBarAdapter(SearchFilterView presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return presenter.getFilterCount();
    }

    /**
     * Type 2 marks the button and type 1 a chip; with a count of 4, positions 0 to 2 are chips and
     * position 3 is the button.
     */
    @Override
    public int getItemViewType(int position) {
        // The last item is the save search button, the rest are filter chips
        return position == getItemCount() - 1 ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type recorded on the holder picks the cast, so it matches the holder class
        // onCreateViewHolder built for that view type.
        if (holder.getItemViewType() == 1) {
            presenter.selectFilterOption((FiltersChipOnBarAdapter.FilterChipHolder) holder, position);
        } else {
            presenter.setFilterListener((SaveSearchButtonHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_save_search_button, parent, false);
            holder = new SaveSearchButtonHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bubble_filter, parent, false);
            holder = new FilterChipHolder(view);
        }
        return holder;
    }

    class SaveSearchButtonHolder extends RecyclerView.ViewHolder implements SearchDialogListener {

        @BindView(R.id.button_save_search)
        Button buttonSaveSearch;

        SaveSearchButtonHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onConfirm() {
            buttonSaveSearch.setText(R.string.search_saved);
            buttonSaveSearch.setEnabled(false);
        }

        @Override
        public void onDismiss() {
            buttonSaveSearch.setText(R.string.save_search);
            buttonSaveSearch.setEnabled(true);
        }

        @OnClick(R.id.button_save_search)
        void onSaveSearchClick(View view) {
            presenter.clearFilters();
        }
    }

    class FilterChipHolder extends RecyclerView.ViewHolder implements SearchFilterUpdater {

        @BindView(R.id.button_remove_filter)
        ImageView removeFilterButton;

        @BindView(R.id.text_filter)
        TextView filterValueText;

        private SearchFilterType filter;

        private Optional<String> filterValue;

        FilterChipHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void update(String newFilterValue, SearchFilterType searchFilter, Optional<String> newFilterValuesAvailable) {
            // The type and the available values are stored so a later tap on the remove button can
            // hand them back to the presenter; the text shows only the displayed value.
            filter = searchFilter;
            filterValue = newFilterValuesAvailable;
            filterValueText.setText(newFilterValue);
        }

        @OnClick(R.id.button_remove_filter)
        void onRemoveFilterClick(View view) {
            // The position is read at tap time, so it reflects where the chip sits now rather than
            // where it was bound.
            presenter.showFilterValues(filter, filterValue, getAdapterPosition());
        }
    }
}
