/*
 * Holds gender and occupation strings, an age range and an Integer genders array.
 */
package com.evdara.data.remote.entity;

public class RoomPreferencesRemote {

    public String gender;
    public String occupation;

    public Integer min_age;
    public Integer max_age;
    public Integer[] genders;
}
