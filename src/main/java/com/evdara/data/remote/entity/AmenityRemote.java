/*
 * Plain holder of one public nullable Integer, amenity_type, with no behavior.
 */
package com.evdara.data.remote.entity;

public class AmenityRemote {

    public Integer amenity_type;
}
