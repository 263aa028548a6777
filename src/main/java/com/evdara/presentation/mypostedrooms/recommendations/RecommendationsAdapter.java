/*
 * Supplies tenant cards to a swipe stack through the BaseAdapter contract, reusing each card's
 * view holder through the view tag. Each card shows name, age, first photo or a placeholder, and a
 * trusted or verified mark. Each card is also shifted up by its position so the cards look
 * stacked. The owner drops the front card with removeItem and swaps in new data with setTenants.
 */
package com.evdara.presentation.mypostedrooms.recommendations;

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
import com.evdara.data.entity.room.Tenant;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class RecommendationsAdapter extends BaseAdapter {

    private Context context;
    private List<Tenant> tenants;

    RecommendationsAdapter(Context context, final List<Tenant> tenants) {
        this.context = context;
        // Copies the list so later removals leave the caller's list untouched.
        this.tenants = new ArrayList<>(tenants);
    }

    /**
     * Does not notify; the caller refreshes after removing. On an empty list nothing happens,
     * otherwise index must be in range.
     */
    public void removeItem(int index) {
        if (getCount() != 0) {
            tenants.remove(index);
        }
    }

    public void setTenants(List<Tenant> tenants) {
        // Takes the given list itself, not a copy, and refreshes the views at once.
        this.tenants = tenants;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tenants.size();
    }

    @Override
    public Object getItem(int position) {
        return getTenant(position);
    }

    public Tenant getTenant(final int position) {
        return tenants.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its holder in its tag, so views are looked up only when
        // a card is freshly inflated.
        CardView cardView = (CardView) convertView;
        ViewHolder viewHolder;

        if (cardView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final int resId = R.layout.item_recommendation;
            cardView = (CardView) inflater.inflate(resId, parent, false);
            viewHolder = new ViewHolder(cardView);
            cardView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) cardView.getTag();
        }

        Tenant item = getTenant(position);
        viewHolder.bind(item);

        float offset = KeyboardUtils.dpToPx(context, 7.0F);
        // With offset o from dpToPx(7.0F), position 0 stays in place and position 2 moves up by
        // 2·o, so lower cards peek out above the front one.
        cardView.setTranslationY(position * -offset);

        return cardView;
    }

    class ViewHolder {
        @BindView(R.id.layout_label_verified_recommendation)
        View verifiedLabelLayout;
        @BindView(R.id.text_recommendation_name)
        TextView nameText;
        @BindView(R.id.text_recommendation_age)
        TextView ageText;
        @BindView(R.id.image_thumbnail_recommendation)
        ImageView userImage;
        @BindView(R.id.image_trusted)
        ImageView trustedImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(Tenant tenant) {
            nameText.setText(tenant.getName());

            Date birthdayDate = tenant.getBirthDate();
            if (birthdayDate != null) {
                Date today = new Date();
                // Whole years from birth date to now; a missing date blanks the text so a recycled
                // card drops the previous age.
                int age = DateUtils.getYearsBetween(birthdayDate, today);
                ageText.setText(String.valueOf(age));
            } else {
                ageText.setText("");
            }

            // With no photos the placeholder is set directly, so a reused view loses the old
            // picture.
            if (!tenant.getPhotos().isEmpty()) {
                ImageLoader.with(context).load(tenant.getPhotos().get(0).getUrl()).centerCrop()
                        .placeholder(R.drawable.ic_placeholder_user)
                        .into(userImage);
            } else {
                userImage.setImageResource(R.drawable.ic_placeholder_user);
            }

            trustedImage.setVisibility(IntentHelper.isTrusted(tenant) ? View.VISIBLE : View.INVISIBLE);
            // Trusted wins over verified: the trusted badge stays INVISIBLE, keeping its space,
            // when absent, while the verified label shows only for verified, untrusted tenants and
            // is GONE otherwise.
            verifiedLabelLayout.setVisibility(!IntentHelper.isTrusted(tenant) && IntentHelper.isVerified(tenant) ? View.VISIBLE : View.GONE);
        }
    }
}
