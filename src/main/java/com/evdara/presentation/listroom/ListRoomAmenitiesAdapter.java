/*
 * Shows a list of Amenity objects as a RecyclerView of icons. setItems replaces the backing list
 * and asks the view to rebind every row. onCreateViewHolder inflates one item_amenity row per
 * holder, and onBindViewHolder passes the amenity at that position to the holder, which picks a
 * drawable from the amenity id.
 */
package com.evdara.presentation.listroom;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.data.entity.room.Amenity;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class ListRoomAmenitiesAdapter extends
        RecyclerView.Adapter<ListRoomAmenitiesAdapter.AmenitiesHolder> {

    /**
     * Starts empty, so the adapter reports zero rows before setItems is called. After setItems,
     * this is the caller's own list object, not a copy.
     */
    private List<Amenity> items = new ArrayList<>();

    ListRoomAmenitiesAdapter() {
    }

    @Override
    public AmenitiesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row's layout params are resolved against it.
        View itemView = inflater.inflate(R.layout.item_amenity, parent, false);
        return new AmenitiesHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AmenitiesHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so get stays in range as long
        // as the list changes only through setItems.
        holder.showAmenityIcon(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, since setItems accepts null.
        return this.items == null ? 0 : this.items.size();
    }

    public void setItems(List<Amenity> newItems) {
        this.items = newItems;
        // Every visible row is rebound because the whole list reference was swapped, and no finer
        // notification could describe that change.
        notifyDataSetChanged();
    }

    class AmenitiesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_amenity) ImageView amenityImage;

        AmenitiesHolder(View itemView) {
            super(itemView);
            // Fills amenityImage through the matching holder binding. It must run before
            // showAmenityIcon uses that field.
            ButterKnife.bind(this, itemView);
        }

        public void showAmenityIcon(Amenity amenity) {
            int amenityImageIcon;
            // Ids 1 to 20, except 11, have their own active icon. For example, id 7 shows the
            // elevator icon, while id 11 or any id outside that range reaches the default.
            switch (amenity.getId()) {
                case 1:
                    amenityImageIcon = R.drawable.ic_amenities_tv_active;
                    break;
                case 2:
                    amenityImageIcon = R.drawable.ic_amenities_wifi_active;
                    break;
                case 3:
                    amenityImageIcon = R.drawable.ic_amenities_air_conditioning_active;
                    break;
                case 4:
                    amenityImageIcon = R.drawable.ic_amenities_parking_active;
                    break;
                case 5:
                    amenityImageIcon = R.drawable.ic_amenities_smoker_friendly_active;
                    break;
                case 6:
                    amenityImageIcon = R.drawable.ic_amenities_pet_friendly_active;
                    break;
                case 7:
                    amenityImageIcon = R.drawable.ic_amenities_elevator_active;
                    break;
                case 8:
                    amenityImageIcon = R.drawable.ic_amenities_heating_active;
                    break;
                case 9:
                    amenityImageIcon = R.drawable.ic_amenities_washing_machine_active;
                    break;
                case 10:
                    amenityImageIcon = R.drawable.ic_amenities_dryer_active;
                    break;
                case 12:
                    amenityImageIcon = R.drawable.ic_amenities_doorman_active;
                    break;
                case 13:
                    amenityImageIcon = R.drawable.ic_amenities_couples_accepted_active;
                    break;
                case 14:
                    amenityImageIcon = R.drawable.ic_amenities_furnished_active;
                    break;
                case 15:
                    amenityImageIcon = R.drawable.ic_amenities_pool_active;
                    break;
                case 16:
                    amenityImageIcon = R.drawable.ic_amenities_private_bathroom_active;
                    break;
                case 17:
                    amenityImageIcon = R.drawable.ic_amenities_terrace_active;
                    break;
                case 18:
                    amenityImageIcon = R.drawable.ic_amenities_window_active;
                    break;
                case 19:
                    amenityImageIcon = R.drawable.ic_amenities_dishwasher_active;
                    break;
                case 20:
                    amenityImageIcon = R.drawable.ic_amenities_wheelchair_active;
                    break;
                default:
                    // Unknown amenity ids fall back to a generic icon
                    amenityImageIcon = R.drawable.ic_amenities_bed_type_double_bed;
            }
            // The icon is set on every bind, so a recycled holder never keeps the previous row's
            // image.
            amenityImage.setImageResource(amenityImageIcon);
        }
    }
}
