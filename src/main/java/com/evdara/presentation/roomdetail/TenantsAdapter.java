/*
 * Feeds a RecyclerView with one round thumbnail per tenant. setTenants replaces the list and
 * redraws all rows, onCreateViewHolder inflates an item_tenant row into a TenantHolder, and
 * onBindViewHolder hands the tenant at that position to the holder. The holder loads the first
 * photo or a placeholder and picks a coloured border. A tap on the thumbnail is passed, with its
 * tenant, to the listener set through setOnTenantClickListener.
 */
package com.evdara.presentation.roomdetail;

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
import butterknife.OnClick;

import com.evdara.common.utils.ImageLoader;
import com.evdara.common.utils.IntentHelper;
import com.evdara.data.entity.user.Tenant;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class TenantsAdapter extends RecyclerView.Adapter {

    /**
     * Used by every holder to start image loads; TenantHolder is an inner class, so it reads this
     * field, the list and the listener directly.
     */
    private Context context;
    private List<Tenant> tenants;
    private OnTenantClickListener clickListener;

    public TenantsAdapter(Context context) {
        this.context = context;
        // Starts empty so getItemCount is zero before setTenants is first called.
        tenants = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTenantHolder(parent, viewType);
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself; parent is still passed
     * so the row's layout params are resolved.
     */
    public TenantHolder createTenantHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_tenant, parent, false);
        return new TenantHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTenantHolder((TenantHolder) holder, position);
    }

    /**
     * position comes from the RecyclerView and indexes the current tenants list, so it must be
     * below getItemCount.
     */
    public void bindTenantHolder(TenantHolder holder, int position) {
        Tenant tenant = tenants.get(position);
        holder.bind(tenant);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setTenants was given null, so no row is then bound.
        return tenants == null ? 0 : tenants.size();
    }

    public void setTenants(List<Tenant> tenants) {
        // The list is stored as given, not copied, and notifyDataSetChanged rebinds all visible
        // rows.
        this.tenants = tenants;
        notifyDataSetChanged();
    }

    public void setOnTenantClickListener(OnTenantClickListener onTenantClickListener) {
        clickListener = onTenantClickListener;
    }

    class TenantHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_thumbnail_user_room) ImageView userImage;
        @BindView(R.id.border_thumbnail_user_room) RelativeLayout borderUserImage;

        TenantHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Tenant tenant) {
            // With no photos, the placeholder drawable itself is loaded, so a recycled row does
            // not keep the previous tenant's picture.
            if (!tenant.getPhotos().isEmpty()) {
                String urlPhoto = tenant.getPhotos().get(0).getUrl();
                ImageLoader.with(context)
                           .load(urlPhoto)
                           .circleCrop()
                           .placeholder(R.drawable.ic_placeholder_profile_round)
                           .into(userImage);
            } else {
                ImageLoader.with(context)
                           .load(R.drawable.ic_placeholder_profile_round)
                           .circleCrop()
                           .placeholder(R.drawable.ic_placeholder_profile_round)
                           .into(userImage);
            }

            // Blue is checked first, so a tenant for whom both checks hold gets the blue border;
            // white is the fallback when neither holds.
            if (IntentHelper.useBlueBorder(tenant)) {
                borderUserImage.setBackground(ContextCompat.getDrawable(borderUserImage.getContext()
                                                                           , R.drawable
                                                                                   .img_circle_border_blue));
            } else if (IntentHelper.useGreenBorder(tenant)) {
                borderUserImage.setBackground(ContextCompat.getDrawable(borderUserImage.getContext()
                                                                           , R.drawable
                                                                                   .img_circle_border_green));
            } else {
                borderUserImage.setBackground(ContextCompat.getDrawable(borderUserImage.getContext()
                                                                           , R.drawable
                                                                                   .img_circle_border_white));
            }
        }

        @OnClick(R.id.image_thumbnail_user_room)
        void onImageTenantClick(View imageTenant) {
            // getAdapterPosition gives the row's current place in tenants; the listener must have
            // been set before any thumbnail is tapped.
            clickListener.onTenantClick(imageTenant, tenants.get(getAdapterPosition()));
        }
    }

    public interface OnTenantClickListener {
        void onTenantClick(View imageTenant, Tenant tenant);
    }
}
