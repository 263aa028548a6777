/*
 * Feeds invitation cards to an adapter view, drawing them as a stack: each card shows the room's
 * first photo, the first tenant's photo inside a coloured border, the title and the formatted
 * price. The constructor copies the given list, while setItems keeps the caller's list itself.
 * removeItem changes the list without notifying, so the caller calls notifyDataSetChanged
 * afterwards. Cards are recycled through a ViewHolder kept in each card's tag.
 */
package com.evdara.presentation.requestedrooms.invitation;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.ImageLoader;
import com.evdara.common.utils.IntentHelper;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.common.utils.PriceFormatter;
import com.evdara.data.model.invitation.Invitation;
import com.evdara.data.model.room.Room;
import com.evdara.data.model.room.Tenant;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

class InvitationsAdapter extends BaseAdapter {

    /**
     * Used to reach the inflater and to load images; the inner holder reads it from the adapter.
     */
    private Context context;
    private List<Invitation> invitations;

    InvitationsAdapter(Context context, List<Invitation> invitations) {
        this.context = context;
        // Copied so that later changes to the caller's list do not reach the adapter.
        this.invitations = new ArrayList<>(invitations);
    }

    /**
     * Removes the item without notifying observers, so the fling listener calls
     * notifyDataSetChanged right after. A position out of range throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        invitations.remove(position);
    }

    public void setItems(List<Invitation> invitations) {
        // Keeps the passed list itself, not a copy, so a later removeItem also mutates the
        // caller's list.
        this.invitations = invitations;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return invitations.size();
    }

    @Override
    public Object getItem(int position) {
        return getInvitation(position);
    }

    public Invitation getInvitation(int position) {
        return invitations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift by one each time the top card is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final CardView rowView;
        final ViewHolder holder;

        // With no convertView, a new card is inflated and its holder is stored in the tag.
        // Otherwise the card is reused, which assumes every convertView is a CardView built here
        // and carrying a ViewHolder tag.
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            rowView = (CardView) inflater.inflate(R.layout.item_invitation, parent, false);

            holder = new ViewHolder(rowView);
            rowView.setTag(holder);
        } else {
            rowView = (CardView) convertView;
            holder = (ViewHolder) rowView.getTag();
        }

        // Binding and the offset below run on every call, so a recycled card never keeps a
        // previous position's data or shift. With the 7 dp step, position 2 sits 14 dp, converted
        // to pixels, above position 0.
        holder.bindRoom(getInvitation(position).getRoom());

        // Offset each card upwards so the stack is visible
        rowView.setTranslationY(position * -KeyboardUtils.dpToPx(context, 7f));

        return rowView;
    }

    /**
     * Non-static so it can use the adapter's context for image loading.
     */
    class ViewHolder {

        @BindView(R.id.image_thumbnail_room) ImageView roomImage;
        @BindView(R.id.image_thumbnail_user_room) ImageView userImage;
        @BindView(R.id.border_thumbnail_user_room) RelativeLayout borderUserImage;
        @BindView(R.id.text_title_room) TextView roomTitleText;
        @BindView(R.id.text_value_room) TextView roomValueText;

        ViewHolder(View rowView) {
            ButterKnife.bind(this, rowView);
        }

        public void bindRoom(final Room room) {
            // Room thumbnail
            if (!room.getPhotos().isEmpty()) {
                ImageLoader.with(context)
                        .load(room.getPhotos().get(0).getUrl())
                        .centerCrop().placeholder(R.drawable.ic_placeholder_room)
                        .into(roomImage);
            } else {
                roomImage.setImageResource(R.drawable.ic_placeholder_room);
            }

            // User thumbnail
            if (!room.getTenants().isEmpty()) {
                if (!room.getTenants().get(0).getPhotos().isEmpty()) {
                    ImageLoader.with(context)
                            .load(room.getTenants().get(0).getPhotos().get(0).getUrl())
                            .circleCrop().placeholder(R.drawable.ic_placeholder_profile_round)
                            .into(userImage);

                } else {
                    userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
                }

            } else {
                userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
            }

            // Title and value
            roomTitleText.setText(room.getTitle());
            // Formatted with the text view's own context rather than the adapter's.
            roomValueText.setText(PriceFormatter.format(roomValueText.getContext(), room.getPrices()));

            // User status
            if (room.getTenants().isEmpty()) {
                borderUserImage.setBackground(ContextCompat.getDrawable(borderUserImage.getContext(), R.drawable.img_circle_border_white));
                return;
            }
            Tenant tenant = room.getTenants().get(0);
            if (IntentHelper.hasBlueBorder(tenant)) {
                borderUserImage.setBackground(ContextCompat.getDrawable(borderUserImage.getContext(), R.drawable.img_circle_border_blue));
            } else if (IntentHelper.hasGreenBorder(tenant)) {
                borderUserImage.setBackground(ContextCompat.getDrawable(borderUserImage.getContext(), R.drawable.img_circle_border_green));
            } else {
                borderUserImage.setBackground(ContextCompat.getDrawable(borderUserImage.getContext(), R.drawable.img_circle_border_white));
            }
        }
    }
}
