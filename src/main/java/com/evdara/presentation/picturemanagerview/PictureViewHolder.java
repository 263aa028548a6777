/*
 * Grid cell holder that renders one Picture into a PictureItemView and reports add and remove taps
 * to the adapter's listener with its current adapter position. It also implements TouchViewHolder,
 * so the touch callback can dim it while it is dragged.
 */
package com.evdara.presentation.picturemanagerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evdara.presentation.picture.PictureItemView;

class PictureViewHolder extends RecyclerView.ViewHolder implements TouchViewHolder {
    private PictureItemView pictureView;
    private PictureManagerAdapter.PictureActionListener listener;

    PictureViewHolder(View itemView, PictureManagerAdapter.PictureActionListener listener) {
        super(itemView);
        this.listener = listener;
        // The item view must itself be a PictureItemView; otherwise this cast throws
        // ClassCastException.
        this.pictureView = (PictureItemView) itemView;
        ButterKnife.bind(this, itemView);
    }

    private void onAddClicked() {
        this.listener.onRemoveRequested(this.getAdapterPosition());
    }

    private void onRemoveClicked() {
        this.listener.onAddRequested(this.getAdapterPosition());
    }

    @Override
    public void onItemSelectedForDrag() {
        this.pictureView.setAlpha(0.5f);
    }

    @Override
    public void onItemClearedFromDrag() {
        this.pictureView.setAlpha(1.0f);
    }

    public void bind(Picture picture, int position) {
        // Resource pictures render as the add tile with the add action. Other pictures get the
        // remove action: a remote one loads its url, anything else, such as an empty placeholder,
        // shows loading, and only the picture at position 0 gets the selected border.
        if (picture.hasResourceId()) {

            this.pictureView.setPlaceHolder(picture.getResourceId());
            this.pictureView.setAddBehaviour(this::onAddClicked);
            this.pictureView.setUnselectedBorder();

        } else {
            if (picture.isRemote()) {
                this.pictureView.setImageUrl(picture.getUrl());
            } else {
                this.pictureView.showLoading();
            }

            this.pictureView.setRemoveBehaviour(this::onRemoveClicked);

            if (position == 0) {
                this.pictureView.setSelectedBorder();
            } else {
                this.pictureView.setUnselectedBorder();
            }
        }
    }
}
