/*
 * Shows a room's photos in a list built on BaseRecyclerAdapter and reports taps on them.
 * setPictures replaces the photo list and rebinds. Each row is inflated from item_picture and
 * loads its photo URL center-cropped, with a room placeholder while it loads. A tap calls the
 * listener registered through setOnPictureClickListener, passing the tapped view and the photo's
 * id.
 */
package com.evdara.presentation.roomdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.BaseRecyclerAdapter;
import com.evdara.common.utils.ImageLoader;
import com.evdara.data.entity.room.Photo;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class PicturesAdapter extends BaseRecyclerAdapter {

    private Context context;
    private List<Photo> pictures;
    private OnPictureClickListener pictureClickListener;

    public PicturesAdapter(Context context){
        this.context = context;
        this.pictures = new ArrayList<>();
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int pos) {
        return createPictureHolder(parent, pos);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int pos) {
        bindPictureHolder((PictureHolder) holder, pos);
    }

    public PictureHolder createPictureHolder(ViewGroup parent, int pos) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picture, parent, false);
        return new PictureHolder(view);
    }

    public void bindPictureHolder(PictureHolder holder, int pos) {
        holder.bind(pictures.get(pos));
    }

    @Override
    public int getItemCount() {
        // setPictures can store null, which is counted as zero rows.
        return pictures == null ? 0 : pictures.size();
    }

    class PictureHolder extends BaseRecyclerAdapter.BaseViewHolder {

        @BindView(R.id.picture_room)
        ImageView roomImage;

        PictureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Photo photo) {
            ImageLoader.with(context).load(photo.getUrl())
                    .placeholder(R.drawable.ic_placeholder_room)
                    .centerCrop()
                    .into(roomImage);

            // Each bind replaces the previous listener, so a recycled holder reports the photo it
            // currently shows. The second argument passed is the photo's id.
            roomImage.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    // pictureClickListener is read at tap time, so setOnPictureClickListener must
                    // have been called before the first tap.
                    pictureClickListener.onPictureClick(view,photo.getId());
                }
            });
        }
    }

    public void setPictures(List<Photo> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    /**
     * May be called before or after setPictures, because holders read this field only when a tap
     * happens.
     */
    public void setOnPictureClickListener(OnPictureClickListener listener){
        this.pictureClickListener = listener;
    }

    public interface OnPictureClickListener {
        void onPictureClick(View view, Integer position);
    }
}
