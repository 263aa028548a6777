/*
 * Holds a missing_data flag plus email and phone strings.
 */
package com.evdara.data.remote.entity;

public class PaymentRemote {

    public Boolean missing_data;
    public String email;
    public String phone;
}
