/*
 * Abstract room description with name, bedroom and bathroom counts, furnished flag, address,
 * description and size, built through a fluent builder. builder() always starts from a
 * CredentialsValue.Builder, and every setter returns the builder so calls chain before build().
 */
package com.evdara.model;

public abstract class RoomSettings {
    
    public static RoomSettingsBuilder builder() {
        return new CredentialsValue.Builder();
    }
    
    public abstract String getName();

    public abstract Integer getBedrooms();

    public abstract Integer getBathrooms();

    public abstract Boolean getFurnished();

    public abstract String getAddress();

    public abstract String getDescription();

    public abstract Integer getSize();
    
    /**
     * Value Builder.
     */
    public static abstract class RoomSettingsBuilder {

        /**
         * How unset properties are handled is up to the concrete builder behind builder().
         */
        public abstract RoomSettings build();

        public abstract RoomSettingsBuilder setName(String name); 

        public abstract RoomSettingsBuilder setBedrooms(Integer bedrooms); 

        public abstract RoomSettingsBuilder setBathrooms(Integer bathrooms);  

        public abstract RoomSettingsBuilder setFurnished(Boolean furnished); 

        public abstract RoomSettingsBuilder setAddress(String address);  

        public abstract RoomSettingsBuilder setDescription(String description); 

        public abstract RoomSettingsBuilder setSize(Integer size); 
        
    }
    
}
