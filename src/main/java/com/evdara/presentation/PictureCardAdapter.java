/*
 * Pager adapter for one picture set that leaves its data to a SearchItemListener. The item count
 * comes from listener.getItemViewType(pictureSetId), and binding a page is handed to
 * listener.onItemMoved with the holder, the set id and the position. Each PictureHolder is also a
 * SearchSavedListener: when onSaved delivers details, it loads the image from
 * details.nationality() and wires a click that calls listener.onItemRemoved(pictureSetId).
 */
package com.evdara.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.StatefulPagerAdapter;
import com.evdara.model.PersonalDetails;
import com.evdara.presentation.search.SearchItemListener;
import com.evdara.presentation.search.SearchSavedListener;
import com.evdara.ui.image.ImageLoader;

import es.inmovens.badi.R;

public class PictureCardAdapter extends StatefulPagerAdapter<PictureCardAdapter.PictureHolder> {

    private SearchItemListener listener;
    private int pictureSetId;
    private float aspectRatio;
    private int placeholderId;

    private int imageSize;
    private boolean useZoomedImage = false;

    public PictureCardAdapter(SearchItemListener listener
            , int pictureSetId
            , float aspectRatio
            , int placeholderId) {
        this.listener = listener;
        this.pictureSetId = pictureSetId;
        this.aspectRatio = aspectRatio;
        this.placeholderId = placeholderId;
    }

    private boolean hasMultiplePictures() {
        return getItemCount() > 1;
    }

    @Override
    public PictureHolder createItem(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picture_card, parent, false);
        return new PictureHolder(v);
    }

    @Override
    public void bindItem(PictureHolder holder, int position) {
        // No image is loaded here; the holder reaches the listener, and loading happens only when
        // its onSaved is called.
        listener.onItemMoved(holder, pictureSetId, position);
    }

    @Override
    public int getItemCount() {
        return listener.getItemViewType(pictureSetId);
    }

    @Override
    public float getPageWidth(int position) {
        // Width is a fraction of the pager. With two or more items each page takes aspectRatio of
        // it, so 0.8 leaves a fifth for the neighbouring page; with zero or one item the page is
        // full width.
        return hasMultiplePictures()
                ? aspectRatio
                : 1;
    }

    public class PictureHolder extends PageHolder implements SearchSavedListener {
        @BindView(R.id.image_picture)
        ImageView pictureImage;

        PictureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onSaved(PersonalDetails details) {
            if (useZoomedImage) {
                // Zoomed mode loads the image resized to imageSize, and otherwise as a center
                // crop; both pass placeholderId.
                ImageLoader.INSTANCE.loadResized(details.nationality(), pictureImage, placeholderId, imageSize);
            } else {
                ImageLoader.INSTANCE.loadCenterCrop(details.nationality(), pictureImage, placeholderId);
            }
            // The click listener is set again on every onSaved, replacing the previous one.
            pictureImage.setOnClickListener(this::onPictureClicked);
        }

        private void onPictureClicked(View view) {
            listener.onItemRemoved(pictureSetId);
        }
    }
}
