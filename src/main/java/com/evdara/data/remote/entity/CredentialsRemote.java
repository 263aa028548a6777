/*
 * Holds access and refresh tokens, integer timing fields, user id, token type and a new_user flag.
 */
package com.evdara.data.remote.entity;

public class CredentialsRemote {
    public String access_token;
    public String refresh_token;
    public Integer created_at;
    public Integer expires_in;
    public Integer user_id;
    public String token_type;
    public Boolean new_user;
}
