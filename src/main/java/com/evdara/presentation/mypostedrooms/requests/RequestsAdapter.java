/*
 * Feeds Request cards to the swipe stack. It keeps its own copy of the list given at construction,
 * inflates an item_request card for each shown position or reuses a recycled one, and fills the
 * card through a ViewHolder kept in the card's tag. The fragment replaces the list with setItems
 * and drops the top card with removeItem, then calls notifyDataSetChanged itself.
 */
package com.evdara.presentation.mypostedrooms.requests;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.DateUtils;
import com.evdara.common.utils.ImageLoader;
import com.evdara.common.utils.IntentHelper;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.data.entity.request.Request;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class RequestsAdapter extends BaseAdapter {

    private Context context;

    private List<Request> items;

    RequestsAdapter(Context context, List<Request> items) {
        this.context = context;
        // The list is copied so the constructor's list is not shared; setItems, by contrast, keeps
        // the very list it is handed.
        this.items = new ArrayList<>(items);
    }

    /**
     * Observers are not notified here, so the caller must call notifyDataSetChanged afterwards;
     * position 0 is the top card.
     */
    public void removeItem(int position) {
        items.remove(position);
    }

    public void setItems(List<Request> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getRequest(position);
    }

    public Request getRequest(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the request's own id, not its position in the list.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // The cast holds because recycled views come from this method, which only returns
        // item_request cards; reading the holder from the tag avoids a second ButterKnife binding
        // for the same card.
        CardView viewholderView = (CardView) contentView;
        ViewHolder holder;

        if (viewholderView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewholderView = (CardView) inflater.inflate(R.layout.item_request, parent, false);
            holder = new ViewHolder(viewholderView);
            viewholderView.setTag(holder);
        } else {
            holder = (ViewHolder) viewholderView.getTag();
        }

        // The translation below grows with position: position 3 moves up three times the pixel
        // size of 7 dp, while position 0 does not move.
        holder.bind(getRequest(position));
        // shift each card up so the stack shows slightly offset cards
        viewholderView.setTranslationY(position * -KeyboardUtils.dpToPx(context, 7.0F));

        return viewholderView;
    }

    class ViewHolder {
        @BindView(R.id.layout_label_trusted_request) View trustedLabelLayout;
        @BindView(R.id.layout_label_verified_request) View verifiedLabelLayout;
        @BindView(R.id.text_request_name) TextView nameText;
        @BindView(R.id.text_request_age) TextView ageText;
        @BindView(R.id.image_thumbnail_request) ImageView userImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Every view is set on both branches, so a recycled card keeps nothing from the request it
         * showed before.
         */
        public void bind(Request request) {
            nameText.setText(request.getUser().getName());

            if (request.getUser().getBirthDate() != null) {
                // The age is the whole years from the birth date to now, as computed by
                // DateUtils.yearsBetween; with no birth date the field is blanked.
                ageText.setText(String.valueOf(DateUtils.yearsBetween(request.getUser().getBirthDate(), new Date())));
            } else {
                ageText.setText("");
            }

            if (!request.getUser().getPhotos().isEmpty()) {
                ImageLoader.with(context).load(request.getUser().getPhotos().get(0).getUrl())
                        .centerCrop()
                        .placeholder(R.drawable.ic_placeholder_user)
                        .into(userImage);
            } else {
                userImage.setImageResource(R.drawable.ic_placeholder_user);
            }

            // The two labels exclude each other: a user who is both trusted and verified shows
            // only the trusted label, and one who is neither shows no label.
            trustedLabelLayout.setVisibility(IntentHelper.isTrusted(request.getUser()) ? View.VISIBLE : View.GONE);

            verifiedLabelLayout.setVisibility(!IntentHelper.isTrusted(request.getUser()) && IntentHelper.isVerified(request.getUser()) ? View.VISIBLE : View.GONE);
        }
    }
}
