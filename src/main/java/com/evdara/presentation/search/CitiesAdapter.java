/*
 * Supplies city rows to a RecyclerView from a list and a layout chosen by the caller. Each row
 * holder fills in its name and first picture on bind. A tap on a row passes the city at the
 * holder's current position to the listener set with setListener.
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

import com.evdara.home.City;
import com.evdara.data.model.media.Picture;
import com.evdara.ui.image.ImageLoader;

import es.inmovens.badi.R;

import java.util.List;

public class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.CityHolder> {

    private int layoutResId;
    private List<City> cities;
    private CityClickListener listener;

    CitiesAdapter(List<City> cities, int layoutResId) {
        this.cities = cities;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int position) {
        holder.bind(cities.get(position));
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same caller-given layout is inflated for every row; bind later checks it to decide
        // which picture set to use.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new CityHolder(view);
    }

    void setListener(CityClickListener listener) {
        this.listener = listener;
    }

    interface CityClickListener {
        void onCityClick(City city);
    }

    class CityHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_city_name)
        TextView cityText;

        @BindView(R.id.image_city)
        ImageView cityImage;

        CityHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        public void bind(City city) {
            cityText.setText(city.getName());
            // The large layout shows a panorama picture, the others a square one
            List<Picture> pictures;
            if (layoutResId == R.layout.item_city_large) {
                pictures = city.getPictures().getPanorama();
            } else {
                pictures = city.getPictures().getSquare();
            }
            String picturePath;
            // Only the first picture of the chosen set is used, so a city with three square
            // pictures shows the one at index 0; an empty set still reaches the loader together
            // with the placeholder resource.
            if (!pictures.isEmpty()) {
                picturePath = pictures.get(0).getUrl();
            } else {
                picturePath = "";
            }
            ImageLoader.INSTANCE.loadWithoutTransform(
                    picturePath,
                    cityImage,
                    R.drawable.ic_placeholder_room);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time so the city matches the row's current place in the
            // list; a listener must have been set before any row is tapped.
            listener.onCityClick(cities.get(getAdapterPosition()));
        }
    }
}
