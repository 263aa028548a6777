/*
 * Deprecated authentication context: client secret and whether action is required.
 */
package com.evdara.data.remote.entity;

@Deprecated
public class StrongAuthenticationRemote {

    public String client_secret;
    public Boolean requires_action;
}
