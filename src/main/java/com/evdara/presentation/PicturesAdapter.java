/*
 * Pager adapter over a list of PersonalDetails. setPictures replaces the list and notifies the
 * pager, and bindItem hands the item at a position to its PictureHolder. The holder loads the
 * image from nationality() with a light grey placeholder and reports clicks to an optional
 * OnPictureClickListener, passing the view and the item's age().
 */
package com.evdara.presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.StatefulPagerAdapter;
import com.evdara.model.PersonalDetails;
import com.evdara.ui.image.ImageLoader;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class PicturesAdapter extends StatefulPagerAdapter<PicturesAdapter.PictureHolder> {

    private Context context;
    private List<PersonalDetails> pictures;
    private int columnCount;

    private OnPictureClickListener listener;

    public PicturesAdapter(Context context, int columnCount) {
        this.context = context;
        this.pictures = new ArrayList<>();
        this.columnCount = columnCount;
    }

    @Override
    public PictureHolder createItem(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picture, parent, false);
        return new PictureHolder(v);
    }

    @Override
    public void bindItem(PictureHolder holder, int position) {
        PersonalDetails details = pictures.get(position);
        holder.bind(details);
    }

    @Override
    public int getItemCount() {
        // A null list from setPictures counts as empty rather than throwing.
        return pictures == null ? 0 : pictures.size();
    }

    public void setOnPictureClickListener(OnPictureClickListener listener) {
        this.listener = listener;
    }

    public void setPictures(List<PersonalDetails> pictures) {
        // The list is kept by reference, not copied, so later changes the caller makes to it show
        // up after the next notify.
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    public interface OnPictureClickListener {
        void onPictureClick(View view, Integer position);
    }

    public class PictureHolder extends PageHolder {
        @BindView(R.id.image_picture)
        ImageView pictureImage;

        PictureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(PersonalDetails details) {
            ImageLoader.INSTANCE.loadCenterCrop(
                    details.nationality(),
                    pictureImage,
                    R.color.light_grey);
            // The lambda captures details, so a reused holder reports the item it was last bound
            // to.
            pictureImage.setOnClickListener(v -> onPictureClicked(details, v));
        }

        private void onPictureClicked(PersonalDetails details, View view) {
            // Clicks with no listener set are ignored; the second argument is details.age(), not
            // the page position.
            if (listener != null) {
                listener.onPictureClick(view, details.age());
            }
        }
    }
}
