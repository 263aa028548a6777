/*
 * Holds a person's first and last name, birth date and address parts, all nullable.
 */
package com.evdara.data.remote.entity;

import java.util.Date;

public class PayoutPersonalInformationRemote {

    public String first_name;
    public String last_name;
    public Date birth_date;
    public String postal_code;
    public String country;
    public String city;
    public String address;
}
