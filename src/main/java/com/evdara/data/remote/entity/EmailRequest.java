/*
 * Carries one email string, required by its only constructor.
 */
package com.evdara.data.remote.entity;

public class EmailRequest {

    public String email;

    public EmailRequest(String email){
        this.email = email;
    }
}
