/*
 * Lists mutual friends in a RecyclerView, each as a row with a circular thumbnail and a name.
 * setFriends hands over the list and rebinds everything. Each row is inflated from
 * item_mutual_friend, and its holder fills in the name and loads the image through ImageLoader,
 * using the context given at construction.
 */
package com.evdara.presentation.roomdetail;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.ImageLoader;
import com.evdara.data.entity.room.MutualFriend;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class MutualFriendsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MutualFriend> friends;

    /**
     * Package-private, so only code in this package creates it. The context is kept for image
     * loading; inflation uses the parent's context instead.
     */
    MutualFriendsAdapter(Context context){
        this.context = context;
        this.friends = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        return createMutualFriendHolder(parent, pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        bindMutualFriendHolder((MutualFriendsHolder)holder, pos);
    }

    public MutualFriendsHolder createMutualFriendHolder(ViewGroup parent, int pos) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mutual_friend, parent, false);
        return new MutualFriendsHolder(view);
    }

    public void bindMutualFriendHolder(MutualFriendsHolder holder, int pos) {
        holder.bind(friends.get(pos));
    }

    @Override
    public int getItemCount() {
        // setFriends may store null, which is counted as zero rows.
        return friends == null ? 0 : friends.size();
    }

    class MutualFriendsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_thumbnail_mutual_friend)
        ImageView mutualFriendImage;

        @BindView(R.id.text_name_mutual_friend)
        TextView nameMutualFriendText;

        MutualFriendsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(MutualFriend mutualFriend) {
            nameMutualFriendText.setText(mutualFriend.getName());

            // The circle placeholder shows until the image arrives, and the loaded result is
            // cropped to a circle.
            ImageLoader.with(context).load(mutualFriend.getImageUrl())
                    .circle()
                    .placeholder(R.drawable.img_circle_placeholder)
                    .into(mutualFriendImage);
        }
    }

    /**
     * Keeps the given list itself rather than a copy; notifyDataSetChanged redraws every row.
     */
    public void setFriends(List<MutualFriend> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }
}
