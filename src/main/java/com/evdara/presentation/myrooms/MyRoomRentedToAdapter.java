/*
 * Feeds a RecyclerView with one row per Tenant, showing the full name and the first small photo.
 * setTenants replaces the list and redraws all rows. A row tap looks up the tenant by its current
 * adapter position and passes it to the listener set through setTenantClickListener. TenantHolder
 * is an inner class, so it reads the adapter's context, tenants and listener directly.
 */
package com.evdara.presentation.myrooms;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.ImageLoader;
import com.evdara.data.entity.room.Tenant;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class MyRoomRentedToAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts empty; setTenants may replace it with null, which getItemCount treats as zero rows.
     */
    private List<Tenant> tenants;
    private TenantClickListener tenantClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TenantHolder.
        bindTenantHolder((TenantHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTenantHolder(parent, viewType);
    }

    MyRoomRentedToAdapter(Context context) {
        this.context = context;
        tenants = new ArrayList<>();
    }

    /**
     * viewType is ignored because there is a single row type.
     */
    public TenantHolder createTenantHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_rented_user, parent, false);
        return new TenantHolder(view);
    }

    public void bindTenantHolder(TenantHolder holder, int position) {
        holder.bind(tenants.get(position));
    }

    @Override
    public int getItemCount() {
        return tenants == null ? 0 : tenants.size();
    }

    /**
     * Keeps the caller's list reference, and notifyDataSetChanged rebinds every visible row.
     */
    void setTenants(List<Tenant> tenants) {
        this.tenants = tenants;
        notifyDataSetChanged();
    }

    void setTenantClickListener(TenantClickListener tenantClickListener) {
        this.tenantClickListener = tenantClickListener;
    }

    class TenantHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_thumbnail_user_rented)
        CircleImageView userImage;
        @BindView(R.id.text_user_rented_name)
        TextView userNameText;

        TenantHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Tenant tenant) {
            String tenantCompleteNameText;
            // A null last name gives just the first name. For example, first "A" with last "B"
            // gives "A B", while first "A" with last null gives "A".
            if (tenant.lastName() != null) {
                tenantCompleteNameText = tenant.firstName() + " " + tenant.lastName();
            } else {
                tenantCompleteNameText = tenant.firstName();
            }
            userNameText.setText(tenantCompleteNameText);
            // With no photos the placeholder is set directly, which also replaces any image left
            // from the row's previous tenant.
            if (!tenant.photos().isEmpty()) {
                ImageLoader.with(context).load(tenant.photos().get(0).smallUrl())
                        .placeholder(R.drawable.ic_placeholder_profile_round)
                        .centerCrop()
                        .dontAnimate()
                        .into(userImage);
            } else {
                userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
            }
            // The position is read at tap time rather than at bind time, so the tap resolves to
            // the tenant currently in that row. NO_POSITION means the holder no longer maps to an
            // item, and the tap is ignored.
            itemView.setOnClickListener((v) -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    tenantClickListener.onTenantClick(tenants.get(position));
                }
            });
        }
    }

    interface TenantClickListener {
        void onTenantClick(Tenant tenant);
    }
}
