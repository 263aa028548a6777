/*
 * Holds one nullable Boolean, confirmed, which stays null when unset.
 */
package com.evdara.data.remote.entity;

public class CheckConfirmationRemote {

    public Boolean confirmed;
}
