/*
 * Adapts the presenter's picture list to a RecyclerView of picture item views. The adapter keeps
 * no list of its own: counting, binding, view types, removal and reordering all go through
 * presenter.getPictures(). Each holder receives the listener current at creation time, so
 * setListener has to be called before holders are created. moveItem reorders the list by adjacent
 * swaps, sends the matching change notifications and asks the presenter to show the gallery.
 */
package com.evdara.presentation.picturemanagerview;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.presentation.picture.PictureItemView;

import es.inmovens.badi.R;

import java.util.Collections;

public class PictureManagerAdapter extends RecyclerView.Adapter<PictureViewHolder> {

    /**
     * Callbacks that holders use to report add or remove requests for a picture index.
     */
    interface PictureActionListener {

        void onAddRequested(Integer pictureIndex);

        void onRemoveRequested(Integer pictureIndex);
    }

    private PictureActionListener listener;
    private PictureManagerPresenter presenter;

    PictureManagerAdapter(PictureManagerPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every view type gets the same item view here, and the holder captures the current listener.
     * A later setListener call does not reach holders that already exist.
     */
    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final PictureItemView pictureView = new PictureItemView(parent.getContext());
        final int pictureSize =
                parent.getContext().getResources().getDimensionPixelSize(R.dimen.icon_picture_size);
        
        // The width matches the parent; the height is fixed to icon_picture_size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pictureSize);
        pictureView.setLayoutParams(params);
        return new PictureViewHolder(pictureView, this.listener);
    }

    @Override
    public void onBindViewHolder(PictureViewHolder holder, int position) {
        // The holder gets its position as well as the picture, which is why moveItem rebinds slots
        // around index 0.
        Picture picture = this.presenter.getPictures().get(position);
        holder.bind(picture, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the RecyclerView shows nothing instead of failing.
        return this.presenter.getPictures() == null ? 0 : this.presenter.getPictures().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks pictures with a resource id and 0 the rest. onCreateViewHolder builds the
        // same view for both.
        return this.presenter.getPictures().get(position).hasResourceId() ? 1 : 0;
    }

    void setListener(PictureActionListener l) {
        this.listener = l;
    }

    /**
     * The entry leaves the list before the removal is notified, so the item count already matches
     * when the RecyclerView asks.
     */
    public void removeItem(int position) {
        this.presenter.getPictures().remove(position);
        this.notifyItemRemoved(position);
    }

    /**
     * Adjacent swaps shift the items in between by one place. For example, from 3 to 1 swaps 3
     * with 2 and then 2 with 1: the moved picture lands at 1 and the old 1 and 2 end at 2 and 3.
     * The result is always true, and the presenter's gallery is shown after every move.
     */
    public boolean moveItem(int from, int to) {
        boolean handled = false;

        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(this.presenter.getPictures(), i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(this.presenter.getPictures(), i, i - 1);
            }
        }
        // Holders are bound with their position, so the slots entering or leaving index 0 are
        // rebound as well as moved.
        if (to == 0) {
            this.notifyItemChanged(to);
            this.notifyItemChanged(from);
        }

        if (from == 0) {
            this.notifyItemChanged(0);
            this.notifyItemChanged(1);
        }

        this.notifyItemMoved(from, to);
        handled = true;

        this.presenter.showGallery();

        return handled;
    }

    /**
     * Rebinds every item after the list has been changed elsewhere.
     */
    void refresh() {
        this.notifyDataSetChanged();
    }
}
