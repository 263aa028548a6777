/*
 * Supplies neighbourhood items to a RecyclerView from a list given at construction. Each holder
 * shows the first square picture, the name and the description of its neighbourhood. A tap passes
 * the neighbourhood at the holder's current position to the listener set with setListener.
 * CityNeighbourhoodsAdapter creates one of these per city row and sets that listener.
 */
package com.evdara.presentation.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.home.Neighbourhood;
import com.evdara.data.model.media.Picture;
import com.evdara.ui.image.ImageLoader;

import es.inmovens.badi.R;

import java.util.List;

public class NeighbourhoodsAdapter extends RecyclerView.Adapter<NeighbourhoodsAdapter.NeighbourhoodHolder> {

    private List<Neighbourhood> neighbourhoods;
    private NeighbourhoodClickListener listener;

    NeighbourhoodsAdapter(List<Neighbourhood> neighbourhoods) {
        this.neighbourhoods = neighbourhoods;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no items.
        return neighbourhoods == null ? 0 : neighbourhoods.size();
    }

    @Override
    public void onBindViewHolder(NeighbourhoodHolder holder, int position) {
        holder.bind(neighbourhoods.get(position));
    }

    @Override
    public NeighbourhoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neighbourhood, parent, false);
        return new NeighbourhoodHolder(view);
    }

    void setListener(NeighbourhoodClickListener listener) {
        this.listener = listener;
    }

    interface NeighbourhoodClickListener {
        void onNeighbourhoodClick(Neighbourhood neighbourhood);
    }

    class NeighbourhoodHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_name_neighbourhood)
        TextView neighbourhoodNameText;

        @BindView(R.id.text_description_neighbourhood)
        TextView neighbourhoodDescriptionText;

        @BindView(R.id.image_neighbourhood)
        ImageView neighbourhoodImage;

        NeighbourhoodHolder(View view) {
            super(view);
            // The whole item view takes the tap, not only one child, so the holder itself is its
            // click listener.
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        public void bind(Neighbourhood neighbourhood) {
            // Only square pictures are used here, whatever the list layout; the first one is
            // shown, and an empty set still reaches the loader along with the placeholder
            // resource.
            List<Picture> pictures = neighbourhood.getPictures().getSquare();
            String picturePath;
            if (!pictures.isEmpty()) {
                picturePath = pictures.get(0).getUrl();
            } else {
                picturePath = "";
            }
            ImageLoader.INSTANCE.loadWithoutTransform(
                    picturePath,
                    neighbourhoodImage,
                    R.drawable.ic_placeholder_room);
            neighbourhoodNameText.setText(neighbourhood.getName());
            neighbourhoodDescriptionText.setText(neighbourhood.getDescription());
        }

        @Override
        public void onClick(View view) {
            // The neighbourhood is looked up at tap time by the current position; a listener must
            // be set before items can be tapped.
            listener.onNeighbourhoodClick(neighbourhoods.get(getAdapterPosition()));
        }
    }
}
