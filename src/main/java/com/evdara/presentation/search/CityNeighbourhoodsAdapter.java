/*
 * Shows one row per city, each holding a title and a nested list of that city's neighbourhoods.
 * Binding a row builds a fresh NeighbourhoodsAdapter for the nested list. Its clicks are routed,
 * together with the city name, through this holder to the listener set with setListener.
 */
package com.evdara.presentation.search;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.home.Neighbourhood;

import es.inmovens.badi.R;

import java.util.List;

public class CityNeighbourhoodsAdapter extends RecyclerView.Adapter<CityNeighbourhoodsAdapter.CityNeighbourhoodsHolder> {

    /**
     * Each pair carries the city name in first and its neighbourhoods in second; a null list
     * counts as zero rows.
     */
    private final List<Pair<String, List<Neighbourhood>>> cityNeighbourhoods;
    private NeighbourhoodGroupClickListener listener;

    CityNeighbourhoodsAdapter(List<Pair<String, List<Neighbourhood>>> cityNeighbourhoods) {
        this.cityNeighbourhoods = cityNeighbourhoods;
    }

    @Override
    public int getItemCount() {
        return cityNeighbourhoods == null ? 0 : cityNeighbourhoods.size();
    }

    @Override
    public void onBindViewHolder(CityNeighbourhoodsHolder holder, int position) {
        Pair<String, List<Neighbourhood>> cityNeighbourhood = cityNeighbourhoods.get(position);
        holder.bind(cityNeighbourhood.first, cityNeighbourhood.second);
    }

    @Override
    public CityNeighbourhoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_neighbourhoods, parent, false);
        return new CityNeighbourhoodsHolder(view);
    }

    void setListener(NeighbourhoodGroupClickListener listener) {
        this.listener = listener;
    }

    interface NeighbourhoodGroupClickListener {
        void onNeighbourhoodClick(String cityName, Neighbourhood neighbourhood);
    }

    class CityNeighbourhoodsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_city_neighbourhoods)
        TextView cityNeighbourhoodsText;

        @BindView(R.id.recycler_view_city_neighbourhoods)
        RecyclerView cityNeighbourhoodsRecyclerView;

        CityNeighbourhoodsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void notifyNeighbourhoodClick(String cityName, Neighbourhood neighbourhood) {
            listener.onNeighbourhoodClick(cityName, neighbourhood);
        }

        public void bind(final String cityName, List<Neighbourhood> neighbourhoods) {
            // The title comes from a string resource that takes the city name as its argument.
            String neighbourhoodsTitle = cityNeighbourhoodsText.getContext().getString(R.string.neighbourhoods_city_title, cityName);
            cityNeighbourhoodsText.setText(neighbourhoodsTitle);
            NeighbourhoodsAdapter adapter = new NeighbourhoodsAdapter(neighbourhoods);
            // The nested adapter only knows the neighbourhood, so the lambda adds the captured
            // city name; the outer listener is read when the click happens, not when the row is
            // bound.
            adapter.setListener(neighbourhood -> notifyNeighbourhoodClick(cityName, neighbourhood));
            // Every bind replaces the nested adapter, so a recycled row never keeps the previous
            // city's neighbourhoods.
            cityNeighbourhoodsRecyclerView.setAdapter(adapter);
        }
    }
}
