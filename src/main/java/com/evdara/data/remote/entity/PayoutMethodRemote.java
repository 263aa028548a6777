/*
 * Holds a country and a last_four string for one method.
 */
package com.evdara.data.remote.entity;

public class PayoutMethodRemote {

    public String country;
    public String last_four;
}
