/*
 * One room listing as read from JSON, with nested pieces such as pictures, prices, lister,
 * tenants, sections and actions held in their own remote types. Field names match the snake_case
 * JSON keys.
 */
package com.evdara.data.remote.entity;

import com.evdara.data.remote.entity.visit.VisitPreferencesRemote;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class RoomRemote {

    /**
     * Boxed fields stay null when their key is missing, so callers must check them before
     * unboxing.
     */
    public Integer id;
    public String title;
    public String address;
    public String city;
    public String deposit;
    public Integer min_days;
    public Integer max_days;
    public String postal_code;
    public String address_line_2;
    public String street_number;
    public String country;
    public String street;
    /**
     * Plain strings, unlike amenities_attributes, which holds structured entries.
     */
    public List<String> benefits;
    public String country_code;
    public String full_address;
    public String description_language;
    public String price_description;
    public String check_availability_url;
    public String virtual_tour_link;
    public Integer status;
    public String availability_status;
    public String description;
    /**
     * How these Date values are read depends on the date format of the Gson instance that parses
     * this object.
     */
    public Date published_at;
    public String published_since;
    public Integer size;
    public Date available_from;
    public Date available_to;
    public String display_address;
    public Integer size_unit;
    public Integer visits_proposed;
    /**
     * Primitive flags: a missing key reads as false, the same as an explicit false.
     */
    public boolean owned;
    public boolean allowed_to_book;
    public boolean has_booking_activity;
    public boolean allowed_to_edit;
    public boolean allowed_to_contact;
    public boolean favorited;
    public PictureRemote cover_picture;
    public VideoRemote video;
    public Double latitude;
    public Double longitude;
    public String matches_status_label;
    public Double distance;
    public String distance_unit;
    public Integer inbox_connection_id;
    public Integer plan_id;
    public Integer place_type;
    public Boolean premium_plan;
    public RoomPreferencesRemote preferences;
    public UserRemote lister;
    public UserRemote rented_to;
    public List<UserRemote> tenants;
    public VisitPreferencesRemote visit_preferences;
    public Integer active_connections_count;
    public Boolean premium;
    public Boolean match_profile;
    public Integer flat_size;
    public Integer bed_type;
    public Integer single_bedrooms;
    public Integer double_bedrooms;
    public Integer bathrooms;
    public Integer male_tenants;
    public Integer female_tenants;
    public Integer non_binary_tenants;
    public List<PictureRemote> pictures;
    public RequestsSummaryRemote requests_summary;
    public BoostingRemote boosting;
    public PricingRemote monthly_price;
    public List<PricingRemote> prices_attributes;
    public MonthlyPricesRemote monthly_prices;
    public List<LabelRemote> labels;
    public List<OverviewActionRemote> action_items;
    public OverviewActionRemote analytics_link_action_item;
    public LastBookingRemote last_booking;
    public RoomActionsRemote actions;
    public Boolean edit_required;
    public List<AmenityRemote> amenities_attributes;
    public Boolean pending_booking_proposals;
    public RoomTrustRemote trust;
    public SectionRemote room_amenities;
    public SectionRemote flat_amenities;
    /**
     * abstract is a Java keyword, so the JSON key is mapped onto this field instead.
     */
    @SerializedName("abstract")
    public SectionRemote abstractSection;
    public NestedSectionRemote property_details;
    public NestedSectionRemote price_details;
    public NestedSectionRemote services_included;
}
