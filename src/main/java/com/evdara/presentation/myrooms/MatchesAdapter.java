/*
 * Feeds a RecyclerView with a list of matches, one item_match_user row per match.
 * onCreateViewHolder inflates a row, and the holder binds its views. onBindViewHolder hands the
 * match at that position to MatchHolder.bind, which fills in the name and picture and sets a click
 * handler. A click looks up the match at the holder's current adapter position and reports it to
 * the listener given through setListener.
 */
package com.evdara.presentation.myrooms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.model.room.Match;
import com.evdara.model.room.Tenant;
import com.evdara.ui.image.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.MatchHolder> {

    private Context context;

    /**
     * Starts empty. setMatches keeps the caller's list, not a copy, and redraws every row. A null
     * list yields zero items.
     */
    private List<Match> matches;

    private OnMatchClickListener listener;

    MatchesAdapter(Context context) {
        this.context = context;
        this.matches = new ArrayList<>();
    }

    @Override
    public MatchesAdapter.MatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_match_user, parent, false);
        return new MatchHolder(v);
    }

    @Override
    public void onBindViewHolder(MatchesAdapter.MatchHolder holder, int position) {
        holder.bind(matches.get(position));
    }

    @Override
    public int getItemCount() {
        return matches == null ? 0 : matches.size();
    }

    void setMatches(List<Match> matches) {
        this.matches = matches;
        notifyDataSetChanged();
    }

    void setListener(OnMatchClickListener listener) {
        this.listener = listener;
    }

    interface OnMatchClickListener {
        void onMatchClick(Match match);
    }

    class MatchHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_thumbnail_user_match) CircleImageView userImage;

        @BindView(R.id.text_name_user_match) TextView userNameText;

        MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(View view) {
            // The position is read at click time rather than fixed in bind, so a row that has
            // moved reports its current match. NO_POSITION, which means the row is being removed
            // or is not yet laid out, is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onMatchClick(matches.get(position));
        }

        public void bind(Match match) {

            Tenant tenant = match.getUser();
            // Example: first name X with a null last name gives "X"; first name X with last name Y
            // gives "X Y".
            String name = tenant.getLastName() != null ? tenant.getFirstName() + " " +
                    tenant.getLastName() :
                    tenant.getFirstName();
            userNameText.setText(name);
            // The placeholder is also set when there are no pictures, so a recycled row never
            // keeps the previous user's image.
            if (!tenant.getPictures().isEmpty()) {
                ImageLoader.INSTANCE
                        .loadCircle(tenant.getPictures().get(0)
                                .getUrl(), userImage, R.drawable.ic_placeholder_profile_round);
            } else {
                userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
            }
            itemView.setOnClickListener(view -> onItemClick(view));
        }
    }
}
