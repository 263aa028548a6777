/*
 * Shows a list of SearchPlaceItem rows in three layouts chosen by each item's type: header, saved
 * search and recent search. setItems replaces the list and redraws it. getItemViewType maps the
 * item type to 0, 1 or 2, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills its text views. Saved and recent rows report clicks by adapter position to the listener
 * given to setListener; header rows are not clickable.
 */
package com.evdara.presentation.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class SearchPlaceSearchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SearchPlaceItem> items;
    private OnItemClickListener listener;

    SearchPlaceSearchesAdapter() {
        this.items = new ArrayList<>();
    }

    interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // A null list passed to setItems shows as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        SearchPlaceItemType type = items.get(position).getItemType();
        // Any value other than 0 or 1 falls into view type 2, so an unknown type is shown with the
        // recent-search layout.
        return type.isHeader() ? 0 : type.isSaved() ? 1 : 2;
    }

    void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself, so later changes to it appear only after another notify call;
     * notifyDataSetChanged rebinds every row.
     */
    void setItems(List<SearchPlaceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast relies on the item's class matching its type: 0 must be SearchPlaceHeaderItem, 1
        // SearchPlaceSavedSearchMvp, and the rest SearchPlaceSavedSearchFilter. Any other mix
        // throws ClassCastException.
        if (holder.getItemViewType() == 0) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.bind((SearchPlaceHeaderItem) items.get(position));
        } else if (holder.getItemViewType() == 1) {
            SavedSearchHolder savedSearchHolder = (SavedSearchHolder) holder;
            savedSearchHolder.bind((SearchPlaceSavedSearchMvp) items.get(position));
        } else {
            RecentSearchHolder recentSearchHolder = (RecentSearchHolder) holder;
            recentSearchHolder.bind((SearchPlaceSavedSearchFilter) items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the row view itself; parent is still
            // passed so the layout params come from it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_place_header, parent, false);
            holder = new HeaderHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_place_saved_search, parent, false);
            holder = new SavedSearchHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_place_recent_search, parent, false);
            holder = new RecentSearchHolder(view);
        }

        return holder;
    }

    /**
     * Non-static so onClick can reach the adapter's listener field.
     */
    abstract class SearchPlaceSearchHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_place_title) TextView titleText;
        @BindView(R.id.text_place_subtitle) TextView subtitleText;

        SearchPlaceSearchHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // setListener must have been called before any click. getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) while the list is updating, and that value is passed
            // on unchanged.
            listener.onItemClick(getAdapterPosition());
        }
    }

    /**
     * Registers no click listener, so tapping a header does nothing.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_place_title) TextView titleText;
        HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(SearchPlaceHeaderItem item) {
            titleText.setText(item.getLabel());
        }
    }

    class SavedSearchHolder extends SearchPlaceSearchHolder<SearchPlaceSavedSearchMvp> {

        SavedSearchHolder(View view) {
            super(view);
        }

        public void bind(SearchPlaceSavedSearchMvp item) {
            titleText.setText(item.title());
            subtitleText.setText(item.subtitle());
        }
    }

    class RecentSearchHolder extends SearchPlaceSearchHolder<SearchPlaceSavedSearchFilter> {

        RecentSearchHolder(View view) {
            super(view);
        }

        /**
         * Reads title and subtitle through SearchPlaceSavedSearchFilter, so any subclass, such as
         * SearchPlaceRecentSearchValue, binds here.
         */
        public void bind(SearchPlaceSavedSearchFilter item) {
            titleText.setText(item.title());
            subtitleText.setText(item.subtitle());
        }
    }
}
