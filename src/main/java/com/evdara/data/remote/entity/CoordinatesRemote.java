/*
 * Holds latitude and longitude as boxed doubles, so either may be null.
 */
package com.evdara.data.remote.entity;

public class CoordinatesRemote {
    public Double latitude;
    public Double longitude;
}
