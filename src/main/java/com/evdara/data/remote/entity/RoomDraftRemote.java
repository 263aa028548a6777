/*
 * Public-field record of a room listing covering identity and status, text, layout and occupant
 * counts, size, an availability window, address parts, prices and coordinates. It also nests
 * preferences, visit preferences, settings, pictures and video objects. Every field is a reference
 * type, so any can be null when absent.
 */
package com.evdara.data.remote.entity;

import com.evdara.data.remote.entity.visit.VisitPreferencesRemote;

import java.util.Date;
import java.util.List;

public class RoomDraftRemote {

    public Integer id;
    public Integer status;
    public Date published_at;

    public String title;
    public String description;

    public Integer place_type;
    public Integer single_bedrooms;
    public Integer double_bedrooms;
    public Integer flat_size;

    public Integer female_tenants;
    public Integer male_tenants;
    public Integer bed_type;
    public List<String> benefits;
    public List<AmenityRemote> amenities_attributes;
    public Integer bathrooms;

    /**
     * size carries no unit of its own; read it together with the integer size_unit code on the
     * next line.
     */
    public Integer size;
    public Integer size_unit;

    public Date available_from;
    public Date available_to;
    public Integer min_days;
    public Integer max_days;

    public String country_code;
    public String address;
    public String address_line_2;
    public String street_number;
    public String street;
    public String city;
    public String postal_code;
    public String display_address;
    public String country;
    public String agency_external_id;

    public List<PricingRemote> prices_attributes;
    /**
     * Longitude comes before latitude here, the reverse of CoordinatesRemote, so match the two by
     * name and never by position.
     */
    public Double longitude;
    public Double latitude;

    public RoomPreferencesRemote preferences;

    public VisitPreferencesRemote visit_preferences;

    public SettingsRemote settings;

    public List<PictureRemote> pictures;

    public VideoRemote video;
}
