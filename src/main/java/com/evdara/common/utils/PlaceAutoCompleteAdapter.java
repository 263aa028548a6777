/*
 * RecyclerView adapter listing place autocomplete predictions. Each row shows the primary and
 * secondary text, with the parts that match the query in bold, and, when tags are on, a label
 * chosen from the place types. setPredictions replaces the list with a copy, and every change
 * redraws all rows. A row click reports its adapter position to a single listener, and getItem
 * returns the prediction at a position. Tags stay off until enableTags is called, and they also
 * need a resolver.
 */
package com.evdara.common.utils;

import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PlaceAutoCompleteAdapter extends RecyclerView.Adapter<PlaceAutoCompleteAdapter.PredictionHolder> {

    /**
     * A single span shared by all rows; getPrimaryText and getSecondaryText apply it to the
     * matched parts of the text.
     */
    private static final CharacterStyle boldStyle = new StyleSpan(Typeface.BOLD);

    class PredictionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_place_title)
        TextView placeAddressTitleText;
        @BindView(R.id.text_place_subtitle)
        TextView placeAddressSubtitleText;
        @BindView(R.id.text_place_tag)
        TextView placeAddressTagText;

        PredictionHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        public void bind(AutocompletePrediction place) {
            placeAddressTitleText.setText(place.getPrimaryText(boldStyle));
            placeAddressSubtitleText.setText(place.getSecondaryText(boldStyle));

            // With tags enabled but no resolver set, the tag view is not changed.
            if (!tagsEnabled) {
                placeAddressTagText.setVisibility(View.GONE);
            } else if (tagResolver != null) {
                // A null result hides the tag; otherwise the result is a string resource id shown
                // in the tag.
                Integer labelRes = tagResolver.labelFor(place.getPlaceTypes());
                if (labelRes != null) {
                    placeAddressTagText.setText(labelRes);
                    placeAddressTagText.setVisibility(View.VISIBLE);
                } else {
                    placeAddressTagText.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Uses the holder's current adapter position, which is NO_POSITION (-1) while the row
            // is being removed or a data change is waiting for layout. A listener must be set
            // before rows are clicked.
            listener.onPredictionSelected(getAdapterPosition());
        }
    }

    static public interface OnPredictionClickListener {
        void onPredictionSelected(Integer position);
    }

    private OnPredictionClickListener listener;
    private PlaceTypeLabelMapper tagResolver;
    private boolean tagsEnabled = false;
    /**
     * Null until the first setPredictions call. getItemCount treats null as empty, but getItem and
     * onBindViewHolder expect the list to be set.
     */
    private List<AutocompletePrediction> predictions;

    @Override
    public int getItemCount() {
        if (predictions != null) {
            return predictions.size();
        }
        return 0;
    }

    /**
     * Does nothing before any predictions are set; otherwise it empties the adapter's own copy in
     * place.
     */
    public void clearPredictions() {
        if (predictions != null){
            predictions.clear();
            notifyDataSetChanged();
        }
    }

    public void enableTags() {
        tagsEnabled = true;
    }

    public AutocompletePrediction getItem(int position) {
        return predictions.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionHolder placeHolder, int i) {
        placeHolder.bind(predictions.get(i));
    }

    @NonNull
    @Override
    public PredictionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_suggestion,
                parent, false);
        return new PredictionHolder(v);
    }

    public void setOnPredictionClickListener(OnPredictionClickListener listener) {
        this.listener = listener;
    }

    public void setTagResolver(PlaceTypeLabelMapper tagResolver) {
        this.tagResolver = tagResolver;
    }

    public void setPredictions(List<AutocompletePrediction> predictions) {
        // Copied so that later changes to the caller's list do not reach the rows, and so that
        // clearPredictions empties only this copy. A null argument throws.
        this.predictions = new ArrayList<>(predictions);
        notifyDataSetChanged();
    }
}
