/*
 * Describes one device: three dates, operating system, hardware and app strings, a token, a locale
 * and a user id, all nullable.
 */
package com.evdara.data.remote.entity;

import java.util.Date;

public class DeviceInfoRemote {

    public Date created_at;
    public Date updated_at;
    public Date last_login;

    public String os;
    public String os_version;
    public String brand;
    public String model;
    public String app_version;
    public String token;
    public String locale;

    public Integer user_id;
}
