/*
 * Shows a row of tenant avatars in a RecyclerView. setTenants replaces the list and redraws
 * everything, createHolder inflates one item layout per holder, and onBindViewHolder passes the
 * tenant at each position to TenantHolder.bind. bind loads the tenant's first photo
 * circle-cropped, or the round placeholder when there are none. It then chooses a blue, green or
 * white ring background from two IntentHelper checks. Every holder uses the adapter's Context for
 * image loading.
 */
package com.evdara.presentation.listroom;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.IntentHelper;
import com.evdara.common.utils.ImageLoader;
import com.evdara.data.entity.room.Tenant;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class ListRoomTenantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<Tenant> tenants;

    /**
     * Starts with an empty list, so getItemCount returns 0 until setTenants is called.
     */
    ListRoomTenantsAdapter(Context context) {
        this.context = context;
        this.tenants = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder returns a TenantHolder for every view type.
        bindTenant((TenantHolder) holder, position);
    }

    public TenantHolder createHolder(ViewGroup parent, @SuppressWarnings("UnusedParameters") int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tenant, parent, false);
        return new TenantHolder(view);
    }

    public void bindTenant(TenantHolder holder, int position) {
        holder.bind(tenants.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check covers setTenants(null), where size() would otherwise throw.
        return tenants == null ? 0 : tenants.size();
    }

    /**
     * Keeps the caller's list itself, not a copy. If the caller changes that list later, the rows
     * stay stale until the adapter is notified again.
     */
    public void setTenants(List<Tenant> tenants) {
        this.tenants = tenants;
        notifyDataSetChanged();
    }

    class TenantHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_thumbnail_user_room)
        ImageView userImage;

        @BindView(R.id.border_thumbnail_user_room)
        RelativeLayout borderUserImage;

        TenantHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * getPhotos() must not be null, because isEmpty is called on it directly. The blue check
         * is tested first, so a tenant that passes both checks gets the blue ring; white is used
         * only when both fail.
         */
        public void bind(Tenant tenant) {

            if (!tenant.getPhotos().isEmpty()) {
                ImageLoader.with(context)
                        .load(tenant.getPhotos().get(0).getUrl())
                        .circleCrop()
                        .placeholder(R.drawable.ic_placeholder_profile_round)
                        .into(userImage);
            } else {
                // With no photos, the placeholder still goes through ImageLoader with the same
                // circle crop, so it takes the same shape as a loaded photo.
                ImageLoader.with(context)
                        .load(R.drawable.ic_placeholder_profile_round)
                        .circleCrop()
                        .placeholder(R.drawable.ic_placeholder_profile_round)
                        .into(userImage);
            }

            if (IntentHelper.showsBlueBorder(tenant)) {
                borderUserImage.setBackground(ContextCompat.getDrawable(borderUserImage.getContext(), R.drawable.img_circle_border_blue));
            } else {
                borderUserImage.setBackground(IntentHelper.showsGreenBorder(tenant) ?
                        ContextCompat.getDrawable(borderUserImage.getContext(), R.drawable.img_circle_border_green) :
                        ContextCompat.getDrawable(borderUserImage.getContext(), R.drawable.img_circle_border_white));
            }
        }
    }
}
