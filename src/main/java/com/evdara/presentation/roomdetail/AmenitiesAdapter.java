/*
 * Shows a room's amenities as a row of icons in a RecyclerView. setAmenities supplies the amenity
 * list and a bed type code together and triggers a full rebind. The adapter then inflates one
 * item_amenity row per entry, and each holder picks a drawable from the amenity's numeric type,
 * using the shared bed type only for type 0. Until setAmenities is called the list is empty, so
 * nothing is shown.
 */
package com.evdara.presentation.roomdetail;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.data.entity.amenity.Amenity;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class AmenitiesAdapter extends RecyclerView.Adapter {

    private List<Amenity> amenities;
    /**
     * Read only for amenities of type 0; it is set together with the list so the two stay in step.
     */
    private Integer bedType;

    /**
     * Starts with an empty list so getItemCount returns 0 before any data arrives.
     */
    public AmenitiesAdapter(){
        this.amenities = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        return createAmenitiesHolder(parent, pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder only ever produces AmenitiesHolder instances.
        bindAmenitiesHolder((AmenitiesHolder)holder, pos);
    }

    public AmenitiesHolder createAmenitiesHolder(ViewGroup parent, int pos) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_amenity, parent, false);

        return new AmenitiesHolder(view);
    }

    public void bindAmenitiesHolder(AmenitiesHolder holder, int pos) {
        holder.bind(amenities.get(pos));
    }

    @Override
    public int getItemCount() {
        // setAmenities stores whatever list it is given, including null, so a null list is counted
        // as zero rows.
        return amenities == null ? 0 : amenities.size();
    }

    /**
     * Non-static so that bind can read the adapter's current bedType at the moment a row is drawn.
     */
    class AmenitiesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_amenity)
        ImageView amenityImage;

        AmenitiesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Amenity amenities) {
            @DrawableRes int resource;

            // Maps the numeric type to an icon; for example, type 7 gives the elevator icon. Type
            // 11 has no case, so, like any other unlisted value, it falls to default and shows the
            // double bed icon.
            switch (amenities.getType()){
                // Type 0 is the bed type row. bedType 1, 2 and 3 pick the sofa bed, single bed and
                // double bed icons, and any other value, such as 0 or 4, picks the unfurnished
                // icon. The == comparisons unbox bedType, so it needs a value whenever a type 0
                // amenity is bound.
                case 0:
                    if(bedType == 1){
                        resource = R.drawable.ic_amenities_bed_type_sofa_bed;
                    }
                    else if(bedType == 2){
                        resource = R.drawable.ic_amenities_bed_type_single_bed;
                    }
                    else if(bedType == 3){
                        resource = R.drawable.ic_amenities_bed_type_double_bed;
                    }
                    else{
                        resource = R.drawable.ic_amenities_bed_type_unfurnished;
                    }
                    break;
                case 1:
                    resource = R.drawable.ic_amenities_tv_active;
                    break;
                case 2:
                    resource = R.drawable.ic_amenities_wifi_active;
                    break;
                case 3:
                    resource = R.drawable.ic_amenities_air_conditioning_active;
                    break;
                case 4:
                    resource = R.drawable.ic_amenities_parking_active;
                    break;
                case 5:
                    resource = R.drawable.ic_amenities_smoker_friendly_active;
                    break;
                case 6:
                    resource = R.drawable.ic_amenities_pet_friendly_active;
                    break;
                case 7:
                    resource = R.drawable.ic_amenities_elevator_active;
                    break;
                case 8:
                    resource = R.drawable.ic_amenities_heating_active;
                    break;
                case 9:
                    resource = R.drawable.ic_amenities_washing_machine_active;
                    break;
                case 10:
                    resource = R.drawable.ic_amenities_dryer_active;
                    break;
                case 12:
                    resource = R.drawable.ic_amenities_doorman_active;
                    break;
                case 13:
                    resource = R.drawable.ic_amenities_couples_accepted_active;
                    break;
                case 14:
                    resource = R.drawable.ic_amenities_furnished_active;
                    break;
                case 15:
                    resource = R.drawable.ic_amenities_pool_active;
                    break;
                case 16:
                    resource = R.drawable.ic_amenities_private_bathroom_active;
                    break;
                case 17:
                    resource = R.drawable.ic_amenities_terrace_active;
                    break;
                case 18:
                    resource = R.drawable.ic_amenities_window_active;
                    break;
                case 19:
                    resource = R.drawable.ic_amenities_dishwasher_active;
                    break;
                case 20:
                    resource = R.drawable.ic_amenities_wheelchair_active;
                    break;
                default:
                    resource = R.drawable.ic_amenities_bed_type_double_bed;
                    break;
            }
            amenityImage.setImageResource(resource);
        }
    }
    /**
     * The list reference is kept as given, not copied. bedType is stored before
     * notifyDataSetChanged so every rebound row sees the new value.
     */
    public void setAmenities(List<Amenity> amenities, Integer bedType) {
        this.amenities = amenities;
        this.bedType = bedType;
        notifyDataSetChanged();
    }
}
